/*
 * Assembles a RemoveDestinationsFromCacheUseCase from a work thread, a UI thread, an
 * OrderRepository and a DestinationsRepository. get() pulls one value from each of the four
 * providers and forwards them to the static newInstance, which calls the constructor and also
 * serves callers that already hold the dependencies.
 */
package com.dorrolor.domainmodule.usecases.destinations;

import com.dorrolor.domainmodule.repository.DestinationsRepository;
import com.dorrolor.domainmodule.repository.OrderRepository;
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
public final class RemoveDestinationsFromCacheUseCase_Factory implements Factory<RemoveDestinationsFromCacheUseCase> {
  // No code here sets these four public fields, so each must be assigned before get() runs, or it
  // throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<OrderRepository> orderRepositoryProvider;

  public Provider<DestinationsRepository> destinationsRepositoryProvider;

  @Override
  public RemoveDestinationsFromCacheUseCase get() {
    // Providers are asked in declared order, and each call returns a new use case.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), destinationsRepositoryProvider.get());
  }

  public static RemoveDestinationsFromCacheUseCase newInstance(
      WorkExecutionThread workExecutionThread, UIExecutionThread uiExecutionThread,
      OrderRepository orderRepository, DestinationsRepository destinationsRepository) {
    return new RemoveDestinationsFromCacheUseCase(workExecutionThread, uiExecutionThread, orderRepository, destinationsRepository);
  }
}
