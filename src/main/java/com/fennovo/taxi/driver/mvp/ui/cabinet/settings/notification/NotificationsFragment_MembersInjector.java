/*
 * Injects a NotificationPresenter into a NotificationsFragment: the constructor keeps the
 * provider, and injectMembers fetches a presenter and assigns it through the static
 * injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<NotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Calls get anew for each injection; the provider decides whether the same presenter comes
    // back.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationsFragment instance,
      NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
