/*
 * Sets the presenter field on the registration-code fragment. injectMembers does nothing, so the
 * field is filled only when a caller passes the fragment and the presenter to the static
 * injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OkkoRegistrationCodeDiscountFragment_MembersInjector implements MembersInjector<OkkoRegistrationCodeDiscountFragment> {
  @Override
  public void injectMembers(OkkoRegistrationCodeDiscountFragment instance) {
    // Fields are set through the static inject methods.
  }

    public static void injectPresenter(OkkoRegistrationCodeDiscountFragment okkoRegistrationCodeDiscountFragment, OkkoRegistrationCodeDiscountPresenter okkoRegistrationCodeDiscountPresenter) {
        okkoRegistrationCodeDiscountFragment.presenter = okkoRegistrationCodeDiscountPresenter;
    }
}
