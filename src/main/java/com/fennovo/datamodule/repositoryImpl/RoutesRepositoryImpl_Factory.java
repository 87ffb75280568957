/*
 * A Dagger factory for RoutesRepositoryImpl. get() takes a RemoteRoutesDataStore from the provider
 * field and passes it to newInstance, which creates the repository.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RoutesRepositoryImpl_Factory implements Factory<RoutesRepositoryImpl> {
  public Provider<RemoteRoutesDataStore> remoteRoutesDataStoreProvider;

  @Override
  public RoutesRepositoryImpl get() {
    return newInstance(remoteRoutesDataStoreProvider.get());
  }

  public static RoutesRepositoryImpl newInstance(
      RemoteRoutesDataStore remoteRoutesDataStore) {
    return new RoutesRepositoryImpl(remoteRoutesDataStore);
  }
}
