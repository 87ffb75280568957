/*
 * Returns a NotificationsDao from RoomModule.provideNotificationsDao using a Context from
 * contextProvider, and null-checks the result.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.db.dao.NotificationsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideNotificationsDaoFactory implements Factory<NotificationsDao> {
  // The class declares no constructor, so module and contextProvider start as null and must be
  // assigned before get() is called.
  public RoomModule module;

  public Provider<Context> contextProvider;

  @Override
  public NotificationsDao get() {
    return provideNotificationsDao(module, contextProvider.get());
  }

  public static NotificationsDao provideNotificationsDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsDao(context));
  }
}
