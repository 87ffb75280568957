/*
 * Builds SelectGeocodingPlaceEditPresenter objects from eight use cases covering place lookup by
 * location, cached destinations, the live order and geotoken handling. get() asks each of the
 * eight provider fields for one instance, in the order the fields are declared. newInstance then
 * hands those instances, by position, to the presenter constructor. The provider fields are public
 * and no constructor sets them, so whoever creates the factory has to assign all eight before
 * get() runs.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.geocoding;

import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationUseCase;
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByCurrentLocationUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectGeocodingPlaceEditPresenter_Factory implements Factory<SelectGeocodingPlaceEditPresenter> {
  /**
   * If a field is left null, get() throws NullPointerException when it reaches that provider,
   * after the providers before it have already been called.
   */
  public Provider<GetPlaceByCurrentLocationUseCase> placeByCurrentLocationUseCaseProvider;

  public Provider<GetPlaceByLocationUseCase> placeByLocationUseCaseProvider;

  public Provider<EditCachedDestinationUseCase> editCachedDestinationUseCaseProvider;

  public Provider<GetLiveOrderUseCase> liveOrderUseCaseProvider;

  public Provider<GetCachedDestinationsUseCase> cachedDestinationsUseCaseProvider;

  public Provider<UpdateGeotokenStatusUseCase> updateGeotokenStatusUseCaseProvider;

  public Provider<GetGeoTokenUseCase> geoTokenUseCaseProvider;

  public Provider<GetLocaleGeotokenDataUseCase> localeGeotokenDataUseCaseProvider;

  @Override
  public SelectGeocodingPlaceEditPresenter get() {
    // Each call consults every provider again, so a new presenter is built each time from whatever
    // instances the providers return.
    return newInstance(placeByCurrentLocationUseCaseProvider.get(), placeByLocationUseCaseProvider.get(), editCachedDestinationUseCaseProvider.get(), liveOrderUseCaseProvider.get(), cachedDestinationsUseCaseProvider.get(), updateGeotokenStatusUseCaseProvider.get(), geoTokenUseCaseProvider.get(), localeGeotokenDataUseCaseProvider.get());
  }

  /**
   * Static entry for code already holding all eight use cases; the parameter order mirrors the
   * constructor's.
   */
  public static SelectGeocodingPlaceEditPresenter newInstance(
      GetPlaceByCurrentLocationUseCase placeByCurrentLocationUseCase,
      GetPlaceByLocationUseCase placeByLocationUseCase,
      EditCachedDestinationUseCase editCachedDestinationUseCase,
      GetLiveOrderUseCase liveOrderUseCase,
      GetCachedDestinationsUseCase cachedDestinationsUseCase,
      UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase,
      GetGeoTokenUseCase geoTokenUseCase, GetLocaleGeotokenDataUseCase localeGeotokenDataUseCase) {
    return new SelectGeocodingPlaceEditPresenter(placeByCurrentLocationUseCase, placeByLocationUseCase, editCachedDestinationUseCase, liveOrderUseCase, cachedDestinationsUseCase, updateGeotokenStatusUseCase, geoTokenUseCase, localeGeotokenDataUseCase);
  }
}
