/*
 * Dagger subcomponent that injects MapActivity through an AndroidInjector builder; neither nested
 * module declares any bindings.
 */
package com.fennovo.taxi.driver.mvp.map

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MapActivityComponent : AndroidInjector<MapActivity> {

    @dagger.Module
    interface ActivityModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MapActivity>()

    @dagger.Module
    interface MapActivityModule
}
