/*
 * A Dagger factory for ProposalRepositoryImpl. The constructor or create() fixes a
 * RemoteProposalDataStore provider in a final field. Every get() takes a store from it and builds
 * the repository through the static proxy method.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.proposal.RemoteProposalDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProposalRepositoryImpl_Factory implements Factory<ProposalRepositoryImpl> {
  public final Provider<RemoteProposalDataStore> remoteProposalDataStoreProvider;

  /**
   * Keeps the provider without calling it, so no store is requested when the factory is built.
   */
  public ProposalRepositoryImpl_Factory(
      Provider<RemoteProposalDataStore> remoteProposalDataStoreProvider) {
    this.remoteProposalDataStoreProvider = remoteProposalDataStoreProvider;
  }

  @Override
  public ProposalRepositoryImpl get() {
    return newProposalRepositoryImpl(remoteProposalDataStoreProvider.get());
  }

  /**
   * A static alternative to the constructor with the same single provider argument.
   */
  public static ProposalRepositoryImpl_Factory create(
      Provider<RemoteProposalDataStore> remoteProposalDataStoreProvider) {
    return new ProposalRepositoryImpl_Factory(remoteProposalDataStoreProvider);
  }

  /** Proxies {@link ProposalRepositoryImpl#ProposalRepositoryImpl(RemoteProposalDataStore)}. */
  public static ProposalRepositoryImpl newProposalRepositoryImpl(
      RemoteProposalDataStore remoteProposalDataStore) {
    return new ProposalRepositoryImpl(remoteProposalDataStore);
  }
}
