/*
 * Dagger factory that supplies the component Class from a
 * FirebaseMessagingServiceComponent.ServiceModule. get() passes the module field to provideClass,
 * so the module must be assigned before get() is called.
 */
package com.fennovo.taxi.driver.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FirebaseMessagingServiceComponent_ServiceModule_AddToComponentHierarchy$sharkTaxiDriver_releaseFactory
    implements Factory<Class<?>> {
  public FirebaseMessagingServiceComponent.ServiceModule module;

  @Override
  @SuppressWarnings("rawtypes")
  public Class get() {
    return provideClass(module);
  }

  /**
   * Returns the module's component class passed through Preconditions.checkNotNullFromProvides.
   */
  public static Class<?> provideClass(FirebaseMessagingServiceComponent.ServiceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if getComponentClass returns null.
    return Preconditions.checkNotNullFromProvides(instance.getComponentClass());
  }
}
