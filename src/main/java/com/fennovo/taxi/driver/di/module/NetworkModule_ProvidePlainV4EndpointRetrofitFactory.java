/*
 * Supplies a Retrofit instance by asking NetworkModule.provideV4PlainRetrofit to combine a
 * Retrofit.Builder and an OkHttpClient pulled from two providers. The instance get() and the
 * static create() are the two entry points, and both lead to the same static helper, which rejects
 * a null result.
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
public final class NetworkModule_ProvidePlainV4EndpointRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvidePlainV4EndpointRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the builder provider is queried before the
    // client provider; each call to get() asks both providers again and keeps nothing itself.
    return provideV4PlainEndpointRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvidePlainV4EndpointRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvidePlainV4EndpointRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideV4PlainEndpointRetrofit(NetworkModule instance,
      Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideV4PlainRetrofit(builder, client));
  }
}
