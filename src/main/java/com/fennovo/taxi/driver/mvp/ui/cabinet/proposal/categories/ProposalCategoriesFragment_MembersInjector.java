/*
 * Fills the presenter field of a ProposalCategoriesFragment: injectMembers takes one presenter
 * from the provider given to the constructor and hands it to the static injectPresenter, which
 * writes it straight into the fragment's field.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ProposalCategoriesFragment_MembersInjector implements MembersInjector<ProposalCategoriesFragment> {

  private final Provider<ProposalCategoriesPresenter> presenterProvider;

  public ProposalCategoriesFragment_MembersInjector(
      Provider<ProposalCategoriesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProposalCategoriesFragment instance) {
    // Each injection asks the provider again, so whether fragments share a presenter depends on
    // that provider.
    ProposalCategoriesFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProposalCategoriesFragment instance,
      ProposalCategoriesPresenter presenter) {
    instance.presenter = presenter;
  }
}
