/*
 * Declares the Dagger subcomponent that injects RemovalReasonFragment in the fragment scope,
 * created through the dagger.android injector builder, with an empty nested module for bindings.
 */
package com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface RemovalReasonFragmentComponent : AndroidInjector<RemovalReasonFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RemovalReasonFragment>()

    @dagger.Module
    interface RemovalReasonModule
}
