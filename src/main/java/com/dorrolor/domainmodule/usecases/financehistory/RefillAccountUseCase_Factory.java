/*
 * Supplies RefillAccountUseCase objects: get() draws a work thread, a UI thread and a
 * TransactionsRepository from its providers and passes them to newInstance, which calls the
 * constructor. The public provider fields are not assigned in this class, so each must be set
 * before get() runs.
 */
package com.dorrolor.domainmodule.usecases.financehistory;

import com.dorrolor.domainmodule.repository.TransactionsRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillAccountUseCase_Factory implements Factory<RefillAccountUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<TransactionsRepository> transactionsRepositoryProvider;

  @Override
  public RefillAccountUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), transactionsRepositoryProvider.get());
  }

  /**
   * Constructor wrapper that needs no providers. Its argument order matches the order in get().
   */
  public static RefillAccountUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      TransactionsRepository transactionsRepository) {
    return new RefillAccountUseCase(workExecutionThread, uiExecutionThread, transactionsRepository);
  }
}
