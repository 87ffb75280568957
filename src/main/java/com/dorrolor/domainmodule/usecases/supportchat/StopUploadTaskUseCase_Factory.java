/*
 * Builds StopUploadTaskUseCase objects for Dagger from a work thread, a UI thread and a support
 * chat repository, each resolved from a public Provider field.
 */
package com.dorrolor.domainmodule.usecases.supportchat;

import com.dorrolor.domainmodule.repository.SupportChatRepository;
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
public final class StopUploadTaskUseCase_Factory implements Factory<StopUploadTaskUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public StopUploadTaskUseCase get() {
    // Every call resolves the three providers afresh and returns a new use case; the fields must
    // be assigned before the first call.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Constructs the use case directly from dependencies the caller already holds.
  public static StopUploadTaskUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new StopUploadTaskUseCase(workThread, uiThread, supportChatRepository);
  }
}
