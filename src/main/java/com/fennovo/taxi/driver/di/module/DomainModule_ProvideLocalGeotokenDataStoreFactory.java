/*
 * Builds a GeotokenDataStore from SharedPreferences via
 * DomainModule.provideLocalGeotokenDataStore. The factory keeps the module and a preferences
 * provider. get() reads the provider and passes both to the static method, which rejects a null
 * store with Preconditions.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.SharedPreferences;

import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore;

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
public final class DomainModule_ProvideLocalGeotokenDataStoreFactory implements Factory<GeotokenDataStore> {
  public final DomainModule module;

  // Read on every get(), so the preferences object comes from the provider at the moment a store
  // is built.
  public final Provider<SharedPreferences> preferencesProvider;

  public DomainModule_ProvideLocalGeotokenDataStoreFactory(DomainModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GeotokenDataStore get() {
    return provideLocalGeotokenDataStore(module, preferencesProvider.get());
  }

  public static DomainModule_ProvideLocalGeotokenDataStoreFactory create(DomainModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DomainModule_ProvideLocalGeotokenDataStoreFactory(module, preferencesProvider);
  }

  // Can be used without a factory when the caller already holds the preferences.
  public static GeotokenDataStore provideLocalGeotokenDataStore(DomainModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalGeotokenDataStore(preferences));
  }
}
