/*
 * Declares the FragmentScope Dagger subcomponent that injects VideoFragment through a
 * dagger-android builder. VideoModule contributes no bindings.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.video.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.mediaviewer.video.VideoFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@FragmentScope
interface VideoFragmentComponent : AndroidInjector<VideoFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VideoFragment>()

    @Module
    interface VideoModule
}
