/*
 * Creates a ProposalPresenter on each get call, taking a fresh SendProposalUseCase from the public
 * useCaseProvider field and passing it through the static newInstance to the constructor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail;

import com.dorrolor.domainmodule.usecases.proposal.SendProposalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProposalPresenter_Factory implements Factory<ProposalPresenter> {

  public Provider<SendProposalUseCase> useCaseProvider;

  @Override
  public ProposalPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  public static ProposalPresenter newInstance(SendProposalUseCase useCase) {
    return new ProposalPresenter(useCase);
  }
}
