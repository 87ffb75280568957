/*
 * Provides a RemoteWithdrawalDataStore whose only input is a V4RetrofitService. get() fetches the
 * service from the stored provider on each call and passes it to
 * DomainModule.provideRemoteWithdrawalDataStore. The result is checked for null before it reaches
 * the caller.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.acquiring.withdrawals.RemoteWithdrawalDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteWithdrawalDataStoreFactory implements Factory<RemoteWithdrawalDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteWithdrawalDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteWithdrawalDataStore get() {
    return provideRemoteWithdrawalDataStore(module, serviceProvider.get());
  }

  /**
   * Does the same as the constructor and keeps no cache, so each call yields a separate factory
   * wrapping the given module and provider.
   */
  public static DomainModule_ProvideRemoteWithdrawalDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteWithdrawalDataStoreFactory(module, serviceProvider);
  }

  public static RemoteWithdrawalDataStore provideRemoteWithdrawalDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteWithdrawalDataStore(service));
  }
}
