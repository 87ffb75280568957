/*
 * Supplies PhotoPresenter objects, which take no dependencies: get() goes through newInstance, so
 * each call builds a new presenter.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
  @Override
  public PhotoPresenter get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when this nested class is first accessed, not when the factory class
   * loads.
   */
  public static final class InstanceHolder {
    public static final PhotoPresenter_Factory INSTANCE = new PhotoPresenter_Factory();
  }

  public static PhotoPresenter newInstance() {
    return new PhotoPresenter();
  }
}
