/*
 * Supplies a GeotokenDataStore built by DomainModule from two services, a V4RetrofitService and a
 * GeocodingRetrofitService, each held behind its own provider. get resolves both services and
 * passes them, with the module, to the static provider method. That method makes the module call
 * and null-checks the store before returning it. Keep the parameter order the same across the
 * constructor, create and both provider methods.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore;
import com.fennovo.datamodule.services.GeocodingRetrofitService;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteGeotokenDataStoreFactory implements Factory<GeotokenDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> v4ServiceProvider;

  public final Provider<GeocodingRetrofitService> geocodingServiceProvider;

  public DomainModule_ProvideRemoteGeotokenDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> v4ServiceProvider,
      Provider<GeocodingRetrofitService> geocodingServiceProvider) {
    this.module = module;
    this.v4ServiceProvider = v4ServiceProvider;
    this.geocodingServiceProvider = geocodingServiceProvider;
  }

  @Override
  public GeotokenDataStore get() {
    // Java evaluates arguments from left to right, so the V4 service is resolved before the
    // geocoding service. If either provider throws, the module method is never called.
    return provideRemoteGeotokenDataStore(module, v4ServiceProvider.get(), geocodingServiceProvider.get());
  }

  public static DomainModule_ProvideRemoteGeotokenDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> v4ServiceProvider, Provider<GeocodingRetrofitService> geocodingServiceProvider) {
    return new DomainModule_ProvideRemoteGeotokenDataStoreFactory(module, v4ServiceProvider, geocodingServiceProvider);
  }

  public static GeotokenDataStore provideRemoteGeotokenDataStore(DomainModule instance,
      V4RetrofitService v4Service, GeocodingRetrofitService geocodingService) {
    // The two services reach the module in the same order as in the parameter list, V4 first and
    // geocoding second, and the store the module returns must not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteGeotokenDataStore(v4Service, geocodingService));
  }
}
