/*
 * Lets a SelectGeocodingFVPlaceEditFragment receive its presenter; injectMembers leaves the
 * instance untouched, so the presenter field is filled only by passing the fragment to the static
 * injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelectGeocodingFVPlaceEditFragment_MembersInjector implements MembersInjector<SelectGeocodingFVPlaceEditFragment> {
  @Override
  public void injectMembers(SelectGeocodingFVPlaceEditFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(SelectGeocodingFVPlaceEditFragment instance,
      SelectGeocodingFVPlaceEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
