/*
 * Dagger members injector for FinanceHistoryFragment whose injectMembers leaves the fragment
 * unchanged, so its presenter field is filled only when injectPresenter is called with a
 * FinanceHistoryPresenter instance.
 */
package com.fennovo.taxi.driver.mvp.finance.details.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinanceHistoryFragment_MembersInjector implements MembersInjector<FinanceHistoryFragment> {
  @Override
  public void injectMembers(FinanceHistoryFragment instance) {
    // Fields are set through the static inject methods.
  }

  public FinanceHistoryFragment_MembersInjector() {
  }

  public static void injectPresenter(FinanceHistoryFragment instance, FinanceHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
