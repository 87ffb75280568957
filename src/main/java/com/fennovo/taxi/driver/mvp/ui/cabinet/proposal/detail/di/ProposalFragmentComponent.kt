/*
 * Declares the fragment-scoped Dagger subcomponent that lets dagger-android inject
 * ProposalFragment through its AndroidInjector builder; the nested MediaSupportModule declares no
 * bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface ProposalFragmentComponent : AndroidInjector<ProposalFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProposalFragment>()

    @Module
    interface MediaSupportModule
}
