/*
 * A Dagger factory for CarTypesRepositoryImpl. get() asks the field-held provider for a
 * RemoteCarTypesDataStore each time it runs. It then builds the repository through the static
 * newInstance, which also accepts a store supplied directly.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.carTypes.RemoteCarTypesDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CarTypesRepositoryImpl_Factory implements Factory<CarTypesRepositoryImpl> {
  public Provider<RemoteCarTypesDataStore> remoteCarTypesDataStoreProvider;

  @Override
  public CarTypesRepositoryImpl get() {
    return newInstance(remoteCarTypesDataStoreProvider.get());
  }

  public static CarTypesRepositoryImpl newInstance(RemoteCarTypesDataStore remoteCarTypesDataStore) {
    return new CarTypesRepositoryImpl(remoteCarTypesDataStore);
  }
}
