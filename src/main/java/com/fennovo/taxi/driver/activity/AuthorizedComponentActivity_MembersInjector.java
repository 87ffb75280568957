/*
 * Sets the four injectable fields of an AuthorizedComponentActivity, which are the Android
 * injector and three zone use cases, from providers handed to the constructor. injectMembers pulls
 * one value from each provider in a fixed order and passes it to a static setter. Each setter can
 * also be called alone to fill a single field.
 */
package com.fennovo.taxi.driver.activity;

import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthorizedComponentActivity_MembersInjector implements MembersInjector<AuthorizedComponentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<FetchZoneSettingsUseCase> fetchZoneSettingsUseCaseProvider;

  private final Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider;

  private final Provider<GetZoneGPSUseCase> getZoneGPSUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so construction has
   * no side effects on the graph.
   */
  public AuthorizedComponentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<FetchZoneSettingsUseCase> fetchZoneSettingsUseCaseProvider,
      Provider<GetZoneSettingsUseCase> getZoneSettingsUseCaseProvider,
      Provider<GetZoneGPSUseCase> getZoneGPSUseCaseProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.fetchZoneSettingsUseCaseProvider = fetchZoneSettingsUseCaseProvider;
    this.getZoneSettingsUseCaseProvider = getZoneSettingsUseCaseProvider;
    this.getZoneGPSUseCaseProvider = getZoneGPSUseCaseProvider;
  }

  @Override
  public void injectMembers(AuthorizedComponentActivity instance) {
    // Every call asks each provider again. Whether two activities share a use case instance
    // depends on how the provider is scoped, not on this class.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCaseProvider.get());
    injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCaseProvider.get());
    injectGetZoneGPSUseCase(instance, getZoneGPSUseCaseProvider.get());
  }

  /**
   * Takes the raw DispatchingAndroidInjector type and assigns it straight to the field. The target
   * field therefore cannot be private, and a null argument is stored as is.
   */
  public static void injectDispatchingAndroidInjector(AuthorizedComponentActivity instance, DispatchingAndroidInjector dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectFetchZoneSettingsUseCase(AuthorizedComponentActivity instance,
      FetchZoneSettingsUseCase fetchZoneSettingsUseCase) {
    instance.fetchZoneSettingsUseCase = fetchZoneSettingsUseCase;
  }

  public static void injectGetZoneSettingsUseCase(AuthorizedComponentActivity instance, GetZoneSettingsUseCase getZoneSettingsUseCase) {
    instance.getZoneSettingsUseCase = getZoneSettingsUseCase;
  }

  public static void injectGetZoneGPSUseCase(AuthorizedComponentActivity instance, GetZoneGPSUseCase getZoneGPSUseCase) {
    instance.getZoneGPSUseCase = getZoneGPSUseCase;
  }
}
