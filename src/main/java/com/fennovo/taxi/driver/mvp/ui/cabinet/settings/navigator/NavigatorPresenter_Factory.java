/*
 * Makes NavigatorPresenter objects: each get call takes a GetZoneSettingsUseCase from the public
 * zoneSettingsUseCaseProvider field and passes it to the static newInstance, which runs the
 * constructor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator;

import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigatorPresenter_Factory implements Factory<NavigatorPresenter> {
  public Provider<GetZoneSettingsUseCase> zoneSettingsUseCaseProvider;

  @Override
  public NavigatorPresenter get() {
    return newInstance(zoneSettingsUseCaseProvider.get());
  }

  public static NavigatorPresenter newInstance(GetZoneSettingsUseCase zoneSettingsUseCase) {
    return new NavigatorPresenter(zoneSettingsUseCase);
  }
}
