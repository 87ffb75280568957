/*
 * Obtains a ZoneDao from RoomModule.provideZoneDao, passing a Context that get() pulls from
 * contextProvider on each call. The static helper wraps the module call in
 * checkNotNullFromProvides, so a null DAO stops with NullPointerException.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.db.dao.ZoneDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideZoneDaoFactory implements Factory<ZoneDao> {
  public final RoomModule module;

  public final Provider<Context> contextProvider;

  // Both fields are final and assigned here, so a factory's module and provider never change after
  // it is built.
  public RoomModule_ProvideZoneDaoFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZoneDao get() {
    return provideZoneDao(module, contextProvider.get());
  }

  public static RoomModule_ProvideZoneDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideZoneDaoFactory(module, contextProvider);
  }

  public static ZoneDao provideZoneDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideZoneDao(context));
  }
}
