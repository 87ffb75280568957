/*
 * Supplies a RemoteWogDiscountDataStore from DomainModule, given a V4RetrofitService. get resolves
 * the service from the stored provider and passes it to the static provideRemoteDiscountDataStore.
 * That method forwards to the module and refuses a null result.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.discounts.wog.RemoteWogDiscountDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteDiscountDataStoreFactory implements Factory<RemoteWogDiscountDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteDiscountDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteWogDiscountDataStore get() {
    return provideRemoteDiscountDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteDiscountDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteDiscountDataStoreFactory(module, serviceProvider);
  }

  public static RemoteWogDiscountDataStore provideRemoteDiscountDataStore(DomainModule instance,
      V4RetrofitService service) {
    // The name of this static method leaves out Wog, but it calls the module's
    // provideRemoteWogDiscountDataStore. Look for that module method when changing how the store
    // is built.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteWogDiscountDataStore(service));
  }
}
