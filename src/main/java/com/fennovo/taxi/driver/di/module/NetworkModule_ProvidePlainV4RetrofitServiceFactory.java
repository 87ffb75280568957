/*
 * Turns a Retrofit instance from the injected provider into a V4PlainRetrofitService by passing it
 * to NetworkModule.provideV4PlainService. get() fetches the Retrofit and delegates to the static
 * helper, which can also be called directly when a module and a Retrofit are already in hand.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.services.V4PlainRetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidePlainV4RetrofitServiceFactory implements Factory<V4PlainRetrofitService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePlainV4RetrofitServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V4PlainRetrofitService get() {
    return provideV4PlainRetrofitService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePlainV4RetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePlainV4RetrofitServiceFactory(module, retrofitProvider);
  }

  public static V4PlainRetrofitService provideV4PlainRetrofitService(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideV4PlainService(retrofit));
  }
}
