/*
 * Builds SubscribeToGalleryImagesUseCase objects for Dagger. get() reads one value from each
 * provider and passes them to newInstance, which calls the constructor, so each get() call yields
 * a new use case.
 */
package com.dorrolor.domainmodule.usecases.supportchat;

import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscribeToGalleryImagesUseCase_Factory implements Factory<SubscribeToGalleryImagesUseCase> {
  /**
   * None of the three providers is assigned in this class, so each must be set before get() is
   * called, or get() throws NullPointerException.
   */
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> repositoryProvider;

  @Override
  public SubscribeToGalleryImagesUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static SubscribeToGalleryImagesUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      SupportChatRepository repository) {
    return new SubscribeToGalleryImagesUseCase(workThread, uiThread, repository);
  }
}
