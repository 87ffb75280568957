/*
 * Supplies a LocaleDataStore from DomainModule with no injected inputs. get passes only the module
 * to the static method, which calls provideRemoteLocaleDataStore and rejects a null result.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.language.LocaleDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DomainModule_ProvideRemoteLocaleDataStoreFactory implements Factory<LocaleDataStore> {
  public final DomainModule module;

  public DomainModule_ProvideRemoteLocaleDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public LocaleDataStore get() {
    return provideRemoteLocaleDataStore(module);
  }

  public static DomainModule_ProvideRemoteLocaleDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideRemoteLocaleDataStoreFactory(module);
  }

  public static LocaleDataStore provideRemoteLocaleDataStore(DomainModule instance) {
    // Since nothing is passed in, the module method alone decides how the store is built, and each
    // get repeats that call.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteLocaleDataStore());
  }
}
