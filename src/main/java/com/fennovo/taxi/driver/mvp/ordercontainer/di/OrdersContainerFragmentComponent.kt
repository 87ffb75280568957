/*
 * Dagger subcomponent that injects OrdersContainerFragment inside FragmentScope; its nested
 * Builder lets dagger.android build the injector, and its nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.ordercontainer.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ordercontainer.OrdersContainerFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface OrdersContainerFragmentComponent : AndroidInjector<OrdersContainerFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrdersContainerFragment>()

    @Module
    interface OrderContainerModule {

    }
}
