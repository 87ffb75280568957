/*
 * Gives PermissionFragment its presenter: injectMembers takes one instance from the stored
 * provider and assigns it to the fragment's presenter field.
 */
package com.fennovo.taxi.driver.mvp.permission.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<PermissionPresenter> presenterProvider;

  public PermissionFragment_MembersInjector(Provider<PermissionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PermissionFragment instance,
      PermissionPresenter presenter) {
    // Plain field assignment; a fragment that was never injected keeps its earlier presenter
    // value.
    instance.presenter = presenter;
  }
}
