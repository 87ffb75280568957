/*
 * Supplies a LocaleStringsDataStore that DomainModule builds from a V4RetrofitService. The factory
 * stores the module and the service provider. get resolves the service and delegates to the static
 * method, which makes the module call and throws if the module returns null.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.internationalization.LocaleStringsDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemoteLocaleStringsDataStoreFactory implements Factory<LocaleStringsDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteLocaleStringsDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocaleStringsDataStore get() {
    // The service provider is consulted on every call, so the factory adds no caching of its own.
    return provideRemoteLocaleStringsDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteLocaleStringsDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteLocaleStringsDataStoreFactory(module, serviceProvider);
  }

  public static LocaleStringsDataStore provideRemoteLocaleStringsDataStore(DomainModule instance,
      V4RetrofitService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteLocaleStringsDataStore(service));
  }
}
