/*
 * Supplies GetFixedLocationOnUseCase objects: get() draws a work thread, a UI thread and a
 * LocationRepository from three providers and forwards them to newInstance, which calls the
 * constructor. The provider fields are public and not set in this class, so they must be assigned
 * before get().
 */
package com.dorrolor.domainmodule.usecases.location;

import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFixedLocationOnUseCase_Factory implements Factory<GetFixedLocationOnUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<LocationRepository> locationRepositoryProvider;

  @Override
  public GetFixedLocationOnUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), locationRepositoryProvider.get());
  }

  /**
   * Builds the use case from dependencies already in hand, with no providers involved.
   */
  public static GetFixedLocationOnUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      LocationRepository locationRepository) {
    return new GetFixedLocationOnUseCase(workExecutionThread, uiExecutionThread, locationRepository);
  }
}
