package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.discounts.wog.RemoteWogDiscountDataStore;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.WogDiscountRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.debug.DebugActivityComponent;
import com.fennovo.taxi.driver.debug.detail.DebugFragment;
import com.fennovo.taxi.driver.debug.detail.DebugFragment_MembersInjector;
import com.fennovo.taxi.driver.debug.detail.DebugPresenter;
import com.fennovo.taxi.driver.debug.detail.di.DebugFragmentComponent;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.map.MapActivity;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.di.WogDiscountFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.discounts.wog.CreateWogProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogDiscountsUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogQRCodeUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.location.GetCurrentPlaceUseCase;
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
 * Root component. Its activity and service injector providers are read by the per-activity
 * components below to build their injector maps. Fields are raw Provider, so every get() yields
 * Object and is cast at the use site. A provider of the wrong type fails with a ClassCastException
 * at injection time, not at compile time.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public Provider mapActivityInjectorProvider;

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

  public Provider preferencesProvider;

  public Provider uiExecutionThreadProvider;

  public Provider okHttpClientProvider;

  public Provider zoneRemoteDataStoreProvider;

  public Provider retrofitProvider;

  public Provider localZoneDataStoreProvider;

  public Provider apiServiceProvider;

  public Provider locationRemoteDataStoreProvider;

  public Provider appModuleProvider;

  public Provider localLocationDataStoreProvider;

  public Provider locationRepositoryProvider;

  public Provider sharedPreferences;

  public Provider databaseProvider;

  public Provider analyticsProvider;

  public Provider authStorageProvider;

  public Provider cacheProvider;

  public Provider ratesActivityBuilder;

  public Provider locationServiceInjectorProvider;

  public Provider firebaseMessagingServiceInjectorProvider;

  /**
   * Builder for the OkkoDiscountActivity subcomponent. seedInstance must run before build, or
   * build rejects the builder.
   */
  public final class OkkoDiscountActivityComponentBuilder extends OkkoDiscountActivityComponent.Builder {
    public OkkoDiscountActivity activity;

    private OkkoDiscountActivityComponentBuilder() {}

    @Override @SuppressWarnings({"unchecked"})
    public OkkoDiscountActivityComponent build() {
      // Stops a component being built for an activity that was never seeded.
      Preconditions.checkBuilderRequirement(activity, OkkoDiscountActivity.class);
      return new OkkoDiscountActivityComponentImpl(activity);
    }

    @Override @SuppressWarnings({"unchecked"})
    public void seedInstance(OkkoDiscountActivity activity) {
      this.activity = Preconditions.b(activity);
    }
  }

  /**
   * Builder for the WogDiscountActivity subcomponent. seedInstance must run before build, or build
   * rejects the builder.
   */
  public final class WogDiscountActivityComponentBuilder extends WogDiscountActivityComponent.Builder {
    public WogDiscountActivity activity;

    private WogDiscountActivityComponentBuilder() {}

    @Override @SuppressWarnings({"unchecked"})
    public WogDiscountActivityComponent build() {
      // Stops a component being built for an activity that was never seeded.
      Preconditions.checkBuilderRequirement(activity, WogDiscountActivity.class);
      return new WogDiscountActivityComponentImpl(activity);
    }

    @Override @SuppressWarnings({"unchecked"})
    public void seedInstance(WogDiscountActivity activity) {
      this.activity = Preconditions.b(activity);
    }
  }

  /**
   * Subcomponent for one DebugActivity. Its zone and location repository providers are created per
   * component instance, not held at app level. The enclosing component supplies the data stores
   * and execution threads.
   */
  public final class DebugActivityComponentImpl implements DebugActivityComponent {
    public Provider debugFragmentBuilderProvider;

    public Provider debugActivityProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplFactory;

    public Provider locationRepositoryProvider;

    private DebugActivityComponentImpl(DebugActivity debugActivityArg) {

      initialize(debugActivityArg);
    }

    /**
     * Lets the nested DebugFragmentComponentImpl reach this component's location repository
     * provider. The fragment's use case and the activity's GPS use case then read the same
     * provider.
     */
    public static Provider getLocationRepositoryProvider(DebugActivityComponentImpl impl) {
      return impl.locationRepositoryProvider;
    }

    /**
     * Used by the nested fragment component so the fragment gets an injector built from this
     * activity's map.
     */
    public static DispatchingAndroidInjector getAndroidInjector(DebugActivityComponentImpl impl) {
      return impl.androidInjector();
    }

    /**
     * Builds a new map and injector on every call. The activity and its fragment therefore receive
     * separate injector objects built from equal maps.
     */
    @SuppressWarnings({"unchecked"})
    public final DispatchingAndroidInjector androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityInjectors(), ImmutableMap.q());
    }

    /**
     * A new use case object on each call. It reads the wrapped zoneRepositoryProvider, never the
     * raw factory field.
     */
    @SuppressWarnings({"unchecked"})
    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * The only use case here that needs both repositories. Both come from the wrapped providers
     * set in initialize.
     */
    @SuppressWarnings({"unchecked"})
    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    @SuppressWarnings({"unchecked"})
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Order matters. Each factory field must be assigned before the line that wraps it, or the
     * wrapper would receive null. The use cases only read the wrapped fields.
     */
    @SuppressWarnings({"unchecked"})
    public final void initialize(final DebugActivity debugActivityArg) {
      // Each get returns a new builder, so every DebugFragment injection starts a fresh fragment
      // component.
      this.debugFragmentBuilderProvider = new Provider<DebugFragmentComponent.Builder>() {
        @Override
        public DebugFragmentComponent.Builder get() {
          return new DebugFragmentComponentBuilder();
        }
      };
      // This field holds the zone repository factory that zoneRepositoryProvider wraps on the next
      // line.
      this.debugActivityProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.b(debugActivityProvider);
      // Location repository factory, built from the app-level remote and local data stores plus
      // shared preferences.
      this.locationRepositoryImplFactory = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.b(locationRepositoryImplFactory);
    }

    @Override
    public void inject(DebugActivity arg0) {
      injectActivity(arg0);
    }

    /**
     * Sets the four members declared on AuthorizedComponentActivity. Each use case is built anew
     * for this call.
     */
    public final DebugActivity injectActivity(DebugActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * 29 entries: 26 activities, 2 services (SharkFirebaseMessagingService, LocationService) and
     * DebugFragment. Adding or removing a put should keep the expected size in step. Only this
     * component maps DebugFragment, so that fragment can be injected only under a DebugActivity.
     */
    public final Map mapOfActivityInjectors() {
      return ImmutableMap.builderWithExpectedSize(29).put(HomeActivity.class, DaggerAppComponent.getHomeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.getSupportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.getChatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.getOrderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.getOrderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.getRemovalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.getMediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.getExoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.getFinanceActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.getEditRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.getSignInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.getBillActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.getProposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.getPermissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.getDebugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.getWogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.getOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.getHomeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.getOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.getFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.getUserMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.getRatesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.getMapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.getFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.getLocationServiceInjectorProvider(DaggerAppComponent.this)).put(DebugFragment.class, debugFragmentBuilderProvider).a();
    }

    /**
     * Fragment subcomponent nested in the DebugActivity component. It holds no state of its own
     * and reaches the activity component's providers through the enclosing instance.
     */
    public final class DebugFragmentComponentImpl implements DebugFragmentComponent {
      private DebugFragmentComponentImpl(DebugFragment debugFragmentArg) {

      }

      @SuppressWarnings({"unchecked"})
      public final GetCurrentPlaceUseCase getCurrentPlaceUseCase() {
        // The location repository comes from the enclosing activity component, not from the app
        // component.
        return new GetCurrentPlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (LocationRepository) DebugActivityComponentImpl.getLocationRepositoryProvider(DebugActivityComponentImpl.this).get());
      }

      @SuppressWarnings({"unchecked"})
      public final DebugPresenter debugPresenter() {
        return new DebugPresenter(getCurrentPlaceUseCase());
      }

      @Override
      public void inject(DebugFragment arg0) {
        injectFragment(arg0);
      }

      /**
       * The fragment's injector comes from the activity component, so fragments nested under it
       * resolve through the same 29-entry map.
       */
      public final DebugFragment injectFragment(DebugFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DebugActivityComponentImpl.getAndroidInjector(DebugActivityComponentImpl.this));
        DebugFragment_MembersInjector.injectPresenter(instance, debugPresenter());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for one WogDiscountActivity. It mirrors the DebugActivity component, but its map
   * carries WogDiscountFragment instead of DebugFragment.
   */
  public final class WogDiscountActivityComponentImpl implements WogDiscountActivityComponent {
    public Provider fragmentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplFactory;

    public Provider locationRepositoryProvider;

    private WogDiscountActivityComponentImpl(WogDiscountActivity wogDiscountActivityArg) {

      initialize(wogDiscountActivityArg);
    }

    /**
     * Used by the nested fragment component so the fragment gets an injector built from this
     * activity's map.
     */
    public static DispatchingAndroidInjector getAndroidInjector(WogDiscountActivityComponentImpl impl) {
      return impl.androidInjector();
    }

    @SuppressWarnings({"unchecked"})
    public final DispatchingAndroidInjector androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityInjectors(), ImmutableMap.q());
    }

    @SuppressWarnings({"unchecked"})
    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      // Reads the wrapped zoneRepositoryProvider, not zoneRepositoryImplProvider.
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    @SuppressWarnings({"unchecked"})
    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    @SuppressWarnings({"unchecked"})
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Order matters. Each factory field must be assigned before the line that wraps it, or the
     * wrapper would receive null.
     */
    @SuppressWarnings({"unchecked"})
    public final void initialize(final WogDiscountActivity wogDiscountActivityArg) {
      // Each get returns a new builder, so every WogDiscountFragment injection starts a fresh
      // fragment component.
      this.fragmentBuilderProvider = new Provider<WogDiscountFragmentComponent.Builder>() {
        @Override
        public WogDiscountFragmentComponent.Builder get() {
          return new WogDiscountFragmentComponentBuilder();
        }
      };
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.b(zoneRepositoryImplProvider);
      this.locationRepositoryImplFactory = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.b(locationRepositoryImplFactory);
    }

    @Override
    public void inject(WogDiscountActivity arg0) {
      injectActivity(arg0);
    }

    /**
     * Sets the four members declared on AuthorizedComponentActivity. Each use case is built anew
     * for this call.
     */
    public final WogDiscountActivity injectActivity(WogDiscountActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * 29 entries: 26 activities, 2 services and WogDiscountFragment. Only this component maps
     * WogDiscountFragment, so that fragment can be injected only under a WogDiscountActivity.
     */
    public final Map mapOfActivityInjectors() {
      return ImmutableMap.builderWithExpectedSize(29).put(HomeActivity.class, DaggerAppComponent.getHomeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.getSupportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.getChatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.getOrderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.getOrderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.getRemovalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.getMediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.getExoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.getFinanceActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.getEditRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.getSignInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.getBillActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.getProposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.getPermissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.getDebugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.getWogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.getOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.getHomeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.getOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.getFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.getUserMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.getRatesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.getMapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.getFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.getLocationServiceInjectorProvider(DaggerAppComponent.this)).put(WogDiscountFragment.class, fragmentBuilderProvider).a();
    }

    /**
     * Fragment subcomponent for WogDiscountFragment. It holds no state and builds the presenter
     * graph fresh on every injection.
     */
    public final class WogDiscountFragmentComponentImpl implements WogDiscountFragmentComponent {
      private WogDiscountFragmentComponentImpl(WogDiscountFragment wogDiscountFragmentArg) {

      }

      @SuppressWarnings({"unchecked"})
      public final CreateWogProfileUseCase createWogProfileUseCase() {
        return new CreateWogProfileUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final GetWogDiscountsUseCase getWogDiscountsUseCase() {
        return new GetWogDiscountsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final GetWogProfileUseCase getWogProfileUseCase() {
        return new GetWogProfileUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final GetWogQRCodeUseCase getWogQRCodeUseCase() {
        return new GetWogQRCodeUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final WogDiscountRepositoryImpl wogDiscountRepository() {
        return new WogDiscountRepositoryImpl((RemoteWogDiscountDataStore) DaggerAppComponent.getRemoteWogDiscountDataStoreProvider(DaggerAppComponent.this).get());
      }

      @SuppressWarnings({"unchecked"})
      public final WogDiscountPresenter wogDiscountPresenter() {
        return new WogDiscountPresenter(createWogProfileUseCase(), getWogDiscountsUseCase(), getWogProfileUseCase(), getWogQRCodeUseCase());
      }

      @Override
      public void inject(WogDiscountFragment arg0) {
        injectFragment(arg0);
      }

      /**
       * The injector comes from the activity component, so nested fragments resolve through the
       * activity's map. The presenter is built new for this fragment.
       */
      public final WogDiscountFragment injectFragment(WogDiscountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, WogDiscountActivityComponentImpl.getAndroidInjector(WogDiscountActivityComponentImpl.this));
        WogDiscountFragment_MembersInjector.injectPresenter(instance, wogDiscountPresenter());
        return instance;
      }
    }

    /**
     * Builder for the WogDiscountFragment subcomponent. seedInstance must run before build.
     */
    public final class WogDiscountFragmentComponentBuilder extends WogDiscountFragmentComponent.Builder {
      public WogDiscountFragment wogDiscountFragmentArg;

      private WogDiscountFragmentComponentBuilder() {}

      @Override @SuppressWarnings({"unchecked"})
      public WogDiscountFragmentComponent build() {
        // Stops a component being built for a fragment that was never seeded.
        Preconditions.checkBuilderRequirement(wogDiscountFragmentArg, WogDiscountFragment.class);
        return new WogDiscountFragmentComponentImpl(wogDiscountFragmentArg);
      }

      @Override @SuppressWarnings({"unchecked"})
      public void seedInstance(WogDiscountFragment wogDiscountFragmentArg) {
        this.wogDiscountFragmentArg = Preconditions.b(wogDiscountFragmentArg);
      }
    }
  }
}
