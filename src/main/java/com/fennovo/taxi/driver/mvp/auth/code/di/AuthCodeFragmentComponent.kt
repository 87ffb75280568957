/*
 * Declares a fragment-scoped Dagger subcomponent that injects AuthCodeFragment through
 * AndroidInjector. Its builder comes from AndroidInjector.Builder, and the nested module interface
 * declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.auth.code.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

/**
 * @apiNote Fragment component
 * @see dagger.android.AndroidInjector
 */
@FragmentScope
@Subcomponent
interface AuthCodeFragmentComponent : AndroidInjector<AuthCodeFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AuthCodeFragment>()

    /**
     * @apiNote Fragment modules
     */
    @Module
    interface AuthCodeModule
}
