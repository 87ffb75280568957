/*
 * Fills the two injected fields of SupportChatFragment, its chat adapter and its presenter.
 * injectMembers takes one instance from each stored provider and assigns it through a static
 * helper; the same helpers can be called on their own to set a single field.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail;

import com.fennovo.taxi.driver.mvp.supportchat.detail.adapter.SupportChatAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatFragment_MembersInjector implements MembersInjector<SupportChatFragment> {
  private final Provider<SupportChatAdapter> chatAdapterProvider;

  private final Provider<SupportChatPresenter> presenterProvider;

  public SupportChatFragment_MembersInjector(Provider<SupportChatAdapter> chatAdapterProvider,
      Provider<SupportChatPresenter> presenterProvider) {
    this.chatAdapterProvider = chatAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SupportChatFragment instance) {
    // The adapter is set before the presenter, and each comes from its own provider, so neither
    // value depends on the other.
    injectChatAdapter(instance, chatAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectChatAdapter(SupportChatFragment instance, SupportChatAdapter chatAdapter) {
    // Plain field write; calling it again replaces the adapter the fragment held.
    instance.chatAdapter = chatAdapter;
  }

  public static void injectPresenter(SupportChatFragment instance,
      SupportChatPresenter presenter) {
    instance.presenter = presenter;
  }
}
