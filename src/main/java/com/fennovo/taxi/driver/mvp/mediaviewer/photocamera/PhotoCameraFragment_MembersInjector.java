/*
 * Puts a PhotoCameraPresenter into a PhotoCameraFragment: injectMembers takes one presenter from
 * presenterProvider and hands it to injectPresenter, which writes the fragment's presenter field.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photocamera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoCameraFragment_MembersInjector implements MembersInjector<PhotoCameraFragment> {
  /**
   * Starts null and no constructor sets it, so assign it before injectMembers runs.
   */
  public Provider<PhotoCameraPresenter> presenterProvider;

  @Override
  public void injectMembers(PhotoCameraFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoCameraFragment instance, PhotoCameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
