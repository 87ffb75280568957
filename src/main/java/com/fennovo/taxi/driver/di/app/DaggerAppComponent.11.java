package com.fennovo.taxi.driver.di.app;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore;
import com.fennovo.datamodule.datastore.internationalization.LocaleStringsDataStore;
import com.fennovo.datamodule.datastore.language.LocaleDataStore;
import com.fennovo.datamodule.datastore.location.LocationDataStore;
import com.fennovo.datamodule.datastore.push.PushDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.datastore.zone.RemoteZoneDataStore;
import com.fennovo.datamodule.repositoryImpl.DestinationsRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.DeviceRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocaleRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocaleStringsRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.OrderRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.datamodule.services.V4RetrofitService;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.auth.SignInActivityComponent;
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneFragment;
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhonePresenter;
import com.fennovo.taxi.driver.mvp.auth.phone.di.AuthPhoneFragmentComponent;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.map.MapActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivityComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.di.SelectGeocodingPlaceEditFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.di.EditRouteFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.permission.PermissionActivity;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity;
import com.fennovo.taxi.driver.mvp.splash.SplashActivityComponent;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity_MembersInjector;
import com.fennovo.taxi.driver.mvp.splash.SplashPresenter;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.device.RefreshDeviceTokenUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.internationalization.FetchLocalizationStringsUseCase;
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.SaveCurrentZoneUseCase;
import com.dorrolor.domainmodule.usecases.zone.SaveZoneSettingsUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Nested components reach its app-wide providers through static getters that take
 * DaggerAppComponent.this explicitly.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public Provider mapActivitySubcomponentFactoryProvider;

  public Provider editProfileActivitySubcomponentFactoryProvider;

  public Provider ratesHistoryActivitySubcomponentFactoryProvider;

  public Provider userMyRateActivitySubcomponentFactoryProvider;

  public Provider financeHistoryActivitySubcomponentFactoryProvider;

  public Provider ordersHistoryActivitySubcomponentFactoryProvider;

  public Provider homeWayActivitySubcomponentFactoryProvider;

  public Provider okkoDiscountActivitySubcomponentFactoryProvider;

  public Provider wogDiscountActivitySubcomponentFactoryProvider;

  public Provider debugActivitySubcomponentFactoryProvider;

  public Provider permissionActivitySubcomponentFactoryProvider;

  public Provider proposalActivitySubcomponentFactoryProvider;

  public Provider settingsActivitySubcomponentFactoryProvider;

  public Provider billActivitySubcomponentFactoryProvider;

  public Provider signInActivitySubcomponentFactoryProvider;

  public Provider splashActivitySubcomponentFactoryProvider;

  public Provider editRouteActivitySubcomponentFactoryProvider;

  public Provider financeActivitySubcomponentFactoryProvider;

  public Provider exoVideoViewActivitySubcomponentFactoryProvider;

  public Provider mediaActivitySubcomponentFactoryProvider;

  public Provider removalReasonActivitySubcomponentFactoryProvider;

  public Provider orderOnMapActivitySubcomponentFactoryProvider;

  public Provider orderDetailsActivitySubcomponentFactoryProvider;

  public Provider chatActivitySubcomponentFactoryProvider;

  public Provider supportChatActivitySubcomponentFactoryProvider;

  public Provider homeActivitySubcomponentFactoryProvider;

  /**
   * These providers are raw types. Every get() result is cast at the call site, so a binding of
   * the wrong type fails only at runtime with ClassCastException.
   */
  public Provider firstBindingProvider;

  public Provider workExecutionThreadProvider;

  public Provider secondBindingProvider;

  public Provider uiExecutionThreadProvider;

  public Provider thirdBindingProvider;

  public Provider zoneRemoteDataStoreProvider;

  public Provider fourthBindingProvider;

  public Provider localZoneDataStoreProvider;

  public Provider fifthBindingProvider;

  public Provider locationRemoteDataStoreProvider;

  public Provider sixthBindingProvider;

  public Provider localLocationDataStoreProvider;

  public Provider seventhBindingProvider;

  public Provider sharedPreferences;

  public Provider eighthBindingProvider;

  public Provider ninthBindingProvider;

  public Provider tenthBindingProvider;

  public Provider eleventhBindingProvider;

  public Provider twelfthBindingProvider;

  public Provider remoteLocaleDataStoreProvider;

  public Provider localOrderDataStoreProvider;

  public Provider localLocaleDataStoreProvider;

  public Provider remoteOrderDataStoreProvider;

  public Provider localeCacheDataStoreProvider;

  public Provider destinationsDataStoreProvider;

  public Provider orderPushDataStoreProvider;

  public Provider v4RetrofitServiceProvider;

  public Provider loginDataStoreProvider;

  public Provider pushDataStoreProvider;

  public Provider orderSharedPreferencesProvider;

  public Provider remoteLocaleStringsDataStoreProvider;

  public Provider localLocaleStringsDataStoreProvider;

  public Provider locationServiceInjectorFactoryProvider;

  public Provider firebaseMessagingServiceInjectorFactoryProvider;

  /**
   * Builds nothing when created. The presenter and its whole graph are created at inject time,
   * once per injected activity.
   */
  public final class SplashActivityComponentImpl implements SplashActivityComponent {
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      // A fresh SplashPresenter is injected each time, so reinjecting an activity replaces its
      // presenter rather than sharing the previous one.
      SplashActivity_MembersInjector.injectPresenter(instance, createSplashPresenter());
      return instance;
    }

    public final RemoteDeviceDataStore createRemoteDeviceDataStore() {
      // The retrofit service and SharedPreferences are fetched fresh from the app-level providers
      // on every call. Whether the same instance comes back depends on how those providers are
      // scoped.
      return new RemoteDeviceDataStore((V4RetrofitService) DaggerAppComponent.getV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    /**
     * Builds a new RemoteDeviceDataStore on each call instead of reusing one.
     */
    public final DeviceRepositoryImpl createDeviceRepository() {
      return new DeviceRepositoryImpl(createRemoteDeviceDataStore(), (PushDataStore) DaggerAppComponent.getPushDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    public final RefreshDeviceTokenUseCase createRefreshDeviceTokenUseCase() {
      // The argument order is fixed as work thread, UI thread, repository, and the other use cases
      // here follow the same order.
      return new RefreshDeviceTokenUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createDeviceRepository());
    }

    public final ZoneRepositoryImpl createZoneRepository() {
      // A new ZoneRepositoryImpl on every call, unlike the cached one in the edit-route component.
      return new ZoneRepositoryImpl((RemoteZoneDataStore) DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get());
    }

    public final SaveCurrentZoneUseCase createSaveCurrentZoneUseCase() {
      return new SaveCurrentZoneUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createZoneRepository());
    }

    public final SaveZoneSettingsUseCase createSaveZoneSettingsUseCase() {
      return new SaveZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createZoneRepository());
    }

    public final LocaleStringsRepositoryImpl createLocaleStringsRepository() {
      return new LocaleStringsRepositoryImpl((LocaleStringsDataStore) DaggerAppComponent.getRemoteLocaleStringsDataStoreProvider(DaggerAppComponent.this).get(), (LocaleStringsDataStore) DaggerAppComponent.getLocalLocaleStringsDataStoreProvider(DaggerAppComponent.this).get());
    }

    public final LocaleRepositoryImpl createLocaleRepository() {
      return new LocaleRepositoryImpl((LocaleDataStore) DaggerAppComponent.getRemoteLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getLocalLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getLocaleCacheDataStoreProvider(DaggerAppComponent.this).get());
    }

    public final FetchLocalizationStringsUseCase createFetchLocalizationStringsUseCase() {
      return new FetchLocalizationStringsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createLocaleStringsRepository(), createLocaleRepository());
    }

    public final LocationRepositoryImpl createLocationRepository() {
      // The location repository takes the remote store, the local store and SharedPreferences in
      // that constructor order.
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this).get(), (LocationDataStore) DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    public final GetFixedLocationOnUseCase createGetFixedLocationOnUseCase() {
      return new GetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createLocationRepository());
    }

    public final SplashPresenter createSplashPresenter() {
      // Each create call builds its own object graph, so the five use cases share no repository.
      // Two separate ZoneRepositoryImpl instances are made here, one for saving the current zone
      // and one for saving zone settings. Any state cached inside a repository is not seen by the
      // other use case.
      return new SplashPresenter(createRefreshDeviceTokenUseCase(), createSaveCurrentZoneUseCase(), createSaveZoneSettingsUseCase(), createFetchLocalizationStringsUseCase(), createGetFixedLocationOnUseCase());
    }

    /**
     * The activity is not kept; it is accepted only to match the builder's build() call.
     */
    private SplashActivityComponentImpl(SplashActivity activity) {}
  }

  public final class SplashActivityComponentBuilder extends SplashActivityComponent.Builder {
    public SplashActivity activity;

    private SplashActivityComponentBuilder() {}

    @Override
    public SplashActivityComponent build() {
      // build() throws IllegalStateException if setActivity was never called.
      Preconditions.checkBuilderRequirement(activity, SplashActivity.class);
      return new SplashActivityComponentImpl(activity);
    }

    @Override
    public void setActivity(SplashActivity activity) {
      // A null activity is rejected here with NullPointerException, so build() never sees a null
      // that was explicitly set.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  public final class SignInActivityComponentImpl implements SignInActivityComponent {
    public Provider authPhoneFragmentBuilderProvider;

    public Provider authCodeFragmentComponentBuilderProvider;

    public final class AuthPhoneFragmentComponentBuilder extends AuthPhoneFragmentComponent.Builder {
      public AuthPhoneFragment fragment;

      private AuthPhoneFragmentComponentBuilder() {}

      @Override
      public AuthPhoneFragmentComponent build() {
        // As with the activity builders, build() fails with IllegalStateException until
        // setFragment has been called.
        Preconditions.checkBuilderRequirement(fragment, AuthPhoneFragment.class);
        return new AuthPhoneFragmentComponentImpl(fragment);
      }

      @Override
      public void setFragment(AuthPhoneFragment fragment) {
        // A null fragment throws NullPointerException at set time.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class AuthPhoneFragmentComponentImpl implements AuthPhoneFragmentComponent {
      private AuthPhoneFragmentComponentImpl(AuthPhoneFragment fragment) {}

      public final AuthPhoneFragment injectFragment(AuthPhoneFragment fragment) {
        // The fragment's Android injector is set before its presenter, so child injection is
        // available once the presenter exists.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SignInActivityComponentImpl.getSignInActivityInjector(SignInActivityComponentImpl.this));
        // A new AuthPhonePresenter is created per injection and takes no dependencies from the
        // graph.
        AuthPhoneFragment_MembersInjector.injectPresenter(fragment, new AuthPhonePresenter());
        return fragment;
      }
    }
  }

  public final class SignInActivityComponentBuilder extends SignInActivityComponent.Builder {
    public SignInActivity activity;

    private SignInActivityComponentBuilder() {}

    @Override
    public SignInActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, SignInActivity.class);
      return new SignInActivityComponentImpl(activity);
    }

    @Override
    public void setActivity(SignInActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  public final class EditRouteActivityComponentImpl implements EditRouteActivityComponent {
    public Provider selectPlaceEditFragmentBuilderProvider;

    public Provider editRouteFragmentBuilderProvider;

    public Provider selectGeocodingPlaceEditFragmentBuilderProvider;

    public Provider zoneRepositoryFactory;

    public Provider zoneRepositoryProviderField;

    public Provider locationRepositoryFactory;

    public Provider locationRepositoryProviderField;

    public Provider orderRepositoryFactoryField;

    public Provider orderRepositoryProviderField;

    public Provider destinationsRepositoryFactoryField;

    public Provider destinationsRepositoryProviderField;

    /**
     * Returns the cached provider, so every caller gets the component's single ZoneRepository.
     */
    public static Provider getZoneRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.zoneRepositoryProviderField;
    }

    /**
     * Builds a new use case on each call, though its repository is still the component's shared
     * instance.
     */
    public static GetZoneSettingsUseCase newGetZoneSettingsUseCase(EditRouteActivityComponentImpl impl) {
      return impl.createGetZoneSettingsUseCase();
    }

    public static Provider getLocationRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.locationRepositoryProviderField;
    }

    public static Provider getOrderRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.orderRepositoryProviderField;
    }

    public static Provider getDestinationsRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.destinationsRepositoryProviderField;
    }

    /**
     * Each call builds a new injector and map rather than returning a stored one.
     */
    public static DispatchingAndroidInjector getDispatchingAndroidInjector(EditRouteActivityComponentImpl impl) {
      return impl.createDispatchingAndroidInjector();
    }

    /**
     * initialize must run before inject. createInjectorMap and the use-case factories read fields
     * that initialize assigns, and calling them earlier would pass null providers.
     */
    private EditRouteActivityComponentImpl(EditRouteActivity eRA) {

      initialize(eRA);
    }

    public final DispatchingAndroidInjector createDispatchingAndroidInjector() {
      // A new DispatchingAndroidInjector and a new class-keyed map are built on every call. The
      // second argument is the empty string-keyed map, so lookups here go only by class.
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      // The repository comes from the cached provider, while the thread providers are read from
      // the app component each time.
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProviderField.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      // This use case needs both zone and location repositories, and both come from this
      // component's cached instances.
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProviderField.get(), (LocationRepository) locationRepositoryProviderField.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProviderField.get());
    }

    public final Map createInjectorMap() {
      // The map must hold exactly one entry per injectable class. The 31 here are 26 activities, 2
      // services and 3 fragments of this screen. Guava's ImmutableMap builder throws
      // IllegalArgumentException on a duplicate key, so a class put twice fails at build(). The
      // expected size is only a capacity hint, so a wrong count still builds.
      return ImmutableMap.builderWithExpectedSize(31).put(HomeActivity.class, DaggerAppComponent.homeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.chatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.mediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.financeActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.splashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.signInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.billActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.proposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.permissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.debugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.mapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.firebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.locationServiceInjectorProvider(DaggerAppComponent.this)).put(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment.class, selectPlaceEditFragmentBuilderProvider).put(EditRouteFragment.class, editRouteFragmentBuilderProvider).put(SelectGeocodingPlaceEditFragment.class, selectGeocodingPlaceEditFragmentBuilderProvider).build();
    }

    /**
     * Field order matters. Each factory is assigned before the DoubleCheck line that wraps it,
     * because wrapping a still-null field would cache a provider that fails on first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final EditRouteActivity eRA) {
      // Each get() returns a new builder, so every fragment instance gets its own subcomponent.
      // Reusing one builder would carry the previously set fragment over.
      this.selectPlaceEditFragmentBuilderProvider = new Provider<com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent.Builder>() {
        @Override
        public com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent.Builder get() {
          return new EditRouteSelectPlaceEditFragmentComponentBuilder();
        }
      };
      this.editRouteFragmentBuilderProvider = new Provider<EditRouteFragmentComponent.Builder>() {
        @Override
        public EditRouteFragmentComponent.Builder get() {
          return new EditRouteFragmentComponentBuilder();
        }
      };
      this.selectGeocodingPlaceEditFragmentBuilderProvider = new Provider<SelectGeocodingPlaceEditFragmentComponent.Builder>() {
        @Override
        public SelectGeocodingPlaceEditFragmentComponent.Builder get() {
          return new SelectGeocodingPlaceEditFragmentComponentBuilder();
        }
      };
      // Each raw factory builds a new repository on every get(). Only the DoubleCheck-wrapped
      // field below is handed to use cases, so one instance lives per
      // EditRouteActivityComponentImpl. Another EditRouteActivity gets a fresh set, and the
      // repositories are not shared app-wide.
      this.zoneRepositoryFactory = ZoneRepositoryImpl_Factory.create(getZoneRemoteDataStoreProvider(DaggerAppComponent.this), getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      // DoubleCheck calls the factory at most once and returns that instance on every later get(),
      // including from concurrent threads.
      this.zoneRepositoryProviderField = DoubleCheck.provider(zoneRepositoryFactory);
      this.locationRepositoryFactory = LocationRepositoryImpl_Factory.create(getLocationRemoteDataStoreProvider(DaggerAppComponent.this), getLocalLocationDataStoreProvider(DaggerAppComponent.this), getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProviderField = DoubleCheck.provider(locationRepositoryFactory);
      // The arguments go to the repository constructor by position, so this order must not change.
      // The local zone data store provider is the same one the zone repository factory receives.
      this.orderRepositoryFactoryField = OrderRepositoryImpl_Factory.create(getLocalOrderDataStoreProvider(DaggerAppComponent.this), getRemoteOrderDataStoreProvider(DaggerAppComponent.this), getDestinationsDataStoreProvider(DaggerAppComponent.this), getLocalZoneDataStoreProvider(DaggerAppComponent.this), getOrderPushDataStoreProvider(DaggerAppComponent.this), getLoginDataStoreProvider(DaggerAppComponent.this), getOrderSharedPreferencesProvider(DaggerAppComponent.this));
      this.orderRepositoryProviderField = DoubleCheck.provider(orderRepositoryFactoryField);
      this.destinationsRepositoryFactoryField = DestinationsRepositoryImpl_Factory.create(getDestinationsDataStoreProvider(DaggerAppComponent.this));
      this.destinationsRepositoryProviderField = DoubleCheck.provider(destinationsRepositoryFactoryField);
    }

    @Override
    public void inject(EditRouteActivity eRA) {
      injectEditRouteActivity(eRA);
    }

    public final EditRouteActivity injectEditRouteActivity(EditRouteActivity instance) {
      // The three use cases below all read zoneRepositoryProviderField, so within one activity
      // component they share a single ZoneRepository. GetZoneGPSUseCase also shares the cached
      // LocationRepository.
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingAndroidInjector());
      // The use cases are created after the Android injector and before being handed to the
      // activity. Each call yields a new use case around the shared repositories.
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      // Returns the same instance it received so calls can be chained.
      return instance;
    }
  }
}
