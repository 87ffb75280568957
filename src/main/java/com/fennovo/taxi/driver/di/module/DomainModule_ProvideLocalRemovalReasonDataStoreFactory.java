/*
 * Supplies a LocalRemovalReasonDataStore from DomainModule.provideLocalRemovalReasonDataStore,
 * which needs no arguments. The factory holds only the module, and get() forwards to the static
 * method that adds the null check.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore;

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
public final class DomainModule_ProvideLocalRemovalReasonDataStoreFactory implements Factory<LocalRemovalReasonDataStore> {
  // Final and set once in the constructor, so a factory always delegates to the same module.
  public final DomainModule module;

  public DomainModule_ProvideLocalRemovalReasonDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public LocalRemovalReasonDataStore get() {
    return provideLocalRemovalReasonDataStore(module);
  }

  // Static creator that only calls the constructor.
  public static DomainModule_ProvideLocalRemovalReasonDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalRemovalReasonDataStoreFactory(module);
  }

  // The module's result passes through Preconditions.checkNotNullFromProvides before return.
  public static LocalRemovalReasonDataStore provideLocalRemovalReasonDataStore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRemovalReasonDataStore());
  }
}
