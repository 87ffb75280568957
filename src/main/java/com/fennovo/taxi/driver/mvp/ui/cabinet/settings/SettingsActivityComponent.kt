/*
 * Dagger subcomponent through which dagger.android injects SettingsActivity. Its three nested
 * modules are empty and bind nothing.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SettingsActivityComponent : AndroidInjector<SettingsActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SettingsActivity>()

    @Module
    abstract class SettingsFragmentsModule {

    }

    @Module
    interface SettingsActivityModule {
    }

    @Module
    interface ActivityModule {
    }

}
