/*
 * Produces CarTypesPresenter objects from two use cases: get reads one GetDriverCarTypesUseCase
 * and one RemoveCarTypesByDriverUseCase from the public provider fields on every call and hands
 * both to the static newInstance.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes;

import com.dorrolor.domainmodule.usecases.carTypes.GetDriverCarTypesUseCase;
import com.dorrolor.domainmodule.usecases.carTypes.RemoveCarTypesByDriverUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CarTypesPresenter_Factory implements Factory<CarTypesPresenter> {

  public Provider<GetDriverCarTypesUseCase> getDriverCarTypesUseCaseProvider;

  public Provider<RemoveCarTypesByDriverUseCase> removeCarTypesByDriverUseCaseProvider;

  @Override
  public CarTypesPresenter get() {
    return newInstance(getDriverCarTypesUseCaseProvider.get(), removeCarTypesByDriverUseCaseProvider.get());
  }

  /**
   * Argument order follows the presenter constructor: GetDriverCarTypesUseCase first,
   * RemoveCarTypesByDriverUseCase second.
   */
  public static CarTypesPresenter newInstance(GetDriverCarTypesUseCase getDriverCarTypesUseCase,
      RemoveCarTypesByDriverUseCase removeCarTypesByDriverUseCase) {
    return new CarTypesPresenter(getDriverCarTypesUseCase, removeCarTypesByDriverUseCase);
  }
}
