/*
 * Creates a PermissionPresenter that needs no dependencies; get() and newInstance both return a
 * new presenter on every call.
 */
package com.fennovo.taxi.driver.mvp.permission.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionPresenter_Factory implements Factory<PermissionPresenter> {
  @Override
  public PermissionPresenter get() {
    return newInstance();
  }

  public static PermissionPresenter newInstance() {
    return new PermissionPresenter();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory is enough because the factory holds no state.
     */
    public static final PermissionPresenter_Factory INSTANCE = new PermissionPresenter_Factory();
  }
}
