/*
 * Declares a fragment-scoped Dagger Android subcomponent that injects OrderDetailsFragment, so
 * bindings marked FragmentScope exist once per instance of this component. Its nested module is
 * empty.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OrderDetailFragmentComponent : AndroidInjector<OrderDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderDetailsFragment>()


    @dagger.Module
    interface OrderDetailModule
}
