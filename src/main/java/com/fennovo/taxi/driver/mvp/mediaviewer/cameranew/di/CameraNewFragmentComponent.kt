/*
 * Dagger subcomponent injecting CameraNewFragment in fragment scope; the builder lets
 * dagger-android build it for each fragment it injects, and the nested module declares no
 * bindings.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.cameranew.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.mediaviewer.cameranew.CameraNewFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface CameraNewFragmentComponent : AndroidInjector<CameraNewFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CameraNewFragment>()

    @Module
    interface CameraModule {

    }
}
