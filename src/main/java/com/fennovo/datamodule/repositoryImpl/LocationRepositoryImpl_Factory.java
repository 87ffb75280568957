/*
 * A Dagger factory for LocationRepositoryImpl. Its three inputs are two LocationDataStore
 * instances, primary and secondary, and a SharedPreferences. The constructor or create() fixes the
 * three providers in final fields. get() draws one value from each and passes them to the static
 * proxy, which calls the repository constructor in the same order.
 */
package com.fennovo.datamodule.repositoryImpl;

import android.content.SharedPreferences;

import com.fennovo.datamodule.datastore.location.LocationDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  /**
   * The primary and secondary providers have identical types, so the repository tells them apart
   * only by their position in each call below.
   */
  public final Provider<LocationDataStore> primaryLocationDataStoreProvider;

  public final Provider<LocationDataStore> secondaryLocationDataStoreProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The first argument must be the primary store's provider and the second the secondary's,
   * because get() forwards them in this order.
   */
  public LocationRepositoryImpl_Factory(
      Provider<LocationDataStore> primaryLocationDataStoreProvider,
      Provider<LocationDataStore> secondaryLocationDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.primaryLocationDataStoreProvider = primaryLocationDataStoreProvider;
    this.secondaryLocationDataStoreProvider = secondaryLocationDataStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Calls the three providers on each get(), primary store first, then secondary, then
    // preferences.
    return newLocationRepositoryImpl(
        primaryLocationDataStoreProvider.get(),
        secondaryLocationDataStoreProvider.get(),
        sharedPreferencesProvider.get());
  }

  /**
   * Same as the constructor, keeping the primary, secondary and preferences order.
   */
  public static LocationRepositoryImpl_Factory create(
      Provider<LocationDataStore> primaryLocationDataStoreProvider,
      Provider<LocationDataStore> secondaryLocationDataStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationRepositoryImpl_Factory(
        primaryLocationDataStoreProvider,
        secondaryLocationDataStoreProvider,
        sharedPreferencesProvider);
  }

  /**
   * Proxies
   * {@link LocationRepositoryImpl#LocationRepositoryImpl(LocationDataStore, LocationDataStore,
   * SharedPreferences)}.
   */
  public static LocationRepositoryImpl newLocationRepositoryImpl(
      LocationDataStore primaryLocationDataStore,
      LocationDataStore secondaryLocationDataStore,
      SharedPreferences sharedPreferences) {
    return new LocationRepositoryImpl(
        primaryLocationDataStore, secondaryLocationDataStore, sharedPreferences);
  }
}
