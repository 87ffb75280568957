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
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.di.FavouritePlaceDetailComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.di.SelectGeocodingFVPlaceEditFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.di.HomeWayFavouriteListComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.di.di.NewFavouritePlaceDetailComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.di.SelectPlaceEditFragmentComponent;
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.autocomplete.GetAutocompleteAddressesUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.favourite.CreateFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.favourite.DeleteFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesForEditUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase;
import com.dorrolor.domainmodule.usecases.favourite.UpdateFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.locale.SetLocaleUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByCurrentLocationUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByLocationUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneUseCase;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Long-lived bindings sit in the Provider fields below; the
 * nested activity and fragment components read them through accessor calls on
 * DaggerAppComponent.this rather than holding copies.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * These Provider fields are raw, so every get() returns Object and each use site casts it.
   * Wiring the wrong provider still compiles and only fails with a ClassCastException when the
   * binding is first requested.
   */
  public Provider baseProvider;

  public Provider workExecutionThreadProvider;

  public Provider rootProvider;

  public Provider uiExecutionThreadProvider;

  public Provider coreProvider;

  public Provider commonProvider;

  public Provider localZoneDataStoreProvider;

  public Provider primaryGeotokenDataStoreProvider;

  public Provider secondaryGeotokenDataStoreProvider;

  public Provider globalProvider;

  public Provider mainProvider;

  public Provider sharedProvider;

  public Provider appProvider;

  public Provider remotePlacesDataStoreProvider;

  public Provider primaryLocaleDataStoreProvider;

  public Provider secondaryLocaleDataStoreProvider;

  public Provider tertiaryLocaleDataStoreProvider;

  public Provider geocodingRetrofitServiceProvider;

  public Provider v4RetrofitServiceProvider;

  /**
   * Activity-level component for the home-way screens. The favourite place, zone and location
   * repositories come from its own providers, not from the root, so every fragment component below
   * reads them from this activity component.
   */
  public final class HomeWayActivityComponentImpl implements HomeWayActivityComponent {
    public Provider selectGeocodingFVPlaceEditFragmentComponentBuilderProvider;

    public Provider favouritePlaceRepositoryProvider;

    public Provider selectPlaceEditFragmentBuilderProvider;

    public Provider zoneRepositoryProvider;

    public Provider newFavouritePlaceDetailBuilderProvider;

    public Provider locationRepositoryProvider;

    public Provider favouritePlaceDetailBuilderProvider;

    public Provider homeWayFavouriteListBuilderProvider;

    public Provider fragmentInjectorProvider;

    public Provider activityScopeProvider;

    /**
     * Fragment component for SelectGeocodingFVPlaceEditFragment. Nothing here is cached: each
     * factory method builds a new object graph on every call.
     */
    public final class SelectGeocodingFVPlaceEditFragmentComponentImpl implements SelectGeocodingFVPlaceEditFragmentComponent {

      /**
       * Takes the same five arguments in the same order as getPlaceByLocationUseCase below. Each
       * of the two calls builds its own PlaceRepositoryImpl, so the two use cases never share one.
       */
      public final GetPlaceByCurrentLocationUseCase getPlaceByCurrentLocationUseCase() {
        return new GetPlaceByCurrentLocationUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getPlaceRepositoryImpl(), HomeWayActivityComponentImpl.getZoneSettingsUseCase(HomeWayActivityComponentImpl.this), (LocationRepository) HomeWayActivityComponentImpl.getLocationRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetPlaceByLocationUseCase getPlaceByLocationUseCase() {
        return new GetPlaceByLocationUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getPlaceRepositoryImpl(), HomeWayActivityComponentImpl.getZoneSettingsUseCase(HomeWayActivityComponentImpl.this), (LocationRepository) HomeWayActivityComponentImpl.getLocationRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(SelectGeocodingFVPlaceEditFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * The android injector is set first so that child fragments of this fragment are injected
       * from the activity component's dispatching injector. The presenter is then built fresh for
       * this fragment instance.
       */
      public final SelectGeocodingFVPlaceEditFragment injectFragment(SelectGeocodingFVPlaceEditFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        SelectGeocodingFVPlaceEditFragment_MembersInjector.injectPresenter(instance, selectGeocodingPresenter());
        return instance;
      }

      /**
       * Only the primary geotoken store and the primary locale store are used here. The
       * constructor takes the types GeotokenDataStore, GeocodingRetrofitService, V4RetrofitService
       * and LocaleDataStore in that order, so the order here must match it.
       */
      public final PlaceRepositoryImpl getPlaceRepositoryImpl() {
        return new PlaceRepositoryImpl((GeotokenDataStore) DaggerAppComponent.getPrimaryGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeocodingRetrofitService) DaggerAppComponent.getGeocodingRetrofitServiceProvider(DaggerAppComponent.this).get(), (V4RetrofitService) DaggerAppComponent.getV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getPrimaryLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SaveFavouritePlaceToCacheUseCase saveFavouritePlaceToCacheUseCase() {
        return new SaveFavouritePlaceToCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final SelectGeocodingFVPlaceEditPresenter selectGeocodingPresenter() {
        return new SelectGeocodingFVPlaceEditPresenter(getPlaceByCurrentLocationUseCase(), getPlaceByLocationUseCase(), favouritePlacesFromCacheUseCase(), saveFavouritePlaceToCacheUseCase(), updateGeotokenStatusUseCase(), geoTokenUseCase(), localeGeotokenDataUseCase());
      }

      public final UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), geotokenRepositoryImpl());
      }

      /**
       * The fragment argument is not stored. The builder only requires it to have been seeded
       * before build().
       */
      private SelectGeocodingFVPlaceEditFragmentComponentImpl(SelectGeocodingFVPlaceEditFragment fragment) {
      }
    }

    /**
     * Builder used to create one fragment component per fragment instance. The seeded fragment
     * must be non-null, and build() refuses to run without it.
     */
    public final class SelectGeocodingFVPlaceEditFragmentComponentBuilder extends SelectGeocodingFVPlaceEditFragmentComponent.Builder {
      public SelectGeocodingFVPlaceEditFragment fragment;

      private SelectGeocodingFVPlaceEditFragmentComponentBuilder() {
      }

      @Override
      public SelectGeocodingFVPlaceEditFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called, so a component cannot be
        // built without its fragment.
        Preconditions.checkBuilderRequirement(fragment, SelectGeocodingFVPlaceEditFragment.class);
        return new SelectGeocodingFVPlaceEditFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(SelectGeocodingFVPlaceEditFragment instance) {
        // A null instance is rejected here with a NullPointerException, before build() is ever
        // reached.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for SelectPlaceEditFragment. Building one presenter calls
     * getGeotokenRepositoryImpl three times, through getGeoTokenUseCase,
     * getLocaleGeotokenDataUseCase and getUpdateGeotokenStatusUseCase. That gives three separate
     * GeotokenRepositoryImpl objects that share only what the root providers hand out.
     */
    public final class SelectPlaceEditFragmentComponentImpl implements SelectPlaceEditFragmentComponent {
      /**
       * Both arguments have the type GeotokenDataStore, so swapping primary and secondary still
       * compiles. The position decides which store plays which role inside the repository.
       */
      public final GeotokenRepositoryImpl getGeotokenRepositoryImpl() {
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.getPrimaryGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.getSecondaryGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetAutocompleteAddressesUseCase getAutocompleteAddressesUseCase() {
        // Zone data arrives through two routes here: getZoneUseCase wraps the activity's
        // ZoneRepository, and getPlacesRepositoryImpl wraps the root LocalZoneDataStore.
        return new GetAutocompleteAddressesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getZoneUseCase(), HomeWayActivityComponentImpl.getZoneSettingsUseCase(HomeWayActivityComponentImpl.this), getPlacesRepositoryImpl(), (LocationRepository) HomeWayActivityComponentImpl.getLocationRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetFavouritePlacesFromCacheUseCase getFavouritePlacesFromCacheUseCase() {
        return new GetFavouritePlacesFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase getGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getGeotokenRepositoryImpl());
      }

      /**
       * Unlike the other use cases, this one gets no work/UI execution thread pair, only the
       * repository.
       */
      public final GetLocaleGeotokenDataUseCase getLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(getGeotokenRepositoryImpl());
      }

      public final GetZoneUseCase getZoneUseCase() {
        return new GetZoneUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) HomeWayActivityComponentImpl.getZoneRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(SelectPlaceEditFragment fragment) {
        injectFragment(fragment);
      }

      public final SelectPlaceEditFragment injectFragment(SelectPlaceEditFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        SelectPlaceEditFragment_MembersInjector.injectPresenter(instance, selectPlaceEditPresenter());
        return instance;
      }

      /**
       * All three arguments are LocaleDataStore, filled as primary, secondary, tertiary.
       * Reordering them compiles but changes which store fills which role.
       */
      public final LocaleRepositoryImpl getLocaleRepositoryImpl() {
        return new LocaleRepositoryImpl((LocaleDataStore) DaggerAppComponent.getPrimaryLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getSecondaryLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getTertiaryLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * Uses the primary locale store only, the same one PlaceRepositoryImpl and
       * LocaleRepositoryImpl receive first.
       */
      public final PlacesRepositoryImpl getPlacesRepositoryImpl() {
        return new PlacesRepositoryImpl((RemotePlacesDataStore) DaggerAppComponent.getRemotePlacesDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getPrimaryLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * Built the same way as saveFavouritePlaceToCacheUseCase in the geocoding component and
       * getSaveFavouritePlaceUseCase in the list component. Each fragment component keeps its own
       * copy of the factory.
       */
      public final SaveFavouritePlaceToCacheUseCase getSaveFavouritePlaceUseCase() {
        return new SaveFavouritePlaceToCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      /**
       * Seven use cases are passed, each one built on demand, so every presenter gets its own
       * instances of all of them.
       */
      public final SelectPlaceEditPresenter selectPlaceEditPresenter() {
        return new SelectPlaceEditPresenter(getAutocompleteAddressesUseCase(), setLocaleUseCase(), getFavouritePlacesFromCacheUseCase(), getSaveFavouritePlaceUseCase(), getUpdateGeotokenStatusUseCase(), getGeoTokenUseCase(), getLocaleGeotokenDataUseCase());
      }

      public final SetLocaleUseCase setLocaleUseCase() {
        return new SetLocaleUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getLocaleRepositoryImpl());
      }

      public final UpdateGeotokenStatusUseCase getUpdateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getGeotokenRepositoryImpl());
      }

      /**
       * As in the other fragment components, the fragment is only used to satisfy the builder and
       * is not kept.
       */
      private SelectPlaceEditFragmentComponentImpl(SelectPlaceEditFragment fragment) {
      }
    }

    public final class SelectPlaceEditFragmentComponentBuilder extends SelectPlaceEditFragmentComponent.Builder {
      public SelectPlaceEditFragment fragment;

      private SelectPlaceEditFragmentComponentBuilder() {
      }

      @Override
      public SelectPlaceEditFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, SelectPlaceEditFragment.class);
        return new SelectPlaceEditFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(SelectPlaceEditFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for creating a new favourite place. Its presenter needs only the create
     * use case and the cache reader.
     */
    public final class NewFavouritePlaceDetailComponentImpl implements NewFavouritePlaceDetailComponent {
      public final CreateFavouritePlaceUseCase createFavouritePlaceUseCase() {
        return new CreateFavouritePlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetFavouritePlacesFromCacheUseCase favouritePlacesFromCacheUseCase() {
        return new GetFavouritePlacesFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(NewFavouritePlaceDetailFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * Same order as the other fragment components: the android injector is set first, then a
       * newly built presenter.
       */
      public final NewFavouritePlaceDetailFragment injectFragment(NewFavouritePlaceDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        NewFavouritePlaceDetailFragment_MembersInjector.injectPresenter(instance, newFavouritePlaceDetailPresenter());
        return instance;
      }

      public final NewFavouritePlaceDetailPresenter newFavouritePlaceDetailPresenter() {
        return new NewFavouritePlaceDetailPresenter(createFavouritePlaceUseCase(), favouritePlacesFromCacheUseCase());
      }

      private NewFavouritePlaceDetailComponentImpl(NewFavouritePlaceDetailFragment fragment) {
      }
    }

    public final class NewFavouritePlaceDetailComponentBuilder extends NewFavouritePlaceDetailComponent.Builder {
      public NewFavouritePlaceDetailFragment fragment;

      private NewFavouritePlaceDetailComponentBuilder() {
      }

      @Override
      public NewFavouritePlaceDetailComponent build() {
        Preconditions.checkBuilderRequirement(fragment, NewFavouritePlaceDetailFragment.class);
        return new NewFavouritePlaceDetailComponentImpl(fragment);
      }

      @Override
      public void seedInstance(NewFavouritePlaceDetailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for an existing favourite place. Update, delete and cache-read use cases
     * each get the activity's FavouritePlaceRepository from its provider.
     */
    public final class FavouritePlaceDetailComponentImpl implements FavouritePlaceDetailComponent {
      public final DeleteFavouritePlaceUseCase deleteFavouritePlaceUseCase() {
        return new DeleteFavouritePlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      /**
       * The three use cases are built at the moment the presenter is created; calling this again
       * yields an entirely new set.
       */
      public final FavouritePlaceDetailPresenter favouritePlacePresenter() {
        return new FavouritePlaceDetailPresenter(updateFavouritePlaceUseCase(), deleteFavouritePlaceUseCase(), favouritePlacesFromCacheUseCase());
      }

      public final GetFavouritePlacesFromCacheUseCase favouritePlacesFromCacheUseCase() {
        return new GetFavouritePlacesFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(FavouritePlaceDetailFragment fragment) {
        injectFragment(fragment);
      }

      public final FavouritePlaceDetailFragment injectFragment(FavouritePlaceDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        FavouritePlaceDetailFragment_MembersInjector.injectPresenter(instance, favouritePlacePresenter());
        return instance;
      }

      public final UpdateFavouritePlaceUseCase updateFavouritePlaceUseCase() {
        return new UpdateFavouritePlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      private FavouritePlaceDetailComponentImpl(FavouritePlaceDetailFragment fragment) {
      }
    }

    public final class FavouritePlaceDetailComponentBuilder extends FavouritePlaceDetailComponent.Builder {
      public FavouritePlaceDetailFragment fragment;

      private FavouritePlaceDetailComponentBuilder() {
      }

      @Override
      public FavouritePlaceDetailComponent build() {
        Preconditions.checkBuilderRequirement(fragment, FavouritePlaceDetailFragment.class);
        return new FavouritePlaceDetailComponentImpl(fragment);
      }

      @Override
      public void seedInstance(FavouritePlaceDetailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for the favourite list. The read-for-edit and save-to-cache use cases
     * both get their FavouritePlaceRepository from the same activity provider.
     */
    public final class HomeWayFavouriteListComponentImpl implements HomeWayFavouriteListComponent {
      public final GetFavouritePlacesForEditUseCase getFavouritePlacesForEditUseCase() {
        return new GetFavouritePlacesForEditUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final HomeWayFavouriteListPresenter favouritePlacesListPresenter() {
        return new HomeWayFavouriteListPresenter(getFavouritePlacesForEditUseCase(), getSaveFavouritePlaceUseCase());
      }

      @Override
      public void inject(HomeWayFavouriteListFragment fragment) {
        injectFragment(fragment);
      }

      public final HomeWayFavouriteListFragment injectFragment(HomeWayFavouriteListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        HomeWayFavouriteListFragment_MembersInjector.injectPresenter(instance, favouritePlacesListPresenter());
        return instance;
      }

      public final SaveFavouritePlaceToCacheUseCase getSaveFavouritePlaceUseCase() {
        return new SaveFavouritePlaceToCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      private HomeWayFavouriteListComponentImpl(HomeWayFavouriteListFragment fragment) {
      }
    }

    /**
     * Holds the list fragment for its component; the field is public and set directly on this
     * builder.
     */
    public final class HomeWayFavouriteListComponentBuilder extends HomeWayFavouriteListComponent.Builder {
      public HomeWayFavouriteListFragment fragment;

      private HomeWayFavouriteListComponentBuilder() {
      }
    }
  }
}
