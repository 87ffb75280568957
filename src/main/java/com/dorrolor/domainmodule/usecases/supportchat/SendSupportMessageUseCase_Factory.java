/*
 * Supplies SendSupportMessageUseCase objects to Dagger by reading three public Provider fields and
 * passing their values to the constructor through newInstance.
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
public final class SendSupportMessageUseCase_Factory implements Factory<SendSupportMessageUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public SendSupportMessageUseCase get() {
    // The providers are queried in constructor order on every call; an unset provider fails here
    // with NullPointerException.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Direct construction path that leaves the providers untouched.
  public static SendSupportMessageUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new SendSupportMessageUseCase(workThread, uiThread, supportChatRepository);
  }
}
