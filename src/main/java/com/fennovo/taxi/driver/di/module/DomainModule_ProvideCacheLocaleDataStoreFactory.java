/*
 * Hands out the LocaleDataStore returned by DomainModule.provideCacheLocaleDataStore, which needs
 * no other dependencies. get() and the static method both end in a Preconditions null check.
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
public final class DomainModule_ProvideCacheLocaleDataStoreFactory implements Factory<LocaleDataStore> {
  public final DomainModule module;

  public DomainModule_ProvideCacheLocaleDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  // Calls the module on every get(), so whether the same store comes back depends on the module,
  // not on this factory.
  @Override
  public LocaleDataStore get() {
    return provideCacheLocaleDataStore(module);
  }

  public static DomainModule_ProvideCacheLocaleDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideCacheLocaleDataStoreFactory(module);
  }

  public static LocaleDataStore provideCacheLocaleDataStore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheLocaleDataStore());
  }
}
