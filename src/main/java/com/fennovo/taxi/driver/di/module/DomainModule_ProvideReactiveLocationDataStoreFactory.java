/*
 * Supplies a LocationDataStore that DomainModule builds from an Android Context. The component
 * gets a factory through create. Each get call then pulls a Context from the injected provider and
 * passes it, with the module, to the static provider method. That method asks the module for the
 * store and rejects a null result before returning it.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.datastore.location.LocationDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideReactiveLocationDataStoreFactory implements Factory<LocationDataStore> {
  public final DomainModule module;

  public final Provider<Context> contextProvider;

  public DomainModule_ProvideReactiveLocationDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataStore get() {
    // The Context is resolved again on every call, and the result is not stored, so each get
    // repeats the module call.
    return provideReactiveLocationDataStore(module, contextProvider.get());
  }

  public static DomainModule_ProvideReactiveLocationDataStoreFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideReactiveLocationDataStoreFactory(module, contextProvider);
  }

  public static LocationDataStore provideReactiveLocationDataStore(DomainModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactiveLocationDataStore(context));
  }
}
