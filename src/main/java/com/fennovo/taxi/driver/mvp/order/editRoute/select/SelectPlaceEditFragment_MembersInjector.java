/*
 * Hands a SelectPlaceEditFragment its presenter by writing the presenter field directly.
 * presenterProvider must be assigned before injectMembers, or the get call throws
 * NullPointerException.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.select;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectPlaceEditFragment_MembersInjector implements MembersInjector<SelectPlaceEditFragment> {
  public Provider<SelectPlaceEditPresenter> presenterProvider;

  @Override
  public void injectMembers(SelectPlaceEditFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without any check, so a null presenter is stored as is.
   */
  public static void injectPresenter(SelectPlaceEditFragment instance,
      SelectPlaceEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
