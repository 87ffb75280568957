/*
 * Dagger subcomponent that injects CardsFragment in fragment scope, built through the
 * AndroidInjector builder, with an empty nested module interface.
 */
package com.fennovo.taxi.driver.mvp.finance.details.cards.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.finance.details.cards.CardsFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface CardsComponent : AndroidInjector<CardsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CardsFragment>()

    @Module
    interface FinanceHistoryModule
}
