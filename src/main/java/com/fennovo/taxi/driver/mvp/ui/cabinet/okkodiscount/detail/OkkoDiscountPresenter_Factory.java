/*
 * Builds discount presenter objects from four use cases: sending an SMS code, fetching discounts,
 * fetching the profile and fetching a QR code. Each comes from a public Provider field, and
 * newInstance forwards the resolved values unchanged to the presenter constructor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail;

import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoDiscountsUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoQRCodeUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OkkoDiscountPresenter_Factory implements Factory<OkkoDiscountPresenter> {
  public Provider<SendOkkoSMSCodeUseCase> sendOkkoSMSCodeUseCaseProvider;

  public Provider<GetOkkoDiscountsUseCase> getOkkoDiscountsUseCaseProvider;

  public Provider<GetOkkoProfileUseCase> getOkkoProfileUseCaseProvider;

  public Provider<GetOkkoQRCodeUseCase> getOkkoQRCodeUseCaseProvider;

  /**
   * Every call makes a new presenter; all four provider fields must be set first, and they are
   * queried in order from the SMS code provider to the QR code provider.
   */
  @Override
  public OkkoDiscountPresenter get() {
    return newInstance(sendOkkoSMSCodeUseCaseProvider.get(), getOkkoDiscountsUseCaseProvider.get(), getOkkoProfileUseCaseProvider.get(), getOkkoQRCodeUseCaseProvider.get());
  }

  public static OkkoDiscountPresenter newInstance(SendOkkoSMSCodeUseCase sendOkkoSMSCodeUseCase, GetOkkoDiscountsUseCase getOkkoDiscountsUseCase, GetOkkoProfileUseCase getOkkoProfileUseCase, GetOkkoQRCodeUseCase getOkkoQRCodeUseCase) {
    return new OkkoDiscountPresenter(sendOkkoSMSCodeUseCase, getOkkoDiscountsUseCase, getOkkoProfileUseCase, getOkkoQRCodeUseCase);
  }
}
