/*
 * Lets a NewFavouritePlaceDetailFragment receive its presenter; injectMembers sets nothing, so the
 * presenter field keeps its value until the static injectPresenter assigns the given presenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewFavouritePlaceDetailFragment_MembersInjector implements MembersInjector<NewFavouritePlaceDetailFragment> {
  @Override
  public void injectMembers(NewFavouritePlaceDetailFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(NewFavouritePlaceDetailFragment instance,
      NewFavouritePlaceDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
