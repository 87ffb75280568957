/*
 * Assembles a LocaleStringsDataStore from three inputs: SharedPreferences, an AssetManager and a
 * LocaleDataDao. get() asks each provider in turn and passes the module and the three results to
 * the static method. That method calls DomainModule.provideLocalLocaleStringsDataStore and throws
 * if it returns null.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.fennovo.datamodule.datastore.internationalization.LocaleStringsDataStore;
import com.fennovo.datamodule.db.dao.LocaleDataDao;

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
public final class DomainModule_ProvideLocalLocaleStringsDataStoreFactory implements Factory<LocaleStringsDataStore> {
  // Final, so a factory always delegates to the same module instance.
  public final DomainModule module;

  // Each of the three providers is consulted once per get(), and nothing is cached between calls.
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<LocaleDataDao> daoProvider;

  public DomainModule_ProvideLocalLocaleStringsDataStoreFactory(DomainModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AssetManager> assetManagerProvider, Provider<LocaleDataDao> daoProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocaleStringsDataStore get() {
    // Providers are called left to right: preferences, then asset manager, then DAO. If any of
    // them throws, the build stops before the module is reached.
    return provideLocalLocaleStringsDataStore(module, preferencesProvider.get(), assetManagerProvider.get(), daoProvider.get());
  }

  // Static creator taking the same four arguments, in the same order, as the constructor.
  public static DomainModule_ProvideLocalLocaleStringsDataStoreFactory create(DomainModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AssetManager> assetManagerProvider, Provider<LocaleDataDao> daoProvider) {
    return new DomainModule_ProvideLocalLocaleStringsDataStoreFactory(module, preferencesProvider, assetManagerProvider, daoProvider);
  }

  // Static form for callers that already hold all three dependencies. The module's result passes
  // through Preconditions.checkNotNullFromProvides.
  public static LocaleStringsDataStore provideLocalLocaleStringsDataStore(DomainModule instance,
      SharedPreferences preferences, AssetManager assetManager, LocaleDataDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalLocaleStringsDataStore(preferences, assetManager, dao));
  }
}
