/*
 * Builds GetSupportUnreadMessagesCountUseCase objects for Dagger: get() resolves the work thread,
 * UI thread and support chat repository providers and hands the values to newInstance.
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
public final class GetSupportUnreadMessagesCountUseCase_Factory implements Factory<GetSupportUnreadMessagesCountUseCase> {
  // The three provider fields are public and have no initializer, so they are null until filled
  // in; get() throws NullPointerException if any of them is still unset.
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public GetSupportUnreadMessagesCountUseCase get() {
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Returns a new instance on each call.
  public static GetSupportUnreadMessagesCountUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new GetSupportUnreadMessagesCountUseCase(workThread, uiThread, supportChatRepository);
  }
}
