/*
 * Supplies a RemoteAccountDataStore from DomainModule, backed by a V4RetrofitService. The
 * constructor or create only stores the module and the service provider. The service is resolved
 * only when get runs, and then goes to the static provider method, which calls the module and
 * null-checks its answer.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.acquiring.account.RemoteAccountDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteAccountDataStoreFactory implements Factory<RemoteAccountDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteAccountDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteAccountDataStore get() {
    // The service is fetched afresh on each call. Any reuse of instances has to come from the
    // provider or the module, since this factory keeps nothing between calls.
    return provideRemoteAccountDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteAccountDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteAccountDataStoreFactory(module, serviceProvider);
  }

  public static RemoteAccountDataStore provideRemoteAccountDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteAccountDataStore(service));
  }
}
