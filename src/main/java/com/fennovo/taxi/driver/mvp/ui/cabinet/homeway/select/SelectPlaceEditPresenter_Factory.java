/*
 * Builds SelectPlaceEditPresenter objects from seven use cases: address autocomplete, locale
 * setting, reading and saving the favourite-place cache, and three geotoken operations. Each comes
 * from a public Provider field; get resolves them and newInstance forwards them unchanged to the
 * presenter constructor, while callers already holding the use cases can call newInstance
 * themselves.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select;

import com.dorrolor.domainmodule.usecases.autocomplete.GetAutocompleteAddressesUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.locale.SetLocaleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectPlaceEditPresenter_Factory implements Factory<SelectPlaceEditPresenter> {
  public Provider<GetAutocompleteAddressesUseCase> getAutocompleteAddressesUseCaseProvider;

  /**
   * Supplies the locale setter, the second constructor argument, which comes before the two cache
   * use cases.
   */
  public Provider<SetLocaleUseCase> setLocaleUseCaseProvider;

  public Provider<GetFavouritePlacesFromCacheUseCase> getFavouritePlacesFromCacheUseCaseProvider;

  public Provider<SaveFavouritePlaceToCacheUseCase> saveFavouritePlaceToCacheUseCaseProvider;

  public Provider<UpdateGeotokenStatusUseCase> updateGeotokenStatusUseCaseProvider;

  public Provider<GetGeoTokenUseCase> getGeoTokenUseCaseProvider;

  public Provider<GetLocaleGeotokenDataUseCase> getLocaleGeotokenDataUseCaseProvider;

  /**
   * A new presenter is built on every call. Every provider field must be assigned beforehand, as
   * each is dereferenced, and arguments are evaluated left to right, so the autocomplete provider
   * is queried first and the locale geotoken data provider last.
   */
  @Override
  public SelectPlaceEditPresenter get() {
    return newInstance(getAutocompleteAddressesUseCaseProvider.get(), setLocaleUseCaseProvider.get(), getFavouritePlacesFromCacheUseCaseProvider.get(), saveFavouritePlaceToCacheUseCaseProvider.get(), updateGeotokenStatusUseCaseProvider.get(), getGeoTokenUseCaseProvider.get(), getLocaleGeotokenDataUseCaseProvider.get());
  }

  public static SelectPlaceEditPresenter newInstance(GetAutocompleteAddressesUseCase getAutocompleteAddressesUseCase, SetLocaleUseCase setLocaleUseCase, GetFavouritePlacesFromCacheUseCase getFavouritePlacesFromCacheUseCase, SaveFavouritePlaceToCacheUseCase saveFavouritePlaceToCacheUseCase, UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase, GetGeoTokenUseCase getGeoTokenUseCase, GetLocaleGeotokenDataUseCase getLocaleGeotokenDataUseCase) {
    return new SelectPlaceEditPresenter(getAutocompleteAddressesUseCase, setLocaleUseCase, getFavouritePlacesFromCacheUseCase, saveFavouritePlaceToCacheUseCase, updateGeotokenStatusUseCase, getGeoTokenUseCase, getLocaleGeotokenDataUseCase);
  }
}
