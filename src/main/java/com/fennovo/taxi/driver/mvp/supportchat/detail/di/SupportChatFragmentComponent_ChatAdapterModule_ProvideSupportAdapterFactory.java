package com.fennovo.taxi.driver.mvp.supportchat.detail.di;

import android.content.Context;

import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatContract;
import com.fennovo.taxi.driver.mvp.supportchat.detail.adapter.SupportChatAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the support chat adapter. Each get call takes a fresh presenter and context from the
 * providers and passes them to the module.
 */
@DaggerGenerated
public final class SupportChatFragmentComponent_ChatAdapterModule_ProvideSupportAdapterFactory implements Factory<SupportChatAdapter> {
  public SupportChatFragmentComponent.ChatAdapterModule chatAdapterModule;

  public Provider<SupportChatContract.AdapterPresenter> presenterProvider;

  public Provider<Context> contextProvider;

  @Override
  public SupportChatAdapter get() {
    return provideSupportAdapter(chatAdapterModule, presenterProvider.get(), contextProvider.get());
  }

  /**
   * Static, so code that already holds a module, presenter and context can build the adapter
   * without going through the providers.
   */
  public static SupportChatAdapter provideSupportAdapter(
      SupportChatFragmentComponent.ChatAdapterModule instance,
      SupportChatContract.AdapterPresenter presenter, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportAdapter(presenter, context));
  }
}
