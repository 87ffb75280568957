/*
 * Yields a RemoteSupportBufferDataStore built from an Android Context and an OkHttpClient, with no
 * Retrofit service involved. Both inputs come from providers stored at construction. get()
 * resolves them and forwards them to DomainModule.provideRemoteSupportBufferDataStore.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class DomainModule_ProvideRemoteSupportBufferDataStoreFactory implements Factory<RemoteSupportBufferDataStore> {
  public final DomainModule module;

  public final Provider<Context> contextProvider;

  /**
   * Which OkHttpClient arrives here is decided by the binding the component wires in, not by this
   * class.
   */
  public final Provider<OkHttpClient> clientProvider;

  public DomainModule_ProvideRemoteSupportBufferDataStoreFactory(DomainModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteSupportBufferDataStore get() {
    // Java evaluates arguments left to right, so the context provider runs before the client
    // provider. An exception from either stops the data store from being built.
    return provideRemoteSupportBufferDataStore(module, contextProvider.get(), clientProvider.get());
  }

  public static DomainModule_ProvideRemoteSupportBufferDataStoreFactory create(
      DomainModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new DomainModule_ProvideRemoteSupportBufferDataStoreFactory(module, contextProvider, clientProvider);
  }

  public static RemoteSupportBufferDataStore provideRemoteSupportBufferDataStore(
      DomainModule instance, Context context, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSupportBufferDataStore(context, client));
  }
}
