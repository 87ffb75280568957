/*
 * Builds an AddPaymentCardPresenter from four card-related use cases. get() resolves one use case
 * from each public provider field, and newInstance forwards them by position to the constructor.
 * All four providers must be assigned before get() is called.
 */
package com.fennovo.taxi.driver.mvp.finance.paymentcard;

import com.dorrolor.domainmodule.usecases.acquiring.AddPaymentCardUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.FetchPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetCardContentUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentCardPresenter_Factory implements Factory<AddPaymentCardPresenter> {
  // If this provider or any of the three below is null, get() throws NullPointerException before
  // any presenter is built.
  public Provider<AddPaymentCardUseCase> addPaymentCardUseCaseProvider;

  public Provider<FetchPaymentCardsListUseCase> fetchPaymentCardsListUseCaseProvider;

  public Provider<GetPaymentCardStatusUseCase> getPaymentCardStatusUseCaseProvider;

  public Provider<GetCardContentUseCase> getCardContentUseCaseProvider;

  @Override
  public AddPaymentCardPresenter get() {
    // Providers are read left to right, in the constructor's parameter order. Each call yields a
    // fresh presenter; whether the use cases are shared depends on the providers.
    return newInstance(addPaymentCardUseCaseProvider.get(), fetchPaymentCardsListUseCaseProvider.get(), getPaymentCardStatusUseCaseProvider.get(), getCardContentUseCaseProvider.get());
  }

  public static AddPaymentCardPresenter newInstance(AddPaymentCardUseCase addPaymentCardUseCase,
      FetchPaymentCardsListUseCase fetchPaymentCardsListUseCase,
      GetPaymentCardStatusUseCase getPaymentCardStatusUseCase,
      GetCardContentUseCase getCardContentUseCase) {
    // Argument order must match the constructor; since the four types differ, a swapped pair would
    // fail to compile.
    return new AddPaymentCardPresenter(addPaymentCardUseCase, fetchPaymentCardsListUseCase, getPaymentCardStatusUseCase, getCardContentUseCase);
  }
}
