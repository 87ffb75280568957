/*
 * Dagger factory for the media support presenter. It holds one provider for each use case: message
 * sending, buffer upload, video compression and its cancellation, gallery image updates, and
 * stopping an upload. get() asks every provider for an instance and passes all seven to
 * newInstance, which calls the presenter constructor directly. Every provider field must be
 * assigned before get() is used.
 */
package com.fennovo.taxi.driver.mvp.supportchat.media;

import com.dorrolor.domainmodule.usecases.media.CancelCompressingTaskUseCase;
import com.dorrolor.domainmodule.usecases.media.CompressVideoUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SendSupportMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.StopUploadTaskUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUriUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UploadFileToBufferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaSupportPresenter_Factory implements Factory<MediaSupportPresenter> {
  public Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider;

  public Provider<UploadFileToBufferUseCase> uploadFileToBufferUseCaseProvider;

  public Provider<CompressVideoUseCase> compressVideoUseCaseProvider;

  public Provider<CancelCompressingTaskUseCase> cancelCompressingTaskUseCaseProvider;

  public Provider<UpdateGalleryImagesUseCase> updateGalleryImagesUseCaseProvider;

  public Provider<UpdateGalleryImagesUriUseCase> updateGalleryImagesUriUseCaseProvider;

  public Provider<StopUploadTaskUseCase> stopUploadTaskUseCaseProvider;

  @Override
  public MediaSupportPresenter get() {
    // Each provider is queried once per get() call, in the constructor's argument order. A
    // provider that hands out new objects therefore gives each presenter its own use case
    // instances.
    return newInstance(sendSupportMessageUseCaseProvider.get(), uploadFileToBufferUseCaseProvider.get(),
        compressVideoUseCaseProvider.get(), cancelCompressingTaskUseCaseProvider.get(),
        updateGalleryImagesUseCaseProvider.get(), updateGalleryImagesUriUseCaseProvider.get(),
        stopUploadTaskUseCaseProvider.get());
  }

  /**
   * Builds the presenter without providers, for callers that already hold the use cases. The
   * argument order must match the presenter constructor.
   */
  public static MediaSupportPresenter newInstance(SendSupportMessageUseCase sendSupportMessageUseCase,
      UploadFileToBufferUseCase uploadFileToBufferUseCase, CompressVideoUseCase compressVideoUseCase,
      CancelCompressingTaskUseCase cancelCompressingTaskUseCase,
      UpdateGalleryImagesUseCase updateGalleryImagesUseCase,
      UpdateGalleryImagesUriUseCase updateGalleryImagesUriUseCase,
      StopUploadTaskUseCase stopUploadTaskUseCase) {
    return new MediaSupportPresenter(sendSupportMessageUseCase, uploadFileToBufferUseCase,
        compressVideoUseCase, cancelCompressingTaskUseCase, updateGalleryImagesUseCase,
        updateGalleryImagesUriUseCase, stopUploadTaskUseCase);
  }
}
