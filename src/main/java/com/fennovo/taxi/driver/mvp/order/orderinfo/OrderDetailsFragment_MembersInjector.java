/*
 * Gives an OrderDetailsFragment an OrderInfoPresenter by setting its presenter field from the
 * provider passed to the constructor.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  public Provider<OrderInfoPresenter> presenterProvider;

  public OrderDetailsFragment_MembersInjector(Provider<OrderInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Calls get on every injection. A null provider fails here with NullPointerException, not in
    // the constructor.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrderDetailsFragment instance,
      OrderInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
