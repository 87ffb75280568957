/*
 * Dagger members injector for AuthCodeFragment whose injectMembers leaves the instance untouched.
 * The presenter field gets its value only when code calls injectPresenter with a fragment and a
 * ready AuthCodePresenter.
 */
package com.fennovo.taxi.driver.mvp.auth.code;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthCodeFragment_MembersInjector implements MembersInjector<AuthCodeFragment> {
  @Override
  public void injectMembers(AuthCodeFragment instance) {
    // Fields are set through the static inject methods.
  }

  public AuthCodeFragment_MembersInjector() {
  }

  public static void injectPresenter(AuthCodeFragment instance, AuthCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
