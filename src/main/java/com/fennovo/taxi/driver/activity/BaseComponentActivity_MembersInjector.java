/*
 * Gives a BaseComponentActivity its DispatchingAndroidInjector. The constructor keeps the
 * provider, and injectMembers fetches one value per call and writes it through the static setter,
 * which can also be used on its own.
 */
package com.fennovo.taxi.driver.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseComponentActivity_MembersInjector implements MembersInjector<BaseComponentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public BaseComponentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  @Override
  public void injectMembers(BaseComponentActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Direct field assignment with no null check, so the activity's field must be visible to this
   * package.
   */
  public static void injectDispatchingAndroidInjector(BaseComponentActivity instance, DispatchingAndroidInjector dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
