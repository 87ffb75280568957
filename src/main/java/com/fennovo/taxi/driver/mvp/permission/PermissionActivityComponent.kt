/*
 * Dagger subcomponent that injects PermissionActivity through an AndroidInjector builder, with no
 * scope annotation; none of its three nested modules declares a binding.
 */
package com.fennovo.taxi.driver.mvp.permission

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface PermissionActivityComponent : AndroidInjector<PermissionActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PermissionActivity>()

    @Module
    abstract class PermissionFragmentModule {
    }

    @Module
    interface PermissionActivityModule {
    }

    @Module
    interface ActivityModule {
    }
}
