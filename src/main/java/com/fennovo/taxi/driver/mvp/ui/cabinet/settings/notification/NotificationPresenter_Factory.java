/*
 * Creates NotificationPresenter objects that need no dependencies; get and newInstance each build
 * a new presenter per call, while InstanceHolder keeps one shared factory.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  @Override
  public NotificationPresenter get() {
    return newInstance();
  }

  public static NotificationPresenter newInstance() {
    return new NotificationPresenter();
  }

  public static final class InstanceHolder {
    public static final NotificationPresenter_Factory INSTANCE = new NotificationPresenter_Factory();
  }
}
