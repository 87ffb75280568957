/*
 * Dagger subcomponent, scoped to FragmentScope, that injects FinanceHistoryFragment through its
 * AndroidInjector builder; the nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.finance.details.history.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface FinanceHistoryFragmentComponent : AndroidInjector<FinanceHistoryFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FinanceHistoryFragment>()

    @dagger.Module
    interface FinanceHistoryModule
}
