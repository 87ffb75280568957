/*
 * Provides GetSavedDriverMessageUseCase objects through Dagger's Factory interface, reading a work
 * thread, a UI thread and a support chat repository from public Provider fields.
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
public final class GetSavedDriverMessageUseCase_Factory implements Factory<GetSavedDriverMessageUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public GetSavedDriverMessageUseCase get() {
    // Every call queries the three providers in constructor order and builds a new use case from
    // the results; a null field throws NullPointerException.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Callers that already hold the dependencies can use this to skip the providers.
  public static GetSavedDriverMessageUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new GetSavedDriverMessageUseCase(workThread, uiThread, supportChatRepository);
  }
}
