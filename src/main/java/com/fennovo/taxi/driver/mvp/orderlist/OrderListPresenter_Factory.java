/*
 * Produces an OrderListPresenter from GetZoneSettingsUseCase. get reads
 * getZoneSettingsUseCaseProvider, which has to be assigned beforehand. newInstance passes the
 * value to the constructor without checks and also serves callers that already have the use case.
 */
package com.fennovo.taxi.driver.mvp.orderlist;

import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  @Override
  public OrderListPresenter get() {
    return newInstance(getZoneSettingsUseCaseProvider.get());
  }

  public static OrderListPresenter newInstance(GetZoneSettingsUseCase getZoneSettingsUseCase) {
    return new OrderListPresenter(getZoneSettingsUseCase);
  }

  public Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;
}
