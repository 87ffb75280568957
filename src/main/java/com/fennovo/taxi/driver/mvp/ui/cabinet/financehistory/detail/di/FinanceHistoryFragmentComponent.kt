/*
 * Dagger subcomponent, scoped to FragmentScope, that dagger-android uses to inject a
 * FinancialHistoryView through its Builder.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.FinancialHistoryView
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface FinanceHistoryFragmentComponent : AndroidInjector<FinancialHistoryView> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FinancialHistoryView>()
}
