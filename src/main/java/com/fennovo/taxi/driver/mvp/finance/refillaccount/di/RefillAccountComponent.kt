/*
 * Dagger subcomponent, scoped per fragment, that injects RefillAccountFragment through
 * AndroidInjector. Its nested module declares no bindings, and its builder is the standard
 * AndroidInjector builder.
 */
package com.fennovo.taxi.driver.mvp.finance.refillaccount.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface RefillAccountComponent : AndroidInjector<RefillAccountFragment> {
    @Module
    interface RefillAccountModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RefillAccountFragment>()

}
