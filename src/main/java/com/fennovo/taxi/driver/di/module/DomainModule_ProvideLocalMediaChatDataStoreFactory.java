/*
 * Creates a LocalMediaChatDataStore from a Context by calling
 * DomainModule.provideLocalMediaChatDataStore. The factory keeps the module and a Context
 * provider. get() resolves the Context and delegates to the static method, which throws through
 * Preconditions if the module returns null.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore;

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
public final class DomainModule_ProvideLocalMediaChatDataStoreFactory implements Factory<LocalMediaChatDataStore> {
  public final DomainModule module;

  // Resolved on every get(), so each store is built with whatever Context the provider returns at
  // that time.
  public final Provider<Context> contextProvider;

  public DomainModule_ProvideLocalMediaChatDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalMediaChatDataStore get() {
    return provideLocalMediaChatDataStore(module, contextProvider.get());
  }

  // Static creator with the same arguments as the constructor and no other work.
  public static DomainModule_ProvideLocalMediaChatDataStoreFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocalMediaChatDataStoreFactory(module, contextProvider);
  }

  // Static form for callers that already hold a Context. The result passes through
  // Preconditions.checkNotNullFromProvides.
  public static LocalMediaChatDataStore provideLocalMediaChatDataStore(DomainModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalMediaChatDataStore(context));
  }
}
