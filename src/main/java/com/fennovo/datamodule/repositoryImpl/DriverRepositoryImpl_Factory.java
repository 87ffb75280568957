/*
 * A Dagger factory for DriverRepositoryImpl. get() reads a RemoteDriverDataStore from the public
 * provider field and hands it to newInstance, which wraps it in a new repository.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.driver.RemoteDriverDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DriverRepositoryImpl_Factory implements Factory<DriverRepositoryImpl> {
  public Provider<RemoteDriverDataStore> remoteDriverDataStoreProvider;

  @Override
  public DriverRepositoryImpl get() {
    return newInstance(remoteDriverDataStoreProvider.get());
  }

  public static DriverRepositoryImpl newInstance(RemoteDriverDataStore remoteDriverDataStore) {
    return new DriverRepositoryImpl(remoteDriverDataStore);
  }
}
