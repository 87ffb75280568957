/*
 * Creates a PushDataStore from a Context via DomainModule.providePushDataStore. get() resolves a
 * Context from the provider on each call and hands it with the module to the static method. That
 * method turns a null result into an exception through Preconditions.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.datastore.push.PushDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvidePushDataStoreFactory implements Factory<PushDataStore> {
  public final DomainModule module;

  // Consulted only inside get(), so a factory can be built before any Context is available.
  public final Provider<Context> contextProvider;

  public DomainModule_ProvidePushDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushDataStore get() {
    return providePushDataStore(module, contextProvider.get());
  }

  // Static creator that only forwards to the constructor.
  public static DomainModule_ProvidePushDataStoreFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvidePushDataStoreFactory(module, contextProvider);
  }

  // Static form for callers that already hold a Context. The result passes through
  // Preconditions.checkNotNullFromProvides.
  public static PushDataStore providePushDataStore(DomainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushDataStore(context));
  }
}
