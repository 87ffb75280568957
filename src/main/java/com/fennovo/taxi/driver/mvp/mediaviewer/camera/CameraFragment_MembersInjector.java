/*
 * Gives a CameraFragment its presenter. injectMembers does nothing, so the static injectPresenter
 * call is what sets the field.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  @Override
  public void injectMembers(CameraFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(CameraFragment instance, CameraPresenter presenter) {
    // A plain assignment that replaces any existing presenter.
    instance.presenter = presenter;
  }

}
