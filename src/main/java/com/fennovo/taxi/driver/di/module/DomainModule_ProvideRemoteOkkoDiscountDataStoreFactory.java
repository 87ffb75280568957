/*
 * Supplies a RemoteOkkoDiscountDataStore from DomainModule, built on a V4RetrofitService. create
 * or the constructor records the module and the service provider. Each get resolves the service
 * and forwards it to the static method, which asks the module for the store and rejects null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.discounts.okko.RemoteOkkoDiscountDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory implements Factory<RemoteOkkoDiscountDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteOkkoDiscountDataStore get() {
    // The service is resolved fresh on each call, and nothing from an earlier call is kept in the
    // factory.
    return provideRemoteOkkoDiscountDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory(module, serviceProvider);
  }

  public static RemoteOkkoDiscountDataStore provideRemoteOkkoDiscountDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteOkkoDiscountDataStore(service));
  }
}
