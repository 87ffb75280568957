/*
 * Creates FinanceHistoryPresenter objects for Dagger: get() takes a GetTransactionsListUseCase
 * from the public raw provider, casts it, and hands it to newInstance, which calls the presenter
 * constructor.
 */
package com.fennovo.taxi.driver.mvp.finance.details.history;

import com.dorrolor.domainmodule.usecases.financehistory.GetTransactionsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinanceHistoryPresenter_Factory implements Factory<FinanceHistoryPresenter> {
  // Needs assigning before get() runs, since no constructor sets it and get() dereferences it.
  public Provider getTransactionsListUseCaseProvider;

  public FinanceHistoryPresenter_Factory() {
  }

  public static FinanceHistoryPresenter newInstance(
      GetTransactionsListUseCase getTransactionsListUseCase) {
    return new FinanceHistoryPresenter(getTransactionsListUseCase);
  }

  @Override
  public FinanceHistoryPresenter get() {
    return newInstance((GetTransactionsListUseCase) getTransactionsListUseCaseProvider.get());
  }
}
