package com.fennovo.taxi.driver.di.app;

import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore;
import com.fennovo.datamodule.datastore.language.LocaleDataStore;
import com.fennovo.datamodule.datastore.places.RemotePlacesDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.repositoryImpl.GeotokenRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocaleRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.PlaceRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.PlacesRepositoryImpl;
import com.fennovo.datamodule.services.GeocodingRetrofitService;
import com.fennovo.datamodule.services.V4RetrofitService;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivityComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditPresenter;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.di.SelectGeocodingPlaceEditFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditPlacesCellPresenter;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRoutePresenter;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.di.EditRouteFragmentComponent;
import com.dorrolor.domainmodule.repository.DestinationsRepository;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.OrderRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.autocomplete.GetAutocompleteAddressesUseCase;
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationUseCase;
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.destinations.RemoveDestinationsFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLivePriceUseCase;
import com.dorrolor.domainmodule.usecases.order.GetTimeWaitingUseCase;
import com.dorrolor.domainmodule.usecases.order.RecalculateOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.RenewOrderRouteUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveTimeWaitingUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByCurrentLocationUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByLocationUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneUseCase;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public Provider applicationProvider;
  public Provider workExecutionThreadProvider;
  public Provider contextProvider;
  public Provider uiExecutionThreadProvider;
  public Provider preferencesProvider;
  public Provider retrofitProvider;
  public Provider localZoneDataStoreProvider;
  public Provider remoteGeotokenDataStoreProvider;
  public Provider localGeotokenDataStoreProvider;
  public Provider okHttpClientProvider;
  public Provider gsonProvider;
  public Provider databaseProvider;
  public Provider localOrderDataStoreProvider;
  public Provider remoteOrderDataStoreProvider;
  public Provider remotePlacesDataStoreProvider;
  public Provider localeDataStoreProvider;
  public Provider remoteLocaleDataStoreProvider;
  public Provider cachedLocaleDataStoreProvider;
  public Provider geocodingRetrofitServiceProvider;
  public Provider v4RetrofitServiceProvider;
  public Provider remoteZoneDataStoreProvider;

  // Wiring for the edit-route activity and the fragments it hosts.
  public final class EditRouteActivityComponentImpl implements EditRouteActivityComponent {
    /**
     * Builder providers for the three fragment components hosted by this activity component.
     */
    public Provider selectPlaceEditFragmentBuilderProvider;
    public Provider editRouteFragmentBuilderProvider;
    public Provider selectGeocodingPlaceEditFragmentBuilderProvider;
    public Provider activityProvider;
    /**
     * The zone, location, order and destination repositories come from providers on the activity
     * component. Every fragment component below draws them from here rather than from the root.
     */
    public Provider zoneRepositoryProvider;
    public Provider locationRepositoryProvider;
    public Provider orderRepositoryProvider;
    public Provider destinationsRepositoryProvider;
    public Provider settingsRepositoryProvider;
    public Provider localOrderDataStoreProvider;
    public Provider remoteOrderDataStoreProvider;

    /**
     * Per-fragment component for SelectGeocodingPlaceEditFragment. As an inner class it reaches
     * the root providers through DaggerAppComponent.this and the activity providers through
     * EditRouteActivityComponentImpl.this. No create method here caches its result, so each call
     * builds a new object graph.
     */
    public final class SelectGeocodingPlaceEditFragmentComponentImpl implements SelectGeocodingPlaceEditFragmentComponent {
      public final EditCachedDestinationUseCase createEditCachedDestinationUseCase() {
        return new EditCachedDestinationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.accessDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GeotokenRepositoryImpl createGeotokenRepository() {
        // Both arguments are GeotokenDataStore, so swapping the remote and local providers still
        // compiles. Only their position tells the constructor which store is which.
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.accessLocalGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetCachedDestinationsUseCase createGetCachedDestinationsUseCase() {
        // Reads destinations from the activity-level repository, the same provider the edit use
        // cases write through.
        return new GetCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.accessDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      public final GetLiveOrderUseCase createGetLiveOrderUseCase() {
        return new GetLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        // Takes only the repository, with no work or UI thread, unlike the other use cases built
        // here.
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepository());
      }

      public final GetPlaceByCurrentLocationUseCase createGetPlaceByCurrentLocationUseCase() {
        // Gets the same arguments as createGetPlaceByLocationUseCase, but each call builds its own
        // PlaceRepositoryImpl. Zone settings come from a direct accessor call, not from a provider
        // get().
        return new GetPlaceByCurrentLocationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createPlaceRepository(), EditRouteActivityComponentImpl.accessZoneSettings(EditRouteActivityComponentImpl.this), (LocationRepository) EditRouteActivityComponentImpl.accessLocationRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetPlaceByLocationUseCase createGetPlaceByLocationUseCase() {
        return new GetPlaceByLocationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createPlaceRepository(), EditRouteActivityComponentImpl.accessZoneSettings(EditRouteActivityComponentImpl.this), (LocationRepository) EditRouteActivityComponentImpl.accessLocationRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      @Override
      public void inject(SelectGeocodingPlaceEditFragment fragment) {
        injectSelectGeocodingPlaceEditFragment(fragment);
      }

      public final SelectGeocodingPlaceEditFragment injectSelectGeocodingPlaceEditFragment(SelectGeocodingPlaceEditFragment fragment) {
        // The dispatching injector is set first, then the presenter. A fresh presenter and all its
        // use cases are built on every inject call, so reinjecting the same fragment assigns it a
        // new presenter.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EditRouteActivityComponentImpl.accessDispatchingAndroidInjector(EditRouteActivityComponentImpl.this));
        SelectGeocodingPlaceEditFragment_MembersInjector.injectPresenter(fragment, createSelectGeocodingPlaceEditPresenter());
        return fragment;
      }

      public final PlaceRepositoryImpl createPlaceRepository() {
        // Four stores of different types are passed by position: the remote geotoken store, the
        // geocoding service, the V4 service and the locale store.
        return new PlaceRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeocodingRetrofitService) DaggerAppComponent.accessGeocodingRetrofitServiceProvider(DaggerAppComponent.this).get(), (V4RetrofitService) DaggerAppComponent.accessV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SelectGeocodingPlaceEditPresenter createSelectGeocodingPlaceEditPresenter() {
        // Arguments are positional and must follow the presenter constructor's parameter order.
        // Building this presenter calls createGeotokenRepository three times and
        // createPlaceRepository twice. It therefore holds three separate GeotokenRepositoryImpl
        // objects and two PlaceRepositoryImpl objects, which share only what the underlying
        // providers hand back.
        return new SelectGeocodingPlaceEditPresenter(createGetPlaceByCurrentLocationUseCase(), createGetPlaceByLocationUseCase(), createEditCachedDestinationUseCase(), createGetLiveOrderUseCase(), createGetCachedDestinationsUseCase(), createUpdateGeotokenStatusUseCase(), createGetGeoTokenUseCase(), createGetLocaleGeotokenDataUseCase());
      }

      public final UpdateGeotokenStatusUseCase createUpdateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      private SelectGeocodingPlaceEditFragmentComponentImpl(SelectGeocodingPlaceEditFragment fragment) {}
    }

    /**
     * Builder that must be seeded with the fragment before build() is called.
     */
    public final class SelectGeocodingPlaceEditFragmentComponentBuilder extends SelectGeocodingPlaceEditFragmentComponent.Builder {
      public SelectGeocodingPlaceEditFragment fragment;

      private SelectGeocodingPlaceEditFragmentComponentBuilder() {}

      @Override
      public SelectGeocodingPlaceEditFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called, so no component is built
        // without a fragment.
        Preconditions.checkBuilderRequirement(fragment, SelectGeocodingPlaceEditFragment.class);
        return new SelectGeocodingPlaceEditFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(SelectGeocodingPlaceEditFragment fragment) {
        // A null fragment is rejected here with NullPointerException instead of surfacing later in
        // build().
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment component for EditRouteFragment, with the same shape as the geocoding one.
     * Create methods are unscoped, threads come from the root, and order and destination
     * repositories come from the activity component.
     */
    public final class EditRouteFragmentComponentImpl implements EditRouteFragmentComponent {
      public final EditCachedDestinationsUseCase createEditCachedDestinationsUseCase() {
        // Takes both the order and destinations repositories from the activity component, in that
        // order, after the two threads.
        return new EditCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.accessDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final EditRoutePresenter createEditRoutePresenter() {
        // Thirteen use cases are passed in the presenter constructor's parameter order.
        // UpdateGeotokenStatus, GetGeoToken and GetLocaleGeotokenData each build their own
        // GeotokenRepositoryImpl, so this presenter ends up with three of them.
        return new EditRoutePresenter(createRemoveDestinationsFromCacheUseCase(), createGetLiveOrderUseCase(), createGetCachedDestinationsUseCase(), createRecalculateOrderUseCase(), createGetLivePriceUseCase(), createRenewOrderRouteUseCase(), createEditCachedDestinationsUseCase(), createUpdateGeotokenStatusUseCase(), createGetGeoTokenUseCase(), createGetLocaleGeotokenDataUseCase(), createGetTimeWaitingUseCase(), createSaveTimeWaitingUseCase(), createSaveOrderUseCase());
      }

      public final GeotokenRepositoryImpl createGeotokenRepository() {
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.accessLocalGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetCachedDestinationsUseCase createGetCachedDestinationsUseCase() {
        return new GetCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.accessDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      public final GetLiveOrderUseCase createGetLiveOrderUseCase() {
        return new GetLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLivePriceUseCase createGetLivePriceUseCase() {
        return new GetLivePriceUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepository());
      }

      public final GetTimeWaitingUseCase createGetTimeWaitingUseCase() {
        return new GetTimeWaitingUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      @Override
      public void inject(EditRouteFragment fragment) {
        injectEditRouteFragment(fragment);
      }

      public final EditRouteFragment injectEditRouteFragment(EditRouteFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EditRouteActivityComponentImpl.accessDispatchingAndroidInjector(EditRouteActivityComponentImpl.this));
        // The cell presenter takes no dependencies and is created directly. Each injection gets
        // its own instance, separate from the route presenter.
        EditRouteFragment_MembersInjector.injectCellPresenter(fragment, new EditPlacesCellPresenter());
        // Built after the cell presenter. Every call creates all thirteen use cases anew, so
        // nothing is shared with an earlier injection of this fragment.
        EditRouteFragment_MembersInjector.injectPresenter(fragment, createEditRoutePresenter());
        return fragment;
      }

      public final RecalculateOrderUseCase createRecalculateOrderUseCase() {
        return new RecalculateOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final RemoveDestinationsFromCacheUseCase createRemoveDestinationsFromCacheUseCase() {
        // Same argument shape as createEditCachedDestinationsUseCase: two threads, then the order
        // and destinations repositories.
        return new RemoveDestinationsFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.accessDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final RenewOrderRouteUseCase createRenewOrderRouteUseCase() {
        return new RenewOrderRouteUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final SaveOrderUseCase createSaveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final SaveTimeWaitingUseCase createSaveTimeWaitingUseCase() {
        return new SaveTimeWaitingUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final UpdateGeotokenStatusUseCase createUpdateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      private EditRouteFragmentComponentImpl(EditRouteFragment fragment) {}
    }

    /**
     * Builder for the EditRouteFragment component. It must be seeded with the fragment before
     * build() is called.
     */
    public final class EditRouteFragmentComponentBuilder extends EditRouteFragmentComponent.Builder {
      public EditRouteFragment fragment;

      private EditRouteFragmentComponentBuilder() {}

      @Override
      public EditRouteFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called on this builder.
        Preconditions.checkBuilderRequirement(fragment, EditRouteFragment.class);
        return new EditRouteFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(EditRouteFragment fragment) {
        // A null fragment fails here with NullPointerException.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Component for the select-place edit fragment. It uses PlacesRepositoryImpl (remote places,
     * local zone and locale stores) instead of the PlaceRepositoryImpl used by the geocoding
     * fragment.
     */
    public final class EditRouteSelectPlaceEditFragmentComponentImpl implements com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent {
      public final EditCachedDestinationUseCase createEditCachedDestinationUseCase() {
        return new EditCachedDestinationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.accessDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GeotokenRepositoryImpl createGeotokenRepository() {
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.accessLocalGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetAutocompleteAddressesUseCase createGetAutocompleteAddressesUseCase() {
        // Builds its own GetZoneUseCase, so the zone lookup inside autocomplete gets its own
        // thread pair and the activity's ZoneRepository. It also takes zone settings and location
        // from the activity component.
        return new GetAutocompleteAddressesUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGetZoneUseCase(), EditRouteActivityComponentImpl.accessZoneSettings(EditRouteActivityComponentImpl.this), createPlacesRepository(), (LocationRepository) EditRouteActivityComponentImpl.accessLocationRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetCachedDestinationsUseCase createGetCachedDestinationsUseCase() {
        return new GetCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.accessDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      public final GetLiveOrderUseCase createGetLiveOrderUseCase() {
        return new GetLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.accessOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepository());
      }

      public final GetZoneUseCase createGetZoneUseCase() {
        // The zone repository comes from the activity component, so every GetZoneUseCase built
        // here reads from that component's provider.
        return new GetZoneUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) EditRouteActivityComponentImpl.accessZoneRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      @Override
      public void inject(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment) {
        injectSelectPlaceEditFragment(fragment);
      }

      public final com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment injectSelectPlaceEditFragment(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment) {
        // The dispatching injector is set before the presenter, the same order as in the other two
        // fragment components. Each inject call builds a new presenter.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EditRouteActivityComponentImpl.accessDispatchingAndroidInjector(EditRouteActivityComponentImpl.this));
        com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment_MembersInjector.injectPresenter(fragment, createSelectPlaceEditPresenter());
        return fragment;
      }

      public final LocaleRepositoryImpl createLocaleRepository() {
        // All three arguments are LocaleDataStore. The order locale, remote locale, cached locale
        // is the only thing that tells the constructor which store is which.
        return new LocaleRepositoryImpl((LocaleDataStore) DaggerAppComponent.accessLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessRemoteLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessCachedLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final PlacesRepositoryImpl createPlacesRepository() {
        // Remote places, local zone and locale stores are passed in this order. The locale store
        // is the same provider used first by createLocaleRepository.
        return new PlacesRepositoryImpl((RemotePlacesDataStore) DaggerAppComponent.accessRemotePlacesDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }
    }
  }
}
