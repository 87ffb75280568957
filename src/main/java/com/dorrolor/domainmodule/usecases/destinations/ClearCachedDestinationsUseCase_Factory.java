/*
 * Creates a ClearCachedDestinationsUseCase from a work thread, a UI thread and a
 * DestinationsRepository; get() resolves the providers, and the static newInstance passes the
 * values straight to the constructor.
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
public final class ClearCachedDestinationsUseCase_Factory implements Factory<ClearCachedDestinationsUseCase> {
  // These three public provider fields get no value in this class, so each must be assigned before
  // get() runs; otherwise it throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<DestinationsRepository> destinationsRepositoryProvider;

  @Override
  public ClearCachedDestinationsUseCase get() {
    // Providers are queried in field order, and a new use case is returned each time.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }

  public static ClearCachedDestinationsUseCase newInstance(
      WorkExecutionThread workExecutionThread, UIExecutionThread uiExecutionThread,
      DestinationsRepository destinationsRepository) {
    return new ClearCachedDestinationsUseCase(workExecutionThread, uiExecutionThread, destinationsRepository);
  }
}
