package com.fennovo.taxi.driver.di.app;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore;
import com.fennovo.datamodule.datastore.location.LocationDataStore;
import com.fennovo.datamodule.datastore.push.PushDataStore;
import com.fennovo.datamodule.repositoryImpl.DeviceRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.datamodule.services.V4RetrofitService;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.di.module.DomainModule;
import com.fennovo.taxi.driver.di.module.ExecutionThreadsModule;
import com.fennovo.taxi.driver.di.module.NetworkModule;
import com.fennovo.taxi.driver.di.module.RoomModule;
import com.fennovo.taxi.driver.fcm.FirebaseMessagingServiceComponent;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService_MembersInjector;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.location.LocationServiceComponent;
import com.fennovo.taxi.driver.location.LocationService_MembersInjector;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.map.MapActivity;
import com.fennovo.taxi.driver.mvp.map.MapActivityComponent;
import com.fennovo.taxi.driver.mvp.map.MapActivity_MembersInjector;
import com.fennovo.taxi.driver.mvp.map.MapPresenter;
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.permission.PermissionActivity;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.RatingHistoryView;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.di.RatesHistoryFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivityComponent;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root graph for the application. Activity and service components are nested inner classes, so
 * they read the shared providers held here through the DaggerAppComponent.this accessors.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public Provider mapActivityInjectorProvider;

  public Provider settingsRepositoryProvider;

  public Provider editProfileActivityInjectorProvider;

  public Provider ratesHistoryActivityInjectorProvider;

  public Provider userMyRateActivityInjectorProvider;

  public Provider financeHistoryActivityInjectorProvider;

  public Provider ordersHistoryActivityInjectorProvider;

  public Provider homeWayActivityInjectorProvider;

  public Provider okkoDiscountActivityInjectorProvider;

  public Provider wogDiscountActivityInjectorProvider;

  public Provider debugActivityInjectorProvider;

  public Provider permissionActivityInjectorProvider;

  public Provider proposalActivityInjectorProvider;

  public Provider settingsActivityInjectorProvider;

  public Provider billActivityInjectorProvider;

  public Provider signInActivityInjectorProvider;

  public Provider splashActivityInjectorProvider;

  public Provider editRouteActivityInjectorProvider;

  public Provider financeActivityInjectorProvider;

  public Provider exoVideoViewActivityInjectorProvider;

  public Provider mediaActivityInjectorProvider;

  public Provider removalReasonActivityInjectorProvider;

  public Provider orderOnMapActivityInjectorProvider;

  public Provider orderDetailsActivityInjectorProvider;

  public Provider chatActivityInjectorProvider;

  public Provider supportChatActivityInjectorProvider;

  public Provider homeActivityInjectorProvider;

  public Provider applicationProvider;

  public Provider workExecutionThreadProvider;

  public Provider contextProvider;

  public Provider uiExecutionThreadProvider;

  public Provider gsonProvider;

  public Provider zoneRemoteDataStoreProvider;

  public Provider okHttpClientProvider;

  public Provider localZoneDataStoreProvider;

  public Provider retrofitProvider;

  public Provider locationRemoteDataStoreProvider;

  public Provider roomDatabaseProvider;

  public Provider localLocationDataStoreProvider;

  public Provider userRepositoryProvider;

  public Provider sharedPreferencesProvider;

  public Provider orderRepositoryProvider;

  public Provider socketServiceProvider;

  public Provider v4RetrofitServiceProvider;

  public Provider pushDataStoreProvider;

  public Provider locationServiceInjectorProvider;

  public Provider chatRepositoryProvider;

  public Provider firebaseMessagingServiceInjectorProvider;

  @Override
  public void inject(TaxiApplication application) {
    injectTaxiApplication(application);
  }

  /**
   * Reachable only through Builder.build(). All provider fields are wired in initialize, so they
   * are non-null once construction returns.
   */
  private DaggerAppComponent(AppModule appModule, ExecutionThreadsModule executionThreadsModule,
      NetworkModule networkModule, RoomModule roomModule, DomainModule domainModule,
      TaxiApplication application) {
    initialize(appModule, executionThreadsModule, networkModule, roomModule, domainModule, application);
  }

  public static final class Builder extends AppComponent.Builder {
    public TaxiApplication taxiApplication;

    public AppModule appModule;

    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder setAppModule(AppModule appModule) {
      // Null is rejected immediately with a NullPointerException.
      this.appModule = (AppModule) Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both the application and AppModule must be supplied before build(). A missing one makes
      // Dagger's checkBuilderRequirement throw IllegalStateException. The other modules are
      // created here with their no-argument constructors and cannot be supplied by the caller.
      Preconditions.checkBuilderRequirement(this.taxiApplication, TaxiApplication.class);
      Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
      return new DaggerAppComponent(this.appModule, new ExecutionThreadsModule(), new NetworkModule(), new RoomModule(), new DomainModule(), taxiApplication);
    }

    @Override
    public void application(TaxiApplication application) {
      // Null is rejected immediately with a NullPointerException, not later at build().
      this.taxiApplication = (TaxiApplication) Preconditions.checkNotNull(application);
    }
  }

  /**
   * Built per LocationService. The service passed to the builder is required but not stored, and
   * nothing resolved here depends on it.
   */
  public final class LocationServiceComponentImpl implements LocationServiceComponent {
    public final GetFixedLocationOnUseCase getFixedLocationOnUseCase() {
      // A new use case is created on each call. Only the execution threads come from the shared
      // application providers.
      return new GetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createLocationRepository());
    }

    @Override
    public void inject(LocationService service) {
      injectLocationService(service);
    }

    public final LocationService injectLocationService(LocationService instance) {
      // Injection creates a new use case backed by a new repository each time it runs.
      LocationService_MembersInjector.injectGetFixedLocationOnUseCase(instance, getFixedLocationOnUseCase());
      return instance;
    }

    /**
     * This repository is not cached. Every call builds a new LocationRepositoryImpl, whereas the
     * activity components below hand out one per component through DoubleCheck.
     */
    public final LocationRepositoryImpl createLocationRepository() {
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this).get(), (LocationDataStore) DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    private LocationServiceComponentImpl(LocationService service) {
    }
  }

  public final class LocationServiceComponentBuilder extends LocationServiceComponent.Builder {
    public LocationService service;

    private LocationServiceComponentBuilder() {
    }

    @Override
    public LocationServiceComponent build() {
      // A missing service makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(this.service, LocationService.class);
      return new LocationServiceComponentImpl(service);
    }

    @Override
    public void locationService(LocationService service) {
      this.service = (LocationService) Preconditions.checkNotNull(service);
    }
  }

  /**
   * Built per messaging service. Each injection creates a new device repository, its remote data
   * store and the token use case.
   */
  public final class FirebaseMessagingServiceComponentImpl implements FirebaseMessagingServiceComponent {
    public final DeviceRepositoryImpl createDeviceRepository() {
      return new DeviceRepositoryImpl(createRemoteDeviceDataStore(), (PushDataStore) DaggerAppComponent.getPushDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    @Override
    public void inject(SharkFirebaseMessagingService service) {
      injectService(service);
    }

    /**
     * The push data store is injected directly and is also used inside the device repository, both
     * taken from the same application-level provider.
     */
    public final SharkFirebaseMessagingService injectService(SharkFirebaseMessagingService instance) {
      SharkFirebaseMessagingService_MembersInjector.injectPushDataStore(instance, (PushDataStore) DaggerAppComponent.getPushDataStoreProvider(DaggerAppComponent.this).get());
      SharkFirebaseMessagingService_MembersInjector.injectSendDeviceTokenUseCase(instance, createSendDeviceTokenUseCase());
      return instance;
    }

    public final RemoteDeviceDataStore createRemoteDeviceDataStore() {
      // The remote store is built on each call from the shared V4RetrofitService and
      // SharedPreferences providers.
      return new RemoteDeviceDataStore((V4RetrofitService) DaggerAppComponent.getV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    public final SendDeviceTokenUseCase createSendDeviceTokenUseCase() {
      return new SendDeviceTokenUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createDeviceRepository());
    }

    private FirebaseMessagingServiceComponentImpl(SharkFirebaseMessagingService service) {
    }
  }

  public final class FirebaseMessagingServiceComponentBuilder extends FirebaseMessagingServiceComponent.Builder {
    public SharkFirebaseMessagingService service;

    private FirebaseMessagingServiceComponentBuilder() {
    }

    @Override
    public FirebaseMessagingServiceComponent build() {
      Preconditions.checkBuilderRequirement(this.service, SharkFirebaseMessagingService.class);
      return new FirebaseMessagingServiceComponentImpl(service);
    }

    @Override
    public void service(SharkFirebaseMessagingService service) {
      this.service = (SharkFirebaseMessagingService) Preconditions.checkNotNull(service);
    }
  }

  /**
   * Holds one cached LocationRepository per MapActivity component. Creating a new component
   * discards that cache.
   */
  public final class MapActivityComponentImpl implements MapActivityComponent {
    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public final void initialize(MapActivity activity) {
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      // The raw factory must be assigned before it is wrapped. DoubleCheck caches the first
      // instance, so every use case created by this component shares one LocationRepositoryImpl.
      // Separate MapActivity components each get their own.
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    public final MapActivity injectMapActivity(MapActivity instance) {
      // The presenter is constructed directly and has no scope, so every injection of a
      // MapActivity gets a fresh MapPresenter.
      MapActivity_MembersInjector.injectPresenter(instance, new MapPresenter());
      // The use case is new on each call, but the repository behind it is the one cached by this
      // component.
      MapActivity_MembersInjector.injectSetFixedLocationOnUseCase(instance, createSetFixedLocationOnUseCase());
      return instance;
    }

    public final SetFixedLocationOnUseCase createSetFixedLocationOnUseCase() {
      return new SetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (LocationRepository) locationRepositoryProvider.get());
    }

    /**
     * initialize must run here, because the create methods read locationRepositoryProvider.
     */
    private MapActivityComponentImpl(MapActivity activity) {
      initialize(activity);
    }
  }

  public final class MapActivityComponentBuilder extends MapActivityComponent.Builder {
    public MapActivity activity;

    private MapActivityComponentBuilder() {
    }

    @Override
    public MapActivityComponent build() {
      // A missing activity makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(this.activity, MapActivity.class);
      return new MapActivityComponentImpl(activity);
    }

    @Override
    public void activity(MapActivity activity) {
      this.activity = (MapActivity) Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for EditProfileActivity. It fills the members declared on
   * AuthorizedComponentActivity with zone use cases that share this component's cached
   * repositories.
   */
  public final class EditProfileActivityComponentImpl implements EditProfileActivityComponent {
    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * This must run from the constructor before any create method. Those methods read the
     * repository providers, which stay null until this runs.
     */
    public final void initialize(EditProfileActivity activity) {
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      // Zone and location repositories are each wrapped once. The three zone use cases therefore
      // share one ZoneRepository, and GetZoneGPSUseCase also shares the LocationRepository, within
      // this component only.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      // EditProfileActivity receives the application-level injector, so it can inject only the
      // classes registered on DaggerAppComponent. RatesHistoryActivity uses its own injector
      // instead.
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.getDispatchingAndroidInjector(DaggerAppComponent.this));
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      // Each use case is a new instance on every injection. Only the repositories underneath are
      // shared.
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    private EditProfileActivityComponentImpl(EditProfileActivity activity) {
      initialize(activity);
    }
  }

  public final class EditProfileActivityComponentBuilder extends EditProfileActivityComponent.Builder {
    public EditProfileActivity activity;

    private EditProfileActivityComponentBuilder() {
    }

    @Override
    public EditProfileActivityComponent build() {
      Preconditions.checkBuilderRequirement(this.activity, EditProfileActivity.class);
      return new EditProfileActivityComponentImpl(activity);
    }

    @Override
    public void activity(EditProfileActivity activity) {
      this.activity = (EditProfileActivity) Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for RatesHistoryActivity. It differs from EditProfileActivityComponentImpl
   * only in supplying its own injector map, which adds the RatingHistoryView subcomponent.
   */
  public final class RatesHistoryActivityComponentImpl implements RatesHistoryActivityComponent {
    public Provider ratesHistoryFragmentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * Static accessor used by the nested fragment component to reach this outer instance's
     * injector factory.
     */
    public static DispatchingAndroidInjector getDispatchingAndroidInjector(RatesHistoryActivityComponentImpl impl) {
      return impl.createDispatchingAndroidInjector();
    }

    public final DispatchingAndroidInjector createDispatchingAndroidInjector() {
      // The map passed first is keyed by class and includes RatingHistoryView, which the
      // application-level injector does not have. That is why this activity gets its own injector.
      // The second map, keyed by string, is empty. Each call builds a new injector over a freshly
      // built map.
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * The fragment builder provider is set first, because createActivityInjectorMap reads it. The
     * repositories are then cached the same way as in the other activity components.
     */
    public final void initialize(RatesHistoryActivity activity) {
      // Each get() returns a new builder, so two fragments injected one after another never share
      // builder state. The anonymous class captures this activity component, which is how the
      // fragment component reaches the outer instance.
      this.ratesHistoryFragmentBuilderProvider = new Provider<RatesHistoryFragmentComponent.Builder>() {
        @Override
        public RatesHistoryFragmentComponent.Builder get() {
          return new RatesHistoryFragmentComponentBuilder();
        }
      };
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(RatesHistoryActivity activity) {
      injectRatesHistoryActivity(activity);
    }

    public final RatesHistoryActivity injectRatesHistoryActivity(RatesHistoryActivity instance) {
      // This is the activity-level injector from createDispatchingAndroidInjector, not the
      // application one. Without it, RatingHistoryView could not be resolved from this activity.
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createDispatchingAndroidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    public final Map createActivityInjectorMap() {
      // The expected size of 29 matches the entries below: the 28 application-level injector
      // factories plus the RatingHistoryView fragment builder. It is only a sizing hint, but keep
      // it in step when adding or removing entries. A class listed twice makes build() throw,
      // because Guava's ImmutableMap builder rejects duplicate keys.
      return ImmutableMap.builderWithExpectedSize(29)
          .put(HomeActivity.class, DaggerAppComponent.getHomeActivityInjectorProvider(DaggerAppComponent.this))
          .put(SupportChatActivity.class, DaggerAppComponent.getSupportChatActivityInjectorProvider(DaggerAppComponent.this))
          .put(ChatActivity.class, DaggerAppComponent.getChatActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrderDetailsActivity.class, DaggerAppComponent.getOrderDetailsActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrderOnMapActivity.class, DaggerAppComponent.getOrderOnMapActivityInjectorProvider(DaggerAppComponent.this))
          .put(RemovalReasonActivity.class, DaggerAppComponent.getRemovalReasonActivityInjectorProvider(DaggerAppComponent.this))
          .put(MediaActivity.class, DaggerAppComponent.getMediaActivityInjectorProvider(DaggerAppComponent.this))
          .put(ExoVideoViewActivity.class, DaggerAppComponent.getExoVideoViewActivityInjectorProvider(DaggerAppComponent.this))
          .put(FinanceActivity.class, DaggerAppComponent.getFinanceActivityInjectorProvider(DaggerAppComponent.this))
          .put(EditRouteActivity.class, DaggerAppComponent.getEditRouteActivityInjectorProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.getSplashActivityInjectorProvider(DaggerAppComponent.this))
          .put(SignInActivity.class, DaggerAppComponent.getSignInActivityInjectorProvider(DaggerAppComponent.this))
          .put(BillActivity.class, DaggerAppComponent.getBillActivityInjectorProvider(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityInjectorProvider(DaggerAppComponent.this))
          .put(ProposalActivity.class, DaggerAppComponent.getProposalActivityInjectorProvider(DaggerAppComponent.this))
          .put(PermissionActivity.class, DaggerAppComponent.getPermissionActivityInjectorProvider(DaggerAppComponent.this))
          .put(DebugActivity.class, DaggerAppComponent.getDebugActivityInjectorProvider(DaggerAppComponent.this))
          .put(WogDiscountActivity.class, DaggerAppComponent.getWogDiscountActivityInjectorProvider(DaggerAppComponent.this))
          .put(OkkoDiscountActivity.class, DaggerAppComponent.getOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this))
          .put(HomeWayActivity.class, DaggerAppComponent.getHomeWayActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrdersHistoryActivity.class, DaggerAppComponent.getOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(FinanceHistoryActivity.class, DaggerAppComponent.getFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(UserMyRateActivity.class, DaggerAppComponent.getUserMyRateActivityInjectorProvider(DaggerAppComponent.this))
          .put(RatesHistoryActivity.class, DaggerAppComponent.getRatesHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityInjectorProvider(DaggerAppComponent.this))
          .put(MapActivity.class, DaggerAppComponent.getMapActivityInjectorProvider(DaggerAppComponent.this))
          .put(SharkFirebaseMessagingService.class, DaggerAppComponent.getFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this))
          .put(LocationService.class, DaggerAppComponent.getLocationServiceInjectorProvider(DaggerAppComponent.this))
          .put(RatingHistoryView.class, ratesHistoryFragmentBuilderProvider)
          .build();
    }

    /**
     * Providers are null until initialize runs, so no create method may be called before this
     * returns.
     */
    private RatesHistoryActivityComponentImpl(RatesHistoryActivity activity) {
      initialize(activity);
    }

    /**
     * Fragment-level graph. Its only job is to give RatingHistoryView the activity component's
     * injector.
     */
    public final class RatesHistoryFragmentComponentImpl implements RatesHistoryFragmentComponent {
      @Override
      public void inject(RatingHistoryView view) {
        injectRatingHistoryView(view);
      }

      public final RatingHistoryView injectRatingHistoryView(RatingHistoryView instance) {
        // The fragment receives the enclosing activity component's injector, not the
        // application's, so anything inside RatingHistoryView resolves against the activity's
        // class map. The static accessor creates a new injector on every injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, RatesHistoryActivityComponentImpl.getDispatchingAndroidInjector(RatesHistoryActivityComponentImpl.this));
        return instance;
      }

      private RatesHistoryFragmentComponentImpl(RatingHistoryView view) {
      }
    }

    public final class RatesHistoryFragmentComponentBuilder extends RatesHistoryFragmentComponent.Builder {
      public RatingHistoryView view;

      private RatesHistoryFragmentComponentBuilder() {
      }

      @Override
      public RatesHistoryFragmentComponent build() {
        // A missing view makes build() throw IllegalStateException.
        Preconditions.checkBuilderRequirement(this.view, RatingHistoryView.class);
        return new RatesHistoryFragmentComponentImpl(view);
      }

      @Override
      public void view(RatingHistoryView view) {
        // Null is rejected immediately with a NullPointerException.
        this.view = (RatingHistoryView) Preconditions.checkNotNull(view);
      }
    }
  }

  public final class RatesHistoryActivityComponentBuilder extends RatesHistoryActivityComponent.Builder {
    public RatesHistoryActivity activity;

    private RatesHistoryActivityComponentBuilder() {
    }
  }
}
