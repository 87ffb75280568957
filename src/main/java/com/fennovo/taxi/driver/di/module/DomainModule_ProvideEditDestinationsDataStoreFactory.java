/*
 * Supplies an EditDestinationsDataStore by calling DomainModule.provideEditDestinationsDataStore,
 * which takes no arguments. The factory holds only the module and forwards each get() to the
 * static method.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore;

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
public final class DomainModule_ProvideEditDestinationsDataStoreFactory implements Factory<EditDestinationsDataStore> {
  // Final and set once, so a factory instance always delegates to the same module.
  public final DomainModule module;

  public DomainModule_ProvideEditDestinationsDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public EditDestinationsDataStore get() {
    return provideEditDestinationsDataStore(module);
  }

  // Static creator that does nothing beyond calling the constructor.
  public static DomainModule_ProvideEditDestinationsDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideEditDestinationsDataStoreFactory(module);
  }

  // The module's result passes through Preconditions.checkNotNullFromProvides before return.
  public static EditDestinationsDataStore provideEditDestinationsDataStore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditDestinationsDataStore());
  }
}
