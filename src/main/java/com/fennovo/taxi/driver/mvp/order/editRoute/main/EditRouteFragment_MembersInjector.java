/*
 * Wires two presenters into an EditRouteFragment. injectMembers first sets adapterPresenter from
 * editPlacesCellPresenterProvider, then sets presenter from editRoutePresenterProvider. Each
 * assignment sits in its own static method, so it can be done alone.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class EditRouteFragment_MembersInjector implements MembersInjector<EditRouteFragment> {
  public Provider<EditPlacesCellPresenter> editPlacesCellPresenterProvider;

  public Provider<EditRoutePresenter> editRoutePresenterProvider;

  @Override
  public void injectMembers(EditRouteFragment instance) {
    injectEditPlacesCellPresenter(instance, editPlacesCellPresenterProvider.get());
    injectEditRoutePresenter(instance, editRoutePresenterProvider.get());
  }

  public static void injectEditPlacesCellPresenter(EditRouteFragment instance,
      EditPlacesCellPresenter editPlacesCellPresenter) {
    // The cell presenter goes into adapterPresenter and the route presenter into presenter, so the
    // two never share a field.
    instance.adapterPresenter = editPlacesCellPresenter;
  }

  public static void injectEditRoutePresenter(EditRouteFragment instance, EditRoutePresenter editRoutePresenter) {
    instance.presenter = editRoutePresenter;
  }
}
