/*
 * A Dagger factory for OrderRepositoryImpl, the widest one here, with seven data-store
 * dependencies: local and remote order stores, destination editing, local zones, remote routes,
 * login and route time. The constructor or create() captures one provider per dependency in final
 * fields. get() asks each provider for a value and passes all seven to the static proxy, which
 * calls the repository constructor. The parameter order is the same in the constructor, create(),
 * get() and the proxy, and each dependency has a distinct type, so the compiler rejects a
 * mismatch.
 */
package com.fennovo.datamodule.repositoryImpl;

import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.datamodule.datastore.login.LoginDataStore;
import com.fennovo.datamodule.datastore.order.LocalOrderDataStore;
import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore;
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore;
import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  /**
   * One provider per constructor parameter of OrderRepositoryImpl; none is called until get()
   * runs.
   */
  public final Provider<LocalOrderDataStore> localOrderDataStoreProvider;

  public final Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider;

  public final Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider;

  public final Provider<LocalZoneDataStore> localZoneDataStoreProvider;

  public final Provider<RemoteRoutesDataStore> remoteRoutesDataStoreProvider;

  public final Provider<LoginDataStore> loginDataStoreProvider;

  public final Provider<RouteTimeDataStore> routeTimeDataStoreProvider;

  /**
   * Stores the seven providers unchanged; the order here matches create() and the repository
   * constructor.
   */
  public OrderRepositoryImpl_Factory(
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider,
      Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider,
      Provider<LocalZoneDataStore> localZoneDataStoreProvider,
      Provider<RemoteRoutesDataStore> remoteRoutesDataStoreProvider,
      Provider<LoginDataStore> loginDataStoreProvider,
      Provider<RouteTimeDataStore> routeTimeDataStoreProvider) {
    this.localOrderDataStoreProvider = localOrderDataStoreProvider;
    this.remoteOrderDataStoreProvider = remoteOrderDataStoreProvider;
    this.editDestinationsDataStoreProvider = editDestinationsDataStoreProvider;
    this.localZoneDataStoreProvider = localZoneDataStoreProvider;
    this.remoteRoutesDataStoreProvider = remoteRoutesDataStoreProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.routeTimeDataStoreProvider = routeTimeDataStoreProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // All seven providers are called on every get(), in declaration order, from the local order
    // store through the route-time store.
    return newOrderRepositoryImpl(
        localOrderDataStoreProvider.get(),
        remoteOrderDataStoreProvider.get(),
        editDestinationsDataStoreProvider.get(),
        localZoneDataStoreProvider.get(),
        remoteRoutesDataStoreProvider.get(),
        loginDataStoreProvider.get(),
        routeTimeDataStoreProvider.get());
  }

  /**
   * Mirrors the constructor; adding a dependency to OrderRepositoryImpl means extending the
   * fields, the constructor, this method, get() and the proxy together.
   */
  public static OrderRepositoryImpl_Factory create(
      Provider<LocalOrderDataStore> localOrderDataStoreProvider,
      Provider<RemoteOrderDataStore> remoteOrderDataStoreProvider,
      Provider<EditDestinationsDataStore> editDestinationsDataStoreProvider,
      Provider<LocalZoneDataStore> localZoneDataStoreProvider,
      Provider<RemoteRoutesDataStore> remoteRoutesDataStoreProvider,
      Provider<LoginDataStore> loginDataStoreProvider,
      Provider<RouteTimeDataStore> routeTimeDataStoreProvider) {
    return new OrderRepositoryImpl_Factory(
        localOrderDataStoreProvider,
        remoteOrderDataStoreProvider,
        editDestinationsDataStoreProvider,
        localZoneDataStoreProvider,
        remoteRoutesDataStoreProvider,
        loginDataStoreProvider,
        routeTimeDataStoreProvider);
  }

  /**
   * Proxies
   * {@link OrderRepositoryImpl#OrderRepositoryImpl(LocalOrderDataStore, RemoteOrderDataStore,
   * EditDestinationsDataStore, LocalZoneDataStore, RemoteRoutesDataStore, LoginDataStore,
   * RouteTimeDataStore)}.
   */
  public static OrderRepositoryImpl newOrderRepositoryImpl(
      LocalOrderDataStore localOrderDataStore,
      RemoteOrderDataStore remoteOrderDataStore,
      EditDestinationsDataStore editDestinationsDataStore,
      LocalZoneDataStore localZoneDataStore,
      RemoteRoutesDataStore remoteRoutesDataStore,
      LoginDataStore loginDataStore,
      RouteTimeDataStore routeTimeDataStore) {
    // Passes the stores straight through in the same seven-slot order that get() supplies them.
    return new OrderRepositoryImpl(
        localOrderDataStore,
        remoteOrderDataStore,
        editDestinationsDataStore,
        localZoneDataStore,
        remoteRoutesDataStore,
        loginDataStore,
        routeTimeDataStore);
  }
}
