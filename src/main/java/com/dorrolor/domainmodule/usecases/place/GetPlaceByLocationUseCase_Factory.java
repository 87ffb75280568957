/*
 * Supplies GetPlaceByLocationUseCase objects to Dagger: get() takes one value from each of five
 * Provider fields, then the static newInstance passes them to the constructor. All five public
 * fields must hold providers before get() is first called.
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
public final class GetPlaceByLocationUseCase_Factory implements Factory<GetPlaceByLocationUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<PlaceRepository> placeRepositoryProvider;

  public Provider<GetZoneSettingsUseCase> zoneSettingsUseCaseProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public GetPlaceByLocationUseCase get() {
    // Java evaluates the arguments left to right, so the work thread provider is read first and
    // the location repository provider last; a null field fails with NullPointerException.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), placeRepositoryProvider.get(), zoneSettingsUseCaseProvider.get(), locationRepositoryProvider.get());
  }

  // Each call makes a new object, and nothing is cached in this class.
  public static GetPlaceByLocationUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, PlaceRepository placeRepository,
      GetZoneSettingsUseCase zoneSettingsUseCase, LocationRepository locationRepository) {
    return new GetPlaceByLocationUseCase(workThread, uiThread, placeRepository, zoneSettingsUseCase, locationRepository);
  }
}
