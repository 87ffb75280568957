/*
 * Dagger subcomponent that injects a SelectPlaceEditFragment in fragment scope; dagger-android
 * creates the injector through the nested Builder, and the nested module is empty, so it adds no
 * bindings.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.select.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface SelectPlaceEditFragmentComponent : AndroidInjector<SelectPlaceEditFragment> {
    @Module
    interface SelectPlaceEditModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectPlaceEditFragment>()
}
