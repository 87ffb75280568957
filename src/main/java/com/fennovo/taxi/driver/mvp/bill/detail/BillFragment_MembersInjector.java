/*
 * Dagger members injector for BillFragment whose injectMembers does no work, so the presenter
 * reaches the fragment only when injectPresenter is called, assigning the given BillPresenter to
 * its field.
 */
package com.fennovo.taxi.driver.mvp.bill.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  @Override
  public void injectMembers(BillFragment instance) {
    // Fields are set through the static inject methods.
  }

  public BillFragment_MembersInjector() {
  }

  public static void injectPresenter(BillFragment instance, BillPresenter presenter) {
    instance.presenter = presenter;
  }
}
