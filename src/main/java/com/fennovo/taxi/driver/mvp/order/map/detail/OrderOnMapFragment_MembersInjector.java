/*
 * Gives an OrderOnMapFragment its presenter by assigning its presenter field from
 * presenterProvider. That field must be set before injectMembers is called, or get throws
 * NullPointerException.
 */
package com.fennovo.taxi.driver.mvp.order.map.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderOnMapFragment_MembersInjector implements MembersInjector<OrderOnMapFragment> {
  public Provider<OrderOnMapPresenter> presenterProvider;

  @Override
  public void injectMembers(OrderOnMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderOnMapFragment instance, OrderOnMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
