/*
 * Fragment-scoped Dagger subcomponent that lets dagger-android inject MyRateFragment through its
 * AndroidInjector builder; the nested RatesModule is empty and adds no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail.MyRateFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface RatesFragmentComponent : AndroidInjector<MyRateFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MyRateFragment>()

    @Module
    interface RatesModule
}
