/*
 * A Dagger factory for DestinationsRepositoryImpl. The constructor or create() captures a provider
 * of EditDestinationsDataStore in a final field. Every get() call pulls a store from that provider
 * and builds a repository through the static proxy method.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DestinationsRepositoryImpl_Factory implements Factory<DestinationsRepositoryImpl> {
  public final Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider;

  public DestinationsRepositoryImpl_Factory(
      Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider) {
    this.editDestinationsDataStoreProvider = editDestinationsDataStoreProvider;
  }

  @Override
  public DestinationsRepositoryImpl get() {
    return newDestinationsRepositoryImpl(editDestinationsDataStoreProvider.get());
  }

  /**
   * Only stores the provider and does not call it, so no EditDestinationsDataStore is requested
   * until get() runs.
   */
  public static DestinationsRepositoryImpl_Factory create(
      Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider) {
    return new DestinationsRepositoryImpl_Factory(editDestinationsDataStoreProvider);
  }

  /** Proxies {@link DestinationsRepositoryImpl#DestinationsRepositoryImpl(EditDestinationsDataStore)}. */
  public static DestinationsRepositoryImpl newDestinationsRepositoryImpl(
      EditDestinationsDataStore editDestinationsDataStore) {
    return new DestinationsRepositoryImpl(editDestinationsDataStore);
  }
}
