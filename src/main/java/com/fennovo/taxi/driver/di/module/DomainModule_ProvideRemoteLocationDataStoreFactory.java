/*
 * Supplies a LocationDataStore from DomainModule, this time built from a V4RetrofitService, unlike
 * the reactive factory, which builds the same type from a Context. get resolves the service and
 * passes it to the static method, which calls the module and null-checks the result.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.location.LocationDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteLocationDataStoreFactory implements Factory<LocationDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteLocationDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocationDataStore get() {
    return provideRemoteLocationDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteLocationDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteLocationDataStoreFactory(module, serviceProvider);
  }

  public static LocationDataStore provideRemoteLocationDataStore(DomainModule instance,
      V4RetrofitService service) {
    // This calls provideRemoteLocationDataStore on the module, not
    // provideReactiveLocationDataStore. Which of the two serves a given injection point depends on
    // how the component binds them.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteLocationDataStore(service));
  }
}
