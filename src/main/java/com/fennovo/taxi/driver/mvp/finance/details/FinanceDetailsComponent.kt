/*
 * Fragment-scoped Dagger subcomponent that injects FinanceDetailsFragment through AndroidInjector,
 * with a builder and an empty nested module.
 */
package com.fennovo.taxi.driver.mvp.finance.details

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface FinanceDetailsComponent: AndroidInjector<FinanceDetailsFragment>{

    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<FinanceDetailsFragment>()

    @Module
    interface FinanceDetailsModule{

    }
}
