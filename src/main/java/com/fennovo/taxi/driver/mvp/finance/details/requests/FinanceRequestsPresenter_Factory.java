/*
 * Builds a FinanceRequestsPresenter from a withdrawals-list use case. get() pulls the use case
 * from its provider, then newInstance passes it to the constructor.
 */
package com.fennovo.taxi.driver.mvp.finance.details.requests;

import com.dorrolor.domainmodule.usecases.withdrawals.GetWithdrawalsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinanceRequestsPresenter_Factory implements Factory<FinanceRequestsPresenter> {
  // Public and never set by this class, so it must be assigned before get(); a null provider makes
  // get() throw NullPointerException.
  public Provider<GetWithdrawalsListUseCase> getWithdrawalsListUseCaseProvider;

  @Override
  public FinanceRequestsPresenter get() {
    // The provider is asked again on each call, so every get() returns a new presenter.
    return newInstance(getWithdrawalsListUseCaseProvider.get());
  }

  public static FinanceRequestsPresenter newInstance(
      GetWithdrawalsListUseCase getWithdrawalsListUseCase) {
    return new FinanceRequestsPresenter(getWithdrawalsListUseCase);
  }
}
