/*
 * Dagger factory for GetZoneSettingsUseCase. get() takes the work thread, UI thread and
 * ZoneRepository from providers, and the static newInstance performs the constructor call.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetZoneSettingsUseCase_Factory implements Factory<GetZoneSettingsUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  /**
   * Each call asks every provider once and returns a new use case, so none of the three providers
   * may be null at this point.
   */
  @Override
  public GetZoneSettingsUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static GetZoneSettingsUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository) {
    return new GetZoneSettingsUseCase(workThread, uiThread, repository);
  }
}
