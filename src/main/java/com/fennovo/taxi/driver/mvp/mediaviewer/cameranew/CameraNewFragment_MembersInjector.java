/*
 * Puts a CameraNewPresenter into a CameraNewFragment: injectMembers takes one presenter from
 * presenterProvider and hands it to injectPresenter, which writes the fragment's presenter field.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.cameranew;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CameraNewFragment_MembersInjector implements MembersInjector<CameraNewFragment> {
  /**
   * Starts null and no constructor sets it, so assign it before injectMembers runs.
   */
  public Provider<CameraNewPresenter> presenterProvider;

  @Override
  public void injectMembers(CameraNewFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraNewFragment instance, CameraNewPresenter presenter) {
    instance.presenter = presenter;
  }
}
