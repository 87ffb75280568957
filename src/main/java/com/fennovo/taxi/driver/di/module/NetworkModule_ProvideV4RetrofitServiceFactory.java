/*
 * Creates a V4RetrofitService by giving the Retrofit from retrofitProvider to
 * NetworkModule.provideV4Service. Each get() call asks the provider again and calls the module
 * method again, and the class holds no cached service.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.services.V4RetrofitService;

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
public final class NetworkModule_ProvideV4RetrofitServiceFactory implements Factory<V4RetrofitService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideV4RetrofitServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public V4RetrofitService get() {
    return provideV4RetrofitService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideV4RetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideV4RetrofitServiceFactory(module, retrofitProvider);
  }

  public static V4RetrofitService provideV4RetrofitService(NetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when provideV4Service returns null, so a missing service
    // surfaces at lookup time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideV4Service(retrofit));
  }
}
