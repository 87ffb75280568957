/*
 * Dagger factory that supplies the Class<?> returned by ServiceModule.componentClass(). get
 * delegates to the static proxy, which throws if that class is null. The public module field has
 * to be set before get, or it throws NullPointerException.
 */
package com.fennovo.taxi.driver.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationServiceComponent_ServiceModule_AddToComponentHierarchy$sharkTaxiDriver_releaseFactory implements Factory<Class<?>> {
  public LocationServiceComponent.ServiceModule module;

  @Override
  public Class<?> get() {
    return proxyAddToComponentHierarchy$sharkTaxiDriver_release(module);
  }

  public static Class<?> proxyAddToComponentHierarchy$sharkTaxiDriver_release(
      LocationServiceComponent.ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.componentClass());
  }
}
