/*
 * Declares a fragment-scoped Dagger subcomponent that injects HomeWayFavouriteListFragment through
 * the AndroidInjector builder. Its nested module is empty, so the subcomponent adds no bindings of
 * its own.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent(modules = [HomeWayFavouriteListComponent.HomeWayFavouriteListModule::class])
interface HomeWayFavouriteListComponent : AndroidInjector<HomeWayFavouriteListFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<HomeWayFavouriteListFragment>()

    @Module
    interface HomeWayFavouriteListModule

}
