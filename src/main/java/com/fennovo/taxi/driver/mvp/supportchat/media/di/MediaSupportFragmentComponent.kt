/*
 * Dagger Android subcomponent that injects MediaSupportFragment within FragmentScope; its builder
 * takes the fragment instance, and the nested module declares no bindings.
 */
package com.fennovo.taxi.driver.mvp.supportchat.media.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.supportchat.media.MediaSupportFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface MediaSupportFragmentComponent : AndroidInjector<MediaSupportFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MediaSupportFragment>()

    @dagger.Module
    interface MediaSupportModule
}
