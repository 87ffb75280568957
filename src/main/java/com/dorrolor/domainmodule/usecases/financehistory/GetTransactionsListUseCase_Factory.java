/*
 * Supplies GetTransactionsListUseCase objects: get() takes a work thread, a UI thread and a
 * TransactionsRepository from the three provider fields and passes them to newInstance, which
 * calls the constructor. Nothing here assigns those public fields, so all three must be set before
 * get() is first called.
 */
package com.dorrolor.domainmodule.usecases.financehistory;

import com.dorrolor.domainmodule.repository.TransactionsRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTransactionsListUseCase_Factory implements Factory<GetTransactionsListUseCase> {
  public Provider<WorkExecutionThread> workExecutionThreadProvider;

  public Provider<UIExecutionThread> uiExecutionThreadProvider;

  public Provider<TransactionsRepository> transactionsRepositoryProvider;

  @Override
  public GetTransactionsListUseCase get() {
    return newInstance(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), transactionsRepositoryProvider.get());
  }

  /**
   * Gives callers that already hold the dependencies a way to build the use case without
   * providers. It always creates a new object.
   */
  public static GetTransactionsListUseCase newInstance(
      WorkExecutionThread workExecutionThread,
      UIExecutionThread uiExecutionThread,
      TransactionsRepository transactionsRepository) {
    return new GetTransactionsListUseCase(workExecutionThread, uiExecutionThread, transactionsRepository);
  }
}
