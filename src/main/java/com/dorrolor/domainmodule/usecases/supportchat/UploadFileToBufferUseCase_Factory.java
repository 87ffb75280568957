/*
 * Produces UploadFileToBufferUseCase instances for Dagger. get() pulls the work thread, UI thread
 * and SupportChatRepository from providers and builds the use case through newInstance.
 */
package com.dorrolor.domainmodule.usecases.supportchat;

import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadFileToBufferUseCase_Factory implements Factory<UploadFileToBufferUseCase> {
  /**
   * All three providers must be assigned before get(); any that is missing shows up as a
   * NullPointerException when get() reaches its provider.get() call.
   */
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> repositoryProvider;

  @Override
  public UploadFileToBufferUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static UploadFileToBufferUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      SupportChatRepository repository) {
    return new UploadFileToBufferUseCase(workThread, uiThread, repository);
  }
}
