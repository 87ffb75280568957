/*
 * Creates FinanceDetailsPresenter objects for Dagger: get() takes a GetZoneSettingsUseCase from
 * the public raw provider, casts it, and passes it to newInstance, which calls the constructor.
 */
package com.fennovo.taxi.driver.mvp.finance.details;

import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinanceDetailsPresenter_Factory implements Factory<FinanceDetailsPresenter> {
  // Has to be assigned before get() runs, as the constructor leaves it null.
  public Provider getZoneSettingsUseCaseProvider;

  public FinanceDetailsPresenter_Factory() {
  }

  public static FinanceDetailsPresenter newInstance(
      GetZoneSettingsUseCase getZoneSettingsUseCase) {
    return new FinanceDetailsPresenter(getZoneSettingsUseCase);
  }

  @Override
  public FinanceDetailsPresenter get() {
    return newInstance((GetZoneSettingsUseCase) getZoneSettingsUseCaseProvider.get());
  }
}
