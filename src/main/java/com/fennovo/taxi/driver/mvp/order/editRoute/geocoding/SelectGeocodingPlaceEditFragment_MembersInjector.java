/*
 * Gives a SelectGeocodingPlaceEditFragment its SelectGeocodingPlaceEditPresenter: injectMembers
 * pulls one from presenterProvider, and injectPresenter assigns it to the fragment's presenter
 * field.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.geocoding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectGeocodingPlaceEditFragment_MembersInjector implements MembersInjector<SelectGeocodingPlaceEditFragment> {
  public Provider<SelectGeocodingPlaceEditPresenter> presenterProvider;

  @Override
  public void injectMembers(SelectGeocodingPlaceEditFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can assign it directly; any earlier value in
   * the field is overwritten.
   */
  public static void injectPresenter(SelectGeocodingPlaceEditFragment instance,
      SelectGeocodingPlaceEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
