/*
 * Builds a SupportChatAdapterPresenter from four use cases, whose type names cover loading bitmaps
 * from URLs, media players and day and month markers. get() takes one instance from each public
 * provider field and passes them in order through newInstance to the constructor.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter;

import com.dorrolor.domainmodule.usecases.media.ConfigureMediaPlayerListUseCase;
import com.dorrolor.domainmodule.usecases.media.GetBitmapFromUrlUseCase;
import com.dorrolor.domainmodule.usecases.media.GetMediaPlayerUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.AddDayAndMonthMarkersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatAdapterPresenter_Factory implements Factory<SupportChatAdapterPresenter> {
  // Every provider field must be assigned before get() runs; an unset one makes get() throw a
  // NullPointerException.
  public Provider<GetBitmapFromUrlUseCase> getBitmapFromUrlProvider;

  public Provider<GetMediaPlayerUseCase> getMediaPlayerProvider;

  public Provider<ConfigureMediaPlayerListUseCase> configureMediaPlayerListProvider;

  public Provider<AddDayAndMonthMarkersUseCase> addDayAndMonthMarkersProvider;

  @Override
  public SupportChatAdapterPresenter get() {
    // A new presenter is built on each call, and the use cases it receives depend on how each
    // provider is scoped.
    return newInstance(getBitmapFromUrlProvider.get(), getMediaPlayerProvider.get(), configureMediaPlayerListProvider.get(), addDayAndMonthMarkersProvider.get());
  }

  public static SupportChatAdapterPresenter newInstance(
      GetBitmapFromUrlUseCase getBitmapFromUrlUseCase,
      GetMediaPlayerUseCase getMediaPlayerUseCase,
      ConfigureMediaPlayerListUseCase configureMediaPlayerListUseCase,
      AddDayAndMonthMarkersUseCase addDayAndMonthMarkersUseCase) {
    return new SupportChatAdapterPresenter(getBitmapFromUrlUseCase, getMediaPlayerUseCase, configureMediaPlayerListUseCase, addDayAndMonthMarkersUseCase);
  }
}
