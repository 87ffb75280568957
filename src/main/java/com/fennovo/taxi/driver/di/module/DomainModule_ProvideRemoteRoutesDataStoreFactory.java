/*
 * Builds a RemoteRoutesDataStore from a GeocodingRetrofitService, where the neighbouring data
 * store factories take a V4RetrofitService. get() pulls the service from the stored provider and
 * hands it to DomainModule.provideRemoteRoutesDataStore through the static helper.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore;
import com.fennovo.datamodule.services.GeocodingRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteRoutesDataStoreFactory implements Factory<RemoteRoutesDataStore> {
  public final DomainModule module;

  public final Provider<GeocodingRetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteRoutesDataStoreFactory(DomainModule module,
      Provider<GeocodingRetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteRoutesDataStore get() {
    return provideRemoteRoutesDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteRoutesDataStoreFactory create(DomainModule module,
      Provider<GeocodingRetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteRoutesDataStoreFactory(module, serviceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * missing data store fails here and not at its first use.
   */
  public static RemoteRoutesDataStore provideRemoteRoutesDataStore(DomainModule instance,
      GeocodingRetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRoutesDataStore(service));
  }
}
