/*
 * Builds a SupportChatAdapter from an adapter presenter and a Context, each taken from its own
 * public provider field at the moment get() is called.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter;

import android.content.Context;

import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatAdapter_Factory implements Factory<SupportChatAdapter> {
  public Provider<SupportChatContract.AdapterPresenter> presenterProvider;

  public Provider<Context> contextProvider;

  @Override
  public SupportChatAdapter get() {
    // Both providers must be assigned first; a new adapter is created on every call.
    return newInstance(presenterProvider.get(), contextProvider.get());
  }

  public static SupportChatAdapter newInstance(SupportChatContract.AdapterPresenter presenter,
      Context context) {
    return new SupportChatAdapter(presenter, context);
  }
}
