/*
 * Lets a HomeWayFavouriteListFragment receive its presenter: injectMembers does nothing, so the
 * presenter field is set only through a call to the static injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HomeWayFavouriteListFragment_MembersInjector implements MembersInjector<HomeWayFavouriteListFragment> {
  @Override
  public void injectMembers(HomeWayFavouriteListFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(HomeWayFavouriteListFragment instance,
      HomeWayFavouriteListPresenter presenter) {
    instance.presenter = presenter;
  }
}
