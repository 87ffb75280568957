/*
 * Constructs a SaveDestinationsToCacheUseCase from a work thread, a UI thread and a
 * DestinationsRepository; get() resolves the three providers, and the static newInstance feeds the
 * values to the constructor.
 */
package com.dorrolor.domainmodule.usecases.destinations;

import com.dorrolor.domainmodule.repository.DestinationsRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveDestinationsToCacheUseCase_Factory implements Factory<SaveDestinationsToCacheUseCase> {
  // This class never assigns these fields, so all three public provider fields must be set before
  // get() runs, or it throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<DestinationsRepository> destinationsRepositoryProvider;

  @Override
  public SaveDestinationsToCacheUseCase get() {
    // A new use case is built on every call; nothing is cached here.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }

  public static SaveDestinationsToCacheUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, DestinationsRepository destinationsRepository) {
    return new SaveDestinationsToCacheUseCase(workExecutionThread, uiExecutionThread, destinationsRepository);
  }
}
