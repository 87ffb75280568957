/*
 * Dagger factory for the personal cabinet presenter. get() takes one instance each from the
 * work-cancelling, home-search-disabling and zone-settings providers and passes them to
 * newInstance, which calls the constructor in that order. The three provider fields must be set
 * before get() runs.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet;

import com.dorrolor.domainmodule.usecases.driver.CancelDriverWorkUseCase;
import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalCabinetPresenter_Factory implements Factory<PersonalCabinetPresenter> {
  public Provider<CancelDriverWorkUseCase> cancelDriverWorkUseCaseProvider;

  public Provider<DisableHomeSearchUseCase> disableHomeSearchUseCaseProvider;

  public Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;

  @Override
  public PersonalCabinetPresenter get() {
    return newInstance(cancelDriverWorkUseCaseProvider.get(), disableHomeSearchUseCaseProvider.get(),
        getZoneSettingsUseCaseProvider.get());
  }

  /**
   * Usable without providers when the three use cases are already at hand.
   */
  public static PersonalCabinetPresenter newInstance(CancelDriverWorkUseCase cancelDriverWorkUseCase,
      DisableHomeSearchUseCase disableHomeSearchUseCase, GetZoneSettingsUseCase getZoneSettingsUseCase) {
    return new PersonalCabinetPresenter(cancelDriverWorkUseCase, disableHomeSearchUseCase, getZoneSettingsUseCase);
  }
}
