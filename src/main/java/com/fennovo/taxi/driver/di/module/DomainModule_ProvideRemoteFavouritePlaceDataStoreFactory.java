/*
 * Supplies a RemoteFavouritePlaceDataStore from DomainModule, backed by a V4RetrofitService.
 * create or the constructor records the module and the service provider. Each get resolves the
 * service and passes it to the static method, which asks the module for the store and rejects
 * null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.favouriteplaces.RemoteFavouritePlaceDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory implements Factory<RemoteFavouritePlaceDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteFavouritePlaceDataStore get() {
    // No result is cached here, so every get resolves the service and invokes the module method
    // once more.
    return provideRemoteFavouritePlaceDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory create(
      DomainModule module, Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory(module, serviceProvider);
  }

  public static RemoteFavouritePlaceDataStore provideRemoteFavouritePlaceDataStore(
      DomainModule instance, V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFavouritePlaceDataStore(service));
  }
}
