/*
 * Creates OrderOnMapPresenter instances from six use cases covering route building, saving the
 * current order and price, and geotoken lookups. get reads each provider field once per call and
 * forwards the results to newInstance, which calls the constructor. Every provider field must be
 * assigned first, since none is checked.
 */
package com.fennovo.taxi.driver.mvp.order.map.detail;

import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.routes.BuildRouteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderOnMapPresenter_Factory implements Factory<OrderOnMapPresenter> {
  @Override
  public OrderOnMapPresenter get() {
    // Arguments follow the constructor's order: route, current order, price, geotoken status,
    // geotoken, then locale geotoken data.
    return newInstance(
        buildRouteUseCaseProvider.get(), 
        saveCurrentOrderUseCaseProvider.get(), 
        savePriceUseCaseProvider.get(), 
        updateGeotokenStatusUseCaseProvider.get(), 
        getGeoTokenUseCaseProvider.get(), 
        getLocaleGeotokenDataUseCaseProvider.get());
  }

  /**
   * Usable without providers when the six use cases already exist. The values pass to the
   * constructor unchecked.
   */
  public static OrderOnMapPresenter newInstance(BuildRouteUseCase buildRouteUseCase,
      SaveCurrentOrderUseCase saveCurrentOrderUseCase, SavePriceUseCase savePriceUseCase,
      UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase,
      GetGeoTokenUseCase getGeoTokenUseCase,
      GetLocaleGeotokenDataUseCase getLocaleGeotokenDataUseCase) {
    return new OrderOnMapPresenter(buildRouteUseCase, saveCurrentOrderUseCase, savePriceUseCase, updateGeotokenStatusUseCase, getGeoTokenUseCase, getLocaleGeotokenDataUseCase);
  }

  /**
   * Stays null until assigned from outside, since the factory has no constructor.
   */
  public Provider<BuildRouteUseCase> buildRouteUseCaseProvider;

  public Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider;

  public Provider<SavePriceUseCase> savePriceUseCaseProvider;

  public Provider<UpdateGeotokenStatusUseCase> updateGeotokenStatusUseCaseProvider;

  public Provider<GetGeoTokenUseCase> getGeoTokenUseCaseProvider;

  public Provider<GetLocaleGeotokenDataUseCase> getLocaleGeotokenDataUseCaseProvider;
}
