/*
 * Produces GetProposalCategoriesUseCase objects through Dagger's Factory interface: get() resolves
 * the work thread, UI thread and proposal repository providers and forwards the values to
 * newInstance, which calls the constructor.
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
public final class GetProposalCategoriesUseCase_Factory implements Factory<GetProposalCategoriesUseCase> {
  public Provider<WorkExecutionThread> workThreadProvider;

  public Provider<UIExecutionThread> uiThreadProvider;

  public Provider<ProposalRepository> proposalRepositoryProvider;

  @Override
  public GetProposalCategoriesUseCase get() {
    // Each call reads every provider once, so a new use case is returned on each call even when
    // the providers hand back shared objects; the fields must be set beforehand.
    return newInstance(workThreadProvider.get(), uiThreadProvider.get(), proposalRepositoryProvider.get());
  }

  public static GetProposalCategoriesUseCase newInstance(WorkExecutionThread workThread,
      UIExecutionThread uiThread, ProposalRepository proposalRepository) {
    return new GetProposalCategoriesUseCase(workThread, uiThread, proposalRepository);
  }
}
