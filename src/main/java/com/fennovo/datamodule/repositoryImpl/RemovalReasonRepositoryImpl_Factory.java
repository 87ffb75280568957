/*
 * A Dagger factory for RemovalReasonRepositoryImpl. get() obtains a local and a remote
 * removal-reason store from the public provider fields and builds the repository with newInstance.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemovalReasonRepositoryImpl_Factory implements Factory<RemovalReasonRepositoryImpl> {
  public Provider<LocalRemovalReasonDataStore> localRemovalReasonDataStoreProvider;

  public Provider<RemoteRemovalReasonDataStore> remoteRemovalReasonDataStoreProvider;

  @Override
  public RemovalReasonRepositoryImpl get() {
    // The local store comes first and the remote second, the reverse of some other factories here,
    // matching this repository's constructor.
    return newInstance(
        localRemovalReasonDataStoreProvider.get(), remoteRemovalReasonDataStoreProvider.get());
  }

  public static RemovalReasonRepositoryImpl newInstance(
      LocalRemovalReasonDataStore localRemovalReasonDataStore,
      RemoteRemovalReasonDataStore remoteRemovalReasonDataStore) {
    return new RemovalReasonRepositoryImpl(
        localRemovalReasonDataStore, remoteRemovalReasonDataStore);
  }
}
