/*
 * Supplies a RemotePlaceDataStore from DomainModule using a GeocodingRetrofitService. get reads
 * the module and the geocoding provider from the public fields, resolves the service and passes
 * both to the static method, which calls the module and rejects null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.place.RemotePlaceDataStore;
import com.fennovo.datamodule.services.GeocodingRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemotePlaceDataStoreFactory implements Factory<RemotePlaceDataStore> {
  public DomainModule module;

  public Provider<GeocodingRetrofitService> geocodingServiceProvider;

  @Override
  public RemotePlaceDataStore get() {
    // Whatever the two fields hold at the moment of the call is used, so both must be assigned
    // before the first get.
    return provideRemotePlaceDataStore(
                                       module, geocodingServiceProvider.get());
  }

  public static RemotePlaceDataStore provideRemotePlaceDataStore(
                                                                 DomainModule instance, GeocodingRetrofitService geocodingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePlaceDataStore(geocodingService));
  }
}
