/*
 * Gives an OrdersContainerFragment its OrderContainerPresenter by writing the presenter field from
 * presenterProvider. The provider must be set before injectMembers, because calling get on an
 * unset field throws NullPointerException.
 */
package com.fennovo.taxi.driver.mvp.ordercontainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersContainerFragment_MembersInjector implements MembersInjector<OrdersContainerFragment> {
  public Provider<OrderContainerPresenter> presenterProvider;

  @Override
  public void injectMembers(OrdersContainerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrdersContainerFragment instance,
      OrderContainerPresenter presenter) {
    instance.presenter = presenter;
  }
}
