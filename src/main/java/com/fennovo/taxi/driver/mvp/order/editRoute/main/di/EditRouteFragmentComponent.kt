/*
 * Declares a Dagger subcomponent in fragment scope that injects EditRouteFragment, built through
 * AndroidInjector.Builder, with an empty nested module that supplies no bindings.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface EditRouteFragmentComponent : AndroidInjector<EditRouteFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditRouteFragment>()

    @Module
    interface EditRouteModule

}
