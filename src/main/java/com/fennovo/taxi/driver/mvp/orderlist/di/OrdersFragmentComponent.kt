/*
 * Declares a Dagger subcomponent that injects an OrdersFragment in fragment scope, built through
 * AndroidInjector's builder, with a nested module that declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.orderlist.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.orderlist.OrdersFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OrdersFragmentComponent : AndroidInjector<OrdersFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrdersFragment>()

    @Module
    interface OrdersModule
}
