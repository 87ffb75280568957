/*
 * Supplies a GeocodingResponseInterceptor built from SharedPreferences through
 * NetworkModule.provideGeocodingResponseInterceptor. Like the geocoding header interceptor, it
 * takes only SharedPreferences. get() resolves them afresh and null-checks the result.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.driver.network.interceptor.GeocodingResponseInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideGeocodingResponseInterceptorFactory implements Factory<GeocodingResponseInterceptor> {
  public final NetworkModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_ProvideGeocodingResponseInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GeocodingResponseInterceptor get() {
    return provideGeocodingResponseInterceptor(module, preferencesProvider.get());
  }

  public static NetworkModule_ProvideGeocodingResponseInterceptorFactory create(
      NetworkModule module, Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_ProvideGeocodingResponseInterceptorFactory(module, preferencesProvider);
  }

  /**
   * Throws NullPointerException if the module returns null. That stops the geocoding OkHttpClient
   * from being assembled with a missing response interceptor.
   */
  public static GeocodingResponseInterceptor provideGeocodingResponseInterceptor(
      NetworkModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingResponseInterceptor(preferences));
  }
}
