/*
 * Produces a GetCachedDestinationsUseCase from a work thread, a UI thread and a
 * DestinationsRepository: get() reads the three providers, and the static newInstance passes the
 * values on to the constructor.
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
public final class GetCachedDestinationsUseCase_Factory implements Factory<GetCachedDestinationsUseCase> {
  // These public fields get no value in this class, so all three must be set before get() runs, or
  // it throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<DestinationsRepository> destinationsRepositoryProvider;

  @Override
  public GetCachedDestinationsUseCase get() {
    // Every call constructs a separate use case.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }

  public static GetCachedDestinationsUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, DestinationsRepository destinationsRepository) {
    return new GetCachedDestinationsUseCase(workExecutionThread, uiExecutionThread, destinationsRepository);
  }
}
