/*
 * Creates GetSavedSupportMessagesCountUseCase objects for Dagger by resolving three Provider
 * fields and passing the values to a static wrapper around the constructor.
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
public final class GetSavedSupportMessagesCountUseCase_Factory implements Factory<GetSavedSupportMessagesCountUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public GetSavedSupportMessagesCountUseCase get() {
    // The work thread is resolved first and the support chat repository last, because Java
    // evaluates arguments left to right; nothing is cached, so each call returns a new object.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Takes the three dependencies in the same order as the constructor.
  public static GetSavedSupportMessagesCountUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new GetSavedSupportMessagesCountUseCase(workThread, uiThread, supportChatRepository);
  }
}
