/*
 * Declares the unscoped Dagger subcomponent that injects EditRouteActivity through dagger.android,
 * with its builder and three nested modules that declare no bindings.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
internal interface EditRouteActivityComponent : AndroidInjector<EditRouteActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditRouteActivity>()

    @Module
    abstract class EditRouteFragmentsModule {
    }

    @Module
    interface EditRouteActivityModule {

    }

    @Module
    interface ActivityModule {

    }
}
