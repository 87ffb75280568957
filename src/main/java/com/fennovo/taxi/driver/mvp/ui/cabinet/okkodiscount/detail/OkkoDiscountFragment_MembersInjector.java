/*
 * Lets the discount fragment receive its presenter; injectMembers changes nothing, so the
 * presenter field is set only when the static injectPresenter is called.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OkkoDiscountFragment_MembersInjector implements MembersInjector<OkkoDiscountFragment> {
  @Override
  public void injectMembers(OkkoDiscountFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(OkkoDiscountFragment instance, OkkoDiscountPresenter presenter) {
    instance.presenter = presenter;
  }
}
