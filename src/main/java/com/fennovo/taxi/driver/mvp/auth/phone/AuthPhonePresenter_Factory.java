/*
 * Supplies AuthPhonePresenter objects that have no dependencies: get() and newInstance both call
 * the no-argument constructor, giving a new presenter on each call.
 */
package com.fennovo.taxi.driver.mvp.auth.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthPhonePresenter_Factory implements Factory<AuthPhonePresenter> {
  public AuthPhonePresenter_Factory() {
  }

  public static AuthPhonePresenter newInstance() {
    return new AuthPhonePresenter();
  }

  @Override
  public AuthPhonePresenter get() {
    return newInstance();
  }

  // One shared factory object, which works because the factory holds no state.
  public static final class InstanceHolder {
    public static final AuthPhonePresenter_Factory INSTANCE = new AuthPhonePresenter_Factory();
  }
}
