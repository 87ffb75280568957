/*
 * Dagger members injector for the media support fragment. injectMembers sets nothing itself; the
 * presenter field is assigned only when injectPresenter is called.
 */
package com.fennovo.taxi.driver.mvp.supportchat.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MediaSupportFragment_MembersInjector implements MembersInjector<MediaSupportFragment> {
  @Override
  public void injectMembers(MediaSupportFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(MediaSupportFragment instance, MediaSupportPresenter presenter) {
    instance.presenter = presenter;
  }
}
