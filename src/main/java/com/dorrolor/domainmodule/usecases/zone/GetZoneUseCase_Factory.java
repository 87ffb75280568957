/*
 * Builds GetZoneUseCase for Dagger. get() reads a work thread, a UI thread and a ZoneRepository
 * from providers and passes them to the constructor through newInstance.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetZoneUseCase_Factory implements Factory<GetZoneUseCase> {
  /**
   * These fields are public and unset in this class, so each must be assigned before get(), or
   * get() fails with NullPointerException.
   */
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  @Override
  public GetZoneUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static GetZoneUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository) {
    return new GetZoneUseCase(workThread, uiThread, repository);
  }
}
