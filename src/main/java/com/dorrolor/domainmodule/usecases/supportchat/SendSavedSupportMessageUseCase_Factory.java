/*
 * Creates SendSavedSupportMessageUseCase objects for Dagger: get() resolves the work thread, UI
 * thread and support chat repository providers, then newInstance runs the constructor with them.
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
public final class SendSavedSupportMessageUseCase_Factory implements Factory<SendSavedSupportMessageUseCase> {
  // Read without a null check on every get() call, like the other two provider fields.
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public SendSavedSupportMessageUseCase get() {
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Gives a new instance on each call from already resolved dependencies, bypassing the providers.
  public static SendSavedSupportMessageUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new SendSavedSupportMessageUseCase(workThread, uiThread, supportChatRepository);
  }
}
