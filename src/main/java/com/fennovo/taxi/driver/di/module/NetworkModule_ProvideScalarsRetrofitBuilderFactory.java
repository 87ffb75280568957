/*
 * Builds a Retrofit.Builder by handing a LoginDataStore and an Android Context to
 * NetworkModule.provideScalarsRetrofitBuilder. Both dependencies come from providers held in final
 * fields, which are set once in the constructor or through create(). get() resolves the login
 * store first and the context second. It then routes through the static helper, so the module
 * result is null-checked in one place.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.datastore.login.LoginDataStore;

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
public final class NetworkModule_ProvideScalarsRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public final Provider<LoginDataStore> loginDataStoreProvider;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideScalarsRetrofitBuilderFactory(NetworkModule module,
      Provider<LoginDataStore> loginDataStoreProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideScalarsRetrofitBuilder(module, loginDataStoreProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideScalarsRetrofitBuilderFactory create(NetworkModule module,
      Provider<LoginDataStore> loginDataStoreProvider, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideScalarsRetrofitBuilderFactory(module, loginDataStoreProvider, contextProvider);
  }

  public static Retrofit.Builder provideScalarsRetrofitBuilder(NetworkModule instance,
      LoginDataStore loginDataStore, Context context) {
    // A null builder from the module fails here with NullPointerException instead of reaching any
    // consumer of the builder.
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsRetrofitBuilder(loginDataStore, context));
  }
}
