/*
 * Builds a HomeScreenPresenter from four use cases: the unread support-message count, favourite
 * places, and disabling and enabling home search. get() draws one from each public provider field
 * and newInstance forwards them, in the same order, to the constructor.
 */
package com.fennovo.taxi.driver.mvp.home;

import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase;
import com.dorrolor.domainmodule.usecases.favourite.EnableHomeSearchUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportUnreadMessagesCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeScreenPresenter_Factory implements Factory<HomeScreenPresenter> {
  // This provider and the three below must be assigned before get(); a null one makes get() throw
  // NullPointerException.
  public Provider<GetSupportUnreadMessagesCountUseCase> getSupportUnreadMessagesCountUseCaseProvider;

  public Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCaseProvider;

  public Provider<DisableHomeSearchUseCase> disableHomeSearchUseCaseProvider;

  public Provider<EnableHomeSearchUseCase> enableHomeSearchUseCaseProvider;

  @Override
  public HomeScreenPresenter get() {
    // Providers are resolved left to right on every call, so each get() creates a new presenter.
    return newInstance(getSupportUnreadMessagesCountUseCaseProvider.get(), getFavouritePlacesUseCaseProvider.get(), disableHomeSearchUseCaseProvider.get(), enableHomeSearchUseCaseProvider.get());
  }

  public static HomeScreenPresenter newInstance(
      GetSupportUnreadMessagesCountUseCase getSupportUnreadMessagesCountUseCase,
      GetFavouritePlacesUseCase getFavouritePlacesUseCase,
      DisableHomeSearchUseCase disableHomeSearchUseCase,
      EnableHomeSearchUseCase enableHomeSearchUseCase) {
    // Arguments go to the constructor by position; with four distinct types, swapping any two
    // fails to compile.
    return new HomeScreenPresenter(getSupportUnreadMessagesCountUseCase, getFavouritePlacesUseCase, disableHomeSearchUseCase, enableHomeSearchUseCase);
  }
}
