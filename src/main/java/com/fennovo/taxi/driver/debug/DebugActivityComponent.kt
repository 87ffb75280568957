/*
 * Dagger subcomponent that injects DebugActivity, with empty nested modules that add no bindings.
 */
package com.fennovo.taxi.driver.debug

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface DebugActivityComponent : AndroidInjector<DebugActivity> {

    /**
     * Builder used by the Android injector to create this subcomponent for one activity.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DebugActivity>()

    @Module
    interface ActivityModule

    @Module
    abstract class DebugFragmentModule

    @Module
    interface DebugActivityModule

}
