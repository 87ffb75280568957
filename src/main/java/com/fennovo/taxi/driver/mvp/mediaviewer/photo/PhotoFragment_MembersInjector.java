/*
 * Sets a PhotoFragment's presenter field to a PhotoPresenter: injectMembers fetches one from
 * presenterProvider, and injectPresenter does the field write and can also be called alone with a
 * presenter already at hand.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
  public Provider<PhotoPresenter> presenterProvider;

  @Override
  public void injectMembers(PhotoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoFragment instance, PhotoPresenter presenter) {
    instance.presenter = presenter;
  }
}
