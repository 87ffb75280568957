/*
 * Assembles a GetAutocompleteAddressesUseCase from six dependencies: two execution threads, the
 * zone and zone-settings use cases, and the places and location repositories. get() draws each one
 * from its provider and passes them to the static newInstance, which only calls the constructor.
 */
package com.dorrolor.domainmodule.usecases.autocomplete;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.PlacesRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAutocompleteAddressesUseCase_Factory implements Factory<GetAutocompleteAddressesUseCase> {
  // Nothing here assigns these six public fields, so each must be set before get() runs, or it
  // throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<GetZoneUseCase> getZoneUseCaseProvider;

  public Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;

  public Provider<PlacesRepository> placesRepositoryProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public GetAutocompleteAddressesUseCase get() {
    // Providers are asked left to right in parameter order, and every call builds a new use case;
    // this class caches nothing.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), getZoneUseCaseProvider.get(), getZoneSettingsUseCaseProvider.get(), placesRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  // The arguments go to the constructor in the order received, so both zone use cases come before
  // both repositories.
  public static GetAutocompleteAddressesUseCase newInstance(
      WorkExecutionThread workExecutionThread, UIExecutionThread uiExecutionThread,
      GetZoneUseCase getZoneUseCase, GetZoneSettingsUseCase getZoneSettingsUseCase,
      PlacesRepository placesRepository, LocationRepository locationRepository) {
    return new GetAutocompleteAddressesUseCase(workExecutionThread, uiExecutionThread, getZoneUseCase, getZoneSettingsUseCase, placesRepository, locationRepository);
  }
}
