/*
 * Dagger subcomponent that injects SplashActivity through an AndroidInjector builder; both nested
 * modules are empty.
 */
package com.fennovo.taxi.driver.mvp.splash

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SplashActivityComponent : AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SplashActivity>()

    @Module
    interface SplashActivityModule {
    }

    @Module
    interface ActivityModule {
        
    }
}
