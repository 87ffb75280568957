/*
 * Supplies ResetFixedCoordsUseCase objects by resolving a work thread, a UI thread and a
 * LocationRepository through the provider fields. The results go through newInstance to the
 * constructor. Those public fields must be set before get() is called, since nothing here assigns
 * them.
 */
package com.dorrolor.domainmodule.usecases.location;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetFixedCoordsUseCase_Factory implements Factory<ResetFixedCoordsUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public ResetFixedCoordsUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Direct construction path whose argument order matches get().
   */
  public static ResetFixedCoordsUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      LocationRepository locationRepository) {
    return new ResetFixedCoordsUseCase(workExecutionThread, uiExecutionThread, locationRepository);
  }
}
