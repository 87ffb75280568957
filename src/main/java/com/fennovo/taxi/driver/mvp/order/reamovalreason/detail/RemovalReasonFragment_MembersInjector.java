/*
 * Sets a RemovalReasonFragment's presenter field to the value from presenterProvider. No
 * constructor sets that provider, so it must be assigned before injectMembers or a
 * NullPointerException follows.
 */
package com.fennovo.taxi.driver.mvp.order.reamovalreason.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RemovalReasonFragment_MembersInjector implements MembersInjector<RemovalReasonFragment> {
  public Provider<RemovalReasonPresenter> presenterProvider;

  @Override
  public void injectMembers(RemovalReasonFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RemovalReasonFragment instance,
      RemovalReasonPresenter presenter) {
    instance.presenter = presenter;
  }
}
