/*
 * Dagger subcomponent that lets dagger-android inject ExoVideoViewActivity; unlike the fragment
 * components it has no scope annotation, and both nested modules declare nothing.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ExoVideoViewActivityComponent : AndroidInjector<ExoVideoViewActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ExoVideoViewActivity>()

    @Module
    interface ActivityModule {

    }

    @Module
    interface MediaActivityModule {

    }
}
