/*
 * Provides an OkHttpClient from NetworkModule.provideV4PlainOkHttpClient. It takes the same
 * HeaderInterceptor input as the default client factory but calls a different module method. get()
 * resolves the interceptor and null-checks the client the module returns.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.taxi.driver.network.interceptor.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientUploadServiceFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<HeaderInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientUploadServiceFactory(NetworkModule module,
      Provider<HeaderInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientUploadService(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientUploadServiceFactory create(
      NetworkModule module, Provider<HeaderInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientUploadServiceFactory(module, interceptorProvider);
  }

  /**
   * Named for an upload service yet delegating to provideV4PlainOkHttpClient. Go by the called
   * method when judging which client this yields, and keep the two names aligned when renaming.
   */
  public static OkHttpClient provideOkHttpClientUploadService(NetworkModule instance,
      HeaderInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideV4PlainOkHttpClient(interceptor));
  }
}
