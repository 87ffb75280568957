/*
 * Dagger members injector for the personal cabinet fragment. injectMembers does nothing itself;
 * the fragment's presenter is set only through the static injectPresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PersonalCabinetFragment_MembersInjector implements MembersInjector<PersonalCabinetFragment> {
  @Override
  public void injectMembers(PersonalCabinetFragment instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectPresenter(PersonalCabinetFragment instance, PersonalCabinetPresenter presenter) {
    instance.presenter = presenter;
  }
}
