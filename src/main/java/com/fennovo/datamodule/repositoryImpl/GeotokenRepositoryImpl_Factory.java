/*
 * A Dagger factory for GeotokenRepositoryImpl, which takes two GeotokenDataStore instances. get()
 * reads the primary and secondary providers from public fields and passes them to newInstance in
 * that order.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeotokenRepositoryImpl_Factory implements Factory<GeotokenRepositoryImpl> {
  public Provider<GeotokenDataStore> primaryGeotokenDataStoreProvider;

  public Provider<GeotokenDataStore> secondaryGeotokenDataStoreProvider;

  @Override
  public GeotokenRepositoryImpl get() {
    // Both providers return the same type, so only position sets the roles: the first result
    // becomes primaryDataStore and the second secondaryDataStore.
    return newInstance(
        primaryGeotokenDataStoreProvider.get(), secondaryGeotokenDataStoreProvider.get());
  }

  public static GeotokenRepositoryImpl newInstance(
      GeotokenDataStore primaryDataStore, GeotokenDataStore secondaryDataStore) {
    return new GeotokenRepositoryImpl(primaryDataStore, secondaryDataStore);
  }
}
