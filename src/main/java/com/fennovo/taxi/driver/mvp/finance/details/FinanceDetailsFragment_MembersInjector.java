/*
 * Dagger members injector for FinanceDetailsFragment whose injectMembers does nothing, so the
 * presenter field is set only when injectPresenter is called with the fragment and a
 * FinanceDetailsPresenter.
 */
package com.fennovo.taxi.driver.mvp.finance.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinanceDetailsFragment_MembersInjector implements MembersInjector<FinanceDetailsFragment> {
  @Override
  public void injectMembers(FinanceDetailsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public FinanceDetailsFragment_MembersInjector() {
  }

  public static void injectPresenter(FinanceDetailsFragment instance, FinanceDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
