/*
 * Declares a fragment-scoped Dagger subcomponent that injects ButtonListDialogFragment through
 * dagger.android, with its builder and a nested module that declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.order.actions.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface ButtonListDialogFragmentComponent : AndroidInjector<ButtonListDialogFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ButtonListDialogFragment>()

    @Module
    interface RemovalReasonModule
}
