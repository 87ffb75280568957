/*
 * Builds PhotoCameraPresenter objects: get() asks each of the two providers for a use case, in
 * field order, and passes both to newInstance, which calls the presenter constructor.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photocamera;

import com.dorrolor.domainmodule.usecases.media.GetPhotoFromByteArrayUseCase;
import com.dorrolor.domainmodule.usecases.media.StartCameraTimerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoCameraPresenter_Factory implements Factory<PhotoCameraPresenter> {
  /**
   * Both provider fields start null and no constructor fills them, so they must be assigned before
   * get() is called.
   */
  public Provider<GetPhotoFromByteArrayUseCase> photoFromByteArrayUseCaseProvider;
  public Provider<StartCameraTimerUseCase> startCameraTimerUseCaseProvider;

  @Override
  public PhotoCameraPresenter get() {
    return newInstance(photoFromByteArrayUseCaseProvider.get(), startCameraTimerUseCaseProvider.get());
  }

  public static PhotoCameraPresenter newInstance(
      GetPhotoFromByteArrayUseCase photoFromByteArrayUseCase,
      StartCameraTimerUseCase startCameraTimerUseCase) {
    return new PhotoCameraPresenter(photoFromByteArrayUseCase, startCameraTimerUseCase);
  }
}
