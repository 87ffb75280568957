/*
 * Creates GetUploadingProcessUseCase objects for Dagger by resolving three Provider fields and
 * passing the results to the constructor through newInstance.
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
public final class GetUploadingProcessUseCase_Factory implements Factory<GetUploadingProcessUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public GetUploadingProcessUseCase get() {
    // Each call queries every provider once, in constructor order, and yields a separate use case
    // object; no instance is kept in this class.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Use this when the work thread, UI thread and support chat repository are already at hand.
  public static GetUploadingProcessUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new GetUploadingProcessUseCase(workThread, uiThread, supportChatRepository);
  }
}
