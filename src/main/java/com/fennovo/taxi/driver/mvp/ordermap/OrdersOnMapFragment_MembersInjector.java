/*
 * Gives OrdersOnMapFragment its presenter: the injector keeps one presenter provider, and
 * injectMembers asks it for an instance and writes that straight into the fragment's presenter
 * field.
 */
package com.fennovo.taxi.driver.mvp.ordermap;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersOnMapFragment_MembersInjector implements MembersInjector<OrdersOnMapFragment> {
  private final Provider<OrdersOnMapPresenter> presenterProvider;

  public OrdersOnMapFragment_MembersInjector(Provider<OrdersOnMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrdersOnMapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrdersOnMapFragment instance,
      OrdersOnMapPresenter presenter) {
    // Writes the field directly with no checks, so until injection runs the fragment's presenter
    // keeps whatever value it had before.
    instance.presenter = presenter;
  }
}
