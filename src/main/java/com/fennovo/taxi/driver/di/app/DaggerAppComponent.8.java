package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.ProposalRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.debug.DebugActivityComponent;
import com.fennovo.taxi.driver.debug.detail.DebugFragment;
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
import com.fennovo.taxi.driver.mvp.permission.PermissionActivityComponent;
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionFragment;
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionPresenter;
import com.fennovo.taxi.driver.mvp.permission.detail.di.PermissionFragmentComponent;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.di.ProposalCategoriesFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.di.ProposalFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ProposalRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.proposal.SendProposalUseCase;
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
 * Root component. The activity builder providers below are exposed to the subcomponents' class
 * maps, so a subcomponent can inject any listed activity or service.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public Provider mapActivityBuilderProvider;

  public Provider editProfileActivityBuilderProvider;

  public Provider ratesHistoryActivityBuilderProvider;

  public Provider userMyRateActivityBuilderProvider;

  public Provider financeHistoryActivityBuilderProvider;

  public Provider ordersHistoryActivityBuilderProvider;

  public Provider homeWayActivityBuilderProvider;

  public Provider okkoDiscountActivityBuilderProvider;

  public Provider wogDiscountActivityBuilderProvider;

  public Provider debugActivityBuilderProvider;

  public Provider permissionActivityBuilderProvider;

  public Provider proposalActivityBuilderProvider;

  public Provider settingsActivityBuilderProvider;

  public Provider billActivityBuilderProvider;

  public Provider signInActivityBuilderProvider;

  public Provider splashActivityBuilderProvider;

  public Provider editRouteActivityBuilderProvider;

  public Provider financeActivityBuilderProvider;

  public Provider exoVideoViewActivityBuilderProvider;

  public Provider mediaActivityBuilderProvider;

  public Provider removalReasonActivityBuilderProvider;

  public Provider orderOnMapActivityBuilderProvider;

  public Provider orderDetailsActivityBuilderProvider;

  public Provider chatActivityBuilderProvider;

  public Provider supportChatActivityBuilderProvider;

  public Provider homeActivityBuilderProvider;

  public Provider appBindingProvider1;

  public Provider workExecutionThreadProvider;

  public Provider appBindingProvider2;

  public Provider uiExecutionThreadProvider;

  public Provider appBindingProvider3;

  public Provider zoneRemoteDataStoreProvider;

  public Provider appBindingProvider4;

  public Provider localZoneDataStoreProvider;

  public Provider appBindingProvider5;

  public Provider locationRemoteDataStoreProvider;

  public Provider appBindingProvider6;

  public Provider localLocationDataStoreProvider;

  public Provider appBindingProvider7;

  public Provider sharedPreferencesProvider;

  public Provider appBindingProvider8;

  public Provider appBindingProvider9;

  public Provider appBindingProvider10;

  public Provider appBindingProvider11;

  public Provider proposalDataStoreProvider;

  /**
   * The two service injector providers share the same class map as the activity builders. Services
   * are therefore dispatched like activities.
   */
  public Provider locationServiceInjectorProvider;

  public Provider firebaseMessagingServiceInjectorProvider;

  public final class DebugActivityComponentImpl implements DebugActivityComponent {
    public Provider debugFragmentBuilderProvider;

    public Provider debugBindingProvider;

    public final class DebugFragmentComponentBuilder extends DebugFragmentComponent.Builder {
      public DebugFragment fragment;

      private DebugFragmentComponentBuilder() {}

      @Override
      public DebugFragmentComponent build() {
        // Throws IllegalStateException if build() is called before seedInstance.
        Preconditions.checkBuilderRequirement(fragment, DebugFragment.class);
        return new DebugFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(DebugFragment fragment) {
        // A null fragment throws NullPointerException here, before build() is ever reached.
        this.fragment = (DebugFragment) Preconditions.checkNotNull(fragment);
      }
    }
  }

  public final class DebugActivityComponentBuilder extends DebugActivityComponent.Builder {
    public DebugActivity activity;

    private DebugActivityComponentBuilder() {}

    @Override
    public DebugActivityComponent build() {
      // build() fails with IllegalStateException unless seedInstance supplied the activity.
      Preconditions.checkBuilderRequirement(activity, DebugActivity.class);
      return new DebugActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(DebugActivity activity) {
      // A null activity throws NullPointerException at seeding, so build() never sees null.
      this.activity = (DebugActivity) Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity component for PermissionActivity. It owns one ZoneRepository and one
   * LocationRepository for its lifetime, and it adds PermissionFragment to the dispatch map.
   */
  public final class PermissionActivityComponentImpl implements PermissionActivityComponent {
    public Provider permissionFragmentBuilderProvider2;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    // Gives nested fragment components this activity component's injector.
    public static DispatchingAndroidInjector dispatchingAndroidInjectorOf(PermissionActivityComponentImpl impl) {
      return impl.getDispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector getDispatchingAndroidInjectorOfObject() {
      // A new map and injector are built on every call. The providers in them are the same objects
      // each time, so the memoized repositories are still shared. The empty second map means no
      // factories are looked up by class-name string.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The execution threads come from the app-level providers. The repository comes from this
     * component's memoized provider.
     */
    public final FetchZoneSettingsUseCase getFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Needs both repositories. locationRepositoryProvider must already be set by initialize(), or
     * this throws NullPointerException.
     */
    public final GetZoneGPSUseCase getGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Runs once from the constructor. It must assign zoneRepositoryProvider and
     * locationRepositoryProvider before any use case getter or inject call dereferences them.
     */
    public final void initialize(PermissionActivity activity) {
      // A new PermissionFragmentComponent.Builder is returned on each get(), so each fragment
      // injection is seeded with its own fragment.
      permissionFragmentBuilderProvider2 = new Provider<PermissionFragmentComponent.Builder>() {

        @Override
        public PermissionFragmentComponent.Builder get() {
          return new PermissionFragmentComponentBuilder();
        }

      };
      // DoubleCheck memoizes the factory, so every use case built by this component shares one
      // ZoneRepository instance. A second PermissionActivityComponentImpl gets its own instance,
      // because this runs once per component.
      zoneRepositoryProvider =
          DoubleCheck.provider(zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
              DaggerAppComponent.zoneRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this)));
      locationRepositoryProvider =
          DoubleCheck.provider(locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
              DaggerAppComponent.locationRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.localLocationDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(PermissionActivity activity) {
      injectPermissionActivity(activity);
    }

    /**
     * Each call builds new use case objects. Only the repositories behind them are shared within
     * this component. The activity's AndroidInjector dispatches to the map below, which is how
     * PermissionFragment gets injected.
     */
    public final PermissionActivity injectPermissionActivity(PermissionActivity activity) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(activity,
          getDispatchingAndroidInjectorOfObject());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(activity,
          getFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(activity,
          getGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(activity,
          getGetZoneGPSUseCase());
      return activity;
    }

    public final Map getMapOfClassOfAndProviderOfFactoryOf() {
      // Expected size 29 is 26 activity builders, 2 service injectors and PermissionFragment. It
      // is only a capacity hint, but build() throws IllegalArgumentException if two entries share
      // a class key.
      return ImmutableMap.builderWithExpectedSize(29)
          .put(HomeActivity.class, DaggerAppComponent.homeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ChatActivity.class, DaggerAppComponent.chatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MediaActivity.class, DaggerAppComponent.mediaActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceActivity.class, DaggerAppComponent.financeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.splashActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SignInActivity.class, DaggerAppComponent.signInActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(BillActivity.class, DaggerAppComponent.billActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.settingsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ProposalActivity.class, DaggerAppComponent.proposalActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(PermissionActivity.class, DaggerAppComponent.permissionActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(DebugActivity.class, DaggerAppComponent.debugActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MapActivity.class, DaggerAppComponent.mapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(LocationService.class, DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(PermissionFragment.class, permissionFragmentBuilderProvider2).build();
    }

    /**
     * The activity is passed through but not retained. Only the provider fields set in
     * initialize() remain.
     */
    private PermissionActivityComponentImpl(PermissionActivity activity) {
      initialize(activity);
    }

    public final class PermissionFragmentComponentImpl implements PermissionFragmentComponent {
      @Override
      public void inject(PermissionFragment fragment) {
        injectPermissionFragment(fragment);
      }

      public final PermissionFragment injectPermissionFragment(PermissionFragment fragment) {
        // The fragment receives the activity component's dispatching injector, so any fragment it
        // hosts resolves against the same class map as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            PermissionActivityComponentImpl.dispatchingAndroidInjectorOf(PermissionActivityComponentImpl.this));
        // A new PermissionPresenter is made for every injection. Nothing keeps it across fragment
        // re-creation.
        PermissionFragment_MembersInjector.injectPresenter(fragment, new PermissionPresenter());
        return fragment;
      }

      /**
       * The fragment argument is not stored. Injection state lives in the outer component.
       */
      private PermissionFragmentComponentImpl(PermissionFragment fragment) {}
    }

    public final class PermissionFragmentComponentBuilder extends PermissionFragmentComponent.Builder {
      public PermissionFragment fragment;

      private PermissionFragmentComponentBuilder() {}

      @Override
      public PermissionFragmentComponent build() {
        // The fragment is required even though PermissionFragmentComponentImpl ignores it.
        // Skipping seedInstance makes build() throw IllegalStateException.
        Preconditions.checkBuilderRequirement(fragment, PermissionFragment.class);
        return new PermissionFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(PermissionFragment fragment) {
        // Null is rejected with NullPointerException. A later seedInstance call overwrites the
        // earlier fragment.
        this.fragment = (PermissionFragment) Preconditions.checkNotNull(fragment);
      }
    }
  }

  public final class PermissionActivityComponentBuilder extends PermissionActivityComponent.Builder {
    public PermissionActivity activity;

    private PermissionActivityComponentBuilder() {}

    @Override
    public PermissionActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, PermissionActivity.class);
      return new PermissionActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(PermissionActivity activity) {
      // Rejects null with NullPointerException. The last seeded activity is the one build() uses.
      this.activity = (PermissionActivity) Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity component for ProposalActivity. It owns its zone, location and proposal
   * repositories and adds both proposal fragments to the dispatch map.
   */
  public final class ProposalActivityComponentImpl implements ProposalActivityComponent {
    public Provider proposalCategoriesFragmentBuilderProvider2;

    public Provider proposalFragmentBuilderProvider2;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public Provider proposalRepositoryImplProvider;

    public Provider proposalRepositoryProvider;

    // Gives nested fragment components the activity-scoped proposal repository.
    public static Provider proposalRepositoryProviderOf(ProposalActivityComponentImpl impl) {
      return impl.proposalRepositoryProvider;
    }

    // Gives nested fragment components this activity component's injector.
    public static DispatchingAndroidInjector dispatchingAndroidInjectorOf(ProposalActivityComponentImpl impl) {
      return impl.getDispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector getDispatchingAndroidInjectorOfObject() {
      // A new map and injector are built per call. The fragment builder providers come from fields
      // set in initialize(), so this must not run before the constructor finishes.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same wiring as in the permission component, but it uses this component's own ZoneRepository
     * instance.
     */
    public final FetchZoneSettingsUseCase getFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase getGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Runs once from the constructor. The three repository providers must be set here before
     * injection, because the use case getters and the fragment components read these fields.
     */
    public final void initialize(ProposalActivity activity) {
      // Each get() yields a fresh builder. A builder holds one seeded fragment and must not be
      // reused for another.
      proposalCategoriesFragmentBuilderProvider2 = new Provider<ProposalCategoriesFragmentComponent.Builder>() {

        @Override
        public ProposalCategoriesFragmentComponent.Builder get() {
          return new ProposalCategoriesFragmentComponentBuilder();
        }

      };
      proposalFragmentBuilderProvider2 = new Provider<ProposalFragmentComponent.Builder>() {

        @Override
        public ProposalFragmentComponent.Builder get() {
          return new ProposalFragmentComponentBuilder();
        }

      };
      // Wrapping in DoubleCheck makes all three use cases of this component share one
      // ZoneRepository. The bare factory stays in zoneRepositoryImplProvider and makes a new
      // instance on each get().
      zoneRepositoryProvider =
          DoubleCheck.provider(zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
              DaggerAppComponent.zoneRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this)));
      locationRepositoryProvider =
          DoubleCheck.provider(locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
              DaggerAppComponent.locationRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.localLocationDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
      // One ProposalRepository per activity component. Every ProposalFragment injected through it
      // sends proposals through this same instance.
      proposalRepositoryProvider =
          DoubleCheck.provider(proposalRepositoryImplProvider = ProposalRepositoryImpl_Factory.create(
              DaggerAppComponent.proposalDataStoreProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(ProposalActivity activity) {
      injectProposalActivity(activity);
    }

    /**
     * The use cases are created per call, but they reuse this component's memoized repositories.
     * Injecting the same activity twice replaces the fields with new use case objects.
     */
    public final ProposalActivity injectProposalActivity(ProposalActivity activity) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(activity,
          getDispatchingAndroidInjectorOfObject());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(activity,
          getFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(activity,
          getGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(activity,
          getGetZoneGPSUseCase());
      return activity;
    }

    public final Map getMapOfClassOfAndProviderOfFactoryOf() {
      // Expected size 30 is 26 activity builders, 2 service injectors and the two proposal
      // fragments. A repeated class key makes build() throw IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(30)
          .put(HomeActivity.class, DaggerAppComponent.homeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ChatActivity.class, DaggerAppComponent.chatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MediaActivity.class, DaggerAppComponent.mediaActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceActivity.class, DaggerAppComponent.financeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.splashActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SignInActivity.class, DaggerAppComponent.signInActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(BillActivity.class, DaggerAppComponent.billActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.settingsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ProposalActivity.class, DaggerAppComponent.proposalActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(PermissionActivity.class, DaggerAppComponent.permissionActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(DebugActivity.class, DaggerAppComponent.debugActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MapActivity.class, DaggerAppComponent.mapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(LocationService.class, DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(ProposalCategoriesFragment.class, proposalCategoriesFragmentBuilderProvider2)
          .put(ProposalFragment.class, proposalFragmentBuilderProvider2).build();
    }

    /**
     * initialize() must run before anything reads the provider fields. The activity argument is
     * not stored.
     */
    private ProposalActivityComponentImpl(ProposalActivity activity) {
      initialize(activity);
    }

    public final class ProposalFragmentComponentImpl implements ProposalFragmentComponent {
      @Override
      public void inject(ProposalFragment fragment) {
        injectProposalFragment(fragment);
      }

      public final ProposalFragment injectProposalFragment(ProposalFragment fragment) {
        // Child fragments of this fragment are injected through the enclosing activity component's
        // map.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            ProposalActivityComponentImpl.dispatchingAndroidInjectorOf(ProposalActivityComponentImpl.this));
        // A new presenter and SendProposalUseCase are built for every injection. Only the
        // ProposalRepository underneath is shared per activity component.
        ProposalFragment_MembersInjector.injectPresenter(fragment, getProposalPresenter());
        return fragment;
      }

      public final ProposalPresenter getProposalPresenter() {
        return new ProposalPresenter(getSendProposalUseCase());
      }

      public final SendProposalUseCase getSendProposalUseCase() {
        return new SendProposalUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (ProposalRepository) ProposalActivityComponentImpl.proposalRepositoryProviderOf(
                ProposalActivityComponentImpl.this).get());
      }

      private ProposalFragmentComponentImpl(ProposalFragment fragment) {}
    }

    public final class ProposalFragmentComponentBuilder extends ProposalFragmentComponent.Builder {
      public ProposalFragment fragment;

      private ProposalFragmentComponentBuilder() {}

      @Override
      public ProposalFragmentComponent build() {
        // The seeded fragment is checked but not kept by ProposalFragmentComponentImpl. It only
        // guards against calling build() before seedInstance.
        Preconditions.checkBuilderRequirement(fragment, ProposalFragment.class);
        return new ProposalFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(ProposalFragment fragment) {
        // Null is rejected with NullPointerException. Repeated calls keep only the last fragment.
        this.fragment = (ProposalFragment) Preconditions.checkNotNull(fragment);
      }
    }
  }
}
