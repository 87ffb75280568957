/*
 * A Dagger factory for DeviceRepositoryImpl. Three field-held providers supply a remote device
 * store, a push store and SharedPreferences. get() passes them to newInstance in that order,
 * matching the repository constructor.
 */
package com.fennovo.datamodule.repositoryImpl;

import android.content.SharedPreferences;

import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore;
import com.fennovo.datamodule.datastore.push.PushDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  public Provider<RemoteDeviceDataStore> remoteDeviceDataStoreProvider;

  public Provider<PushDataStore> pushDataStoreProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public DeviceRepositoryImpl get() {
    // All three providers are called on every get(), in constructor order: remote store, push
    // store, then preferences.
    return newInstance(
        remoteDeviceDataStoreProvider.get(),
        pushDataStoreProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static DeviceRepositoryImpl newInstance(
      RemoteDeviceDataStore remoteDeviceDataStore,
      PushDataStore pushDataStore,
      SharedPreferences sharedPreferences) {
    return new DeviceRepositoryImpl(
        remoteDeviceDataStore, pushDataStore, sharedPreferences);
  }
}
