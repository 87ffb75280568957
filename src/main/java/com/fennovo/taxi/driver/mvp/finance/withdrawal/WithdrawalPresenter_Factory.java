/*
 * Creates a WithdrawalPresenter from three use cases: the card list, withdrawal-request creation
 * and zone settings. get() resolves each one from its public provider field and passes them in
 * constructor order through newInstance.
 */
package com.fennovo.taxi.driver.mvp.finance.withdrawal;

import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.withdrawals.CreateWithdrawalRequestsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
  // None of the three provider fields is set in this class. All must be assigned before get(), or
  // the first null one throws NullPointerException.
  public Provider<GetPaymentCardsListUseCase> getPaymentCardsListUseCaseProvider;

  public Provider<CreateWithdrawalRequestsUseCase> createWithdrawalRequestsUseCaseProvider;

  public Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;

  @Override
  public WithdrawalPresenter get() {
    // Providers are resolved on each call, so each get() gives a separate presenter instance.
    return newInstance(getPaymentCardsListUseCaseProvider.get(), createWithdrawalRequestsUseCaseProvider.get(), getZoneSettingsUseCaseProvider.get());
  }

  public static WithdrawalPresenter newInstance(
      GetPaymentCardsListUseCase getPaymentCardsListUseCase,
      CreateWithdrawalRequestsUseCase createWithdrawalRequestsUseCase,
      GetZoneSettingsUseCase getZoneSettingsUseCase) {
    // The constructor receives the arguments by position; their distinct types stop a mix-up from
    // compiling.
    return new WithdrawalPresenter(getPaymentCardsListUseCase, createWithdrawalRequestsUseCase, getZoneSettingsUseCase);
  }
}
