/*
 * Supplies GetCurrentPlaceUseCase objects from a work thread, a UI thread and a
 * LocationRepository. get() resolves the three provider fields and passes the results through
 * newInstance to the constructor. The fields are public and unset here, so they must be assigned
 * before get() runs.
 */
package com.dorrolor.domainmodule.usecases.location;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCurrentPlaceUseCase_Factory implements Factory<GetCurrentPlaceUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public GetCurrentPlaceUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Constructor shortcut that skips the providers entirely.
   */
  public static GetCurrentPlaceUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      LocationRepository locationRepository) {
    return new GetCurrentPlaceUseCase(workExecutionThread, uiExecutionThread, locationRepository);
  }
}
