/*
 * Builds a MapActivity and fills its two fields. get() calls the no-argument constructor, then
 * uses MapActivity_MembersInjector to set the presenter and the fixed-location use case from their
 * providers.
 */
package com.fennovo.taxi.driver.mvp.map;

import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapActivity_Factory implements Factory<MapActivity> {
  // This provider and the one below are public and must be set before get(), or get() throws
  // NullPointerException.
  public Provider<MapPresenter> presenterProvider;

  public Provider<SetFixedLocationOnUseCase> setFixedLocationOnUseCaseProvider;

  @Override
  public MapActivity get() {
    MapActivity instance = newInstance();
    // The fields are set only after the constructor returns, so neither value is available while
    // the constructor runs.
    MapActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    MapActivity_MembersInjector.injectSetFixedLocationOnUseCase(instance, setFixedLocationOnUseCaseProvider.get());
    return instance;
  }

  public static MapActivity newInstance() {
    return new MapActivity();
  }
}
