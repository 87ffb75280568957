/*
 * Builds ProposalCategoriesPresenter objects: get draws a GetProposalCategoriesUseCase from the
 * public useCaseProvider field on every call and passes it to the static newInstance, which runs
 * the constructor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories;

import com.dorrolor.domainmodule.usecases.proposal.GetProposalCategoriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProposalCategoriesPresenter_Factory implements Factory<ProposalCategoriesPresenter> {

  public Provider<GetProposalCategoriesUseCase> useCaseProvider;

  @Override
  public ProposalCategoriesPresenter get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Lets a caller that already holds a use case build a presenter without a provider.
   */
  public static ProposalCategoriesPresenter newInstance(GetProposalCategoriesUseCase useCase) {
    return new ProposalCategoriesPresenter(useCase);
  }
}
