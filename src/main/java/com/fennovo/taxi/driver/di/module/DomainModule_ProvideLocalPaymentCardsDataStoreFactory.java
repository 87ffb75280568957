/*
 * Builds a LocalPaymentCardsDataStore around a PaymentCardsDao. get() takes a DAO from its
 * provider and passes it with the module to the static method. That method calls
 * DomainModule.provideLocalPaymentCardsDataStore and rejects a null result via Preconditions.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.acquiring.cards.LocalPaymentCardsDataStore;
import com.fennovo.datamodule.db.dao.PaymentCardsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideLocalPaymentCardsDataStoreFactory implements Factory<LocalPaymentCardsDataStore> {
  public final DomainModule module;

  // Asked for a DAO on every get(), so the provider, not this factory, sets the DAO's lifetime.
  public final Provider<PaymentCardsDao> daoProvider;

  public DomainModule_ProvideLocalPaymentCardsDataStoreFactory(DomainModule module,
      Provider<PaymentCardsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalPaymentCardsDataStore get() {
    // An exception from the provider propagates before the module is called.
    return provideLocalPaymentCardsDataStore(module, daoProvider.get());
  }

  // Static creator that just forwards both arguments to the constructor.
  public static DomainModule_ProvideLocalPaymentCardsDataStoreFactory create(DomainModule module,
      Provider<PaymentCardsDao> daoProvider) {
    return new DomainModule_ProvideLocalPaymentCardsDataStoreFactory(module, daoProvider);
  }

  // Static form for callers that already hold the DAO. The result passes through Preconditions.checkNotNullFromProvides.
  public static LocalPaymentCardsDataStore provideLocalPaymentCardsDataStore(DomainModule instance,
      PaymentCardsDao dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPaymentCardsDataStore(dao));
  }
}
