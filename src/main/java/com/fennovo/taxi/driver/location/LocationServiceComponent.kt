/*
 * Dagger subcomponent that injects LocationService's members through AndroidInjector; a parent
 * component creates it with the nested Builder, and the two nested module types are declared
 * alongside it.
 */
package com.fennovo.taxi.driver.location

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface LocationServiceComponent : AndroidInjector<LocationService> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LocationService>()

    @dagger.Module
    class ServiceModule {
        fun componentClass():Class<*>{
            return LocationServiceComponent::class.java
        }
    }

    @dagger.Module
    interface ListenerServiceModule
}
