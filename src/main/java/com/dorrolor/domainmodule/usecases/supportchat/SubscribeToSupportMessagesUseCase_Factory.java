/*
 * Supplies SubscribeToSupportMessagesUseCase instances to Dagger. It reads the work thread, UI
 * thread and support chat repository from their providers and forwards them, in that order, to the
 * constructor through newInstance.
 */
package com.dorrolor.domainmodule.usecases.supportchat;

import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscribeToSupportMessagesUseCase_Factory implements Factory<SubscribeToSupportMessagesUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> repositoryProvider;

  /**
   * Each call queries all three providers again and creates a new use case; whether the
   * dependencies themselves are shared depends on what each provider returns.
   */
  @Override
  public SubscribeToSupportMessagesUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SubscribeToSupportMessagesUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      SupportChatRepository repository) {
    return new SubscribeToSupportMessagesUseCase(workThread, uiThread, repository);
  }
}
