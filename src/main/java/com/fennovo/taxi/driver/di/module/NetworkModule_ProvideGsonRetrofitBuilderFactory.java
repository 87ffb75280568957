/*
 * Produces a Retrofit.Builder from a Gson, a LoginDataStore and an Android Context via
 * NetworkModule.provideGsonRetrofitBuilder. The result is a builder, not a finished Retrofit. The
 * geocoding Retrofit factory above takes a builder of this type together with an OkHttpClient.
 * get() resolves all three providers on each call and null-checks the module's output.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.fennovo.datamodule.datastore.login.LoginDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class NetworkModule_ProvideGsonRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  public final NetworkModule module;

  public final Provider<Gson> gsonProvider;

  /**
   * Building a Retrofit.Builder here requires a LoginDataStore binding, so that binding must be
   * resolvable wherever this builder is requested.
   */
  public final Provider<LoginDataStore> loginDataStoreProvider;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideGsonRetrofitBuilderFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<LoginDataStore> loginDataStoreProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The providers run in argument order: Gson, then LoginDataStore, then Context. An exception
    // from any of them skips the later ones and the module call.
    return provideGsonRetrofitBuilder(module, gsonProvider.get(), loginDataStoreProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideGsonRetrofitBuilderFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<LoginDataStore> loginDataStoreProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGsonRetrofitBuilderFactory(module, gsonProvider, loginDataStoreProvider, contextProvider);
  }

  public static Retrofit.Builder provideGsonRetrofitBuilder(NetworkModule instance, Gson gson,
      LoginDataStore loginDataStore, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonRetrofitBuilder(gson, loginDataStore, context));
  }
}
