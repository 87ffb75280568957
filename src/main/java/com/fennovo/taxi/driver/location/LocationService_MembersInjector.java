/*
 * Dagger members injector for LocationService. injectMembers asks the provider for a
 * GetFixedLocationOnUseCase on each call and writes it straight into the service's
 * fixedLocationUseCase field. The static helper can do the same with a value the caller already
 * holds. The field must stay reachable from this package for the assignment to compile.
 */
package com.fennovo.taxi.driver.location;

import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<GetFixedLocationOnUseCase> fixedLocationUseCaseProvider;

  public LocationService_MembersInjector(
      Provider<GetFixedLocationOnUseCase> fixedLocationUseCaseProvider) {
    this.fixedLocationUseCaseProvider = fixedLocationUseCaseProvider;
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectFixedLocationUseCase(instance, fixedLocationUseCaseProvider.get());
  }

  public static void injectFixedLocationUseCase(LocationService instance,
      GetFixedLocationOnUseCase fixedLocationUseCase) {
    instance.fixedLocationUseCase = fixedLocationUseCase;
  }
}
