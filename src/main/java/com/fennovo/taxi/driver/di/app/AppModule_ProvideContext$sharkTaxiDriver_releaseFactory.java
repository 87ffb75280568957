/*
 * Supplies the Context stored in an AppModule. Both get() and the static provideContext read the
 * module's getMContext() and reject null through Preconditions.
 */
package com.fennovo.taxi.driver.di.app;

import android.content.Context;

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
public final class AppModule_ProvideContext$sharkTaxiDriver_releaseFactory implements Factory<Context> {
  // Fixed at construction, so every get() reads the same module and returns whatever getMContext()
  // gives at that moment.
  public final AppModule module;

  public AppModule_ProvideContext$sharkTaxiDriver_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  // Does the same as the constructor, but lets the factory be built through a static call.
  public static AppModule_ProvideContext$sharkTaxiDriver_releaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$sharkTaxiDriver_releaseFactory(module);
  }

  // Static, so the component can call it without a factory instance. The module's context passes
  // through Preconditions.checkNotNullFromProvides before return.
  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMContext());
  }
}
