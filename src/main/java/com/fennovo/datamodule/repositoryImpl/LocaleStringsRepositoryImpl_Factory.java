/*
 * A Dagger factory for LocaleStringsRepositoryImpl. get() gets two LocaleStringsDataStore
 * instances from the primary and secondary provider fields and builds the repository through
 * newInstance.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.internationalization.LocaleStringsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocaleStringsRepositoryImpl_Factory implements Factory<LocaleStringsRepositoryImpl> {
  public Provider<LocaleStringsDataStore> primaryLocaleStringsDataStoreProvider;

  public Provider<LocaleStringsDataStore> secondaryLocaleStringsDataStoreProvider;

  @Override
  public LocaleStringsRepositoryImpl get() {
    // Argument position alone tells the repository which store is primary, because both have the
    // same type.
    return newInstance(
        primaryLocaleStringsDataStoreProvider.get(), secondaryLocaleStringsDataStoreProvider.get());
  }

  public static LocaleStringsRepositoryImpl newInstance(
      LocaleStringsDataStore primaryLocaleStringsDataStore,
      LocaleStringsDataStore secondaryLocaleStringsDataStore) {
    return new LocaleStringsRepositoryImpl(
        primaryLocaleStringsDataStore, secondaryLocaleStringsDataStore);
  }
}
