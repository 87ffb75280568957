/*
 * Builds SaveDriverMessageUseCase objects for Dagger from three public Provider fields, all of
 * which must be set before get() is called.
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
public final class SaveDriverMessageUseCase_Factory implements Factory<SaveDriverMessageUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> supportChatRepositoryProvider;

  @Override
  public SaveDriverMessageUseCase get() {
    // The providers are read on every call rather than once, so each call returns a new use case
    // built from whatever the providers return at that moment.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), supportChatRepositoryProvider.get());
  }

  // Static wrapper around the constructor for callers that already hold the dependencies.
  public static SaveDriverMessageUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, SupportChatRepository supportChatRepository) {
    return new SaveDriverMessageUseCase(workThread, uiThread, supportChatRepository);
  }
}
