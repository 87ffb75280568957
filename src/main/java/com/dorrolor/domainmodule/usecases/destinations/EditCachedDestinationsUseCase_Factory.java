/*
 * Supplies EditCachedDestinationsUseCase instances: get() takes a work thread, a UI thread, an
 * OrderRepository and a DestinationsRepository from four providers and forwards them to the static
 * newInstance, which passes them to the constructor in that order.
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
public final class EditCachedDestinationsUseCase_Factory implements Factory<EditCachedDestinationsUseCase> {
  // All four public provider fields stay unassigned here and must be set before get() runs; a null
  // one makes it throw NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<OrderRepository> orderRepositoryProvider;

  public Provider<DestinationsRepository> destinationsRepositoryProvider;

  @Override
  public EditCachedDestinationsUseCase get() {
    // Providers are asked left to right, and each call returns a new object.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), destinationsRepositoryProvider.get());
  }

  public static EditCachedDestinationsUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, OrderRepository orderRepository,
      DestinationsRepository destinationsRepository) {
    return new EditCachedDestinationsUseCase(workExecutionThread, uiExecutionThread, orderRepository, destinationsRepository);
  }
}
