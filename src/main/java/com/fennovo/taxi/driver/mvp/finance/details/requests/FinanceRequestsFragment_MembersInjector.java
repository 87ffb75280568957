/*
 * Hands a FinanceRequestsFragment its presenter. injectMembers writes nothing, so only the static
 * injectPresenter call fills the field.
 */
package com.fennovo.taxi.driver.mvp.finance.details.requests;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FinanceRequestsFragment_MembersInjector implements MembersInjector<FinanceRequestsFragment> {
  @Override
  public void injectMembers(FinanceRequestsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(FinanceRequestsFragment instance, FinanceRequestsPresenter presenter) {
    // A plain field write that replaces any presenter already there; a null argument is stored
    // unchanged.
    instance.presenter = presenter;
  }

}
