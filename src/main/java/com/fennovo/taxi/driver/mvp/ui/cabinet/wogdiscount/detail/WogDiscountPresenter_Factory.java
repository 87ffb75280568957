/*
 * Builds WogDiscountPresenter instances for Dagger from four use-case providers. get pulls one
 * instance from each provider and passes them to newInstance, which calls the presenter
 * constructor. The four public provider fields must be assigned before get is called, or get fails
 * on the first unset one.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail;

import com.dorrolor.domainmodule.usecases.discounts.wog.CreateWogProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogDiscountsUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogQRCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WogDiscountPresenter_Factory implements Factory<WogDiscountPresenter> {
  public Provider<CreateWogProfileUseCase> createWogProfileUseCaseProvider;

  public Provider<GetWogDiscountsUseCase> getWogDiscountsUseCaseProvider;

  public Provider<GetWogProfileUseCase> getWogProfileUseCaseProvider;

  public Provider<GetWogQRCodeUseCase> getWogQRCodeUseCaseProvider;

  @Override
  public WogDiscountPresenter get() {
    // Each call asks every provider again. Whether the presenters share use cases or get fresh
    // ones depends on how those providers are scoped.
    return newInstance(
        createWogProfileUseCaseProvider.get(),
        getWogDiscountsUseCaseProvider.get(),
        getWogProfileUseCaseProvider.get(),
        getWogQRCodeUseCaseProvider.get());
  }

  public static WogDiscountPresenter newInstance(
      CreateWogProfileUseCase createWogProfileUseCase,
      GetWogDiscountsUseCase getWogDiscountsUseCase,
      GetWogProfileUseCase getWogProfileUseCase,
      GetWogQRCodeUseCase getWogQRCodeUseCase) {
    // The argument order must match the presenter constructor: create-profile, discounts, profile,
    // then QR code.
    return new WogDiscountPresenter(
        createWogProfileUseCase,
        getWogDiscountsUseCase,
        getWogProfileUseCase,
        getWogQRCodeUseCase);
  }
}
