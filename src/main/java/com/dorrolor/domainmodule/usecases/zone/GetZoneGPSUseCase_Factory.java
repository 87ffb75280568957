/*
 * Builds GetZoneGPSUseCase for Dagger from four dependencies, with a LocationRepository added
 * after the ZoneRepository. get() reads each of the four providers and newInstance passes them to
 * the constructor in that order.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetZoneGPSUseCase_Factory implements Factory<GetZoneGPSUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  /**
   * Supplies the fourth constructor argument. Like the other providers it must be assigned before
   * get(), and it cannot be swapped with repositoryProvider because their types differ.
   */
  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public GetZoneGPSUseCase get() {
    return newInstance(
        workThreadProvider.get(),
        uiThreadProvider.get(),
        repositoryProvider.get(),
        locationRepositoryProvider.get());
  }

  public static GetZoneGPSUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository,
      LocationRepository locationRepository) {
    return new GetZoneGPSUseCase(workThread, uiThread, repository, locationRepository);
  }
}
