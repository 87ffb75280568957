/*
 * Supplies SetLocaleUseCase objects: get() takes a work thread, a UI thread and a LocaleRepository
 * from its providers and hands them to newInstance, which calls the constructor. Because this
 * class never assigns the public provider fields, they must be set beforehand.
 */
package com.dorrolor.domainmodule.usecases.locale;

import com.dorrolor.domainmodule.repository.LocaleRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetLocaleUseCase_Factory implements Factory<SetLocaleUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<LocaleRepository> localeRepositoryProvider;

  @Override
  public SetLocaleUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Constructs the use case directly from dependencies the caller already holds.
   */
  public static SetLocaleUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      LocaleRepository localeRepository) {
    return new SetLocaleUseCase(workExecutionThread, uiExecutionThread, localeRepository);
  }
}
