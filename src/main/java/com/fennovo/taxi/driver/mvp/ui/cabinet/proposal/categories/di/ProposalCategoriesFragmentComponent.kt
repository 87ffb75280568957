/*
 * Dagger subcomponent, scoped to the fragment, that injects ProposalCategoriesFragment. The
 * Android injector builds it through its builder, and the nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface ProposalCategoriesFragmentComponent : AndroidInjector<ProposalCategoriesFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProposalCategoriesFragment>()

    @Module
    interface ProposalCategoriesModule
}
