/*
 * Creates GetPlaceByCurrentLocationUseCase objects for Dagger: get() reads one value from each of
 * five Provider fields and passes them to the static newInstance, which runs the constructor. The
 * public provider fields are the only state this class holds, and all of them must be set before
 * get() is called.
 */
package com.dorrolor.domainmodule.usecases.place;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.PlaceRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPlaceByCurrentLocationUseCase_Factory implements Factory<GetPlaceByCurrentLocationUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<PlaceRepository> placeRepositoryProvider;

  public Provider<GetZoneSettingsUseCase> zoneSettingsUseCaseProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public GetPlaceByCurrentLocationUseCase get() {
    // Each provider is queried once per call, left to right in constructor order, so every call
    // returns a new use case; an unset field throws NullPointerException here.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), placeRepositoryProvider.get(), zoneSettingsUseCaseProvider.get(), locationRepositoryProvider.get());
  }

  // Lets callers that already hold the five dependencies build a new instance without going
  // through the providers.
  public static GetPlaceByCurrentLocationUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, PlaceRepository placeRepository,
      GetZoneSettingsUseCase zoneSettingsUseCase, LocationRepository locationRepository) {
    return new GetPlaceByCurrentLocationUseCase(workThread, uiThread, placeRepository, zoneSettingsUseCase, locationRepository);
  }
}
