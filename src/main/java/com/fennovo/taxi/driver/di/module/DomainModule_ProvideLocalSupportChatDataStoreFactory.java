/*
 * Creates a LocalSupportChatDataStore from a Context. The factory stores the module and a Context
 * provider, and each get() resolves the Context and delegates to the static method. That method
 * calls DomainModule.provideLocalSupportChatDataStore and throws via Preconditions on a null
 * result.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore;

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
public final class DomainModule_ProvideLocalSupportChatDataStoreFactory implements Factory<LocalSupportChatDataStore> {
  public final DomainModule module;

  // Resolved on every get() rather than at construction, so building the factory does not need a
  // Context yet.
  public final Provider<Context> contextProvider;

  public DomainModule_ProvideLocalSupportChatDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSupportChatDataStore get() {
    // Nothing is cached, so two get() calls make two module calls.
    return provideLocalSupportChatDataStore(module, contextProvider.get());
  }

  // Static creator that passes both arguments unchanged to the constructor.
  public static DomainModule_ProvideLocalSupportChatDataStoreFactory create(DomainModule module,
      Provider<Context> contextProvider) {
    return new DomainModule_ProvideLocalSupportChatDataStoreFactory(module, contextProvider);
  }

  // Static form for callers that already hold a Context. The result passes through
  // Preconditions.checkNotNullFromProvides.
  public static LocalSupportChatDataStore provideLocalSupportChatDataStore(DomainModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSupportChatDataStore(context));
  }
}
