/*
 * Dagger subcomponent in fragment scope that injects PermissionFragment, including its presenter
 * field, through an AndroidInjector builder; its nested module has no bindings.
 */
package com.fennovo.taxi.driver.mvp.permission.detail.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface PermissionFragmentComponent : AndroidInjector<PermissionFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PermissionFragment>()

    @Module
    interface PermissionFragmentModule {
    }
}
