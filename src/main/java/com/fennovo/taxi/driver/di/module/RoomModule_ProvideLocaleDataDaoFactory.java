/*
 * Hands out a LocaleDataDao by passing an Android Context from contextProvider to
 * RoomModule.provideLocaleDataDao. The module and provider are fixed at construction; get()
 * resolves the context and defers to the static helper, which null-checks the returned DAO.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.db.dao.LocaleDataDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvideLocaleDataDaoFactory implements Factory<LocaleDataDao> {
  public final RoomModule module;

  public final Provider<Context> contextProvider;

  public RoomModule_ProvideLocaleDataDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleDataDao get() {
    // The context is fetched on every call, so each get() invokes the module method with whatever
    // the provider supplies at that moment.
    return provideLocaleDataDao(module, contextProvider.get());
  }

  public static RoomModule_ProvideLocaleDataDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideLocaleDataDaoFactory(module, contextProvider);
  }

  public static LocaleDataDao provideLocaleDataDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleDataDao(context));
  }
}
