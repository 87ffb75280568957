/*
 * A Dagger factory for PlacesRepositoryImpl. get() takes a remote places store, a local zone store
 * and a locale store from the provider fields and forwards them, in that order, to newInstance.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.language.LocaleDataStore;
import com.fennovo.datamodule.datastore.places.RemotePlacesDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlacesRepositoryImpl_Factory implements Factory<PlacesRepositoryImpl> {
  public Provider<RemotePlacesDataStore> remotePlacesDataStoreProvider;

  public Provider<LocalZoneDataStore> localZoneDataStoreProvider;

  public Provider<LocaleDataStore> localeDataStoreProvider;

  @Override
  public PlacesRepositoryImpl get() {
    // Each of the three providers is called once per get(), and its result fills the matching
    // constructor parameter.
    return newInstance(
        remotePlacesDataStoreProvider.get(),
        localZoneDataStoreProvider.get(),
        localeDataStoreProvider.get());
  }

  public static PlacesRepositoryImpl newInstance(
      RemotePlacesDataStore remotePlacesDataStore,
      LocalZoneDataStore localZoneDataStore,
      LocaleDataStore localeDataStore) {
    return new PlacesRepositoryImpl(remotePlacesDataStore, localZoneDataStore, localeDataStore);
  }
}
