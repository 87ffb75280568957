/*
 * Builds ZoneRepositoryImpl instances for Dagger from a remote and a local zone store provider.
 * Nothing is fetched until get, which asks both providers each time and passes the stores to
 * newZoneRepositoryImpl.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.datastore.zone.RemoteZoneDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ZoneRepositoryImpl_Factory implements Factory<ZoneRepositoryImpl> {
  public final Provider<RemoteZoneDataStore> remoteZoneDataStoreProvider;

  public final Provider<LocalZoneDataStore> localZoneDataStoreProvider;

  public ZoneRepositoryImpl_Factory(Provider<RemoteZoneDataStore> remoteZoneDataStoreProvider,
      Provider<LocalZoneDataStore> localZoneDataStoreProvider) {
    this.remoteZoneDataStoreProvider = remoteZoneDataStoreProvider;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
  }

  @Override
  public ZoneRepositoryImpl get() {
    // The remote store comes first and the local one second, matching the constructor. A provider
    // that returns a fresh store gives each repository its own.
    return newZoneRepositoryImpl(remoteZoneDataStoreProvider.get(), localZoneDataStoreProvider.get());
  }

  public static ZoneRepositoryImpl_Factory create(
      Provider<RemoteZoneDataStore> remoteZoneDataStoreProvider,
      Provider<LocalZoneDataStore> localZoneDataStoreProvider) {
    // Only wraps the constructor; the providers are stored here, not called.
    return new ZoneRepositoryImpl_Factory(remoteZoneDataStoreProvider, localZoneDataStoreProvider);
  }

  public static ZoneRepositoryImpl newZoneRepositoryImpl(RemoteZoneDataStore remoteZoneDataStore,
      LocalZoneDataStore localZoneDataStore) {
    return new ZoneRepositoryImpl(remoteZoneDataStore, localZoneDataStore);
  }
}
