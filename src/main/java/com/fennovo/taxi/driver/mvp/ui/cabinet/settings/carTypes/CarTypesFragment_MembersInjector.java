/*
 * Gives a CarTypesFragment its presenter: injectMembers gets a CarTypesPresenter from the provider
 * passed to the constructor and assigns it through the static injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CarTypesFragment_MembersInjector implements MembersInjector<CarTypesFragment> {

  private final Provider<CarTypesPresenter> presenterProvider;

  public CarTypesFragment_MembersInjector(Provider<CarTypesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CarTypesFragment instance) {
    CarTypesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in CarTypesFragment must be visible from this package.
   */
  public static void injectPresenter(CarTypesFragment instance, CarTypesPresenter presenter) {
    instance.presenter = presenter;
  }
}
