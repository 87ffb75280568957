/*
 * Fills three fields on a HomeActivity: a support-messages use case, its presenter and a
 * coordinate-reset use case. injectMembers sets nothing, so each field is filled only by its own
 * static method. Each method writes a different field, so the calls may run in any order.
 */
package com.fennovo.taxi.driver.mvp.home;

import com.dorrolor.domainmodule.usecases.location.ResetFixedCoordsUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectSupportMessagesUseCase(HomeActivity instance,
      GetSupportMessagesUseCase supportMessagesUseCase) {
    // The parameter is named supportMessagesUseCase, but it lands in the field
    // getSupportMessagesUseCase.
    instance.getSupportMessagesUseCase = supportMessagesUseCase;
  }

  public static void injectPresenter(HomeActivity instance, HomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResetFixedCoordsUseCase(HomeActivity instance,
      ResetFixedCoordsUseCase resetFixedCoordsUseCase) {
    // Like the other setters, it overwrites any existing value and stores null unchanged.
    instance.resetFixedCoordsUseCase = resetFixedCoordsUseCase;
  }

}
