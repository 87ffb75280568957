/*
 * Builds an EditCachedDestinationUseCase from a work thread, a UI thread, an OrderRepository and a
 * DestinationsRepository. get() resolves all four providers and hands the results to the static
 * newInstance, which only calls the constructor and can also be called directly with dependencies
 * already in hand.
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
public final class EditCachedDestinationUseCase_Factory implements Factory<EditCachedDestinationUseCase> {
  // Nothing here assigns these four public fields, so each must be set before get() runs, or it
  // throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<OrderRepository> orderRepositoryProvider;

  public Provider<DestinationsRepository> destinationsRepositoryProvider;

  @Override
  public EditCachedDestinationUseCase get() {
    // Each call builds a new instance.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), destinationsRepositoryProvider.get());
  }

  // The order repository comes before the destinations repository, the same order the constructor
  // receives them in.
  public static EditCachedDestinationUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, OrderRepository orderRepository,
      DestinationsRepository destinationsRepository) {
    return new EditCachedDestinationUseCase(workExecutionThread, uiExecutionThread, orderRepository, destinationsRepository);
  }
}
