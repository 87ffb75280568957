/*
 * Supplies a LocaleDataStore from DomainModule.provideLocalLocaleDataStore, a module method with
 * no arguments. get() forwards to the static method, which wraps the result in a Preconditions
 * null check.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.language.LocaleDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideLocalLocaleDataStoreFactory implements Factory<LocaleDataStore> {
  // Another factory in this package also yields LocaleDataStore, from provideCacheLocaleDataStore;
  // this one calls provideLocalLocaleDataStore instead.
  public final DomainModule module;

  public DomainModule_ProvideLocalLocaleDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public LocaleDataStore get() {
    return provideLocalLocaleDataStore(module);
  }

  // Static creator that only wraps the constructor.
  public static DomainModule_ProvideLocalLocaleDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalLocaleDataStoreFactory(module);
  }

  // Static form usable without a factory instance. The result passes through Preconditions.checkNotNullFromProvides.
  public static LocaleDataStore provideLocalLocaleDataStore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalLocaleDataStore());
  }
}
