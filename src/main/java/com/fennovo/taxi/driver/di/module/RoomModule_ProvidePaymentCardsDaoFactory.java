/*
 * Supplies a PaymentCardsDao by calling RoomModule.providePaymentCardsDao with a Context drawn
 * from contextProvider. get() and direct callers of the static helper share one path, in which a
 * null DAO from the module raises NullPointerException.
 */
package com.fennovo.taxi.driver.di.module;

import android.content.Context;

import com.fennovo.datamodule.db.dao.PaymentCardsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomModule_ProvidePaymentCardsDaoFactory implements Factory<PaymentCardsDao> {
  public final RoomModule module;

  public final Provider<Context> contextProvider;

  public RoomModule_ProvidePaymentCardsDaoFactory(RoomModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentCardsDao get() {
    return providePaymentCardsDao(module, contextProvider.get());
  }

  // Takes the same arguments as the constructor; the static helper below lets a caller that
  // already holds a module and a context skip the factory.
  public static RoomModule_ProvidePaymentCardsDaoFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvidePaymentCardsDaoFactory(module, contextProvider);
  }

  public static PaymentCardsDao providePaymentCardsDao(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCardsDao(context));
  }
}
