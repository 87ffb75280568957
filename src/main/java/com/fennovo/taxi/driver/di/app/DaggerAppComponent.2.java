package com.fennovo.taxi.driver.di.app;

import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.debug.DebugActivityComponent;
import com.fennovo.taxi.driver.di.module.DomainModule;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideAssetsManagerFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideCacheLocaleDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideEditDestinationsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalFavouritePlaceDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalGeotokenDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalLocaleDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalLocaleStringsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalLoginDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalMediaChatDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalOrderDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalPaymentCardsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalRemovalReasonDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalRouteTimeDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalSupportChatDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalZoneDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvidePushDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideReactiveLocationDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteATBDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteAccountDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteCarTypesDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteDiscountDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteDriverDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteGeotokenDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteLocaleDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteLocaleStringsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteLocationDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteOrderDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemotePaymentCardsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemotePlacesDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteProposalDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteRemovalReasonDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteRoutesDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteSupportBufferDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteSupportChatDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteWithdrawalDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteZoneDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideSharedPreferencesFactory;
import com.fennovo.taxi.driver.di.module.ExecutionThreadsModule;
import com.fennovo.taxi.driver.di.module.ExecutionThreadsModule_ProvideUiExecutionThreadFactory;
import com.fennovo.taxi.driver.di.module.ExecutionThreadsModule_ProvideWorkExecutionThreadFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingEndpointRetrofitFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingHeaderInterceptorFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingOkHttpClientFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingResponseInterceptorFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingRetrofitServiceFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGsonFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGsonRetrofitBuilderFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideHeaderInterceptorFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideOkHttpClientUploadServiceFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvidePlainV4EndpointRetrofitFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvidePlainV4RetrofitServiceFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideScalarsRetrofitBuilderFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideV4EndpointRetrofitFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideV4RetrofitServiceFactory;
import com.fennovo.taxi.driver.di.module.RoomModule;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvideLocaleDataDaoFactory;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvidePaymentCardsDaoFactory;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvideZoneDaoFactory;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvideZoneSettingsDaoFactory;
import com.fennovo.taxi.driver.fcm.FirebaseMessagingServiceComponent;
import com.fennovo.taxi.driver.location.LocationServiceComponent;
import com.fennovo.taxi.driver.mvp.auth.SignInActivityComponent;
import com.fennovo.taxi.driver.mvp.bill.BillActivityComponent;
import com.fennovo.taxi.driver.mvp.chat.ChatActivityComponent;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivityComponent;
import com.fennovo.taxi.driver.mvp.home.HomeActivityComponent;
import com.fennovo.taxi.driver.mvp.map.MapActivityComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivityComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivityComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivityComponent;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivityComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailActivityComponent;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivityComponent;
import com.fennovo.taxi.driver.mvp.permission.PermissionActivityComponent;
import com.fennovo.taxi.driver.mvp.splash.SplashActivityComponent;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrderHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.RatesActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivityComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root object graph of the app. It holds one Provider per screen or service subcomponent builder
 * and one memoizing Provider per app-wide binding. Every field stays null until initialize has
 * run, so a get() before that throws a NullPointerException.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers for the activity and service subcomponents. Each is assigned in initialize
   * before any scoped binding below.
   */
  public Provider<HomeActivityComponent.Builder> homeActivityProvider;

  public Provider<SupportChatActivityComponent.Builder> supportChatActivityProvider;

  public Provider<ChatActivityComponent.Builder> chatActivityProvider;

  public Provider<OrderDetailActivityComponent.Builder> orderDetailsActivityProvider;

  public Provider<OrderOnMapActivityComponent.Builder> orderOnMapActivityProvider;

  public Provider<RemovalReasonActivityComponent.Builder> removalReasonActivityProvider;

  public Provider<MediaActivityComponent.Builder> mediaActivityProvider;

  public Provider<ExoVideoViewActivityComponent.Builder> exoVideoViewActivityProvider;

  public Provider<FinanceActivityComponent.Builder> financeActivityProvider;

  public Provider<EditRouteActivityComponent.Builder> editRouteActivityProvider;

  public Provider<SplashActivityComponent.Builder> splashActivityProvider;

  public Provider<SignInActivityComponent.Builder> signInActivityProvider;

  public Provider<BillActivityComponent.Builder> billActivityProvider;

  public Provider<SettingsActivityComponent.Builder> settingsActivityProvider;

  public Provider<ProposalActivityComponent.Builder> proposalActivityProvider;

  public Provider<PermissionActivityComponent.Builder> permissionActivityProvider;

  public Provider<DebugActivityComponent.Builder> debugActivityProvider;

  public Provider<WogDiscountActivityComponent.Builder> wogDiscountActivityProvider;

  public Provider<OkkoDiscountActivityComponent.Builder> okkoDiscountActivityProvider;

  public Provider<HomeWayActivityComponent.Builder> homeWayActivityProvider;

  public Provider<OrderHistoryActivityComponent.Builder> ordersHistoryActivityProvider;

  public Provider<FinanceHistoryActivityComponent.Builder> financeHistoryActivityProvider;

  public Provider<RatesActivityComponent.Builder> userMyRateActivityProvider;

  public Provider<RatesHistoryActivityComponent.Builder> ratesHistoryActivityProvider;

  public Provider<EditProfileActivityComponent.Builder> editProfileActivityProvider;

  public Provider<MapActivityComponent.Builder> mapActivityProvider;

  public Provider<FirebaseMessagingServiceComponent.Builder>
      firebaseMessagingServiceProvider;

  public Provider<LocationServiceComponent.Builder> locationServiceProvider;

  /**
   * App-wide bindings. After initialize, each of these returns one shared instance for the life of
   * this component.
   */
  public Provider workExecutionThreadProvider;

  public Provider uiExecutionThreadProvider;

  public Provider gsonProvider;

  public Provider localLoginDataStoreProvider;

  public Provider contextProvider;

  public Provider gsonRetrofitBuilderProvider;

  public Provider headerInterceptorProvider;

  public Provider okHttpClientProvider;

  public Provider v4EndpointRetrofitProvider;

  public Provider v4RetrofitServiceProvider;

  public Provider remoteZoneDataStoreProvider;

  public Provider zoneDaoProvider;

  public Provider zoneSettingsDaoProvider;

  public Provider localZoneDataStoreProvider;

  public Provider reactiveLocationDataStoreProvider;

  public Provider remoteLocationDataStoreProvider;

  public Provider sharedPreferencesProvider;

  public Provider remoteSupportChatDataStoreProvider;

  public Provider localSupportChatDataStoreProvider;

  public Provider uploadServiceOkHttpClientProvider;

  public Provider remoteSupportBufferDataStoreProvider;

  public Provider remoteFavouritePlaceDataStoreProvider;

  public Provider localFavouritePlaceDataStoreProvider;

  public Provider localOrderDataStoreProvider;

  public Provider remoteOrderDataStoreProvider;

  public Provider editDestinationsDataStoreProvider;

  public Provider geocodingHeaderInterceptorProvider;

  public Provider geocodingResponseInterceptorProvider;

  public Provider geocodingOkHttpClientProvider;

  public Provider geocodingEndpointRetrofitProvider;

  public Provider geocodingRetrofitServiceProvider;

  public Provider remoteRoutesDataStoreProvider;

  public Provider localRouteTimeDataStore;

  public Provider remoteATBDataStore;

  public Provider remoteDriverDataStore;

  public Provider localRemovalReasonDataStore;

  public Provider remoteRemovalReasonDataStoreProvider;

  public Provider localMediaChatDataStore;

  public Provider localGeotokenDataStoreProvider;

  public Provider remoteGeotokenDataStoreProvider;

  public Provider remoteAccountDataStoreProvider;

  public Provider remoteWithdrawalDataStoreProvider;

  public Provider remoteFinanceHistoryDataStoreProvider;

  public Provider scalarsRetrofitBuilderProvider;

  public Provider plainV4EndpointRetrofitProvider;

  public Provider plainV4RetrofitServiceProvider;

  public Provider remotePaymentCardsDataStore;

  public Provider paymentCardsDao;

  public Provider localPaymentCardsDataStoreProvider;

  public Provider remotePlacesDataStore;

  public Provider cacheLocaleDataStore;

  public Provider localLocaleDataStore;

  public Provider remoteLocaleDataStore;

  public Provider pushDataStore;

  public Provider assetsManager;

  public Provider localeDataDao;

  public Provider localLocaleStringsDataStore;

  public Provider remoteLocaleStringsDataStore;

  public Provider remoteCarTypesDataStore;

  public Provider remoteProposalDataStore;

  public Provider remoteDiscountDataStore;

  public Provider remoteOkkoDiscountDataStore;

  // Creates the subcomponent builder providers and the scoped providers of the app graph.
  public final void initialize(final AppModule appModuleParam,
      final ExecutionThreadsModule executionThreadsModuleParam,
      final NetworkModule networkModuleParam, final RoomModule roomModuleParam,
      final DomainModule domainModuleParam, final TaxiApplication taxiApplicationParam) {
    // These builder providers are not wrapped in DoubleCheck, so every get() returns a new
    // builder. Two activities of the same type never share one builder. They take nothing from the
    // scoped fields, so they can be assigned first in any order.
    this.homeActivityProvider = new Provider<HomeActivityComponent.Builder>() {
      @Override
      public HomeActivityComponent.Builder get() {
        return new HomeActivityComponentBuilder();
      }
    };
    this.supportChatActivityProvider = new Provider<SupportChatActivityComponent.Builder>() {
      @Override
      public SupportChatActivityComponent.Builder get() {
        return new SupportChatActivityComponentBuilder();
      }
    };
    this.chatActivityProvider = new Provider<ChatActivityComponent.Builder>() {
      @Override
      public ChatActivityComponent.Builder get() {
        return new ChatActivityComponentBuilder();
      }
    };
    this.orderDetailsActivityProvider = new Provider<OrderDetailActivityComponent.Builder>() {
      @Override
      public OrderDetailActivityComponent.Builder get() {
        return new OrderDetailActivityComponentBuilder();
      }
    };
    this.orderOnMapActivityProvider = new Provider<OrderOnMapActivityComponent.Builder>() {
      @Override
      public OrderOnMapActivityComponent.Builder get() {
        return new OrderOnMapActivityComponentBuilder();
      }
    };
    this.removalReasonActivityProvider = new Provider<RemovalReasonActivityComponent.Builder>() {
      @Override
      public RemovalReasonActivityComponent.Builder get() {
        return new RemovalReasonActivityComponentBuilder();
      }
    };
    this.mediaActivityProvider = new Provider<MediaActivityComponent.Builder>() {
      @Override
      public MediaActivityComponent.Builder get() {
        return new MediaActivityComponentBuilder();
      }
    };
    this.exoVideoViewActivityProvider = new Provider<ExoVideoViewActivityComponent.Builder>() {
      @Override
      public ExoVideoViewActivityComponent.Builder get() {
        return new ExoVideoViewActivityComponentBuilder();
      }
    };
    this.financeActivityProvider = new Provider<FinanceActivityComponent.Builder>() {
      @Override
      public FinanceActivityComponent.Builder get() {
        return new FinanceActivityComponentBuilder();
      }
    };
    this.editRouteActivityProvider = new Provider<EditRouteActivityComponent.Builder>() {
      @Override
      public EditRouteActivityComponent.Builder get() {
        return new EditRouteActivityComponentBuilder();
      }
    };
    this.splashActivityProvider = new Provider<SplashActivityComponent.Builder>() {
      @Override
      public SplashActivityComponent.Builder get() {
        return new SplashActivityComponentBuilder();
      }
    };
    this.signInActivityProvider = new Provider<SignInActivityComponent.Builder>() {
      @Override
      public SignInActivityComponent.Builder get() {
        return new SignInActivityComponentBuilder();
      }
    };
    this.billActivityProvider = new Provider<BillActivityComponent.Builder>() {
      @Override
      public BillActivityComponent.Builder get() {
        return new BillActivityComponentBuilder();
      }
    };
    this.settingsActivityProvider = new Provider<SettingsActivityComponent.Builder>() {
      @Override
      public SettingsActivityComponent.Builder get() {
        return new SettingsActivityComponentBuilder();
      }
    };
    this.proposalActivityProvider = new Provider<ProposalActivityComponent.Builder>() {
      @Override
      public ProposalActivityComponent.Builder get() {
        return new ProposalActivityComponentBuilder();
      }
    };
    this.permissionActivityProvider = new Provider<PermissionActivityComponent.Builder>() {
      @Override
      public PermissionActivityComponent.Builder get() {
        return new PermissionActivityComponentBuilder();
      }
    };
    this.debugActivityProvider = new Provider<DebugActivityComponent.Builder>() {
      @Override
      public DebugActivityComponent.Builder get() {
        return new DebugActivityComponentBuilder();
      }
    };
    this.wogDiscountActivityProvider = new Provider<WogDiscountActivityComponent.Builder>() {
      @Override
      public WogDiscountActivityComponent.Builder get() {
        return new WogDiscountActivityComponentBuilder();
      }
    };
    this.okkoDiscountActivityProvider = new Provider<OkkoDiscountActivityComponent.Builder>() {
      @Override
      public OkkoDiscountActivityComponent.Builder get() {
        return new OkkoDiscountActivityComponentBuilder();
      }
    };
    this.homeWayActivityProvider = new Provider<HomeWayActivityComponent.Builder>() {
      @Override
      public HomeWayActivityComponent.Builder get() {
        return new HomeWayActivityComponentBuilder();
      }
    };
    this.ordersHistoryActivityProvider = new Provider<OrderHistoryActivityComponent.Builder>() {
      @Override
      public OrderHistoryActivityComponent.Builder get() {
        return new OrderHistoryActivityComponentBuilder();
      }
    };
    this.financeHistoryActivityProvider = new Provider<FinanceHistoryActivityComponent.Builder>() {
      @Override
      public FinanceHistoryActivityComponent.Builder get() {
        return new FinanceHistoryActivityComponentBuilder();
      }
    };
    this.userMyRateActivityProvider = new Provider<RatesActivityComponent.Builder>() {
      @Override
      public RatesActivityComponent.Builder get() {
        return new RatesActivityComponentBuilder();
      }
    };
    this.ratesHistoryActivityProvider = new Provider<RatesHistoryActivityComponent.Builder>() {
      @Override
      public RatesHistoryActivityComponent.Builder get() {
        return new RatesHistoryActivityComponentBuilder();
      }
    };
    this.editProfileActivityProvider = new Provider<EditProfileActivityComponent.Builder>() {
      @Override
      public EditProfileActivityComponent.Builder get() {
        return new EditProfileActivityComponentBuilder();
      }
    };
    this.mapActivityProvider = new Provider<MapActivityComponent.Builder>() {
      @Override
      public MapActivityComponent.Builder get() {
        return new MapActivityComponentBuilder();
      }
    };
    this.firebaseMessagingServiceProvider = new Provider<FirebaseMessagingServiceComponent.Builder>() {
      @Override
      public FirebaseMessagingServiceComponent.Builder get() {
        return new FirebaseMessagingServiceComponentBuilder();
      }
    };
    this.locationServiceProvider = new Provider<LocationServiceComponent.Builder>() {
      @Override
      public LocationServiceComponent.Builder get() {
        return new LocationServiceComponentBuilder();
      }
    };
    // From here on every binding is wrapped in DoubleCheck.provider. The module method runs at
    // most once, on the first get(), and every later call returns that same instance; concurrent
    // first calls are serialized by double-checked locking. initialize itself constructs nothing
    // here, so an exception from a module method appears at the first injection that needs it, not
    // during startup.
    this.workExecutionThreadProvider = DoubleCheck.provider(ExecutionThreadsModule_ProvideWorkExecutionThreadFactory.create(executionThreadsModuleParam));
    this.uiExecutionThreadProvider = DoubleCheck.provider(ExecutionThreadsModule_ProvideUiExecutionThreadFactory.create(executionThreadsModuleParam));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    this.localLoginDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalLoginDataStoreFactory.create(domainModuleParam));
    // The context feeds the Retrofit builders, every Room DAO, shared preferences and several
    // local stores. It must be assigned before the first of those factories below.
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContext$sharkTaxiDriver_releaseFactory.create(appModuleParam));
    // A factory keeps the Provider references it receives at create() time. Each field must
    // therefore be assigned above the first factory that takes it. If the Gson assignment moved
    // below this line, the builder factory would hold a null provider and fail only when the
    // builder is first requested.
    this.gsonRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideGsonRetrofitBuilderFactory.create(networkModuleParam, gsonProvider, localLoginDataStoreProvider, contextProvider));
    this.headerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHeaderInterceptorFactory.create(networkModuleParam));
    // The header interceptor is one instance shared by this client and by the upload client. A
    // change to how it behaves reaches both.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, headerInterceptorProvider));
    // The v4 chain runs builder plus client, then Retrofit, then service. The service is handed to
    // most remote data stores below, so they all go through one OkHttp client and its connection
    // pool.
    this.v4EndpointRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideV4EndpointRetrofitFactory.create(networkModuleParam, gsonRetrofitBuilderProvider, okHttpClientProvider));
    this.v4RetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideV4RetrofitServiceFactory.create(networkModuleParam, v4EndpointRetrofitProvider));
    this.remoteZoneDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteZoneDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    // The zone and zone-settings DAOs are separate bindings, each built from the context. The
    // local zone store needs both, so both come first.
    this.zoneDaoProvider = DoubleCheck.provider(RoomModule_ProvideZoneDaoFactory.create(roomModuleParam, contextProvider));
    this.zoneSettingsDaoProvider = DoubleCheck.provider(RoomModule_ProvideZoneSettingsDaoFactory.create(roomModuleParam, contextProvider));
    this.localZoneDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalZoneDataStoreFactory.create(domainModuleParam, zoneDaoProvider, zoneSettingsDaoProvider));
    this.reactiveLocationDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideReactiveLocationDataStoreFactory.create(domainModuleParam, contextProvider));
    this.remoteLocationDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteLocationDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    // Shared preferences must precede the geocoding interceptors, the local geotoken store and the
    // local locale-strings store, all of which take it.
    this.sharedPreferencesProvider = DoubleCheck.provider(DomainModule_ProvideSharedPreferencesFactory.create(domainModuleParam, contextProvider));
    this.remoteSupportChatDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteSupportChatDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, contextProvider));
    this.localSupportChatDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalSupportChatDataStoreFactory.create(domainModuleParam, contextProvider));
    // A second OkHttp client for uploads. It has its own memoized instance but the same header
    // interceptor as the main client. Only the support buffer store uses it.
    this.uploadServiceOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientUploadServiceFactory.create(networkModuleParam, headerInterceptorProvider));
    this.remoteSupportBufferDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteSupportBufferDataStoreFactory.create(domainModuleParam, contextProvider, uploadServiceOkHttpClientProvider));
    this.remoteFavouritePlaceDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localFavouritePlaceDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalFavouritePlaceDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localOrderDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalOrderDataStoreFactory.create(domainModuleParam));
    this.remoteOrderDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteOrderDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.editDestinationsDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideEditDestinationsDataStoreFactory.create(domainModuleParam));
    // The geocoding chain has its own client with a header and a response interceptor, both built
    // from shared preferences. Its Retrofit still comes from the Gson builder shared with v4.
    this.geocodingHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingHeaderInterceptorFactory.create(networkModuleParam, sharedPreferencesProvider));
    this.geocodingResponseInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingResponseInterceptorFactory.create(networkModuleParam, sharedPreferencesProvider));
    this.geocodingOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingOkHttpClientFactory.create(networkModuleParam, geocodingHeaderInterceptorProvider, geocodingResponseInterceptorProvider));
    this.geocodingEndpointRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingEndpointRetrofitFactory.create(networkModuleParam, gsonRetrofitBuilderProvider, geocodingOkHttpClientProvider));
    this.geocodingRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingRetrofitServiceFactory.create(networkModuleParam, geocodingEndpointRetrofitProvider));
    // Route data reaches only the geocoding service, not the v4 service.
    this.remoteRoutesDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteRoutesDataStoreFactory.create(domainModuleParam, geocodingRetrofitServiceProvider));
    this.localRouteTimeDataStore = DoubleCheck.provider(DomainModule_ProvideLocalRouteTimeDataStoreFactory.create(domainModuleParam));
    this.remoteATBDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteATBDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteDriverDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteDriverDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localRemovalReasonDataStore = DoubleCheck.provider(DomainModule_ProvideLocalRemovalReasonDataStoreFactory.create(domainModuleParam));
    this.remoteRemovalReasonDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteRemovalReasonDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localMediaChatDataStore = DoubleCheck.provider(DomainModule_ProvideLocalMediaChatDataStoreFactory.create(domainModuleParam, contextProvider));
    this.localGeotokenDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalGeotokenDataStoreFactory.create(domainModuleParam, sharedPreferencesProvider));
    // Needs both the v4 and the geocoding service, so it must stay below both chains. The same
    // holds for the remote places store.
    this.remoteGeotokenDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteGeotokenDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, geocodingRetrofitServiceProvider));
    this.remoteAccountDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteAccountDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteWithdrawalDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteWithdrawalDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteFinanceHistoryDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    // The plain v4 chain swaps in a scalars-based builder but reuses the main OkHttp client. Both
    // v4 services share one interceptor and one connection pool.
    this.scalarsRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsRetrofitBuilderFactory.create(networkModuleParam, localLoginDataStoreProvider, contextProvider));
    this.plainV4EndpointRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePlainV4EndpointRetrofitFactory.create(networkModuleParam, scalarsRetrofitBuilderProvider, okHttpClientProvider));
    this.plainV4RetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePlainV4RetrofitServiceFactory.create(networkModuleParam, plainV4EndpointRetrofitProvider));
    // Takes both the Gson-based and the plain v4 service, so it must follow both chains.
    this.remotePaymentCardsDataStore = DoubleCheck.provider(DomainModule_ProvideRemotePaymentCardsDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, plainV4RetrofitServiceProvider));
    this.paymentCardsDao = DoubleCheck.provider(RoomModule_ProvidePaymentCardsDaoFactory.create(roomModuleParam, contextProvider));
    this.localPaymentCardsDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalPaymentCardsDataStoreFactory.create(domainModuleParam, paymentCardsDao));
    this.remotePlacesDataStore = DoubleCheck.provider(DomainModule_ProvideRemotePlacesDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, geocodingRetrofitServiceProvider));
    this.cacheLocaleDataStore = DoubleCheck.provider(DomainModule_ProvideCacheLocaleDataStoreFactory.create(domainModuleParam));
    this.localLocaleDataStore = DoubleCheck.provider(DomainModule_ProvideLocalLocaleDataStoreFactory.create(domainModuleParam));
    this.remoteLocaleDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteLocaleDataStoreFactory.create(domainModuleParam));
    this.pushDataStore = DoubleCheck.provider(DomainModule_ProvidePushDataStoreFactory.create(domainModuleParam, contextProvider));
    this.assetsManager = DoubleCheck.provider(DomainModule_ProvideAssetsManagerFactory.create(domainModuleParam, contextProvider));
    this.localeDataDao = DoubleCheck.provider(RoomModule_ProvideLocaleDataDaoFactory.create(roomModuleParam, contextProvider));
    // Combines shared preferences, the assets manager and the locale DAO. All three are assigned
    // just above or earlier.
    this.localLocaleStringsDataStore = DoubleCheck.provider(DomainModule_ProvideLocalLocaleStringsDataStoreFactory.create(domainModuleParam, sharedPreferencesProvider, assetsManager, localeDataDao));
    this.remoteLocaleStringsDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteLocaleStringsDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteCarTypesDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteCarTypesDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteProposalDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteProposalDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteDiscountDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteDiscountDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteOkkoDiscountDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
  }

}
