/*
 * Builds CreateWithdrawalRequestsUseCase for Dagger from a work thread, a UI thread and a
 * TransactionsRepository. get() reads the three providers and newInstance passes the results to
 * the constructor.
 */
package com.dorrolor.domainmodule.usecases.withdrawals;

import com.dorrolor.domainmodule.repository.TransactionsRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateWithdrawalRequestsUseCase_Factory implements Factory<CreateWithdrawalRequestsUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  /**
   * Supplies the TransactionsRepository that becomes the constructor's third argument; like the
   * thread providers, it must be set before get() runs.
   */
  public Provider<TransactionsRepository> repositoryProvider;

  @Override
  public CreateWithdrawalRequestsUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static CreateWithdrawalRequestsUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      TransactionsRepository repository) {
    return new CreateWithdrawalRequestsUseCase(workThread, uiThread, repository);
  }
}
