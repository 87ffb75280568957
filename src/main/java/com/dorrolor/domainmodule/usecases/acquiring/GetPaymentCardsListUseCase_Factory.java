/*
 * Builds GetPaymentCardsListUseCase objects for Dagger: get() draws a work thread, a UI thread and
 * a payment cards repository from its three providers and passes them, in that order, to the
 * constructor through newInstance.
 */
package com.dorrolor.domainmodule.usecases.acquiring;

import com.dorrolor.domainmodule.repository.PaymentCardsRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPaymentCardsListUseCase_Factory implements Factory<GetPaymentCardsListUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  @Override
  public GetPaymentCardsListUseCase get() {
    // Each call asks every provider again and yields a new use case, so all three provider fields
    // must be set before it runs.
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), paymentCardsRepositoryProvider.get());
  }

  public static GetPaymentCardsListUseCase newInstance(WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread, PaymentCardsRepository paymentCardsRepository) {
    return new GetPaymentCardsListUseCase(workExecutionThread, uiExecutionThread, paymentCardsRepository);
  }
}
