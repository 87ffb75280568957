/*
 * Supplies a RemotePlacesDataStore that DomainModule builds from two services, a V4RetrofitService
 * and a GeocodingRetrofitService, each reached through its own provider. The component makes the
 * factory with create or the constructor, which only store the module and the two providers, so
 * nothing is built then. Each get resolves both services and hands them to the static provider
 * method, which asks the module for the store and throws if it comes back null. The parameter
 * order, V4 first and then geocoding, is the same in every member and must stay that way.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.places.RemotePlacesDataStore;
import com.fennovo.datamodule.services.GeocodingRetrofitService;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemotePlacesDataStoreFactory implements Factory<RemotePlacesDataStore> {
  public final DomainModule module;

  /**
   * Holds the source of the V4 service. It is read on every get, not once at construction.
   */
  public final Provider<V4RetrofitService> v4ServiceProvider;

  /**
   * Holds the source of the geocoding service, which is likewise resolved again on each get.
   */
  public final Provider<GeocodingRetrofitService> geocodingServiceProvider;

  public DomainModule_ProvideRemotePlacesDataStoreFactory(
                                                          DomainModule module,
                                                          Provider<V4RetrofitService> v4ServiceProvider,
                                                          Provider<GeocodingRetrofitService> geocodingServiceProvider) {
    this.module = module;
    this.v4ServiceProvider = v4ServiceProvider;
    this.geocodingServiceProvider = geocodingServiceProvider;
  }

  @Override
  public RemotePlacesDataStore get() {
    // Java evaluates arguments from left to right, so the V4 service is resolved before the
    // geocoding one. If either provider throws, the module method is never reached and no store is
    // produced.
    return provideRemotePlacesDataStore(
                                        module, v4ServiceProvider.get(), geocodingServiceProvider.get());
  }

  /**
   * Works the same as the constructor and calls neither provider, which leaves service creation to
   * get.
   */
  public static DomainModule_ProvideRemotePlacesDataStoreFactory create(
                                                                        DomainModule module,
                                                                        Provider<V4RetrofitService> v4ServiceProvider,
                                                                        Provider<GeocodingRetrofitService> geocodingServiceProvider) {
    return new DomainModule_ProvideRemotePlacesDataStoreFactory(
                                                                module, v4ServiceProvider, geocodingServiceProvider);
  }

  public static RemotePlacesDataStore provideRemotePlacesDataStore(
                                                                   DomainModule instance,
                                                                   V4RetrofitService v4Service,
                                                                   GeocodingRetrofitService geocodingService) {
    // Forwards both services to the module in their given order. checkNotNullFromProvides turns a
    // null return into a NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePlacesDataStore(v4Service, geocodingService));
  }
}
