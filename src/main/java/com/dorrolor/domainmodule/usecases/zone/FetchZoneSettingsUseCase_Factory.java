/*
 * Supplies FetchZoneSettingsUseCase objects to Dagger. It reads a work thread, a UI thread and a
 * ZoneRepository from providers and hands them to the constructor through newInstance.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchZoneSettingsUseCase_Factory implements Factory<FetchZoneSettingsUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  @Override
  public FetchZoneSettingsUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Takes ready dependencies instead of providers, so it builds the use case even if this
   * factory's fields were never set.
   */
  public static FetchZoneSettingsUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository) {
    return new FetchZoneSettingsUseCase(workThread, uiThread, repository);
  }
}
