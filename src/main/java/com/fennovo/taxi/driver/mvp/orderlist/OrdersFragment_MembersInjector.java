/*
 * Hands an OrdersFragment its OrderListPresenter by assigning the presenter field from
 * presenterProvider. That provider must be set before injectMembers, otherwise get throws
 * NullPointerException.
 */
package com.fennovo.taxi.driver.mvp.orderlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  public Provider<OrderListPresenter> presenterProvider;

  @Override
  public void injectMembers(OrdersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrdersFragment instance, OrderListPresenter presenter) {
    instance.presenter = presenter;
  }
}
