/*
 * Gives an AddPaymentCardFragment its presenter. Because injectMembers sets nothing, the static
 * injectPresenter call is the only path that assigns the field.
 */
package com.fennovo.taxi.driver.mvp.finance.paymentcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddPaymentCardFragment_MembersInjector implements MembersInjector<AddPaymentCardFragment> {
  @Override
  public void injectMembers(AddPaymentCardFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(AddPaymentCardFragment instance, AddPaymentCardPresenter presenter) {
    // Overwrites whatever presenter the fragment held; null is stored as given.
    instance.presenter = presenter;
  }

}
