/*
 * Sets the presenter on a WogDiscountFragment. injectMembers does nothing, so the presenter is
 * only assigned when a caller invokes injectPresenter itself.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WogDiscountFragment_MembersInjector implements MembersInjector<WogDiscountFragment> {
  @Override
  public void injectMembers(WogDiscountFragment instance) {
    // The presenter is supplied through injectPresenter.
  }

  /**
   * Writes the argument straight into the fragment's field. A null argument is stored as it is.
   */
  public static void injectPresenter(WogDiscountFragment instance, WogDiscountPresenter presenter) {
    instance.presenter = presenter;
  }
}
