/*
 * Supplies a RemoteATBDataStore that DomainModule makes from a V4RetrofitService. get resolves the
 * service from its provider and hands it, with the module, to the static
 * provideRemoteATBDataStore. That method performs the module call and checks the result.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.atb.RemoteATBDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteATBDataStoreFactory implements Factory<RemoteATBDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteATBDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteATBDataStore get() {
    return provideRemoteATBDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteATBDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteATBDataStoreFactory(module, serviceProvider);
  }

  public static RemoteATBDataStore provideRemoteATBDataStore(DomainModule instance,
      V4RetrofitService service) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get never receives null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteATBDataStore(service));
  }
}
