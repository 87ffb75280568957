/*
 * Produces GetSupportMessageByIdUseCase objects for Dagger: get() asks the three public providers
 * for their values, and newInstance forwards them to the constructor.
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
public final class GetSupportMessageByIdUseCase_Factory implements Factory<GetSupportMessageByIdUseCase> {
  // All three provider fields must be set before the first get() call, because they are read
  // without null checks.
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public GetSupportMessageByIdUseCase get() {
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Creates a new GetSupportMessageByIdUseCase on each call from already resolved dependencies.
  public static GetSupportMessageByIdUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new GetSupportMessageByIdUseCase(workThread, uiThread, supportChatRepository);
  }
}
