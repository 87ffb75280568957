/*
 * Supplies a RemotePaymentCardsDataStore that DomainModule builds from two services, a
 * V4RetrofitService and a V4PlainRetrofitService, each behind its own provider. Creating the
 * factory only stores the module and both providers. get resolves the two services and passes them
 * to the static provider method, which calls the module and null-checks the store. Because both
 * service types are passed in the same order everywhere, swapping the providers in the constructor
 * or create would hand the module the wrong service.
 */
package com.fennovo.taxi.driver.di.module;

import com.fennovo.datamodule.datastore.acquiring.cards.RemotePaymentCardsDataStore;
import com.fennovo.datamodule.services.V4PlainRetrofitService;
import com.fennovo.datamodule.services.V4RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DomainModule_ProvideRemotePaymentCardsDataStoreFactory implements Factory<RemotePaymentCardsDataStore> {
  public final DomainModule module;

  public final Provider<V4RetrofitService> v4ServiceProvider;

  public final Provider<V4PlainRetrofitService> v4PlainServiceProvider;

  public DomainModule_ProvideRemotePaymentCardsDataStoreFactory(DomainModule module,
      Provider<V4RetrofitService> v4ServiceProvider,
      Provider<V4PlainRetrofitService> v4PlainServiceProvider) {
    this.module = module;
    this.v4ServiceProvider = v4ServiceProvider;
    this.v4PlainServiceProvider = v4PlainServiceProvider;
  }

  @Override
  public RemotePaymentCardsDataStore get() {
    // Arguments are evaluated from left to right, so the V4 service is obtained before the plain
    // one. A failure in either provider stops the module from being called.
    return provideRemotePaymentCardsDataStore(module, v4ServiceProvider.get(), v4PlainServiceProvider.get());
  }

  public static DomainModule_ProvideRemotePaymentCardsDataStoreFactory create(DomainModule module,
      Provider<V4RetrofitService> v4ServiceProvider,
      Provider<V4PlainRetrofitService> v4PlainServiceProvider) {
    return new DomainModule_ProvideRemotePaymentCardsDataStoreFactory(module, v4ServiceProvider, v4PlainServiceProvider);
  }

  public static RemotePaymentCardsDataStore provideRemotePaymentCardsDataStore(DomainModule instance,
      V4RetrofitService v4Service, V4PlainRetrofitService v4PlainService) {
    // The module receives the V4 service first and the plain service second, and the store it
    // returns must not be null or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePaymentCardsDataStore(v4Service, v4PlainService));
  }
}
