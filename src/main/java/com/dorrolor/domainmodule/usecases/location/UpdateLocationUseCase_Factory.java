/*
 * Supplies UpdateLocationUseCase objects from a work thread, a UI thread and a LocationRepository.
 * get() resolves the three provider fields and passes the results through newInstance to the
 * constructor. The fields are public and not set here, so they must be assigned before get() is
 * first called.
 */
package com.dorrolor.domainmodule.usecases.location;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public UpdateLocationUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Constructor wrapper for callers that already have the three dependencies.
   */
  public static UpdateLocationUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      LocationRepository locationRepository) {
    return new UpdateLocationUseCase(workExecutionThread, uiExecutionThread, locationRepository);
  }
}
