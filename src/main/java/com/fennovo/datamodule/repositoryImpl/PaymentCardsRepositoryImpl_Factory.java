/*
 * A Dagger factory for PaymentCardsRepositoryImpl. get() draws a remote and a local payment-card
 * store from the public provider fields and builds the repository via newInstance.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.acquiring.cards.LocalPaymentCardsDataStore;
import com.fennovo.datamodule.datastore.acquiring.cards.RemotePaymentCardsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentCardsRepositoryImpl_Factory implements Factory<PaymentCardsRepositoryImpl> {
  public Provider<RemotePaymentCardsDataStore> remotePaymentCardsDataStoreProvider;

  public Provider<LocalPaymentCardsDataStore> localPaymentCardsDataStoreProvider;

  @Override
  public PaymentCardsRepositoryImpl get() {
    // The remote store goes first and the local store second, the order newInstance and the
    // repository constructor expect.
    return newInstance(
        remotePaymentCardsDataStoreProvider.get(), localPaymentCardsDataStoreProvider.get());
  }

  public static PaymentCardsRepositoryImpl newInstance(
      RemotePaymentCardsDataStore remotePaymentCardsDataStore,
      LocalPaymentCardsDataStore localPaymentCardsDataStore) {
    return new PaymentCardsRepositoryImpl(
        remotePaymentCardsDataStore, localPaymentCardsDataStore);
  }
}
