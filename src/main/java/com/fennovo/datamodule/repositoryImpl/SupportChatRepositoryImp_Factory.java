/*
 * Builds SupportChatRepositoryImp instances for Dagger from three providers: the remote chat
 * store, the local chat store and the remote support buffer store. Building the factory asks no
 * provider for anything. Each get call asks all three providers and hands the results to
 * newSupportChatRepositoryImp, which calls the repository constructor. Whether two repositories
 * share their stores therefore depends only on what the providers return.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportChatRepositoryImp_Factory implements Factory<SupportChatRepositoryImp> {
  /**
   * These are kept as providers rather than instances, so each store is fetched only when a
   * repository is built.
   */
  public final Provider<RemoteSupportChatDataStore> remoteChatDataStoreProvider;

  public final Provider<LocalSupportChatDataStore> localChatDataStoreProvider;

  public final Provider<RemoteSupportBufferDataStore> remoteSupportBufferDataStoreProvider;

  public SupportChatRepositoryImp_Factory(
      Provider<RemoteSupportChatDataStore> remoteChatDataStoreProvider,
      Provider<LocalSupportChatDataStore> localChatDataStoreProvider,
      Provider<RemoteSupportBufferDataStore> remoteSupportBufferDataStoreProvider) {
    this.remoteChatDataStoreProvider = remoteChatDataStoreProvider;
    this.localChatDataStoreProvider = localChatDataStoreProvider;
    this.remoteSupportBufferDataStoreProvider = remoteSupportBufferDataStoreProvider;
  }

  @Override
  public SupportChatRepositoryImp get() {
    // The three stores go to the constructor in its parameter order: remote chat, local chat, then
    // buffer.
    return newSupportChatRepositoryImp(remoteChatDataStoreProvider.get(),
        localChatDataStoreProvider.get(), remoteSupportBufferDataStoreProvider.get());
  }

  public static SupportChatRepositoryImp_Factory create(
      Provider<RemoteSupportChatDataStore> remoteChatDataStoreProvider,
      Provider<LocalSupportChatDataStore> localChatDataStoreProvider,
      Provider<RemoteSupportBufferDataStore> remoteSupportBufferDataStoreProvider) {
    return new SupportChatRepositoryImp_Factory(remoteChatDataStoreProvider,
        localChatDataStoreProvider, remoteSupportBufferDataStoreProvider);
  }

  /**
   * Builds the repository from stores already at hand, without any provider.
   */
  public static SupportChatRepositoryImp newSupportChatRepositoryImp(
      RemoteSupportChatDataStore remoteChatDataStore, LocalSupportChatDataStore localChatDataStore,
      RemoteSupportBufferDataStore remoteSupportBufferDataStore) {
    return new SupportChatRepositoryImp(remoteChatDataStore, localChatDataStore,
        remoteSupportBufferDataStore);
  }
}
