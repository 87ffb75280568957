/*
 * Produces a Retrofit instance from NetworkModule.provideV4Retrofit, given a Retrofit.Builder and
 * an OkHttpClient taken from providers. It has the same shape as the plain V4 factory but calls a
 * different module method. create() and the constructor take identical arguments and build the
 * same object.
 */
package com.fennovo.taxi.driver.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideV4EndpointRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideV4EndpointRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideV4EndpointRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideV4EndpointRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideV4EndpointRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideV4EndpointRetrofit(NetworkModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    // Static, so it can be called without a factory instance; the module result passes through
    // checkNotNullFromProvides, which throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideV4Retrofit(builder, client));
  }
}
