/*
 * Produces SaveCurrentZoneUseCase for Dagger. get() fetches its three dependencies from providers
 * on every call, and newInstance turns them into a new use case.
 */
package com.dorrolor.domainmodule.usecases.zone;

import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveCurrentZoneUseCase_Factory implements Factory<SaveCurrentZoneUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ZoneRepository> repositoryProvider;

  @Override
  public SaveCurrentZoneUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Can be called directly with ready dependencies, bypassing the providers and the factory's
   * fields entirely; the arguments reach the constructor unchanged.
   */
  public static SaveCurrentZoneUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      ZoneRepository repository) {
    return new SaveCurrentZoneUseCase(workThread, uiThread, repository);
  }
}
