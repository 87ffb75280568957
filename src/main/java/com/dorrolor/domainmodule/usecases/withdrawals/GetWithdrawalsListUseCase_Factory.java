/*
 * Dagger factory that creates GetWithdrawalsListUseCase from a work thread, a UI thread and a
 * TransactionsRepository. Each is read from its provider on every get() call and passed to the
 * constructor by newInstance.
 */
package com.dorrolor.domainmodule.usecases.withdrawals;

import com.dorrolor.domainmodule.repository.TransactionsRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWithdrawalsListUseCase_Factory implements Factory<GetWithdrawalsListUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<TransactionsRepository> repositoryProvider;

  /**
   * Yields a new use case on each call, and the provider fields must already be non-null.
   */
  @Override
  public GetWithdrawalsListUseCase get() {
    return newInstance(
        workThreadProvider.get(), uiThreadProvider.get(), repositoryProvider.get());
  }

  public static GetWithdrawalsListUseCase newInstance(
      WorkExecutionThread workThread,
      UIExecutionThread uiThread,
      TransactionsRepository repository) {
    return new GetWithdrawalsListUseCase(workThread, uiThread, repository);
  }
}
