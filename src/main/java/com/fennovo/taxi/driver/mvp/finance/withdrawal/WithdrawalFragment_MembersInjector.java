/*
 * Supplies a WithdrawalFragment with its presenter. The empty injectMembers leaves that job to the
 * static injectPresenter method.
 */
package com.fennovo.taxi.driver.mvp.finance.withdrawal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WithdrawalFragment_MembersInjector implements MembersInjector<WithdrawalFragment> {
  @Override
  public void injectMembers(WithdrawalFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(WithdrawalFragment instance, WithdrawalPresenter presenter) {
    // A direct field write; a later call replaces the earlier presenter.
    instance.presenter = presenter;
  }

}
