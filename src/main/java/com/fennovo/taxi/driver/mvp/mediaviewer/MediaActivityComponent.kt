/*
 * Dagger subcomponent that injects MediaActivity through an AndroidInjector builder; none of its
 * three nested modules declares any bindings.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MediaActivityComponent : AndroidInjector<MediaActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MediaActivity>()

    @dagger.Module
    interface ActivityModule

    @dagger.Module
    interface MediaActivityModule

    /**
     * Declared as an abstract class rather than an interface, but it also declares nothing.
     */
    @dagger.Module
    abstract class MediaFragmentsModule
}
