/*
 * Produces a LocalFavouritePlaceDataStore from a V4RetrofitService. get() takes a service from the
 * provider, then hands the module and service to the static method. That method calls
 * DomainModule.provideLocalFavouritePlaceDataStore and throws on a null result via Preconditions.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.favouriteplaces.LocalFavouritePlaceDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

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
public final class DomainModule_ProvideLocalFavouritePlaceDataStoreFactory implements Factory<LocalFavouritePlaceDataStore> {
  public final DomainModule module;

  // Queried on each get() rather than at construction, so the service is resolved only when a
  // store is requested.
  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideLocalFavouritePlaceDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocalFavouritePlaceDataStore get() {
    // Nothing here caches the result, so each call may produce a new store.
    return provideLocalFavouritePlaceDataStore(module, serviceProvider.get());
  }

  // Static creator that only calls the constructor with the same two arguments.
  public static DomainModule_ProvideLocalFavouritePlaceDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideLocalFavouritePlaceDataStoreFactory(module, serviceProvider);
  }

  // Static form for callers that already hold the service. The module's result passes through
  // Preconditions.checkNotNullFromProvides.
  public static LocalFavouritePlaceDataStore provideLocalFavouritePlaceDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalFavouritePlaceDataStore(service));
  }
}
