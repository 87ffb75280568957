/*
 * Declares a fragment-scoped Dagger subcomponent through which dagger.android injects
 * SelectGeocodingFVPlaceEditFragment, created by its nested builder.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@FragmentScope
interface SelectGeocodingFVPlaceEditFragmentComponent : AndroidInjector<SelectGeocodingFVPlaceEditFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectGeocodingFVPlaceEditFragment>()

    /**
     * Declares no bindings, and the Subcomponent annotation above does not list it among its
     * modules.
     */
    @Module
    interface SelectGeocodingPlaceEditModule {

    }
}
