/*
 * Builds NewFavouritePlaceDetailPresenter objects by pairing a create-favourite-place use case
 * with a cache reader, both obtained from public Provider fields and forwarded through newInstance
 * to the constructor.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail;

import com.dorrolor.domainmodule.usecases.favourite.CreateFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewFavouritePlaceDetailPresenter_Factory implements Factory<NewFavouritePlaceDetailPresenter> {
  public Provider<CreateFavouritePlaceUseCase> createFavouritePlaceUseCaseProvider;

  public Provider<GetFavouritePlacesFromCacheUseCase> getFavouritePlacesFromCacheUseCaseProvider;

  /**
   * Each call yields a new presenter; both providers must be assigned first, and the create
   * provider is resolved before the cache provider.
   */
  @Override
  public NewFavouritePlaceDetailPresenter get() {
    return newInstance(createFavouritePlaceUseCaseProvider.get(), getFavouritePlacesFromCacheUseCaseProvider.get());
  }

  public static NewFavouritePlaceDetailPresenter newInstance(CreateFavouritePlaceUseCase createFavouritePlaceUseCase, GetFavouritePlacesFromCacheUseCase getFavouritePlacesFromCacheUseCase) {
    return new NewFavouritePlaceDetailPresenter(createFavouritePlaceUseCase, getFavouritePlacesFromCacheUseCase);
  }
}
