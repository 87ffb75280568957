/*
 * Sets the presenter on a RefillAccountFragment. injectMembers is empty, so callers rely on the
 * static injectPresenter method.
 */
package com.fennovo.taxi.driver.mvp.finance.refillaccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RefillAccountFragment_MembersInjector implements MembersInjector<RefillAccountFragment> {
  @Override
  public void injectMembers(RefillAccountFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(RefillAccountFragment instance, RefillAccountPresenter presenter) {
    // Replaces any earlier presenter; a null argument is kept as is.
    instance.presenter = presenter;
  }

}
