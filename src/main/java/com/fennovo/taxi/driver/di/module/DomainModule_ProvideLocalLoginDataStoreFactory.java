/*
 * Returns the LoginDataStore built by DomainModule.provideLocalLoginDataStore, which takes no
 * arguments. get() and the static form both pass the result through Preconditions, so a null from
 * the module becomes an exception.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.login.LoginDataStore;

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
public final class DomainModule_ProvideLocalLoginDataStoreFactory implements Factory<LoginDataStore> {
  public final DomainModule module;

  public DomainModule_ProvideLocalLoginDataStoreFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public LoginDataStore get() {
    return provideLocalLoginDataStore(module);
  }

  public static DomainModule_ProvideLocalLoginDataStoreFactory create(DomainModule module) {
    return new DomainModule_ProvideLocalLoginDataStoreFactory(module);
  }

  // Static form that needs only a module, with no factory instance.
  public static LoginDataStore provideLocalLoginDataStore(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalLoginDataStore());
  }
}
