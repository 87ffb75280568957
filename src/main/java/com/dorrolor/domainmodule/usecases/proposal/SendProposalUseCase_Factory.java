/*
 * Builds SendProposalUseCase objects for Dagger from three public Provider fields, which must be
 * assigned before get() is called.
 */
package com.dorrolor.domainmodule.usecases.proposal;

import com.dorrolor.domainmodule.repository.ProposalRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendProposalUseCase_Factory implements Factory<SendProposalUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ProposalRepository> proposalRepositoryProvider;

  @Override
  public SendProposalUseCase get() {
    // Reads the providers left to right in constructor order and passes the results to
    // newInstance; a null field raises NullPointerException.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), proposalRepositoryProvider.get());
  }

  // Direct constructor call that bypasses the providers and returns a new object each time.
  public static SendProposalUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, ProposalRepository proposalRepository) {
    return new SendProposalUseCase(workThread, uiThread, proposalRepository);
  }
}
