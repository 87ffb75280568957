/*
 * Creates GetAdditionalRemovalReasonUseCase objects for Dagger: get() asks each of the three
 * provider fields for a value and hands the work thread, UI thread and removal reason repository
 * to newInstance.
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
public final class GetAdditionalRemovalReasonUseCase_Factory implements Factory<GetAdditionalRemovalReasonUseCase> {
  // The three public provider fields are read on every get() call without any check, so all of
  // them must be set first.
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<RemovalReasonRepository> removalReasonRepositoryProvider;

  @Override
  public GetAdditionalRemovalReasonUseCase get() {
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), removalReasonRepositoryProvider.get());
  }

  // Returns a new instance on each call from dependencies the caller has already resolved.
  public static GetAdditionalRemovalReasonUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, RemovalReasonRepository removalReasonRepository) {
    return new GetAdditionalRemovalReasonUseCase(workThread, uiThread, removalReasonRepository);
  }
}
