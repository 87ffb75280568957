/*
 * Builds a new DebugPresenter on each get() call, using a GetCurrentPlaceUseCase taken from the
 * provider field.
 */
package com.fennovo.taxi.driver.debug.detail;

import com.dorrolor.domainmodule.usecases.location.GetCurrentPlaceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugPresenter_Factory implements Factory<DebugPresenter> {
  // It must be assigned before get() is called, because get() dereferences it directly.
  public Provider<GetCurrentPlaceUseCase> getCurrentPlaceUseCaseProvider;

  @Override
  public DebugPresenter get() {
    return newInstance(getCurrentPlaceUseCaseProvider.get());
  }

  // Static path that builds the presenter from a use case the caller already holds, without
  // checking it for null.
  public static DebugPresenter newInstance(GetCurrentPlaceUseCase getCurrentPlaceUseCase) {
    return new DebugPresenter(getCurrentPlaceUseCase);
  }
}
