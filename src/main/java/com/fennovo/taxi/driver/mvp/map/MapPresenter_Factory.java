/*
 * Creates MapPresenter instances through its no-argument constructor. get() builds a new one on
 * every call.
 */
package com.fennovo.taxi.driver.mvp.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  @Override
  public MapPresenter get() {
    return newInstance();
  }

  public static MapPresenter newInstance() {
    return new MapPresenter();
  }

  /**
   * The factory holds no state, so this single INSTANCE can serve every caller; it is created when
   * the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final MapPresenter_Factory INSTANCE = new MapPresenter_Factory();
  }
}
