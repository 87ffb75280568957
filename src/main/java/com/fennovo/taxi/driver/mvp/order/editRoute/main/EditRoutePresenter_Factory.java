/*
 * Builds EditRoutePresenter objects from thirteen use cases. They cover cached destinations (read,
 * edit and remove), the live order and price, order recalculation and route renewal, the geotoken
 * and its locale data, waiting time (read and save) and saving the order. get() pulls one instance
 * from each provider field, and newInstance passes all thirteen, by position, to the presenter
 * constructor. No constructor sets the public provider fields, so all thirteen must be assigned
 * before the first get().
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main;

import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.destinations.RemoveDestinationsFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLivePriceUseCase;
import com.dorrolor.domainmodule.usecases.order.GetTimeWaitingUseCase;
import com.dorrolor.domainmodule.usecases.order.RecalculateOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.RenewOrderRouteUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveTimeWaitingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EditRoutePresenter_Factory implements Factory<EditRoutePresenter> {
  /**
   * get() reads the providers in declaration order; if one is null, the NullPointerException comes
   * after the earlier providers have already been called.
   */
  public Provider<RemoveDestinationsFromCacheUseCase> removeDestinationsFromCacheUseCaseProvider;

  public Provider<GetLiveOrderUseCase> liveOrderUseCaseProvider;

  public Provider<GetCachedDestinationsUseCase> cachedDestinationsUseCaseProvider;

  public Provider<RecalculateOrderUseCase> recalculateOrderUseCaseProvider;

  public Provider<GetLivePriceUseCase> livePriceUseCaseProvider;

  public Provider<RenewOrderRouteUseCase> renewOrderRouteUseCaseProvider;

  public Provider<EditCachedDestinationsUseCase> editCachedDestinationsUseCaseProvider;

  public Provider<UpdateGeotokenStatusUseCase> updateGeotokenStatusUseCaseProvider;

  public Provider<GetGeoTokenUseCase> geoTokenUseCaseProvider;

  public Provider<GetLocaleGeotokenDataUseCase> localeGeotokenDataUseCaseProvider;

  public Provider<GetTimeWaitingUseCase> timeWaitingUseCaseProvider;

  public Provider<SaveTimeWaitingUseCase> saveTimeWaitingUseCaseProvider;

  public Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

  @Override
  public EditRoutePresenter get() {
    // Nothing is cached: every get() call asks all thirteen providers again and builds a new
    // EditRoutePresenter, so whether presenters share use cases depends only on the providers.
    return newInstance(removeDestinationsFromCacheUseCaseProvider.get(), liveOrderUseCaseProvider.get(), cachedDestinationsUseCaseProvider.get(), recalculateOrderUseCaseProvider.get(), livePriceUseCaseProvider.get(), renewOrderRouteUseCaseProvider.get(), editCachedDestinationsUseCaseProvider.get(), updateGeotokenStatusUseCaseProvider.get(), geoTokenUseCaseProvider.get(), localeGeotokenDataUseCaseProvider.get(), timeWaitingUseCaseProvider.get(), saveTimeWaitingUseCaseProvider.get(), saveOrderUseCaseProvider.get());
  }

  /**
   * Static route for code that already holds the thirteen use cases; the parameter list must stay
   * in step with the constructor, which receives them in this exact order.
   */
  public static EditRoutePresenter newInstance(
      RemoveDestinationsFromCacheUseCase removeDestinationsFromCacheUseCase,
      GetLiveOrderUseCase liveOrderUseCase,
      GetCachedDestinationsUseCase cachedDestinationsUseCase,
      RecalculateOrderUseCase recalculateOrderUseCase,
      GetLivePriceUseCase livePriceUseCase,
      RenewOrderRouteUseCase renewOrderRouteUseCase,
      EditCachedDestinationsUseCase editCachedDestinationsUseCase,
      UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase,
      GetGeoTokenUseCase geoTokenUseCase,
      GetLocaleGeotokenDataUseCase localeGeotokenDataUseCase,
      GetTimeWaitingUseCase timeWaitingUseCase,
      SaveTimeWaitingUseCase saveTimeWaitingUseCase, SaveOrderUseCase saveOrderUseCase) {
    return new EditRoutePresenter(removeDestinationsFromCacheUseCase, liveOrderUseCase, cachedDestinationsUseCase, recalculateOrderUseCase, livePriceUseCase, renewOrderRouteUseCase, editCachedDestinationsUseCase, updateGeotokenStatusUseCase, geoTokenUseCase, localeGeotokenDataUseCase, timeWaitingUseCase, saveTimeWaitingUseCase, saveOrderUseCase);
  }
}
