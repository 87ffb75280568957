/*
 * Supplies a NavigatorFragment with a NavigatorPresenter: the provider is fixed at construction,
 * and each injectMembers call takes one presenter from it and stores it through injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigatorFragment_MembersInjector implements MembersInjector<NavigatorFragment> {
  private final Provider<NavigatorPresenter> presenterProvider;

  public NavigatorFragment_MembersInjector(Provider<NavigatorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NavigatorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(NavigatorFragment instance, NavigatorPresenter presenter) {
    instance.presenter = presenter;
  }
}
