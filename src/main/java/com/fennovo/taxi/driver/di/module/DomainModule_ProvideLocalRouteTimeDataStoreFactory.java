/*
 * Supplies a RouteTimeDataStore from DomainModule.provideLocalRouteTimeDataStore, a module method
 * with no arguments. get() and the static method share one path that ends in a Preconditions null
 * check.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideLocalRouteTimeDataStoreFactory implements Factory<RouteTimeDataStore> {
  public final DomainModule module;

  public DomainModule_ProvideLocalRouteTimeDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public RouteTimeDataStore get() {
    return provideLocalRouteTimeDataStore(module);
  }

  public static DomainModule_ProvideLocalRouteTimeDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalRouteTimeDataStoreFactory(module);
  }

  // Static form that needs only the module; a null store from the module becomes a
  // NullPointerException here.
  public static RouteTimeDataStore provideLocalRouteTimeDataStore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRouteTimeDataStore());
  }
}
