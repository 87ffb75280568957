/*
 * Declares the Dagger subcomponent, scoped to FragmentScope, that injects PhotoCameraFragment
 * through a dagger-android builder. CameraModule declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photocamera.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.mediaviewer.photocamera.PhotoCameraFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@FragmentScope
interface PhotoCameraFragmentComponent : AndroidInjector<PhotoCameraFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PhotoCameraFragment>()

    @Module
    interface CameraModule
}
