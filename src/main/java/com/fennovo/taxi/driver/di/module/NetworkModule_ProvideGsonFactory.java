/*
 * Returns the Gson from NetworkModule.provideGson, which takes no inputs, so only the module is
 * held. A null return fails the null check.
 */
package com.fennovo.taxi.driver.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  public final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /**
   * Each call goes to the module again, with no caching in this class.
   */
  public static Gson provideGson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
