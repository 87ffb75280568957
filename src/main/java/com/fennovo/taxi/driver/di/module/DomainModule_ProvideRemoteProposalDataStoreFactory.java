/*
 * Supplies a RemoteProposalDataStore from DomainModule, backed by a V4RetrofitService. The factory
 * keeps the module and the service provider. get resolves the service and delegates to the static
 * method, which performs the module call and refuses a null store.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.proposal.RemoteProposalDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteProposalDataStoreFactory implements Factory<RemoteProposalDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteProposalDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteProposalDataStore get() {
    return provideRemoteProposalDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteProposalDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteProposalDataStoreFactory(module, serviceProvider);
  }

  public static RemoteProposalDataStore provideRemoteProposalDataStore(DomainModule instance,
      V4RetrofitService service) {
    // Being static, this method can be called by generated code that already holds a resolved
    // service. The non-null check applies whether or not a factory instance is involved.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteProposalDataStore(service));
  }
}
