/*
 * Supplies SetFixedLocationOnUseCase objects: get() pulls a work thread, a UI thread and a
 * LocationRepository from the three providers and hands them to newInstance for construction. Each
 * public provider field must be assigned before get() is used, as this class leaves them unset.
 */
package com.dorrolor.domainmodule.usecases.location;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetFixedLocationOnUseCase_Factory implements Factory<SetFixedLocationOnUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public SetFixedLocationOnUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Lets a caller holding the three dependencies build the use case without providers.
   */
  public static SetFixedLocationOnUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      LocationRepository locationRepository) {
    return new SetFixedLocationOnUseCase(workExecutionThread, uiExecutionThread, locationRepository);
  }
}
