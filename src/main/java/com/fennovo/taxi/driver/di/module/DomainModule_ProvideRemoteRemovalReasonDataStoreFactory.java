/*
 * Hands a RemoteRemovalReasonDataStore to the dependency graph. It takes a V4RetrofitService from
 * its provider and passes it to DomainModule.provideRemoteRemovalReasonDataStore. The module and
 * the provider are fixed at construction. Each get() asks the provider again, calls the module
 * method again, and rejects a null result before returning it.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteRemovalReasonDataStoreFactory implements Factory<RemoteRemovalReasonDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteRemovalReasonDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The service provider is consulted on every call, so whether two data stores share one service
   * depends on how that provider is scoped.
   */
  @Override
  public RemoteRemovalReasonDataStore get() {
    return provideRemoteRemovalReasonDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteRemovalReasonDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteRemovalReasonDataStoreFactory(module, serviceProvider);
  }

  public static RemoteRemovalReasonDataStore provideRemoteRemovalReasonDataStore(
      DomainModule instance, V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRemovalReasonDataStore(service));
  }
}
