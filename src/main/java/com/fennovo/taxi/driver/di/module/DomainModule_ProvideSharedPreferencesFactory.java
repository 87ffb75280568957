/*
 * Yields SharedPreferences obtained by passing a Context to DomainModule.provideSharedPreferences.
 * get() resolves the context on each call, and the result is null-checked before return.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final DomainModule module;

  public final Provider<Context> contextProvider;

  public DomainModule_ProvideSharedPreferencesFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DomainModule_ProvideSharedPreferencesFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module becomes an immediate NullPointerException here. It does not reach
   * consumers such as the geocoding interceptor factories below, which take SharedPreferences.
   */
  public static SharedPreferences provideSharedPreferences(DomainModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
