/*
 * Creates an OrderContainerPresenter from its single use case, GetFixedLocationOnUseCase. get
 * reads getFixedLocationOnUseCaseProvider, which must be assigned first, and newInstance passes
 * the value to the constructor unchecked.
 */
package com.fennovo.taxi.driver.mvp.ordercontainer;

import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderContainerPresenter_Factory implements Factory<OrderContainerPresenter> {
  @Override
  public OrderContainerPresenter get() {
    return newInstance(getFixedLocationOnUseCaseProvider.get());
  }

  public static OrderContainerPresenter newInstance(
      GetFixedLocationOnUseCase getFixedLocationOnUseCase) {
    return new OrderContainerPresenter(getFixedLocationOnUseCase);
  }

  public Provider<GetFixedLocationOnUseCase> getFixedLocationOnUseCaseProvider;
}
