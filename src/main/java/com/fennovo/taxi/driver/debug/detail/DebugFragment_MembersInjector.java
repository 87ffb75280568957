/*
 * Writes a DebugPresenter into a DebugFragment's presenter field. injectMembers changes nothing,
 * so only injectPresenter sets the field.
 */
package com.fennovo.taxi.driver.debug.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * подключает презентер к фрагменту
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  @Override
  public void injectMembers(DebugFragment instance) {
    // презентер внедряется через injectPresenter
  }

  // This is a plain field assignment, so the fragment keeps whatever presenter is passed, null
  // included.
  public static void injectPresenter(DebugFragment instance, DebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
