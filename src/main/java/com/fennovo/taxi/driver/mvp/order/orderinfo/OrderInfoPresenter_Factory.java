/*
 * Makes OrderInfoPresenter instances from five use cases: saving the current order and price,
 * updating location, reading zone settings, and GetATBCodeUseCase. get resolves every provider
 * field once per call and hands the values to newInstance, which calls the constructor. All fields
 * must be assigned before get.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo;

import com.dorrolor.domainmodule.usecases.atb.GetATBCodeUseCase;
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
  @Override
  public OrderInfoPresenter get() {
    // The order must match the constructor: current order, price, location, zone settings, then
    // GetATBCodeUseCase.
    return newInstance(
        saveCurrentOrderUseCaseProvider.get(), 
        savePriceUseCaseProvider.get(), 
        updateLocationUseCaseProvider.get(), 
        getZoneSettingsUseCaseProvider.get(), 
        getATBCodeUseCaseProvider.get());
  }

  /**
   * Lets callers that already hold the five use cases build the presenter directly. Nothing is
   * validated.
   */
  public static OrderInfoPresenter newInstance(
      SaveCurrentOrderUseCase saveCurrentOrderUseCase, SavePriceUseCase savePriceUseCase,
      UpdateLocationUseCase updateLocationUseCase, GetZoneSettingsUseCase getZoneSettingsUseCase,
      GetATBCodeUseCase getATBCodeUseCase) {
    return new OrderInfoPresenter(saveCurrentOrderUseCase, savePriceUseCase, updateLocationUseCase, getZoneSettingsUseCase, getATBCodeUseCase);
  }

  public Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider;

  public Provider<SavePriceUseCase> savePriceUseCaseProvider;

  public Provider<UpdateLocationUseCase> updateLocationUseCaseProvider;

  public Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;

  public Provider<GetATBCodeUseCase> getATBCodeUseCaseProvider;
}
