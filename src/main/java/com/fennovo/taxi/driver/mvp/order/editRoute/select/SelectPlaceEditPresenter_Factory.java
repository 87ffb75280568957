/*
 * Builds a SelectPlaceEditPresenter from eight domain use cases. get pulls one value from each
 * provider field and passes them to newInstance, which calls the presenter constructor.
 * newInstance can also be called directly with objects that already exist. All eight provider
 * fields must be set before get, since none is checked for null.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.select;

import com.dorrolor.domainmodule.usecases.autocomplete.GetAutocompleteAddressesUseCase;
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationUseCase;
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.locale.SetLocaleUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectPlaceEditPresenter_Factory implements Factory<SelectPlaceEditPresenter> {
  @Override
  public SelectPlaceEditPresenter get() {
    // Provider values are taken in the constructor's parameter order, autocomplete first and
    // locale geotoken data last. Each call to get asks every provider again, so whether use cases
    // are shared between presenters depends on what the providers return.
    return newInstance(
        getAutocompleteAddressesUseCaseProvider.get(), 
        editCachedDestinationUseCaseProvider.get(), 
        setLocaleUseCaseProvider.get(), 
        getLiveOrderUseCaseProvider.get(), 
        getCachedDestinationsUseCaseProvider.get(), 
        updateGeotokenStatusUseCaseProvider.get(), 
        getGeoTokenUseCaseProvider.get(), 
        getLocaleGeotokenDataUseCaseProvider.get());
  }

  /**
   * Takes no providers and does no checks. Arguments go straight to the constructor in the same
   * order, so null arguments reach the presenter unchanged.
   */
  public static SelectPlaceEditPresenter newInstance(
      GetAutocompleteAddressesUseCase getAutocompleteAddressesUseCase,
      EditCachedDestinationUseCase editCachedDestinationUseCase, SetLocaleUseCase setLocaleUseCase,
      GetLiveOrderUseCase getLiveOrderUseCase,
      GetCachedDestinationsUseCase getCachedDestinationsUseCase,
      UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase,
      GetGeoTokenUseCase getGeoTokenUseCase,
      GetLocaleGeotokenDataUseCase getLocaleGeotokenDataUseCase) {
    return new SelectPlaceEditPresenter(getAutocompleteAddressesUseCase, editCachedDestinationUseCase, setLocaleUseCase, getLiveOrderUseCase, getCachedDestinationsUseCase, updateGeotokenStatusUseCase, getGeoTokenUseCase, getLocaleGeotokenDataUseCase);
  }

  /**
   * Public and not set by any constructor here, so the code that creates the factory must assign
   * each provider field.
   */
  public Provider<GetAutocompleteAddressesUseCase> getAutocompleteAddressesUseCaseProvider;

  public Provider<EditCachedDestinationUseCase> editCachedDestinationUseCaseProvider;

  public Provider<SetLocaleUseCase> setLocaleUseCaseProvider;

  public Provider<GetLiveOrderUseCase> getLiveOrderUseCaseProvider;

  public Provider<GetCachedDestinationsUseCase> getCachedDestinationsUseCaseProvider;

  public Provider<UpdateGeotokenStatusUseCase> updateGeotokenStatusUseCaseProvider;

  public Provider<GetGeoTokenUseCase> getGeoTokenUseCaseProvider;

  public Provider<GetLocaleGeotokenDataUseCase> getLocaleGeotokenDataUseCaseProvider;
}
