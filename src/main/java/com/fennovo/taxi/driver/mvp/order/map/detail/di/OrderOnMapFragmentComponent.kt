/*
 * Dagger subcomponent scoped per fragment that injects OrderOnMapFragment through AndroidInjector;
 * a parent component binds its Builder, and the nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.order.map.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@FragmentScope
interface OrderOnMapFragmentComponent: AndroidInjector<OrderOnMapFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderOnMapFragment>()
    @Module
    interface OrderOnMapModule
}
