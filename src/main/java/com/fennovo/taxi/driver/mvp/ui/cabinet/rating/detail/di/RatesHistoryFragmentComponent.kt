/*
 * Dagger subcomponent through which dagger.android injects RatingHistoryView within the fragment
 * scope.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.RatingHistoryView

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface RatesHistoryFragmentComponent : AndroidInjector<RatingHistoryView> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RatingHistoryView>()

    /**
     * Declares no bindings, so the subcomponent adds nothing to the graph.
     */
    @Module
    interface RatesHistoryModule

}
