/*
 * Declares a fragment-scoped Dagger subcomponent that injects SupportChatFragment through
 * AndroidInjector, with an abstract builder based on AndroidInjector.Builder. Module types are
 * nested inside it, and ChatAdapterModule builds a SupportChatAdapter from the chat contract's
 * adapter presenter and a Context.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.di

import android.content.Context

import com.fennovo.taxi.driver.di.fragment.FragmentScope
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatContract
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatFragment
import com.fennovo.taxi.driver.mvp.supportchat.detail.adapter.SupportChatAdapter

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@FragmentScope
@Subcomponent
interface SupportChatFragmentComponent : AndroidInjector<SupportChatFragment> {
    /**
     * Dagger generates this builder's implementation, and AndroidInjector.Builder binds the
     * fragment instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SupportChatFragment>()

    @Module
    class ChatAdapterModule {
        fun provideSupportChatAdapter(
                supportChatRepository: SupportChatContract.AdapterPresenter,
                context: Context
        ): SupportChatAdapter = SupportChatAdapter(
                supportChatRepository, context
        )
    }

    @Module
    interface SupportChatModule

    @Module
    interface SupportChatAdapterModule
}
