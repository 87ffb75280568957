/*
 * Creates ClearZoneSettingsUseCase for Dagger. get() pulls the two execution threads and the
 * ZoneRepository from providers, and newInstance forwards them to the constructor.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClearZoneSettingsUseCase_Factory implements Factory<ClearZoneSettingsUseCase> {
  /**
   * The providers are public and unset here, so each needs a value before get() runs, or a
   * NullPointerException follows.
   */
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  @Override
  public ClearZoneSettingsUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static ClearZoneSettingsUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository) {
    return new ClearZoneSettingsUseCase(workThread, uiThread, repository);
  }
}
