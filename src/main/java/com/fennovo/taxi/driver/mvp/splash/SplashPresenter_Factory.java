/*
 * Builds a SplashPresenter from five use cases, whose type names cover the device token, the
 * current zone, zone settings, localization strings and the fixed-location flag. get() takes one
 * instance from each public provider field and passes them through newInstance to the presenter's
 * constructor in a fixed order.
 */
package com.fennovo.taxi.driver.mvp.splash;

import com.dorrolor.domainmodule.usecases.device.RefreshDeviceTokenUseCase;
import com.dorrolor.domainmodule.usecases.internationalization.FetchLocalizationStringsUseCase;
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.zone.SaveCurrentZoneUseCase;
import com.dorrolor.domainmodule.usecases.zone.SaveZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  // Every provider field must be assigned before get() is called; an unset one makes get() throw a
  // NullPointerException.
  public Provider<RefreshDeviceTokenUseCase> refreshDeviceTokenProvider;

  public Provider<SaveCurrentZoneUseCase> saveCurrentZoneProvider;

  public Provider<SaveZoneSettingsUseCase> saveZoneSettingsProvider;

  public Provider<FetchLocalizationStringsUseCase> fetchLocalizationStringsProvider;

  public Provider<GetFixedLocationOnUseCase> getFixedLocationOnProvider;

  @Override
  public SplashPresenter get() {
    // A new presenter is built on each call, while the use cases it gets depend on how each
    // provider is scoped.
    return newInstance(refreshDeviceTokenProvider.get(), saveCurrentZoneProvider.get(), saveZoneSettingsProvider.get(), fetchLocalizationStringsProvider.get(), getFixedLocationOnProvider.get());
  }

  public static SplashPresenter newInstance(RefreshDeviceTokenUseCase refreshDeviceTokenUseCase,
      SaveCurrentZoneUseCase saveCurrentZoneUseCase,
      SaveZoneSettingsUseCase saveZoneSettingsUseCase,
      FetchLocalizationStringsUseCase fetchLocalizationStringsUseCase,
      GetFixedLocationOnUseCase getFixedLocationOnUseCase) {
    // The five parameter types are distinct, so mixing up their order is caught at compile time.
    return new SplashPresenter(refreshDeviceTokenUseCase, saveCurrentZoneUseCase, saveZoneSettingsUseCase, fetchLocalizationStringsUseCase, getFixedLocationOnUseCase);
  }
}
