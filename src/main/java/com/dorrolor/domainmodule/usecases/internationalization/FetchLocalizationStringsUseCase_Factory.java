/*
 * Supplies FetchLocalizationStringsUseCase objects, the only factory in this set with four
 * dependencies. These are the two execution threads plus a LocaleStringsRepository and a
 * LocaleRepository. get() resolves all four providers and passes them through newInstance to the
 * constructor. All four public provider fields must be set before get() is called.
 */
package com.dorrolor.domainmodule.usecases.internationalization;

import com.dorrolor.domainmodule.repository.LocaleRepository;
import com.dorrolor.domainmodule.repository.LocaleStringsRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchLocalizationStringsUseCase_Factory implements Factory<FetchLocalizationStringsUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<LocaleStringsRepository> localeStringsRepositoryProvider;

  /**
   * The locale repository comes last, after the strings repository, in both get() and newInstance.
   * Swapping them would not compile because their types differ.
   */
  public Provider<LocaleRepository> localeRepositoryProvider;

  @Override
  public FetchLocalizationStringsUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), localeStringsRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  /**
   * Builds directly from the four dependencies. The parameter order follows the constructor call
   * below.
   */
  public static FetchLocalizationStringsUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      LocaleStringsRepository localeStringsRepository,
      LocaleRepository localeRepository) {
    return new FetchLocalizationStringsUseCase(workExecutionThread, uiExecutionThread, localeStringsRepository, localeRepository);
  }
}
