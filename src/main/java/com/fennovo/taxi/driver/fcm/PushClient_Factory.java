/*
 * Dagger factory that builds a new PushClient on each get() call, using the Context from
 * contextProvider. contextProvider must be assigned before the first call.
 */
package com.fennovo.taxi.driver.fcm;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushClient_Factory implements Factory<PushClient> {
  public Provider<Context> contextProvider;

  @Override
  public PushClient get() {
    return newInstance(contextProvider.get());
  }

  public static PushClient newInstance(Context context) {
    return new PushClient(context);
  }
}
