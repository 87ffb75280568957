/*
 * Declares a fragment-scoped Dagger Android subcomponent whose builder creates the injector for
 * NavigatorFragment. Its nested module is empty, so it adds no bindings of its own.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator.NavigatorFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface NavigatorFragmentComponent : AndroidInjector<NavigatorFragment> {

    @Module
    interface NavigatorModule {

    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NavigatorFragment>()
}
