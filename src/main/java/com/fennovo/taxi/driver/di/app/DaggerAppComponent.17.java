package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.atb.RemoteATBDataStore;
import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.datamodule.datastore.login.LoginDataStore;
import com.fennovo.datamodule.datastore.order.LocalOrderDataStore;
import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore;
import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore;
import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.repositoryImpl.ATBRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.OrderRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.RemovalReasonRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.RoutesRepositoryImpl;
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
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonPresenter;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.actions.di.ButtonListDialogFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivityComponent;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapFragment;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapPresenter;
import com.fennovo.taxi.driver.mvp.order.map.detail.di.OrderOnMapFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailActivityComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailFragmentComponent;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.atb.GetATBCodeUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase;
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
 * Holds the app-wide providers as raw, public Provider fields. Nested components reach them
 * through static access methods and cast whatever get() returns, so a provider of the wrong type
 * surfaces as a ClassCastException at that get() call, not as a compile error.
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

  public Provider remotePlacesDataStoreProvider;

  public Provider billActivityBuilder;

  public Provider localOrderDataStoreProvider;

  public Provider remoteOrderDataStoreProvider;

  public Provider destinationsDataStoreProvider;

  public Provider remoteRoutesDataStoreProvider;

  public Provider loginDataStoreProvider;

  public Provider routeTimeDataStoreProvider;

  public Provider remoteATBDataStoreProvider;

  public Provider localRemovalReasonDataStoreProvider;

  public Provider remoteRemovalReasonDataStoreProvider;

  public Provider locationServiceInjectorProvider;

  public Provider firebaseMessagingServiceInjectorProvider;

  /**
   * A non-static inner class, so each instance holds its DaggerAppComponent and reaches the
   * app-wide providers through DaggerAppComponent.this. It keeps its own zone and location
   * repository fields, separate from those of OrderDetailActivityComponentImpl.
   */
  public final class OrderOnMapActivityComponentImpl implements OrderOnMapActivityComponent {
    public Provider zoneRepositoryImpl;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImpl;

    public Provider locationRepositoryProvider;

    public Provider buttonListDialogFragmentComponentBuilderProvider;

    public Provider orderOnMapFragmentComponentBuilderProvider;

    /**
     * Nested inside the activity component, so it can only exist alongside an
     * OrderOnMapActivityComponentImpl instance. It reads both that instance and the app component.
     */
    public final class OrderOnMapFragmentComponentImpl implements OrderOnMapFragmentComponent {

      public final OrderOnMapFragment injectOrderOnMapFragment(OrderOnMapFragment instance) {
        // The fragment's injector is taken from the enclosing OrderOnMapActivityComponentImpl, so
        // its child fragments resolve through that activity component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderOnMapActivityComponentImpl.accessDispatchingAndroidInjector(OrderOnMapActivityComponentImpl.this));
        OrderOnMapFragment_MembersInjector.injectPresenter(instance, orderOnMapPresenter());
        return instance;
      }

      public final OrderOnMapPresenter orderOnMapPresenter() {
        // The presenter and all six use cases are built fresh on every call; injecting the same
        // fragment twice yields two unrelated presenters.
        return new OrderOnMapPresenter(buildRouteUseCase(), saveCurrentOrderUseCase(), savePriceUseCase(), updateGeotokenStatusUseCase(), getGeoTokenUseCase(), getLocaleGeotokenDataUseCase());
      }

      public final OrderRepositoryImpl orderRepositoryImpl() {
        // Constructor arguments are positional and must follow OrderRepositoryImpl's parameter
        // order. Each call builds a new repository, so saveCurrentOrderUseCase and
        // savePriceUseCase each hold a different OrderRepositoryImpl instance.
        return new OrderRepositoryImpl(
            (LocalOrderDataStore) DaggerAppComponent.accessLocalOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteOrderDataStore) DaggerAppComponent.accessRemoteOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (EditDestinationsDataStore) DaggerAppComponent.accessDestinationsDataStoreProvider(DaggerAppComponent.this).get(),
            (LocalZoneDataStore) DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteRoutesDataStore) DaggerAppComponent.accessRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get(),
            (LoginDataStore) DaggerAppComponent.accessLoginDataStoreProvider(DaggerAppComponent.this).get(),
            (RouteTimeDataStore) DaggerAppComponent.accessRouteTimeDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final RoutesRepositoryImpl routesRepositoryImpl() {
        return new RoutesRepositoryImpl(
            (RemoteRoutesDataStore) DaggerAppComponent.accessRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      public final UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            geotokenRepositoryImpl());
      }

      /**
       * Keeps no reference to the fragment. The seeded instance is only required for build to
       * succeed.
       */
      private OrderOnMapFragmentComponentImpl(OrderOnMapFragment ordersOnMapFragment) {
      }
    }

    public final class OrderOnMapFragmentComponentBuilder extends OrderOnMapFragmentComponent.Builder {
      public OrderOnMapFragment ordersOnMapFragment;

      private OrderOnMapFragmentComponentBuilder() {
      }

      @Override
      public OrderOnMapFragmentComponent build() {
        // build is valid only after seedInstance. checkBuilderRequirement throws
        // IllegalStateException while ordersOnMapFragment is still null.
        Preconditions.checkBuilderRequirement(ordersOnMapFragment, OrderOnMapFragment.class);
        return new OrderOnMapFragmentComponentImpl(ordersOnMapFragment);
      }

      @Override
      public void seedInstance(OrderOnMapFragment instance) {
        this.ordersOnMapFragment = (OrderOnMapFragment) Preconditions.b(instance);
      }
    }

    /**
     * Nested inside the activity component like the map fragment component. Its repositories and
     * use cases are rebuilt on every injection.
     */
    public final class ButtonListDialogFragmentComponentImpl implements ButtonListDialogFragmentComponent {
      public final ActionButtonPresenter actionButtonPresenter() {
        // The zone settings use case comes from the enclosing activity component, so it shares
        // that component's repository wiring. The other four use cases are built fresh here on
        // each call.
        return new ActionButtonPresenter(saveAdditionalRemovalReasonUseCase(), saveCurrentOrderUseCase(), savePriceUseCase(),
            OrderOnMapActivityComponentImpl.accessGetZoneSettingsUseCase(OrderOnMapActivityComponentImpl.this), removeOrderUseCase());
      }

      @Override
      public void inject(ButtonListDialogFragment buttonListDialogFragment) {
        injectButtonListDialogFragment(buttonListDialogFragment);
      }

      public final ButtonListDialogFragment injectButtonListDialogFragment(
          ButtonListDialogFragment instance) {
        ButtonListDialogFragment_MembersInjector.injectPresenter(instance, actionButtonPresenter());
        return instance;
      }

      /**
       * This is a separate copy of the factory method in OrderOnMapFragmentComponentImpl. A change
       * to OrderRepositoryImpl's constructor has to be made in both places.
       */
      public final OrderRepositoryImpl orderRepositoryImpl() {
        return new OrderRepositoryImpl(
            (LocalOrderDataStore) DaggerAppComponent.accessLocalOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteOrderDataStore) DaggerAppComponent.accessRemoteOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (EditDestinationsDataStore) DaggerAppComponent.accessDestinationsDataStoreProvider(DaggerAppComponent.this).get(),
            (LocalZoneDataStore) DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteRoutesDataStore) DaggerAppComponent.accessRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get(),
            (LoginDataStore) DaggerAppComponent.accessLoginDataStoreProvider(DaggerAppComponent.this).get(),
            (RouteTimeDataStore) DaggerAppComponent.accessRouteTimeDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * A new repository is made per call, so RemoveOrderUseCase and
       * SaveAdditionalRemovalReasonUseCase never share one instance.
       */
      public final RemovalReasonRepositoryImpl removalReasonRepositoryImpl() {
        return new RemovalReasonRepositoryImpl(
            (LocalRemovalReasonDataStore) DaggerAppComponent.accessLocalRemovalReasonDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteRemovalReasonDataStore) DaggerAppComponent.accessRemoteRemovalReasonDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final RemoveOrderUseCase removeOrderUseCase() {
        return new RemoveOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            removalReasonRepositoryImpl());
      }

      public final SaveAdditionalRemovalReasonUseCase saveAdditionalRemovalReasonUseCase() {
        return new SaveAdditionalRemovalReasonUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            removalReasonRepositoryImpl());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      private ButtonListDialogFragmentComponentImpl(ButtonListDialogFragment buttonListDialogFragment) {
      }
    }

    public final class ButtonListDialogFragmentComponentBuilder extends ButtonListDialogFragmentComponent.Builder {
      public ButtonListDialogFragment buttonListDialogFragment;

      private ButtonListDialogFragmentComponentBuilder() {
      }

      @Override
      public ButtonListDialogFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(buttonListDialogFragment, ButtonListDialogFragment.class);
        return new ButtonListDialogFragmentComponentImpl(buttonListDialogFragment);
      }

      @Override
      public void seedInstance(ButtonListDialogFragment instance) {
        this.buttonListDialogFragment = (ButtonListDialogFragment) Preconditions.b(instance);
      }
    }
  }

  /**
   * seedInstance must be called with the activity before build.
   */
  public final class OrderOnMapActivityComponentBuilder extends OrderOnMapActivityComponent.Builder {
    public OrderOnMapActivity orderOnMapActivity;

    private OrderOnMapActivityComponentBuilder() {
    }

    @Override
    public OrderOnMapActivityComponent build() {
      // Throws IllegalStateException if seedInstance was never called before build.
      Preconditions.checkBuilderRequirement(orderOnMapActivity, OrderOnMapActivity.class);
      return new OrderOnMapActivityComponentImpl(orderOnMapActivity);
    }

    @Override
    public void seedInstance(OrderOnMapActivity instance) {
      this.orderOnMapActivity = (OrderOnMapActivity) Preconditions.b(instance);
    }
  }

  /**
   * One instance per injected OrderDetailsActivity, created through initialize. Its zone and
   * location repository providers belong to this component only.
   */
  public final class OrderDetailActivityComponentImpl implements OrderDetailActivityComponent {
    public Provider buttonListDialogBuilderProvider;

    public Provider orderDetailsFragmentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public static GetZoneSettingsUseCase accessGetZoneSettingsUseCase(OrderDetailActivityComponentImpl impl) {
      return impl.getZoneSettingsUseCase();
    }

    public static Provider accessLocationRepositoryProvider(OrderDetailActivityComponentImpl impl) {
      return impl.locationRepositoryProvider;
    }

    /**
     * Used by OrderDetailsFragment injection, so the fragment receives an injector built from this
     * activity component's map.
     */
    public static DispatchingAndroidInjector accessDispatchingAndroidInjector(OrderDetailActivityComponentImpl impl) {
      return impl.dispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      // Builds a new map and a new injector on every call. The activity and each of its fragments
      // therefore receive separate injector instances that are backed by the same providers.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.q());
    }

    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    /**
     * All three zone use cases read the same zoneRepositoryProvider of this component. The use
     * case objects themselves are new on every call.
     */
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final OrderDetailsActivity orderDetailsActivity) {
      // Every get() returns a new builder, so each injected fragment gets its own builder and its
      // own subcomponent. Nothing is cached in these two providers.
      this.buttonListDialogBuilderProvider = new Provider<ButtonListDialogFragmentComponent.Builder>() {
        @Override
        public ButtonListDialogFragmentComponent.Builder get() {
          return new ButtonListDialogFragmentComponentBuilder();
        }
      };
      this.orderDetailsFragmentBuilderProvider = new Provider<OrderDetailFragmentComponent.Builder>() {
        @Override
        public OrderDetailFragmentComponent.Builder get() {
          return new OrderDetailFragmentComponentBuilder();
        }
      };
      // Passes the app-level data store providers themselves, not their values; no get() is called
      // on them at this point.
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
          DaggerAppComponent.accessZoneRemoteDataStoreProvider(DaggerAppComponent.this),
          DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this));
      // Must come after zoneRepositoryImplProvider is assigned, because the field's current value
      // is read here. Swapping the two lines would wrap null. The use cases in this component read
      // only the wrapped zoneRepositoryProvider, never the raw factory.
      this.zoneRepositoryProvider = DoubleCheck.b(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
          DaggerAppComponent.accessLocationRemoteDataStoreProvider(DaggerAppComponent.this),
          DaggerAppComponent.accessLocalLocationDataStoreProvider(DaggerAppComponent.this),
          DaggerAppComponent.accessSharedPreferences(DaggerAppComponent.this));
      // Same ordering rule as the zone repository: locationRepositoryImplProvider must already be
      // set when it is read here.
      this.locationRepositoryProvider = DoubleCheck.b(locationRepositoryImplProvider);
    }

    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivity(orderDetailsActivity);
    }

    public final OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      // All four members are set before the instance is returned. Each injection gets new use case
      // objects and a new dispatching injector.
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    // Injector factories of the app-wide activities and services plus this component's own fragments.
    public final Map mapOfClassOfAndProviderOfFactoryOf() {
      // The expected size matches the entries: 28 app-level activities and services plus this
      // component's 2 fragments gives 30. It is only a sizing hint, so adding an entry does not
      // fail, but keeping it in step avoids a resize. The two fragment keys map to this
      // component's own builder providers; every other key delegates to the app component.
      return ImmutableMap.builderWithExpectedSize(30)
          .put(HomeActivity.class, DaggerAppComponent.accessHomeActivityInjectorProvider(DaggerAppComponent.this))
          .put(SupportChatActivity.class, DaggerAppComponent.accessSupportChatActivityInjectorProvider(DaggerAppComponent.this))
          .put(ChatActivity.class, DaggerAppComponent.accessChatActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrderDetailsActivity.class, DaggerAppComponent.accessOrderDetailsActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrderOnMapActivity.class, DaggerAppComponent.accessOrderOnMapActivityInjectorProvider(DaggerAppComponent.this))
          .put(RemovalReasonActivity.class, DaggerAppComponent.accessRemovalReasonActivityInjectorProvider(DaggerAppComponent.this))
          .put(MediaActivity.class, DaggerAppComponent.accessMediaActivityInjectorProvider(DaggerAppComponent.this))
          .put(ExoVideoViewActivity.class, DaggerAppComponent.accessExoVideoViewActivityInjectorProvider(DaggerAppComponent.this))
          .put(FinanceActivity.class, DaggerAppComponent.accessFinanceActivityInjectorProvider(DaggerAppComponent.this))
          .put(EditRouteActivity.class, DaggerAppComponent.accessEditRouteActivityInjectorProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.accessSplashActivityInjectorProvider(DaggerAppComponent.this))
          .put(SignInActivity.class, DaggerAppComponent.accessSignInActivityInjectorProvider(DaggerAppComponent.this))
          .put(BillActivity.class, DaggerAppComponent.accessBillActivityInjectorProvider(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.accessSettingsActivityInjectorProvider(DaggerAppComponent.this))
          .put(ProposalActivity.class, DaggerAppComponent.accessProposalActivityInjectorProvider(DaggerAppComponent.this))
          .put(PermissionActivity.class, DaggerAppComponent.accessPermissionActivityInjectorProvider(DaggerAppComponent.this))
          .put(DebugActivity.class, DaggerAppComponent.accessDebugActivityInjectorProvider(DaggerAppComponent.this))
          .put(WogDiscountActivity.class, DaggerAppComponent.accessWogDiscountActivityInjectorProvider(DaggerAppComponent.this))
          .put(OkkoDiscountActivity.class, DaggerAppComponent.accessOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this))
          .put(HomeWayActivity.class, DaggerAppComponent.accessHomeWayActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrdersHistoryActivity.class, DaggerAppComponent.accessOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(FinanceHistoryActivity.class, DaggerAppComponent.accessFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(UserMyRateActivity.class, DaggerAppComponent.accessUserMyRateActivityInjectorProvider(DaggerAppComponent.this))
          .put(RatesHistoryActivity.class, DaggerAppComponent.accessRatesHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.accessEditProfileActivityInjectorProvider(DaggerAppComponent.this))
          .put(MapActivity.class, DaggerAppComponent.accessMapActivityInjectorProvider(DaggerAppComponent.this))
          .put(SharkFirebaseMessagingService.class, DaggerAppComponent.accessFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this))
          .put(LocationService.class, DaggerAppComponent.accessLocationServiceInjectorProvider(DaggerAppComponent.this))
          .put(ButtonListDialogFragment.class, buttonListDialogBuilderProvider)
          .put(OrderDetailsFragment.class, orderDetailsFragmentBuilderProvider)
          .a();
    }

    private OrderDetailActivityComponentImpl(OrderDetailsActivity orderDetailsActivity) {
      // initialize must stay the first thing the constructor does.
      // mapOfClassOfAndProviderOfFactoryOf puts buttonListDialogBuilderProvider and
      // orderDetailsFragmentBuilderProvider into a Guava ImmutableMap, which rejects null values.
      // The use case methods also read zoneRepositoryProvider and locationRepositoryProvider,
      // which are null until initialize has run.
      initialize(orderDetailsActivity);
    }

    /**
     * Reaches both the enclosing activity component and the app component; the ATB repository is
     * rebuilt on every getATBCodeUseCase call.
     */
    public final class OrderDetailFragmentComponentImpl implements OrderDetailFragmentComponent {
      public final ATBRepositoryImpl aTBRepositoryImpl() {
        return new ATBRepositoryImpl(
            (RemoteATBDataStore) DaggerAppComponent.accessRemoteATBDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetATBCodeUseCase getATBCodeUseCase() {
        return new GetATBCodeUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            aTBRepositoryImpl());
      }

      @Override
      public void inject(OrderDetailsFragment orderDetailsFragment) {
        injectOrderDetailsFragment(orderDetailsFragment);
      }

      public final OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
        // The fragment's injector comes from the enclosing activity component, not the app
        // component. This is how child fragments of OrderDetailsFragment resolve
        // ButtonListDialogFragment through the activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderDetailActivityComponentImpl.accessDispatchingAndroidInjector(OrderDetailActivityComponentImpl.this));
        OrderDetailsFragment_MembersInjector.injectPresenter(instance, orderInfoPresenter());
        return instance;
      }
    }
  }
}
