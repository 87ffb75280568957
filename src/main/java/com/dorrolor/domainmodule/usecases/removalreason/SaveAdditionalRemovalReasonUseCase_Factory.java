/*
 * Supplies SaveAdditionalRemovalReasonUseCase objects through Dagger's Factory contract; get()
 * draws the work thread, UI thread and removal reason repository from public Provider fields and
 * passes them on to newInstance.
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
public final class SaveAdditionalRemovalReasonUseCase_Factory implements Factory<SaveAdditionalRemovalReasonUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<RemovalReasonRepository> removalReasonRepositoryProvider;

  @Override
  public SaveAdditionalRemovalReasonUseCase get() {
    // The providers are called in argument order on each call, with no caching here, so whether
    // dependencies are shared between instances depends on what the providers return.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), removalReasonRepositoryProvider.get());
  }

  // Bypasses the providers and invokes the constructor directly.
  public static SaveAdditionalRemovalReasonUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, RemovalReasonRepository removalReasonRepository) {
    return new SaveAdditionalRemovalReasonUseCase(workThread, uiThread, removalReasonRepository);
  }
}
