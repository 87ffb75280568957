/*
 * Builds a LocalZoneDataStore from a ZoneDao and a ZoneSettingsDao. get() pulls one DAO from each
 * provider and passes them with the module to the static method. That method calls
 * DomainModule.provideLocalZoneDataStore and throws via Preconditions if the module returns null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.db.dao.ZoneDao;
import com.fennovo.datamodule.db.dao.ZoneSettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideLocalZoneDataStoreFactory implements Factory<LocalZoneDataStore> {
  public final DomainModule module;

  public final Provider<ZoneDao> daoProvider;

  // The two providers have different generic types, so passing them to the constructor in swapped
  // order does not compile.
  public final Provider<ZoneSettingsDao> settingsDaoProvider;

  public DomainModule_ProvideLocalZoneDataStoreFactory(DomainModule module,
      Provider<ZoneDao> daoProvider, Provider<ZoneSettingsDao> settingsDaoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public LocalZoneDataStore get() {
    // The zone DAO is requested before the settings DAO, so if the first provider throws, the
    // second is never called.
    return provideLocalZoneDataStore(module, daoProvider.get(), settingsDaoProvider.get());
  }

  // Static creator taking the constructor's three arguments in the same order.
  public static DomainModule_ProvideLocalZoneDataStoreFactory create(DomainModule module,
      Provider<ZoneDao> daoProvider, Provider<ZoneSettingsDao> settingsDaoProvider) {
    return new DomainModule_ProvideLocalZoneDataStoreFactory(module, daoProvider, settingsDaoProvider);
  }

  // Static form for callers that already hold both DAOs. The module's result passes through
  // Preconditions.checkNotNullFromProvides.
  public static LocalZoneDataStore provideLocalZoneDataStore(DomainModule instance, ZoneDao dao,
      ZoneSettingsDao settingsDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalZoneDataStore(dao, settingsDao));
  }
}
