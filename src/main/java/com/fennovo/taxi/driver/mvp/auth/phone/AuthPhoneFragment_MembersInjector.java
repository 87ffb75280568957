/*
 * Dagger members injector for AuthPhoneFragment whose injectMembers changes nothing, so the
 * fragment's presenter field is filled only through injectPresenter, which writes the given
 * AuthPhonePresenter straight into it.
 */
package com.fennovo.taxi.driver.mvp.auth.phone;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthPhoneFragment_MembersInjector implements MembersInjector<AuthPhoneFragment> {
  @Override
  public void injectMembers(AuthPhoneFragment instance) {
    // Fields are set through the static inject methods.
  }

  public AuthPhoneFragment_MembersInjector() {
  }

  public static void injectPresenter(AuthPhoneFragment instance, AuthPhonePresenter presenter) {
    instance.presenter = presenter;
  }
}
