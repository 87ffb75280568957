/*
 * Turns a Retrofit instance into a GeocodingRetrofitService by calling
 * NetworkModule.provideGeocodingService. The Retrofit comes from the stored provider on every
 * get(), and the component decides which Retrofit binding fills it. The service is null-checked
 * before return.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.services.GeocodingRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideGeocodingRetrofitServiceFactory implements Factory<GeocodingRetrofitService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGeocodingRetrofitServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeocodingRetrofitService get() {
    return provideGeocodingRetrofitService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGeocodingRetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeocodingRetrofitServiceFactory(module, retrofitProvider);
  }

  /**
   * The helper is named for a Retrofit service but calls provideGeocodingService; keep the two
   * names matched when renaming.
   */
  public static GeocodingRetrofitService provideGeocodingRetrofitService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingService(retrofit));
  }
}
