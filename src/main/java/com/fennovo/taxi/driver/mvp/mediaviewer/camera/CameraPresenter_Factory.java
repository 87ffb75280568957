/*
 * Builds a CameraPresenter from two media use cases: one that makes a photo from a byte array and
 * one that starts a camera timer. get() resolves each from its provider and newInstance passes
 * them to the constructor.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera;

import com.dorrolor.domainmodule.usecases.media.GetPhotoFromByteArrayUseCase;
import com.dorrolor.domainmodule.usecases.media.StartCameraTimerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraPresenter_Factory implements Factory<CameraPresenter> {
  // Both provider fields are public and unset here; each must be assigned before get(), or get()
  // throws NullPointerException.
  public Provider<GetPhotoFromByteArrayUseCase> getPhotoFromByteArrayUseCaseProvider;

  public Provider<StartCameraTimerUseCase> startCameraTimerUseCaseProvider;

  @Override
  public CameraPresenter get() {
    // Both providers are asked on every call, so each get() returns a new presenter.
    return newInstance(getPhotoFromByteArrayUseCaseProvider.get(), startCameraTimerUseCaseProvider.get());
  }

  public static CameraPresenter newInstance(
      GetPhotoFromByteArrayUseCase getPhotoFromByteArrayUseCase,
      StartCameraTimerUseCase startCameraTimerUseCase) {
    return new CameraPresenter(getPhotoFromByteArrayUseCase, startCameraTimerUseCase);
  }
}
