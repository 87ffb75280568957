/*
 * Dagger subcomponent that injects OkkoDiscountFragment in fragment scope and is created through
 * the AndroidInjector builder; its nested module is empty.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OkkoDiscountFragmentComponent : AndroidInjector<OkkoDiscountFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OkkoDiscountFragment>()

    @Module
    interface OkkoDiscountModule
}
