/*
 * Turns three Dagger providers into a RemoveOrderUseCase: get() resolves the work thread, UI
 * thread and removal reason repository and passes them to the static newInstance.
 */
package com.dorrolor.domainmodule.usecases.removalreason;

import com.dorrolor.domainmodule.repository.RemovalReasonRepository;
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
public final class RemoveOrderUseCase_Factory implements Factory<RemoveOrderUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<RemovalReasonRepository> removalReasonRepositoryProvider;

  @Override
  public RemoveOrderUseCase get() {
    // Resolution happens on every call, so each get() yields a separate RemoveOrderUseCase; an
    // unassigned provider field throws NullPointerException.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), removalReasonRepositoryProvider.get());
  }

  // Constructs the use case from already resolved dependencies, in the same order that get()
  // supplies them.
  public static RemoveOrderUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, RemovalReasonRepository removalReasonRepository) {
    return new RemoveOrderUseCase(workThread, uiThread, removalReasonRepository);
  }
}
