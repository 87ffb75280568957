/*
 * A Dagger subcomponent, scoped with FragmentScope, that injects SelectPlaceEditFragment through
 * AndroidInjector. Its module declares no bindings, and its AndroidInjector.Builder lets the
 * parent component create it.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent(modules = [SelectPlaceEditFragmentComponent.SelectPlaceEditModule::class])
interface SelectPlaceEditFragmentComponent : AndroidInjector<SelectPlaceEditFragment> {

    @dagger.Module
    interface SelectPlaceEditModule {
    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectPlaceEditFragment>()
}
