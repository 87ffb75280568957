/*
 * Creates GetZoneSettingsListUseCase for Dagger. Each get() call fetches a work thread, a UI
 * thread and a ZoneRepository from providers and builds a new use case via newInstance.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetZoneSettingsListUseCase_Factory implements Factory<GetZoneSettingsListUseCase> {
  /**
   * This class leaves these fields null, so all three providers must be set before get(), which
   * dereferences each one.
   */
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  @Override
  public GetZoneSettingsListUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static GetZoneSettingsListUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository) {
    return new GetZoneSettingsListUseCase(workThread, uiThread, repository);
  }
}
