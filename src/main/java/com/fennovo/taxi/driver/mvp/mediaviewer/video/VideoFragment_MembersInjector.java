/*
 * Sets a VideoFragment's presenter field to a VideoPresenter: injectMembers fetches one from
 * presenterProvider, and injectPresenter does the field write and can also be called alone with a
 * presenter already at hand.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.video;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  public Provider<VideoPresenter> presenterProvider;

  @Override
  public void injectMembers(VideoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoFragment instance, VideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
