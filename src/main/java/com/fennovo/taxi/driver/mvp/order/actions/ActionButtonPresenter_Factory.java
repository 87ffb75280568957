/*
 * Builds ActionButtonPresenter objects from five use cases covering removal reasons, the current
 * order, the price and zone settings. The constructor stores one provider per use case. get() then
 * asks each provider for an instance, in the same order as the constructor's parameters, and
 * forwards them to newInstance, which calls the presenter constructor. Because the providers
 * arrive through the constructor, a factory built this way has every field set before get() is
 * first called.
 */
package com.fennovo.taxi.driver.mvp.order.actions;

import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Five providers, handed to the constructor, feed one presenter.
 */
@DaggerGenerated
public final class ActionButtonPresenter_Factory implements Factory<ActionButtonPresenter> {
  public Provider<SaveAdditionalRemovalReasonUseCase> saveAdditionalRemovalReasonUseCaseProvider;

  public Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider;

  public Provider<SavePriceUseCase> savePriceUseCaseProvider;

  public Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;

  public Provider<RemoveOrderUseCase> removeOrderUseCaseProvider;

  /**
   * Each argument is stored as given; a null provider is accepted here and only fails when get()
   * reaches it.
   */
  public ActionButtonPresenter_Factory(
      Provider<SaveAdditionalRemovalReasonUseCase> saveAdditionalRemovalReasonUseCaseProvider,
      Provider<SaveCurrentOrderUseCase> saveCurrentOrderUseCaseProvider,
      Provider<SavePriceUseCase> savePriceUseCaseProvider,
      Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider,
      Provider<RemoveOrderUseCase> removeOrderUseCaseProvider) {
    this.saveAdditionalRemovalReasonUseCaseProvider = saveAdditionalRemovalReasonUseCaseProvider;
    this.saveCurrentOrderUseCaseProvider = saveCurrentOrderUseCaseProvider;
    this.savePriceUseCaseProvider = savePriceUseCaseProvider;
    this.getZoneSettingsUseCaseProvider = getZoneSettingsUseCaseProvider;
    this.removeOrderUseCaseProvider = removeOrderUseCaseProvider;
  }

  @Override
  public ActionButtonPresenter get() {
    // Every get() call draws values from all five providers again; whether those are new or shared
    // objects depends on each provider.
    return newInstance(saveAdditionalRemovalReasonUseCaseProvider.get(), saveCurrentOrderUseCaseProvider.get(), savePriceUseCaseProvider.get(), getZoneSettingsUseCaseProvider.get(), removeOrderUseCaseProvider.get());
  }

  /**
   * Static, so code already holding the five use cases can build a presenter without any provider.
   */
  public static ActionButtonPresenter newInstance(
      SaveAdditionalRemovalReasonUseCase saveAdditionalRemovalReasonUseCase,
      SaveCurrentOrderUseCase saveCurrentOrderUseCase, SavePriceUseCase savePriceUseCase,
      GetZoneSettingsUseCase getZoneSettingsUseCase, RemoveOrderUseCase removeOrderUseCase) {
    return new ActionButtonPresenter(saveAdditionalRemovalReasonUseCase, saveCurrentOrderUseCase, savePriceUseCase, getZoneSettingsUseCase, removeOrderUseCase);
  }
}
