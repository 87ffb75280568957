/*
 * Dagger Android subcomponent that injects FavouritePlaceDetailFragment in fragment scope;
 * AndroidInjector creates it through the nested builder, and the nested module declares no
 * bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface FavouritePlaceDetailComponent : AndroidInjector<FavouritePlaceDetailFragment> {
    @Module
    interface FavouritePlaceDetailModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavouritePlaceDetailFragment>()
}
