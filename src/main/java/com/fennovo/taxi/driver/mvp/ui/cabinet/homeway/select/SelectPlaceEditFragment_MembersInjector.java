/*
 * Lets a SelectPlaceEditFragment receive its presenter: injectMembers does no work, so the
 * presenter field is assigned only by the static injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelectPlaceEditFragment_MembersInjector implements MembersInjector<SelectPlaceEditFragment> {
  @Override
  public void injectMembers(SelectPlaceEditFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(SelectPlaceEditFragment instance,
      SelectPlaceEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
