/*
 * Builds HomeWayFavouriteListPresenter objects from a use case that loads favourite places for
 * editing and one that saves a favourite place to the cache, each taken from a public Provider
 * field and forwarded through newInstance.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list;

import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesForEditUseCase;
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeWayFavouriteListPresenter_Factory implements Factory<HomeWayFavouriteListPresenter> {
  public Provider<GetFavouritePlacesForEditUseCase> getFavouritePlacesForEditUseCaseProvider;

  public Provider<SaveFavouritePlaceToCacheUseCase> saveFavouritePlaceToCacheUseCaseProvider;

  /**
   * Creates a new presenter per call; both provider fields must be set before this runs, and the
   * edit-list provider is queried before the save provider.
   */
  @Override
  public HomeWayFavouriteListPresenter get() {
    return newInstance(getFavouritePlacesForEditUseCaseProvider.get(), saveFavouritePlaceToCacheUseCaseProvider.get());
  }

  public static HomeWayFavouriteListPresenter newInstance(GetFavouritePlacesForEditUseCase getFavouritePlacesForEditUseCase, SaveFavouritePlaceToCacheUseCase saveFavouritePlaceToCacheUseCase) {
    return new HomeWayFavouriteListPresenter(getFavouritePlacesForEditUseCase, saveFavouritePlaceToCacheUseCase);
  }
}
