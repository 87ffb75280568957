/*
 * Dagger factory for UpdateGalleryImagesUseCase. get() takes its three dependencies from providers
 * and newInstance wraps the constructor call, giving one new use case per get().
 */
package com.dorrolor.domainmodule.usecases.supportchat;

import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateGalleryImagesUseCase_Factory implements Factory<UpdateGalleryImagesUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> repositoryProvider;

  @Override
  public UpdateGalleryImagesUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds the use case without going through the providers when the work thread, UI thread and
   * repository are already at hand; the arguments reach the constructor unchanged and in the same
   * order.
   */
  public static UpdateGalleryImagesUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      SupportChatRepository repository) {
    return new UpdateGalleryImagesUseCase(workThread, uiThread, repository);
  }
}
