/*
 * Fragment-scoped Dagger subcomponent that injects DebugFragment; its nested module adds no
 * bindings.
 */
package com.fennovo.taxi.driver.debug.detail.di

import com.fennovo.taxi.driver.debug.detail.DebugFragment
import com.fennovo.taxi.driver.di.fragment.FragmentScope

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface DebugFragmentComponent : AndroidInjector<DebugFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DebugFragment>()

    @Module
    interface DebugFragmentModule
}
