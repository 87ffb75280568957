/*
 * Creates a GeocodingHeaderInterceptor from SharedPreferences via
 * NetworkModule.provideGeocodingHeaderInterceptor. The preferences provider is asked again on each
 * get(), and the module's result is null-checked. This is the header interceptor type that the
 * geocoding OkHttpClient factory takes as its first dependency.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.driver.network.interceptor.GeocodingHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvideGeocodingHeaderInterceptorFactory implements Factory<GeocodingHeaderInterceptor> {
  public final NetworkModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_ProvideGeocodingHeaderInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GeocodingHeaderInterceptor get() {
    return provideGeocodingHeaderInterceptor(module, preferencesProvider.get());
  }

  public static NetworkModule_ProvideGeocodingHeaderInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_ProvideGeocodingHeaderInterceptorFactory(module, preferencesProvider);
  }

  /**
   * The module receives the SharedPreferences object itself and not a snapshot of its values.
   * Whatever the interceptor reads from it therefore depends on the module's use of that object.
   */
  public static GeocodingHeaderInterceptor provideGeocodingHeaderInterceptor(NetworkModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodingHeaderInterceptor(preferences));
  }
}
