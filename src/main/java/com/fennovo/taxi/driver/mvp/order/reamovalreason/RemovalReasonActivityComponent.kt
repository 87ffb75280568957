/*
 * Declares the Dagger Android subcomponent that injects RemovalReasonActivity through its
 * AndroidInjector builder. The three nested module declarations have empty bodies and add no
 * bindings.
 */
package com.fennovo.taxi.driver.mvp.order.reamovalreason

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface RemovalReasonActivityComponent : AndroidInjector<RemovalReasonActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RemovalReasonActivity>()

    @dagger.Module
    interface RemovalReasonActivityModule

    @dagger.Module
    interface ActivityModule

    @dagger.Module
    abstract class RemovalReasonFragmentsModule
}
