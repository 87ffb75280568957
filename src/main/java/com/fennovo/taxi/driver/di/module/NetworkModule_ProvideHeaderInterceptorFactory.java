/*
 * Returns a HeaderInterceptor from NetworkModule.provideHeaderInterceptor. The geocoding header
 * interceptor takes SharedPreferences, but this one needs no inputs, so the factory stores only
 * the module.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.taxi.driver.network.interceptor.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor(module);
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module);
  }

  /**
   * A null result from the module triggers NullPointerException here and never reaches the
   * OkHttpClient factories that take this interceptor.
   */
  public static HeaderInterceptor provideHeaderInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor());
  }
}
