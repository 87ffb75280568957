/*
 * Creates AuthCodePresenter objects for Dagger: get() pulls a SendDeviceTokenUseCase from the
 * public provider, casts it from the raw type, and passes it to newInstance, which runs the
 * presenter constructor.
 */
package com.fennovo.taxi.driver.mvp.auth.code;

import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthCodePresenter_Factory implements Factory<AuthCodePresenter> {
  // Must be assigned before get() runs, as no constructor sets it.
  public Provider sendDeviceTokenUseCaseProvider;

  public AuthCodePresenter_Factory() {
  }

  public static AuthCodePresenter newInstance(SendDeviceTokenUseCase sendDeviceTokenUseCase) {
    return new AuthCodePresenter(sendDeviceTokenUseCase);
  }

  @Override
  public AuthCodePresenter get() {
    return newInstance((SendDeviceTokenUseCase) sendDeviceTokenUseCaseProvider.get());
  }
}
