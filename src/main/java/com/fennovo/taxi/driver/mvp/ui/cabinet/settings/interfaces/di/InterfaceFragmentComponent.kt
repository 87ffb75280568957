/*
 * Dagger subcomponent, in fragment scope, that injects InterfaceFragment through AndroidInjector;
 * a parent creates it with the nested Builder, and its nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.InterfaceFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * Component for view injection.
 *
 */
@FragmentScope
@Subcomponent
interface InterfaceFragmentComponent : AndroidInjector<InterfaceFragment> {

    @Module
    interface InterfaceModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InterfaceFragment>()
}
