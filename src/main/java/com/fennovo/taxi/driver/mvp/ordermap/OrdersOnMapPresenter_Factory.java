/*
 * Builds an OrdersOnMapPresenter from seven location, order and zone use cases. get() takes one
 * instance from each provider field and hands them to newInstance, which passes them to the
 * presenter's constructor in the same order. Callers that already hold the use cases can call
 * newInstance directly and skip the providers.
 */
package com.fennovo.taxi.driver.mvp.ordermap;

import com.dorrolor.domainmodule.usecases.location.GetCurrentPlaceUseCase;
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersOnMapPresenter_Factory implements Factory<OrdersOnMapPresenter> {
  // The provider fields are public and are set from outside, not in a constructor. Each one must
  // be assigned before get() runs, or get() fails with a NullPointerException at the first one
  // left unset.
  public Provider<GetCurrentPlaceUseCase> getCurrentPlaceProvider;

  public Provider<SaveCurrentOrderUseCase> saveCurrentOrderProvider;

  public Provider<SavePriceUseCase> savePriceProvider;

  public Provider<GetZoneSettingsUseCase> getZoneSettingsProvider;

  public Provider<SetFixedLocationOnUseCase> setFixedLocationOnProvider;

  public Provider<GetFixedLocationOnUseCase> getFixedLocationOnProvider;

  public Provider<UpdateLocationUseCase> updateLocationProvider;

  @Override
  public OrdersOnMapPresenter get() {
    // Each call asks every provider again, so whether two presenters share a use case instance
    // depends on how that provider is scoped.
    return newInstance(getCurrentPlaceProvider.get(), saveCurrentOrderProvider.get(), savePriceProvider.get(), getZoneSettingsProvider.get(), setFixedLocationOnProvider.get(), getFixedLocationOnProvider.get(), updateLocationProvider.get());
  }

  // The parameters are seven distinct types, so passing them in the wrong order does not compile.
  public static OrdersOnMapPresenter newInstance(GetCurrentPlaceUseCase getCurrentPlaceUseCase,
      SaveCurrentOrderUseCase saveCurrentOrderUseCase, SavePriceUseCase savePriceUseCase,
      GetZoneSettingsUseCase getZoneSettingsUseCase,
      SetFixedLocationOnUseCase setFixedLocationOnUseCase,
      GetFixedLocationOnUseCase getFixedLocationOnUseCase,
      UpdateLocationUseCase updateLocationUseCase) {
    return new OrdersOnMapPresenter(getCurrentPlaceUseCase, saveCurrentOrderUseCase, savePriceUseCase, getZoneSettingsUseCase, setFixedLocationOnUseCase, getFixedLocationOnUseCase, updateLocationUseCase);
  }
}
