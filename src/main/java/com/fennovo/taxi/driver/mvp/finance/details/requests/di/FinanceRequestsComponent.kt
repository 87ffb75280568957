/*
 * Dagger subcomponent that injects FinanceRequestsFragment in fragment scope; its nested module
 * declares no bindings, and its Builder extends AndroidInjector.Builder for the fragment.
 */
package com.fennovo.taxi.driver.mvp.finance.details.requests.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface FinanceRequestsComponent : AndroidInjector<FinanceRequestsFragment> {
    @Module
    interface FinanceRequestsModule {
    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FinanceRequestsFragment>()
}
