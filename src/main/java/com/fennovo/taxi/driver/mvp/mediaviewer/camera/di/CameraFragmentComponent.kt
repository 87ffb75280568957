/*
 * Dagger subcomponent that injects CameraFragment in fragment scope; its builder extends
 * AndroidInjector.Builder so dagger-android can build it around each CameraFragment it injects.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.mediaviewer.camera.CameraFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface CameraFragmentComponent : AndroidInjector<CameraFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CameraFragment>()

    @Module
    interface CameraModule {

    }
}
