/*
 * Builds FavouritePlaceDetailPresenter objects for Dagger: get pulls the update, delete and
 * cache-read use cases from the three public provider fields and hands them to newInstance, which
 * calls the presenter constructor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail;

import com.dorrolor.domainmodule.usecases.favourite.DeleteFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.favourite.UpdateFavouritePlaceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouritePlaceDetailPresenter_Factory implements Factory<FavouritePlaceDetailPresenter> {
  public Provider<UpdateFavouritePlaceUseCase> updateFavouritePlaceUseCaseProvider;

  public Provider<DeleteFavouritePlaceUseCase> deleteFavouritePlaceUseCaseProvider;

  public Provider<GetFavouritePlacesFromCacheUseCase> getFavouritePlacesFromCacheUseCaseProvider;

  /**
   * Every call constructs a new presenter. All three provider fields must be assigned beforehand,
   * since each is dereferenced, and they are queried in field order, left to right.
   */
  @Override
  public FavouritePlaceDetailPresenter get() {
    return newInstance(updateFavouritePlaceUseCaseProvider.get(), deleteFavouritePlaceUseCaseProvider.get(), getFavouritePlacesFromCacheUseCaseProvider.get());
  }

  public static FavouritePlaceDetailPresenter newInstance(UpdateFavouritePlaceUseCase updateFavouritePlaceUseCase, DeleteFavouritePlaceUseCase deleteFavouritePlaceUseCase, GetFavouritePlacesFromCacheUseCase getFavouritePlacesFromCacheUseCase) {
    return new FavouritePlaceDetailPresenter(updateFavouritePlaceUseCase, deleteFavouritePlaceUseCase, getFavouritePlacesFromCacheUseCase);
  }
}
