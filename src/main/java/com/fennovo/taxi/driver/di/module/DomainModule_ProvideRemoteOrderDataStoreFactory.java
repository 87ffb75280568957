/*
 * Supplies a RemoteOrderDataStore that DomainModule builds from a V4RetrofitService. get resolves
 * the service from the stored provider and passes it to the static method. That method makes the
 * module call and lets no null result through.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteOrderDataStoreFactory implements Factory<RemoteOrderDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteOrderDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteOrderDataStore get() {
    return provideRemoteOrderDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteOrderDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteOrderDataStoreFactory(module, serviceProvider);
  }

  public static RemoteOrderDataStore provideRemoteOrderDataStore(DomainModule instance,
      V4RetrofitService service) {
    // A null return from the module method ends in a NullPointerException from
    // checkNotNullFromProvides rather than reaching the caller of get.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteOrderDataStore(service));
  }
}
