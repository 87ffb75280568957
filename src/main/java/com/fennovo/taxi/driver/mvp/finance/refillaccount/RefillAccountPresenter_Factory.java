/*
 * Creates a RefillAccountPresenter from three use cases: the card list, account refill and zone
 * settings. get() takes one instance from each provider and hands them to newInstance, which calls
 * the constructor in that order.
 */
package com.fennovo.taxi.driver.mvp.finance.refillaccount;

import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.financehistory.RefillAccountUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillAccountPresenter_Factory implements Factory<RefillAccountPresenter> {
  // This field and the two below are public and unset here; each must be assigned before get(), or
  // get() throws NullPointerException.
  public Provider<GetPaymentCardsListUseCase> getPaymentCardsListUseCaseProvider;

  public Provider<RefillAccountUseCase> refillAccountUseCaseProvider;

  public Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;

  @Override
  public RefillAccountPresenter get() {
    // The providers are asked again on each call, so every get() builds a new presenter.
    return newInstance(getPaymentCardsListUseCaseProvider.get(), refillAccountUseCaseProvider.get(), getZoneSettingsUseCaseProvider.get());
  }

  public static RefillAccountPresenter newInstance(
      GetPaymentCardsListUseCase getPaymentCardsListUseCase,
      RefillAccountUseCase refillAccountUseCase, GetZoneSettingsUseCase getZoneSettingsUseCase) {
    // The three parameter types differ, so passing them in the wrong order would not compile.
    return new RefillAccountPresenter(getPaymentCardsListUseCase, refillAccountUseCase, getZoneSettingsUseCase);
  }
}
