/*
 * Creates UpdateGalleryImagesUriUseCase for Dagger. get() fetches the two execution threads and
 * the SupportChatRepository from their providers, then hands them to the static newInstance, which
 * only invokes the constructor.
 */
package com.dorrolor.domainmodule.usecases.supportchat;

import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateGalleryImagesUriUseCase_Factory implements Factory<UpdateGalleryImagesUriUseCase> {
  /**
   * These public fields start null and get() dereferences all three, so they must be filled before
   * the first get() call.
   */
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<SupportChatRepository> repositoryProvider;

  @Override
  public UpdateGalleryImagesUriUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static UpdateGalleryImagesUriUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      SupportChatRepository repository) {
    return new UpdateGalleryImagesUriUseCase(workThread, uiThread, repository);
  }
}
