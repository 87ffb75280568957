/*
 * A Dagger factory for PlaceRepositoryImpl. It combines a GeotokenDataStore, two Retrofit service
 * interfaces (geocoding and V4) and a LocaleDataStore. get() pulls each from its public provider
 * field and passes them to newInstance, which calls the repository constructor in the same order.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore;
import com.fennovo.datamodule.datastore.language.LocaleDataStore;
import com.fennovo.datamodule.services.GeocodingRetrofitService;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaceRepositoryImpl_Factory implements Factory<PlaceRepositoryImpl> {
  public Provider<GeotokenDataStore> geotokenDataStoreProvider;

  public Provider<GeocodingRetrofitService> geocodingRetrofitServiceProvider;

  public Provider<V4RetrofitService> v4RetrofitServiceProvider;

  public Provider<LocaleDataStore> localeDataStoreProvider;

  @Override
  public PlaceRepositoryImpl get() {
    // The four providers are called in constructor order on each get(): geotoken store, geocoding
    // service, V4 service, locale store.
    return newInstance(
        geotokenDataStoreProvider.get(),
        geocodingRetrofitServiceProvider.get(),
        v4RetrofitServiceProvider.get(),
        localeDataStoreProvider.get());
  }

  public static PlaceRepositoryImpl newInstance(
      GeotokenDataStore geotokenDataStore,
      GeocodingRetrofitService geocodingRetrofitService,
      V4RetrofitService v4RetrofitService,
      LocaleDataStore localeDataStore) {
    return new PlaceRepositoryImpl(
        geotokenDataStore, geocodingRetrofitService, v4RetrofitService, localeDataStore);
  }
}
