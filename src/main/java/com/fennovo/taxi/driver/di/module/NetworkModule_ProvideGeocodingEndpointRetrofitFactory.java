/*
 * Produces a Retrofit instance through NetworkModule.provideGeocodingRetrofit, combining a
 * Retrofit.Builder and an OkHttpClient. Both come from providers held since construction. get()
 * resolves the builder before the client, because arguments are evaluated left to right. The
 * module's result is null-checked before it is returned.
 */
package com.fennovo.taxi.driver.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideGeocodingEndpointRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  /**
   * Any OkHttpClient binding of the matching type can fill this; the geocoding client factory
   * below is one source of that type.
   */
  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideGeocodingEndpointRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideGeocodingEndpointRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideGeocodingEndpointRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideGeocodingEndpointRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * The method is named for an endpoint Retrofit but delegates to provideGeocodingRetrofit, so a
   * rename on either side must keep this call in step.
   */
  public static Retrofit provideGeocodingEndpointRetrofit(NetworkModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingRetrofit(builder, client));
  }
}
