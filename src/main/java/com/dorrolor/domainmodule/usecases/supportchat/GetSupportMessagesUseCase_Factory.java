/*
 * Supplies GetSupportMessagesUseCase objects to Dagger from a work thread, a UI thread and a
 * support chat repository, each obtained from a public Provider field.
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
public final class GetSupportMessagesUseCase_Factory implements Factory<GetSupportMessagesUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public GetSupportMessagesUseCase get() {
    // Resolves the providers once per call and delegates to newInstance; whether repeated calls
    // share a repository depends on the provider supplied.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Plain constructor call that bypasses the providers.
  public static GetSupportMessagesUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new GetSupportMessagesUseCase(workThread, uiThread, supportChatRepository);
  }
}
