/*
 * A Dagger factory for LocaleRepositoryImpl, which takes three LocaleDataStore instances. get()
 * calls the primary, secondary and tertiary providers held in public fields and passes the results
 * to newInstance, which builds the repository.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.language.LocaleDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocaleRepositoryImpl_Factory implements Factory<LocaleRepositoryImpl> {
  public Provider<LocaleDataStore> primaryLocaleDataStoreProvider;

  public Provider<LocaleDataStore> secondaryLocaleDataStoreProvider;

  public Provider<LocaleDataStore> tertiaryLocaleDataStoreProvider;

  @Override
  public LocaleRepositoryImpl get() {
    // The three stores share one type, so swapping any two providers here would compile but swap
    // their roles inside the repository.
    return newInstance(
        primaryLocaleDataStoreProvider.get(),
        secondaryLocaleDataStoreProvider.get(),
        tertiaryLocaleDataStoreProvider.get());
  }

  public static LocaleRepositoryImpl newInstance(
      LocaleDataStore primaryLocaleDataStore,
      LocaleDataStore secondaryLocaleDataStore,
      LocaleDataStore tertiaryLocaleDataStore) {
    return new LocaleRepositoryImpl(
        primaryLocaleDataStore, secondaryLocaleDataStore, tertiaryLocaleDataStore);
  }
}
