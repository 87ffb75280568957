/*
 * Creates BuildRouteUseCase objects for Dagger from four Provider fields: work thread, UI thread,
 * routes repository and zone repository. get() resolves all four, and newInstance passes them to
 * the constructor in that order.
 */
package com.dorrolor.domainmodule.usecases.routes;

import com.dorrolor.domainmodule.repository.RoutesRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildRouteUseCase_Factory implements Factory<BuildRouteUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<RoutesRepository> routesRepositoryProvider;

  public Provider<ZoneRepository> zoneRepositoryProvider;

  @Override
  public BuildRouteUseCase get() {
    // Each provider is asked once per call; the routes repository is resolved before the zone
    // repository, and any unset field throws NullPointerException.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), routesRepositoryProvider.get(), zoneRepositoryProvider.get());
  }

  // Needs the four dependencies already resolved and returns a fresh use case.
  public static BuildRouteUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, RoutesRepository routesRepository, ZoneRepository zoneRepository) {
    return new BuildRouteUseCase(workThread, uiThread, routesRepository, zoneRepository);
  }
}
