/*
 * Builds an OkHttpClient around a GeocodingHeaderInterceptor and a GeocodingResponseInterceptor by
 * passing both to NetworkModule.provideGeocodingOkHttpClient. It is a separate route from the
 * default and plain V4 client factories, which take only a HeaderInterceptor. get() resolves the
 * two interceptor providers, header first, and returns the module's client after a null check.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.taxi.driver.network.interceptor.GeocodingHeaderInterceptor;
import com.fennovo.taxi.driver.network.interceptor.GeocodingResponseInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvideGeocodingOkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  /**
   * Each get() asks this provider again, so the client gets whichever header interceptor the
   * provider's scope yields at that moment.
   */
  public final Provider<GeocodingHeaderInterceptor> headerInterceptorProvider;

  public final Provider<GeocodingResponseInterceptor> responseInterceptorProvider;

  public NetworkModule_ProvideGeocodingOkHttpClientFactory(NetworkModule module,
      Provider<GeocodingHeaderInterceptor> headerInterceptorProvider,
      Provider<GeocodingResponseInterceptor> responseInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The header interceptor is resolved before the response interceptor because Java evaluates
    // arguments left to right. The order in which OkHttp runs them is set inside the module
    // method, not by this resolution order.
    return provideGeocodingOkHttpClient(module, headerInterceptorProvider.get(), responseInterceptorProvider.get());
  }

  public static NetworkModule_ProvideGeocodingOkHttpClientFactory create(NetworkModule module,
      Provider<GeocodingHeaderInterceptor> headerInterceptorProvider,
      Provider<GeocodingResponseInterceptor> responseInterceptorProvider) {
    return new NetworkModule_ProvideGeocodingOkHttpClientFactory(module, headerInterceptorProvider, responseInterceptorProvider);
  }

  public static OkHttpClient provideGeocodingOkHttpClient(NetworkModule instance,
      GeocodingHeaderInterceptor headerInterceptor,
      GeocodingResponseInterceptor responseInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingOkHttpClient(headerInterceptor, responseInterceptor));
  }
}
