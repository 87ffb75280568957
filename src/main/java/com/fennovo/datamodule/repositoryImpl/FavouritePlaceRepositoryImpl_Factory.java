/*
 * A Dagger factory for FavouritePlaceRepositoryImpl, which needs a remote and a local
 * favourite-place data store. Both providers are fixed in final fields by the constructor or
 * create(). get() asks each provider for its store and passes them, remote first, to the static
 * proxy that calls the repository constructor.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.favouriteplaces.LocalFavouritePlaceDataStore;
import com.fennovo.datamodule.datastore.favouriteplaces.RemoteFavouritePlaceDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouritePlaceRepositoryImpl_Factory implements Factory<FavouritePlaceRepositoryImpl> {
  public final Provider<RemoteFavouritePlaceDataStore> remoteFavouritePlaceDataStoreProvider;

  public final Provider<LocalFavouritePlaceDataStore> localFavouritePlaceDataStoreProvider;

  /**
   * Keeps both providers unchanged; the remote provider is always the first argument, both here
   * and in create().
   */
  public FavouritePlaceRepositoryImpl_Factory(
      Provider<RemoteFavouritePlaceDataStore> remoteFavouritePlaceDataStoreProvider,
      Provider<LocalFavouritePlaceDataStore> localFavouritePlaceDataStoreProvider) {
    this.remoteFavouritePlaceDataStoreProvider = remoteFavouritePlaceDataStoreProvider;
    this.localFavouritePlaceDataStoreProvider = localFavouritePlaceDataStoreProvider;
  }

  @Override
  public FavouritePlaceRepositoryImpl get() {
    // Both providers are asked on each get(), remote before local, and their results fill the
    // constructor's two parameters in that order.
    return newFavouritePlaceRepositoryImpl(
        remoteFavouritePlaceDataStoreProvider.get(), localFavouritePlaceDataStoreProvider.get());
  }

  /**
   * A static entry point equal to the constructor, so callers can build the factory without using
   * new.
   */
  public static FavouritePlaceRepositoryImpl_Factory create(
      Provider<RemoteFavouritePlaceDataStore> remoteFavouritePlaceDataStoreProvider,
      Provider<LocalFavouritePlaceDataStore> localFavouritePlaceDataStoreProvider) {
    return new FavouritePlaceRepositoryImpl_Factory(
        remoteFavouritePlaceDataStoreProvider, localFavouritePlaceDataStoreProvider);
  }

  /** Proxies {@link FavouritePlaceRepositoryImpl#FavouritePlaceRepositoryImpl(RemoteFavouritePlaceDataStore, LocalFavouritePlaceDataStore)}. */
  public static FavouritePlaceRepositoryImpl newFavouritePlaceRepositoryImpl(
      RemoteFavouritePlaceDataStore remoteFavouritePlaceDataStore,
      LocalFavouritePlaceDataStore localFavouritePlaceDataStore) {
    return new FavouritePlaceRepositoryImpl(
        remoteFavouritePlaceDataStore, localFavouritePlaceDataStore);
  }
}
