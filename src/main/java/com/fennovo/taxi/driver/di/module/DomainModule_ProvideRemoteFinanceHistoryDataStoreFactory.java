/*
 * Supplies a RemoteFinanceHistoryDataStore from DomainModule, using a V4RetrofitService drawn from
 * an injected provider. get turns the provider into a service instance and hands it to the static
 * method. That method performs the module call inside a non-null check.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.acquiring.finance.RemoteFinanceHistoryDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory implements Factory<RemoteFinanceHistoryDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteFinanceHistoryDataStore get() {
    return provideRemoteFinanceHistoryDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory create(
      DomainModule module, Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory(module, serviceProvider);
  }

  public static RemoteFinanceHistoryDataStore provideRemoteFinanceHistoryDataStore(
      DomainModule instance, V4RetrofitService service) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of passing null on to whoever asked for the store.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFinanceHistoryDataStore(service));
  }
}
