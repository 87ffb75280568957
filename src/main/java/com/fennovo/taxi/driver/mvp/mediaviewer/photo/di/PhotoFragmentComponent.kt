/*
 * Declares the Dagger subcomponent that injects PhotoFragment within FragmentScope. Its builder is
 * handed to dagger-android, and PhotoModule adds no bindings.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photo.di

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.mediaviewer.photo.PhotoFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
@FragmentScope
interface PhotoFragmentComponent : AndroidInjector<PhotoFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PhotoFragment>()

    @Module
    interface PhotoModule
}
