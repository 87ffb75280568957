/*
 * Supplies a LocalOrderDataStore from DomainModule.provideLocalOrderDataStore, a method with no
 * inputs. Both get() and the static method end in a Preconditions null check that throws on null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.order.LocalOrderDataStore;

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
public final class DomainModule_ProvideLocalOrderDataStoreFactory implements Factory<LocalOrderDataStore> {
  public final DomainModule module;

  public DomainModule_ProvideLocalOrderDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  // There is no caching here: each call goes back to the module, which decides whether the store
  // is shared.
  @Override
  public LocalOrderDataStore get() {
    return provideLocalOrderDataStore(module);
  }

  public static DomainModule_ProvideLocalOrderDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalOrderDataStoreFactory(module);
  }

  public static LocalOrderDataStore provideLocalOrderDataStore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalOrderDataStore());
  }
}
