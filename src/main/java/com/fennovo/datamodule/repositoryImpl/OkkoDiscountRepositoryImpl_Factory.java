/*
 * A Dagger factory for OkkoDiscountRepositoryImpl. get() reads a RemoteOkkoDiscountDataStore from
 * the provider field and hands it to newInstance. newInstance can also be called with a store that
 * was built elsewhere.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.discounts.okko.RemoteOkkoDiscountDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OkkoDiscountRepositoryImpl_Factory implements Factory<OkkoDiscountRepositoryImpl> {
  public Provider<RemoteOkkoDiscountDataStore> remoteOkkoDiscountDataStoreProvider;

  @Override
  public OkkoDiscountRepositoryImpl get() {
    return newInstance(remoteOkkoDiscountDataStoreProvider.get());
  }

  public static OkkoDiscountRepositoryImpl newInstance(
      RemoteOkkoDiscountDataStore remoteOkkoDiscountDataStore) {
    return new OkkoDiscountRepositoryImpl(remoteOkkoDiscountDataStore);
  }
}
