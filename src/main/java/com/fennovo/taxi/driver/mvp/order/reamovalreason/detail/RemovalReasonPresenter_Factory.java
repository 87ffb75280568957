/*
 * Builds a RemovalReasonPresenter from GetAdditionalRemovalReasonUseCase and RemoveOrderUseCase.
 * get reads both provider fields and passes them, in that order, to newInstance, which calls the
 * constructor. Both fields must be assigned first.
 */
package com.fennovo.taxi.driver.mvp.order.reamovalreason.detail;

import com.dorrolor.domainmodule.usecases.removalreason.GetAdditionalRemovalReasonUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemovalReasonPresenter_Factory implements Factory<RemovalReasonPresenter> {
  @Override
  public RemovalReasonPresenter get() {
    return newInstance(getAdditionalRemovalReasonUseCaseProvider.get(), removeOrderUseCaseProvider.get());
  }

  public static RemovalReasonPresenter newInstance(
      GetAdditionalRemovalReasonUseCase getAdditionalRemovalReasonUseCase,
      RemoveOrderUseCase removeOrderUseCase) {
    return new RemovalReasonPresenter(getAdditionalRemovalReasonUseCase, removeOrderUseCase);
  }

  /**
   * Public, with no constructor to set it, so it stays null until assigned.
   */
  public Provider<GetAdditionalRemovalReasonUseCase> getAdditionalRemovalReasonUseCaseProvider;

  public Provider<RemoveOrderUseCase> removeOrderUseCaseProvider;
}
