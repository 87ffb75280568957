/*
 * Provides the OkHttpClient that NetworkModule.provideDefaultOkHttpClient builds around a
 * HeaderInterceptor. get() resolves the interceptor provider each time, calls the module, and
 * rejects a null client.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.taxi.driver.network.interceptor.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  /**
   * The upload-service client factory below takes the same HeaderInterceptor type, so both clients
   * can be wired to one interceptor binding.
   */
  public final Provider<HeaderInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HeaderInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HeaderInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider);
  }

  /**
   * The name says provideOkHttpClient but the call goes to provideDefaultOkHttpClient; a rename of
   * the module method must update this line.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HeaderInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClient(interceptor));
  }
}
