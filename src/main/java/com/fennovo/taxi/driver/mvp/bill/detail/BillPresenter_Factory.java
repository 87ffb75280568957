/*
 * Creates BillPresenter objects for Dagger from two use cases: get() fetches an
 * UpdateLocationUseCase and a GetZoneSettingsUseCase from the public raw providers, casts them,
 * and passes them to newInstance in constructor order.
 */
package com.fennovo.taxi.driver.mvp.bill.detail;

import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillPresenter_Factory implements Factory<BillPresenter> {
  // Must be set, like the next field, before get() runs, since no constructor assigns them.
  public Provider updateLocationUseCaseProvider;

  public Provider getZoneSettingsUseCaseProvider;

  public BillPresenter_Factory() {
  }

  public static BillPresenter newInstance(
      UpdateLocationUseCase updateLocationUseCase, GetZoneSettingsUseCase getZoneSettingsUseCase) {
    return new BillPresenter(updateLocationUseCase, getZoneSettingsUseCase);
  }

  @Override
  public BillPresenter get() {
    return newInstance(
        (UpdateLocationUseCase) updateLocationUseCaseProvider.get(),
        (GetZoneSettingsUseCase) getZoneSettingsUseCaseProvider.get());
  }
}
