/*
 * Supplies EditPlacesCellPresenter objects, which take no dependencies; get() goes through
 * newInstance, so each call returns a newly constructed presenter.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EditPlacesCellPresenter_Factory implements Factory<EditPlacesCellPresenter> {
  @Override
  public EditPlacesCellPresenter get() {
    return newInstance();
  }

  /**
   * INSTANCE is built on first access to this nested holder class.
   */
  public static final class InstanceHolder {
    public static final EditPlacesCellPresenter_Factory INSTANCE = new EditPlacesCellPresenter_Factory();
  }

  public static EditPlacesCellPresenter newInstance() {
    return new EditPlacesCellPresenter();
  }
}
