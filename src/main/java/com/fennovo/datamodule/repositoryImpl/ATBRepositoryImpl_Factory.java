/*
 * A Dagger factory for ATBRepositoryImpl. get() takes a RemoteATBDataStore from the provider held
 * in the public field and passes it to newInstance. Callers that already have a store can call
 * newInstance directly.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.atb.RemoteATBDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ATBRepositoryImpl_Factory implements Factory<ATBRepositoryImpl> {
  public Provider<RemoteATBDataStore> remoteATBDataStoreProvider;

  @Override
  public ATBRepositoryImpl get() {
    return newInstance(remoteATBDataStoreProvider.get());
  }

  public static ATBRepositoryImpl newInstance(RemoteATBDataStore remoteATBDataStore) {
    return new ATBRepositoryImpl(remoteATBDataStore);
  }
}
