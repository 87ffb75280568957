/*
 * Builds a DeviceDataStore from a V4RetrofitService and SharedPreferences by calling
 * DomainModule.provideRemoteDeviceDataStore. get() fetches both dependencies from their providers
 * each time and passes them to the static method, which rejects a null result through
 * Preconditions. The factory can be built only through its constructor, since no static create is
 * declared.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.SharedPreferences;

import com.fennovo.datamodule.datastore.device.DeviceDataStore;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainModule_ProvideDeviceDataStoreFactory implements Factory<DeviceDataStore> {
  // These three fields are public and not final, so code holding the factory can replace them
  // between calls to get().
  public DomainModule module;

  public Provider<V4RetrofitService> serviceProvider;

  public Provider<SharedPreferences> preferencesProvider;

  public DomainModule_ProvideDeviceDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> serviceProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // The service provider is asked first, then the preferences provider, on every call.
  @Override
  public DeviceDataStore get() {
    return provideDeviceDataStore(module, serviceProvider.get(), preferencesProvider.get());
  }

  public static DeviceDataStore provideDeviceDataStore(DomainModule instance,
      V4RetrofitService service, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDeviceDataStore(service, preferences));
  }
}
