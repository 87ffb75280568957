/*
 * Dagger subcomponent that injects SignInActivity through AndroidInjector, with a builder and
 * three empty modules that declare no bindings.
 */
package com.fennovo.taxi.driver.mvp.auth

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SignInActivityComponent: AndroidInjector<SignInActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SignInActivity>()

    @Module
    interface ActivityModule

    @Module
    interface SignInActivityModule

    @Module
    abstract class SignInFragmentsModule
}
