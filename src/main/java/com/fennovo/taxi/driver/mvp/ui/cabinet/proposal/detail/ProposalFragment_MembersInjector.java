/*
 * Sets the presenter field of a ProposalFragment from a provider fixed at construction;
 * injectMembers fetches one ProposalPresenter per call and leaves the assignment to the static
 * injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ProposalFragment_MembersInjector implements MembersInjector<ProposalFragment> {

  private final Provider<ProposalPresenter> presenterProvider;

  public ProposalFragment_MembersInjector(Provider<ProposalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProposalFragment instance) {
    ProposalFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the field can also be set directly with a ready presenter.
   */
  public static void injectPresenter(ProposalFragment instance, ProposalPresenter presenter) {
    instance.presenter = presenter;
  }
}
