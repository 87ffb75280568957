/*
 * Supplies UpdateGeotokenStatusUseCase objects: get() gathers a work thread, a UI thread and a
 * GeotokenRepository from the three provider fields and hands them to newInstance for
 * construction. These public fields are not initialised in this class and must be filled in before
 * get() is used.
 */
package com.dorrolor.domainmodule.usecases.geo;

import com.dorrolor.domainmodule.repository.GeotokenRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateGeotokenStatusUseCase_Factory implements Factory<UpdateGeotokenStatusUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<GeotokenRepository> geotokenRepositoryProvider;

  @Override
  public UpdateGeotokenStatusUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geotokenRepositoryProvider.get());
  }

  /**
   * Lets callers build the use case from ready dependencies without going through providers.
   */
  public static UpdateGeotokenStatusUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      GeotokenRepository geotokenRepository) {
    return new UpdateGeotokenStatusUseCase(workExecutionThread, uiExecutionThread, geotokenRepository);
  }
}
