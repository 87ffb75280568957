/*
 * Assembles a GetATBCodeUseCase from a work thread, a UI thread and an ATBRepository: get() pulls
 * each one from its provider and passes them to the static newInstance, which only calls the
 * constructor.
 */
package com.dorrolor.domainmodule.usecases.atb;

import com.dorrolor.domainmodule.repository.ATBRepository;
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
public final class GetATBCodeUseCase_Factory implements Factory<GetATBCodeUseCase> {
  // Nothing here assigns these public fields, so all three must be set before get() runs, or it
  // throws NullPointerException.
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<ATBRepository> atbRepositoryProvider;

  @Override
  public GetATBCodeUseCase get() {
    // Providers are asked left to right, and every call builds a new use case.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), atbRepositoryProvider.get());
  }

  public static GetATBCodeUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, ATBRepository atbRepository) {
    return new GetATBCodeUseCase(workExecutionThread, uiExecutionThread, atbRepository);
  }
}
