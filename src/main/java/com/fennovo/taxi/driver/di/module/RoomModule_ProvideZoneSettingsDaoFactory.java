/*
 * Yields a ZoneSettingsDao from RoomModule.provideZoneSettingsDao, with a Context supplied by
 * contextProvider. The factory keeps its module and provider in final fields; get() resolves the
 * context and forwards to the static helper, which null-checks the DAO before returning it.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.db.dao.ZoneSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideZoneSettingsDaoFactory implements Factory<ZoneSettingsDao> {
  public final RoomModule module;

  public final Provider<Context> contextProvider;

  public RoomModule_ProvideZoneSettingsDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZoneSettingsDao get() {
    return provideZoneSettingsDao(module, contextProvider.get());
  }

  public static RoomModule_ProvideZoneSettingsDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideZoneSettingsDaoFactory(module, contextProvider);
  }

  public static ZoneSettingsDao provideZoneSettingsDao(RoomModule instance, Context context) {
    // Any null returned by provideZoneSettingsDao becomes a NullPointerException here, never a
    // null DAO handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideZoneSettingsDao(context));
  }
}
