/*
 * Dagger subcomponent that injects OrdersOnMapFragment in fragment scope through an
 * AndroidInjector builder; its nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.ordermap.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OrdersOnMapFragmentComponent : AndroidInjector<OrdersOnMapFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrdersOnMapFragment>()

    @Module
    interface OrderOnMapModule {

    }
}
