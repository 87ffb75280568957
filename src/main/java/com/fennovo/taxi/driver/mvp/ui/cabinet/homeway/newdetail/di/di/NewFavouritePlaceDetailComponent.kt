/*
 * Declares a fragment-scoped Dagger subcomponent that injects NewFavouritePlaceDetailFragment
 * through dagger.android's AndroidInjector, with an empty nested module and an abstract builder
 * that Dagger implements.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.di.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface NewFavouritePlaceDetailComponent: AndroidInjector<NewFavouritePlaceDetailFragment> {

    @Module
    interface NewFavouritePlaceDetailModule

    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<NewFavouritePlaceDetailFragment>()
}
