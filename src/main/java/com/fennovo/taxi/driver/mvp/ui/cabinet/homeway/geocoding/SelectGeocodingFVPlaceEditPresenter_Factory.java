/*
 * Builds SelectGeocodingFVPlaceEditPresenter objects from seven use cases covering place lookup by
 * current or given location, the favourite-place cache and geotoken handling. Each use case comes
 * from a public Provider field; get resolves them and hands them to newInstance, which only
 * forwards them to the presenter constructor. Callers that already hold the use cases can call
 * newInstance directly and skip the providers.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding;

import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByCurrentLocationUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectGeocodingFVPlaceEditPresenter_Factory implements Factory<SelectGeocodingFVPlaceEditPresenter> {
  public Provider<GetPlaceByCurrentLocationUseCase> getPlaceByCurrentLocationUseCaseProvider;

  public Provider<GetPlaceByLocationUseCase> getPlaceByLocationUseCaseProvider;

  public Provider<GetFavouritePlacesFromCacheUseCase> getFavouritePlacesFromCacheUseCaseProvider;

  public Provider<SaveFavouritePlaceToCacheUseCase> saveFavouritePlaceToCacheUseCaseProvider;

  public Provider<UpdateGeotokenStatusUseCase> updateGeotokenStatusUseCaseProvider;

  public Provider<GetGeoTokenUseCase> getGeoTokenUseCaseProvider;

  public Provider<GetLocaleGeotokenDataUseCase> getLocaleGeotokenDataUseCaseProvider;

  /**
   * Returns a fresh presenter on each call. All seven provider fields must be assigned first,
   * because each one is dereferenced; Java evaluates the arguments left to right, so the providers
   * are queried in constructor-parameter order, starting with the current-location lookup and
   * ending with the locale geotoken data provider.
   */
  @Override
  public SelectGeocodingFVPlaceEditPresenter get() {
    return newInstance(getPlaceByCurrentLocationUseCaseProvider.get(), getPlaceByLocationUseCaseProvider.get(), getFavouritePlacesFromCacheUseCaseProvider.get(), saveFavouritePlaceToCacheUseCaseProvider.get(), updateGeotokenStatusUseCaseProvider.get(), getGeoTokenUseCaseProvider.get(), getLocaleGeotokenDataUseCaseProvider.get());
  }

  public static SelectGeocodingFVPlaceEditPresenter newInstance(GetPlaceByCurrentLocationUseCase getPlaceByCurrentLocationUseCase, GetPlaceByLocationUseCase getPlaceByLocationUseCase, GetFavouritePlacesFromCacheUseCase getFavouritePlacesFromCacheUseCase, SaveFavouritePlaceToCacheUseCase saveFavouritePlaceToCacheUseCase, UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase, GetGeoTokenUseCase getGeoTokenUseCase, GetLocaleGeotokenDataUseCase getLocaleGeotokenDataUseCase) {
    return new SelectGeocodingFVPlaceEditPresenter(getPlaceByCurrentLocationUseCase, getPlaceByLocationUseCase, getFavouritePlacesFromCacheUseCase, saveFavouritePlaceToCacheUseCase, updateGeotokenStatusUseCase, getGeoTokenUseCase, getLocaleGeotokenDataUseCase);
  }
}
