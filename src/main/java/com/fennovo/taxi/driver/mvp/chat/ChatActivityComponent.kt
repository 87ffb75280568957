/*
 * Dagger-android subcomponent that injects ChatActivity, created through its AndroidInjector
 * builder; it has no scope, and both nested modules declare nothing.
 */
package com.fennovo.taxi.driver.mvp.chat

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ChatActivityComponent : AndroidInjector<ChatActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChatActivity>()

    @Module
    interface ChatActivityModule

    @Module
    interface ActivityModule
}
