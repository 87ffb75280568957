package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore;
import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore;
import com.fennovo.datamodule.repositoryImpl.GeotokenRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.RemovalReasonRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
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
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment;
import com.fennovo.taxi.driver.mvp.order.actions.di.ButtonListDialogFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivityComponent;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapFragment;
import com.fennovo.taxi.driver.mvp.order.map.detail.di.OrderOnMapFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivityComponent;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonFragment;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonPresenter;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.di.RemovalReasonFragmentComponent;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.GetAdditionalRemovalReasonUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase;
import com.dorrolor.domainmodule.usecases.routes.BuildRouteUseCase;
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
 * Root injection graph for the app. The activity-level components are inner classes so they can
 * read the app-wide providers through the static accessor methods. The Provider fields are raw, so
 * every get() result needs a cast at the point of use.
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

  public Provider remoteLocationDataStoreImplProvider;

  public Provider workExecutionThreadProvider;

  public Provider localLocationDataStoreImplProvider;

  public Provider uiExecutionThreadProvider;

  public Provider localRemovalReasonDataStoreImplProvider;

  public Provider localZoneDataStoreProvider;

  public Provider remoteRemovalReasonDataStoreImplProvider;

  public Provider remoteZoneDataStoreProvider;

  public Provider localGeotokenDataStoreProvider;

  public Provider localLocationDataStoreProvider;

  public Provider remoteGeotokenDataStoreProvider;

  public Provider remoteLocationDataStoreProvider;

  public Provider localZoneDataStoreImplProvider;

  public Provider sharedPreferencesProvider;

  public Provider remoteZoneDataStoreImplProvider;

  public Provider localGeotokenDataStoreImplProvider;

  public Provider remoteGeotokenDataStoreImplProvider;

  public Provider applicationProvider;

  public Provider contextProvider;

  public Provider localRemovalReasonDataStoreProvider;

  public Provider remoteRemovalReasonDataStoreProvider;

  public Provider locationServiceInjectorProvider;

  public Provider firebaseMessagingServiceInjectorProvider;

  /**
   * Component for one RemovalReasonActivity instance. Its zone and location repositories are
   * memoized per component instance. Every use case built here shares them, but a new activity
   * with a new component gets new repositories.
   */
  public final class RemovalReasonActivityComponentImpl
      implements RemovalReasonActivityComponent {
    public Provider removalReasonFragmentComponentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * initialize must run before any injection. createInjectorMap reads
     * removalReasonFragmentComponentBuilderProvider, and ImmutableMap rejects a null value with
     * NullPointerException.
     */
    private RemovalReasonActivityComponentImpl(RemovalReasonActivity removalReasonActivity) {
      initialize(removalReasonActivity);
    }

    public final void initialize(final RemovalReasonActivity removalReasonActivity) {
      // Returns a fresh builder on every get, so a fragment seeded for one injection never carries
      // over into the next.
      this.removalReasonFragmentComponentBuilderProvider =
          new Provider<RemovalReasonFragmentComponent.Builder>() {
            @Override
            public RemovalReasonFragmentComponent.Builder get() {
              return new RemovalReasonFragmentComponentBuilder();
            }
          };
      // The assignment inside the argument keeps the unscoped factory in
      // zoneRepositoryImplProvider, which builds a new repository on each get. Only
      // zoneRepositoryProvider, wrapped in DoubleCheck, hands out one instance for the life of
      // this component. Use cases must read the wrapped field to share that instance.
      this.zoneRepositoryProvider =
          DoubleCheck.provider(
              this.zoneRepositoryImplProvider =
                  ZoneRepositoryImpl_Factory.create(
                      DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.remoteZoneDataStoreProviderOf(DaggerAppComponent.this)));
      // Same pattern as the zone repository: locationRepositoryProvider is the memoized one. It
      // depends on the app-wide local and remote location stores plus shared preferences.
      this.locationRepositoryProvider =
          DoubleCheck.provider(
              this.locationRepositoryImplProvider =
                  LocationRepositoryImpl_Factory.create(
                      DaggerAppComponent.localLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.remoteLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(RemovalReasonActivity removalReasonActivity) {
      injectActivity(removalReasonActivity);
    }

    /**
     * Sets all four members before returning. Each call builds new use case objects, but they all
     * share this component's zone repository.
     */
    public final RemovalReasonActivity injectActivity(RemovalReasonActivity instance) {
      AuthorizedComponentActivity_MembersInjector
          .injectAndroidInjector(instance, dispatchingInjector());
      AuthorizedComponentActivity_MembersInjector
          .injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    /**
     * Needs both the zone and the location repository. The two zone-settings use cases below take
     * only the zone repository.
     */
    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    // Injector factories for the app's activities and services plus this activity's fragment
    public final Map createInjectorMap() {
      // The size is only a sizing hint: 26 activities plus 2 services plus the one fragment give
      // 29. A duplicate key makes build() throw IllegalArgumentException, so each class may appear
      // only once. A class absent from this map has no injector factory here, and dispatching an
      // injection for it throws IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(29)
          .put(
              HomeActivity.class,
              DaggerAppComponent.homeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SupportChatActivity.class,
              DaggerAppComponent.supportChatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ChatActivity.class,
              DaggerAppComponent.chatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderDetailsActivity.class,
              DaggerAppComponent.orderDetailsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderOnMapActivity.class,
              DaggerAppComponent.orderOnMapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RemovalReasonActivity.class,
              DaggerAppComponent.removalReasonActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MediaActivity.class,
              DaggerAppComponent.mediaActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ExoVideoViewActivity.class,
              DaggerAppComponent.exoVideoViewActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceActivity.class,
              DaggerAppComponent.financeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditRouteActivity.class,
              DaggerAppComponent.editRouteActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SplashActivity.class,
              DaggerAppComponent.splashActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SignInActivity.class,
              DaggerAppComponent.signInActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              BillActivity.class,
              DaggerAppComponent.billActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SettingsActivity.class,
              DaggerAppComponent.settingsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ProposalActivity.class,
              DaggerAppComponent.proposalActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              PermissionActivity.class,
              DaggerAppComponent.permissionActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              DebugActivity.class,
              DaggerAppComponent.debugActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              WogDiscountActivity.class,
              DaggerAppComponent.wogDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OkkoDiscountActivity.class,
              DaggerAppComponent.okkoDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              HomeWayActivity.class,
              DaggerAppComponent.homeWayActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrdersHistoryActivity.class,
              DaggerAppComponent.ordersHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceHistoryActivity.class,
              DaggerAppComponent.financeHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              UserMyRateActivity.class,
              DaggerAppComponent.userMyRateActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RatesHistoryActivity.class,
              DaggerAppComponent.ratesHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditProfileActivity.class,
              DaggerAppComponent.editProfileActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MapActivity.class,
              DaggerAppComponent.mapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(
              LocationService.class,
              DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(RemovalReasonFragment.class, removalReasonFragmentComponentBuilderProvider)
          .build();
    }

    /**
     * Builder for the fragment component. seedInstance must be called with a non-null fragment
     * before build.
     */
    public final class RemovalReasonFragmentComponentBuilder
        extends RemovalReasonFragmentComponent.Builder {
      public RemovalReasonFragment fragment;

      private RemovalReasonFragmentComponentBuilder() {}

      @Override
      public RemovalReasonFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(fragment, RemovalReasonFragment.class);

        return new RemovalReasonFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(RemovalReasonFragment fragment) {
        // A null fragment is rejected here with NullPointerException, not later at build.
        this.fragment = (RemovalReasonFragment) Preconditions.checkNotNull(fragment);
      }
    }

    public final class RemovalReasonFragmentComponentImpl implements RemovalReasonFragmentComponent {
      /**
       * The fragment is only needed to satisfy the builder. This component keeps no reference to
       * it.
       */
      private RemovalReasonFragmentComponentImpl(RemovalReasonFragment removalReasonFragment) {}

      @Override
      public void inject(RemovalReasonFragment removalReasonFragment) {
        injectFragment(removalReasonFragment);
      }

      public final RemovalReasonFragment injectFragment(RemovalReasonFragment instance) {
        // Hands the fragment the enclosing activity component's injector. Anything the fragment
        // injects in turn resolves through the same class-keyed map, which includes
        // RemovalReasonFragment itself.
        DaggerFragment_MembersInjector
            .injectAndroidInjector(
                instance,
                RemovalReasonActivityComponentImpl.dispatchingInjectorOf(
                    RemovalReasonActivityComponentImpl.this));
        RemovalReasonFragment_MembersInjector
            .injectPresenter(instance, createRemovalReasonPresenter());
        return instance;
      }

      /**
       * Each presenter gets its own pair of use cases, built fresh on every injection.
       */
      public final RemovalReasonPresenter createRemovalReasonPresenter() {
        return new RemovalReasonPresenter(
            createGetAdditionalRemovalReasonUseCase(), createRemoveOrderUseCase());
      }

      /**
       * Builds its own RemovalReasonRepositoryImpl. State held in that repository object is not
       * shared with the RemoveOrderUseCase built for the same presenter.
       */
      public final GetAdditionalRemovalReasonUseCase createGetAdditionalRemovalReasonUseCase() {
        return new GetAdditionalRemovalReasonUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            createRemovalReasonRepositoryImpl());
      }

      /**
       * Also builds its own repository, separate from the one given to
       * GetAdditionalRemovalReasonUseCase.
       */
      public final RemoveOrderUseCase createRemoveOrderUseCase() {
        return new RemoveOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            createRemovalReasonRepositoryImpl());
      }

      /**
       * Unscoped: a new repository on every call. Only the local and remote removal reason stores
       * come from the app component.
       */
      public final RemovalReasonRepositoryImpl createRemovalReasonRepositoryImpl() {
        return new RemovalReasonRepositoryImpl(
            (LocalRemovalReasonDataStore) DaggerAppComponent.localRemovalReasonDataStoreProviderOf(DaggerAppComponent.this).get(),
            (RemoteRemovalReasonDataStore) DaggerAppComponent.remoteRemovalReasonDataStoreProviderOf(DaggerAppComponent.this).get());
      }
    }
  }

  /**
   * Builder for the activity component, with the same contract as the fragment builder.
   * seedInstance with a non-null activity, then build; otherwise build throws
   * IllegalStateException.
   */
  public final class RemovalReasonActivityComponentBuilder
      extends RemovalReasonActivityComponent.Builder {
    public RemovalReasonActivity activity;

    private RemovalReasonActivityComponentBuilder() {}

    @Override
    public RemovalReasonActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, RemovalReasonActivity.class);

      return new RemovalReasonActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(RemovalReasonActivity activity) {
      this.activity = (RemovalReasonActivity) Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Component for one OrderOnMapActivity instance. It uses the same repository scoping as the
   * removal reason component, and registers two fragment components in its injector map.
   */
  public final class OrderOnMapActivityComponentImpl implements OrderOnMapActivityComponent {
    public Provider buttonListDialogFragmentComponentBuilderProvider;

    public Provider orderOnMapFragmentComponentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * These static accessors let the nested fragment component reach this component's members.
     */
    public static GetZoneSettingsUseCase getZoneSettingsUseCaseOf(OrderOnMapActivityComponentImpl impl) {
      return impl.createGetZoneSettingsUseCase();
    }

    /**
     * Returns the memoized provider, so the fragment's route use case shares one zone repository
     * with this activity's zone use cases.
     */
    public static Provider zoneRepositoryProviderOf(OrderOnMapActivityComponentImpl impl) {
      return impl.zoneRepositoryProvider;
    }

    public static DispatchingAndroidInjector dispatchingInjectorOf(OrderOnMapActivityComponentImpl impl) {
      return impl.dispatchingInjector();
    }

    /**
     * Builds a new map and a new injector on every call. The second argument is the string-keyed
     * factory map; it is left empty, so lookups go by class only.
     */
    public final DispatchingAndroidInjector dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Must run before dispatchingInjector is first used. createInjectorMap puts both builder
     * providers into an ImmutableMap, which throws NullPointerException on a null value.
     */
    public final void initialize(final OrderOnMapActivity orderOnMapActivity) {
      // A fresh builder per get, so separate dialog fragment injections never share seeded state.
      this.buttonListDialogFragmentComponentBuilderProvider =
          new Provider<ButtonListDialogFragmentComponent.Builder>() {
            @Override
            public ButtonListDialogFragmentComponent.Builder get() {
              return new ButtonListDialogFragmentComponentBuilder();
            }
          };
      this.orderOnMapFragmentComponentBuilderProvider =
          new Provider<OrderOnMapFragmentComponent.Builder>() {
            @Override
            public OrderOnMapFragmentComponent.Builder get() {
              return new OrderOnMapFragmentComponentBuilder();
            }
          };
      // zoneRepositoryImplProvider builds a new instance per get. Consumers that need the shared
      // repository, including the fragment component, must go through zoneRepositoryProvider.
      this.zoneRepositoryProvider =
          DoubleCheck.provider(
              this.zoneRepositoryImplProvider =
                  ZoneRepositoryImpl_Factory.create(
                      DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.remoteZoneDataStoreProviderOf(DaggerAppComponent.this)));
      this.locationRepositoryProvider =
          DoubleCheck.provider(
              this.locationRepositoryImplProvider =
                  LocationRepositoryImpl_Factory.create(
                      DaggerAppComponent.localLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.remoteLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(OrderOnMapActivity orderOnMapActivity) {
      injectActivity(orderOnMapActivity);
    }

    /**
     * Same member set and order as the removal reason activity. The use cases are new per call but
     * share this component's repositories.
     */
    public final OrderOnMapActivity injectActivity(OrderOnMapActivity instance) {
      AuthorizedComponentActivity_MembersInjector
          .injectAndroidInjector(instance, dispatchingInjector());
      AuthorizedComponentActivity_MembersInjector
          .injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    // Injector factories for the app's activities and services plus this activity's fragments
    public final Map createInjectorMap() {
      // 28 app-wide entries plus ButtonListDialogFragment and OrderOnMapFragment give 30. The
      // number is a sizing hint only; duplicate keys still throw at build().
      return ImmutableMap.builderWithExpectedSize(30)
          .put(
              HomeActivity.class,
              DaggerAppComponent.homeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SupportChatActivity.class,
              DaggerAppComponent.supportChatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ChatActivity.class,
              DaggerAppComponent.chatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderDetailsActivity.class,
              DaggerAppComponent.orderDetailsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderOnMapActivity.class,
              DaggerAppComponent.orderOnMapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RemovalReasonActivity.class,
              DaggerAppComponent.removalReasonActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MediaActivity.class,
              DaggerAppComponent.mediaActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ExoVideoViewActivity.class,
              DaggerAppComponent.exoVideoViewActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceActivity.class,
              DaggerAppComponent.financeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditRouteActivity.class,
              DaggerAppComponent.editRouteActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SplashActivity.class,
              DaggerAppComponent.splashActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SignInActivity.class,
              DaggerAppComponent.signInActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              BillActivity.class,
              DaggerAppComponent.billActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SettingsActivity.class,
              DaggerAppComponent.settingsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ProposalActivity.class,
              DaggerAppComponent.proposalActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              PermissionActivity.class,
              DaggerAppComponent.permissionActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              DebugActivity.class,
              DaggerAppComponent.debugActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              WogDiscountActivity.class,
              DaggerAppComponent.wogDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OkkoDiscountActivity.class,
              DaggerAppComponent.okkoDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              HomeWayActivity.class,
              DaggerAppComponent.homeWayActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrdersHistoryActivity.class,
              DaggerAppComponent.ordersHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceHistoryActivity.class,
              DaggerAppComponent.financeHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              UserMyRateActivity.class,
              DaggerAppComponent.userMyRateActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RatesHistoryActivity.class,
              DaggerAppComponent.ratesHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditProfileActivity.class,
              DaggerAppComponent.editProfileActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MapActivity.class,
              DaggerAppComponent.mapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(
              LocationService.class,
              DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(ButtonListDialogFragment.class, buttonListDialogFragmentComponentBuilderProvider)
          .put(OrderOnMapFragment.class, orderOnMapFragmentComponentBuilderProvider)
          .build();
    }

    private OrderOnMapActivityComponentImpl(OrderOnMapActivity orderOnMapActivity) {
      initialize(orderOnMapActivity);
    }

    /**
     * Fragment component for OrderOnMapFragment. Use cases and repositories built here are new on
     * each call, except the zone repository, which comes from the enclosing activity component.
     */
    public final class OrderOnMapFragmentComponentImpl implements OrderOnMapFragmentComponent {
      public final BuildRouteUseCase createBuildRouteUseCase() {
        // Pairs a route repository built per call with the activity component's shared zone
        // repository.
        return new BuildRouteUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            createRouteRepositoryImpl(),
            (ZoneRepository) OrderOnMapActivityComponentImpl.zoneRepositoryProviderOf(
                OrderOnMapActivityComponentImpl.this).get());
      }

      /**
       * Both stores have the type GeotokenDataStore, so swapping local and remote would still
       * compile. Only the argument position, local first then remote, keeps them apart.
       */
      public final GeotokenRepositoryImpl createGeotokenRepositoryImpl() {
        return new GeotokenRepositoryImpl(
            (GeotokenDataStore) DaggerAppComponent.localGeotokenDataStoreProviderOf(DaggerAppComponent.this).get(),
            (GeotokenDataStore) DaggerAppComponent.remoteGeotokenDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      /**
       * Each call gets its own GeotokenRepositoryImpl, so this use case and the locale one below
       * never share a repository instance.
       */
      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            createGeotokenRepositoryImpl());
      }

      /**
       * Unlike GetGeoTokenUseCase, this use case takes no work or UI execution threads; it
       * receives only a repository.
       */
      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepositoryImpl());
      }

      @Override
      public void inject(OrderOnMapFragment orderOnMapFragment) {
        injectFragment(orderOnMapFragment);
      }
    }
  }
}
