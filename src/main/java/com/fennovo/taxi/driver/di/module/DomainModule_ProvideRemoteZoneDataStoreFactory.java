/*
 * Hands out a RemoteZoneDataStore made by DomainModule.provideRemoteZoneDataStore from a
 * V4RetrofitService. The stored provider is resolved afresh on every get(). The static helper then
 * calls the module and throws NullPointerException if the module returned null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.zone.RemoteZoneDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteZoneDataStoreFactory implements Factory<RemoteZoneDataStore> {
  /**
   * The same module object serves every get(), so any state it holds carries across calls.
   */
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteZoneDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteZoneDataStore get() {
    return provideRemoteZoneDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteZoneDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteZoneDataStoreFactory(module, serviceProvider);
  }

  public static RemoteZoneDataStore provideRemoteZoneDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteZoneDataStore(service));
  }
}
