/*
 * Creates CardsPresenter objects for Dagger from four payment-card use cases. get() reads one
 * value from each public raw provider, casts it to its use-case type, and passes all four to
 * newInstance, which calls the constructor. The argument order must match the constructor: status,
 * get list, delete, then fetch list.
 */
package com.fennovo.taxi.driver.mvp.finance.details.cards;

import com.dorrolor.domainmodule.usecases.acquiring.DeletePaymentCardUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.FetchPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardStatusUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsPresenter_Factory implements Factory<CardsPresenter> {
  // The constructor sets none of the four providers, so each must be assigned before get(), or
  // get() fails with a NullPointerException.
  public Provider getPaymentCardStatusUseCaseProvider;

  public Provider getPaymentCardsListUseCaseProvider;

  public Provider deletePaymentCardUseCaseProvider;

  public Provider fetchPaymentCardsListUseCaseProvider;

  public CardsPresenter_Factory() {
  }

  public static CardsPresenter newInstance(
      GetPaymentCardStatusUseCase getPaymentCardStatusUseCase,
      GetPaymentCardsListUseCase getPaymentCardsListUseCase,
      DeletePaymentCardUseCase deletePaymentCardUseCase,
      FetchPaymentCardsListUseCase fetchPaymentCardsListUseCase) {
    return new CardsPresenter(getPaymentCardStatusUseCase, getPaymentCardsListUseCase, deletePaymentCardUseCase, fetchPaymentCardsListUseCase);
  }

  @Override
  public CardsPresenter get() {
    // Every provider is asked again on each call, in constructor order, before a new presenter is
    // built.
    return newInstance(
        (GetPaymentCardStatusUseCase) getPaymentCardStatusUseCaseProvider.get(),
        (GetPaymentCardsListUseCase) getPaymentCardsListUseCaseProvider.get(),
        (DeletePaymentCardUseCase) deletePaymentCardUseCaseProvider.get(),
        (FetchPaymentCardsListUseCase) fetchPaymentCardsListUseCaseProvider.get());
  }
}
