/*
 * Creates a RemoveCarTypesByDriverUseCase from a work thread, a UI thread and a
 * CarTypesRepository: get() fetches each one from its provider, and the static newInstance invokes
 * the constructor.
 */
package com.dorrolor.domainmodule.usecases.carTypes;

import com.dorrolor.domainmodule.repository.CarTypesRepository;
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
public final class RemoveCarTypesByDriverUseCase_Factory implements Factory<RemoveCarTypesByDriverUseCase> {
  // This class leaves these fields unassigned, so all three public provider fields must be set
  // before get() is called; a null one makes it throw NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<CarTypesRepository> carTypesRepositoryProvider;

  @Override
  public RemoveCarTypesByDriverUseCase get() {
    // No instance is cached, so each call constructs a new one.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), carTypesRepositoryProvider.get());
  }

  public static RemoveCarTypesByDriverUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, CarTypesRepository carTypesRepository) {
    return new RemoveCarTypesByDriverUseCase(workExecutionThread, uiExecutionThread, carTypesRepository);
  }
}
