/*
 * Declares the singleton Dagger component that injects the application; its builder takes the
 * application instance and an AppModule before building.
 */
package com.fennovo.taxi.driver.di.app

import com.fennovo.taxi.driver.TaxiApplication
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent : AndroidInjector<TaxiApplication> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TaxiApplication>() {
        abstract fun setAppModule(appModule: AppModule): AppComponent.Builder
    }

}
