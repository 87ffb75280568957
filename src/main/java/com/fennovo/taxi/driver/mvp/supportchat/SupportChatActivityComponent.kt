/*
 * Dagger subcomponent that injects SupportChatActivity through AndroidInjector, with its builder
 * taken from AndroidInjector.Builder; its three nested modules declare no bindings.
 */
package com.fennovo.taxi.driver.mvp.supportchat

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SupportChatActivityComponent: AndroidInjector<SupportChatActivity> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<SupportChatActivity>()

    @Module
    interface ActivityModule {

    }

    @Module
    abstract class SupportChatFragmentsModule

    @Module
    interface SupportChatActivityModule
}
