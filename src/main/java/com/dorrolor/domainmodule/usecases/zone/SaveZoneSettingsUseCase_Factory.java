/*
 * Creates SaveZoneSettingsUseCase for Dagger. get() pulls a work thread, a UI thread and a
 * ZoneRepository from providers, and newInstance passes them to the constructor.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveZoneSettingsUseCase_Factory implements Factory<SaveZoneSettingsUseCase> {
  /**
   * All three providers start null here and must be set before get(); each get() call then queries
   * every provider once.
   */
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  @Override
  public SaveZoneSettingsUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SaveZoneSettingsUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository) {
    return new SaveZoneSettingsUseCase(workThread, uiThread, repository);
  }
}
