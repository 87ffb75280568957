/*
 * Dagger subcomponent, without a scope annotation, that injects an OrderOnMapActivity through its
 * nested Builder; none of its three nested modules declares a binding.
 */
package com.fennovo.taxi.driver.mvp.order.map

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface OrderOnMapActivityComponent : AndroidInjector<OrderOnMapActivity> {
    @Module
    abstract class FragmentBindingsModule

    @Module
    interface OrderOnMapActivityModule

    @Module
    interface ActivityModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderOnMapActivity>()
}
