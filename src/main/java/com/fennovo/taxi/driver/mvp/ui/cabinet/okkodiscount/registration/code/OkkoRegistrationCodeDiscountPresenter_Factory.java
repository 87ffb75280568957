/*
 * Builds the registration-code presenter from an account-creation use case and an SMS-code use
 * case. get() asks each public provider for an instance and hands both to newInstance, which calls
 * the presenter's constructor in the same order. Both provider fields must be assigned before
 * get() is called. newInstance needs no providers and can be called directly.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code;

import com.dorrolor.domainmodule.usecases.discounts.okko.CreateOkkoAccounttUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OkkoRegistrationCodeDiscountPresenter_Factory implements Factory<OkkoRegistrationCodeDiscountPresenter> {
    public Provider<CreateOkkoAccounttUseCase> createAccountUseCaseProvider;
    public Provider<SendOkkoSMSCodeUseCase> sendSmsCodeUseCaseProvider;

    @Override // javax.inject.Provider
    public OkkoRegistrationCodeDiscountPresenter get() {
        // Each call builds a new presenter, pulling the account use case first and the SMS use
        // case second.
        return newInstance(this.createAccountUseCaseProvider.get(), this.sendSmsCodeUseCaseProvider.get());
    }

    public static OkkoRegistrationCodeDiscountPresenter newInstance(CreateOkkoAccounttUseCase createOkkoAccounttUseCase, SendOkkoSMSCodeUseCase sendOkkoSMSCodeUseCase) {
        return new OkkoRegistrationCodeDiscountPresenter(createOkkoAccounttUseCase, sendOkkoSMSCodeUseCase);
    }
}
