/*
 * Assembles a GetDriverCarTypesUseCase from a work thread, a UI thread and a CarTypesRepository;
 * get() resolves the three providers and passes the results to the static newInstance, which only
 * calls the constructor.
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
public final class GetDriverCarTypesUseCase_Factory implements Factory<GetDriverCarTypesUseCase> {
  // These public fields are never assigned here, so all three must be set before get() runs, or it
  // throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<CarTypesRepository> carTypesRepositoryProvider;

  @Override
  public GetDriverCarTypesUseCase get() {
    // Each call yields a new use case.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), carTypesRepositoryProvider.get());
  }

  public static GetDriverCarTypesUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, CarTypesRepository carTypesRepository) {
    return new GetDriverCarTypesUseCase(workExecutionThread, uiExecutionThread, carTypesRepository);
  }
}
