/*
 * Builds the registration presenter from a single SMS-code use case. get() asks the public
 * provider for it and passes it to newInstance, which calls the constructor. The provider field
 * must be assigned before get() is called, and each get() call creates a new presenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration;

import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OkkoRegistrationDiscountPresenter_Factory implements Factory<OkkoRegistrationDiscountPresenter> {
    public Provider<SendOkkoSMSCodeUseCase> sendSmsCodeUseCaseProvider;

    @Override // javax.inject.Provider
    public OkkoRegistrationDiscountPresenter get() {
        return newInstance(this.sendSmsCodeUseCaseProvider.get());
    }

    public static OkkoRegistrationDiscountPresenter newInstance(SendOkkoSMSCodeUseCase sendOkkoSMSCodeUseCase) {
        return new OkkoRegistrationDiscountPresenter(sendOkkoSMSCodeUseCase);
    }
}
