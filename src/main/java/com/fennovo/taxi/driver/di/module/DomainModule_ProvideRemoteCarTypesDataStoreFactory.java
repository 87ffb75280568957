/*
 * Supplies a RemoteCarTypesDataStore through DomainModule, using a V4RetrofitService taken from an
 * injected provider. get resolves the service and delegates to the static method, which performs
 * the module call under a non-null check.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.carTypes.RemoteCarTypesDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteCarTypesDataStoreFactory implements Factory<RemoteCarTypesDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteCarTypesDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCarTypesDataStore get() {
    return provideRemoteCarTypesDataStore(module, serviceProvider.get());
  }

  /**
   * create does the same as the constructor and calls neither the module nor the provider.
   * Building a factory therefore creates no service or store until get is invoked.
   */
  public static DomainModule_ProvideRemoteCarTypesDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteCarTypesDataStoreFactory(module, serviceProvider);
  }

  public static RemoteCarTypesDataStore provideRemoteCarTypesDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCarTypesDataStore(service));
  }
}
