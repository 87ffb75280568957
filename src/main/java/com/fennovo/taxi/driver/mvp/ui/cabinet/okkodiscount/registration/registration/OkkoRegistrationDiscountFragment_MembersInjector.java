/*
 * Sets the presenter field on the registration fragment. injectMembers does nothing, so the field
 * is filled only when a caller passes the fragment and the presenter to the static
 * injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OkkoRegistrationDiscountFragment_MembersInjector implements MembersInjector<OkkoRegistrationDiscountFragment> {
  @Override
  public void injectMembers(OkkoRegistrationDiscountFragment instance) {
    // Fields are set through the static inject methods.
  }

    public static void injectPresenter(OkkoRegistrationDiscountFragment okkoRegistrationDiscountFragment, OkkoRegistrationDiscountPresenter okkoRegistrationDiscountPresenter) {
        okkoRegistrationDiscountFragment.presenter = okkoRegistrationDiscountPresenter;
    }
}
