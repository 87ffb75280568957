/*
 * Fills a ButtonListDialogFragment's presenter field with an ActionButtonPresenter: injectMembers
 * takes one from presenterProvider, and injectPresenter writes it into the fragment.
 */
package com.fennovo.taxi.driver.mvp.order.actions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ButtonListDialogFragment_MembersInjector implements MembersInjector<ButtonListDialogFragment> {
  /**
   * Starts null, so set it before calling injectMembers.
   */
  public Provider<ActionButtonPresenter> presenterProvider;

  @Override
  public void injectMembers(ButtonListDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ButtonListDialogFragment instance, ActionButtonPresenter presenter) {
    instance.presenter = presenter;
  }
}
