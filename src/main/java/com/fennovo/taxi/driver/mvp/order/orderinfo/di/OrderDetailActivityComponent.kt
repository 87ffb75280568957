/*
 * Declares the Dagger Android subcomponent that injects OrderDetailsActivity through its
 * AndroidInjector builder. The three nested module declarations have empty bodies and add no
 * bindings.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo.di

import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface OrderDetailActivityComponent : AndroidInjector<OrderDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderDetailsActivity>()


    @dagger.Module
    interface OrderDetailsActivityModule

    @dagger.Module
    interface ActivityModule

    @dagger.Module
    abstract class FragmentBindingsModule
}
