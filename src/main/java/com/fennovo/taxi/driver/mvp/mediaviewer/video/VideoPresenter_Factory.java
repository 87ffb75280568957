/*
 * Builds VideoPresenter objects from one GetBitmapFromUrlUseCase: get() takes it from
 * bitmapFromUrlUseCaseProvider, and newInstance passes it to the constructor.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.video;

import com.dorrolor.domainmodule.usecases.media.GetBitmapFromUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  public Provider<GetBitmapFromUrlUseCase> bitmapFromUrlUseCaseProvider;

  @Override
  public VideoPresenter get() {
    return newInstance(bitmapFromUrlUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds the use case can build a presenter without a provider.
   */
  public static VideoPresenter newInstance(GetBitmapFromUrlUseCase bitmapFromUrlUseCase) {
    return new VideoPresenter(bitmapFromUrlUseCase);
  }
}
