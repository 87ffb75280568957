/*
 * Dagger subcomponent, limited to fragment scope, that injects UserOrdersFragment through
 * AndroidInjector. A parent component builds it through the nested Builder, and the nested
 * UserOrders module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrdersFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface UserOrdersFragmentComponent : AndroidInjector<UserOrdersFragment> {

    @Module
    interface UserOrders

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UserOrdersFragment>()
}
