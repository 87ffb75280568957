/*
 * Dagger subcomponent that injects the messaging service and is built through
 * AndroidInjector.Builder. Neither nested module declares a binding; ServiceModule only exposes
 * the component class.
 */
package com.fennovo.taxi.driver.fcm

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface FirebaseMessagingServiceComponent : AndroidInjector<SharkFirebaseMessagingService> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SharkFirebaseMessagingService>()

    @Module
    class ServiceModule {
        fun getComponentClass(): Class<*> {
            return FirebaseMessagingServiceComponent::class.java
        }
    }

    @Module
    interface ListenerServiceModule
}
