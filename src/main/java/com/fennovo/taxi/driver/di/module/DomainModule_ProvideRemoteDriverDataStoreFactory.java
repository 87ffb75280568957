/*
 * Supplies a RemoteDriverDataStore that DomainModule builds from a V4RetrofitService. The factory
 * holds the module and the service provider. On get it resolves the service and routes it through
 * the static method, which calls the module and checks for null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.driver.RemoteDriverDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteDriverDataStoreFactory implements Factory<RemoteDriverDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteDriverDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteDriverDataStore get() {
    return provideRemoteDriverDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteDriverDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteDriverDataStoreFactory(module, serviceProvider);
  }

  /**
   * Being static, this method lets generated component code call the module with a service it has
   * already resolved, without a factory instance. The null check still applies on that path.
   */
  public static RemoteDriverDataStore provideRemoteDriverDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDriverDataStore(service));
  }
}
