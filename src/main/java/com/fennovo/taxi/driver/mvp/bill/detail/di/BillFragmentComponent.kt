/*
 * Declares a fragment-scoped Dagger subcomponent that injects BillFragment through
 * dagger-android's AndroidInjector, built with its nested builder; the nested module declares
 * nothing.
 */
package com.fennovo.taxi.driver.mvp.bill.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@FragmentScope
interface BillFragmentComponent : AndroidInjector<BillFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BillFragment>()

    @Module
    interface BillModule

}
