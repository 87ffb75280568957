/*
 * Lets a FavouritePlaceDetailFragment receive its presenter: injectMembers assigns nothing, so the
 * presenter field is set only when a caller passes the fragment to the static injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FavouritePlaceDetailFragment_MembersInjector implements MembersInjector<FavouritePlaceDetailFragment> {
  @Override
  public void injectMembers(FavouritePlaceDetailFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(FavouritePlaceDetailFragment instance,
      FavouritePlaceDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
