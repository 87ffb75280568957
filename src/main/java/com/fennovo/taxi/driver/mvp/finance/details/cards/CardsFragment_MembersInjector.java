/*
 * Dagger members injector for CardsFragment whose injectMembers performs no injection, so the
 * fragment's presenter is set only through injectPresenter, which assigns the given
 * CardsPresenter.
 */
package com.fennovo.taxi.driver.mvp.finance.details.cards;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsFragment_MembersInjector implements MembersInjector<CardsFragment> {
  @Override
  public void injectMembers(CardsFragment instance) {
    // Fields are set through the static inject methods.
  }

  public CardsFragment_MembersInjector() {
  }

  public static void injectPresenter(CardsFragment instance, CardsPresenter presenter) {
    instance.presenter = presenter;
  }
}
