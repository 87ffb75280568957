/*
 * Sets the presenter and fixed-location use case on a MapActivity. MapActivity_Factory.get() calls
 * both static methods right after construction. The empty injectMembers sets neither field.
 */
package com.fennovo.taxi.driver.mvp.map;

import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  @Override
  public void injectMembers(MapActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(MapActivity instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSetFixedLocationOnUseCase(MapActivity instance,
      SetFixedLocationOnUseCase setFixedLocationOnUseCase) {
    // Writes its own field, independent of injectPresenter, so the two calls may come in either
    // order.
    instance.setFixedLocationOnUseCase = setFixedLocationOnUseCase;
  }

}
