package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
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
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.permission.PermissionActivity;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.FinancialHistoryView;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.di.FinanceHistoryFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrderHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.RatesActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail.MyRateFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail.di.RatesFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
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
 * Application-level component. The provider fields below hold app-wide bindings. Each nested
 * activity component reads them through static accessors that take the outer instance, so every
 * subcomponent works from this one component's providers.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * One provider per activity or service that can be injected. Every activity component lists
     * each of these in its injectorMap under the matching class key.
     */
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
    /**
     * Binding providers used to build repositories and use cases in the activity components. The
     * worker and UI thread providers are read through the outer instance each time a use case is
     * built.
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
    public Provider locationServiceInjectorProvider;
    public Provider firebaseMessagingServiceInjectorProvider;

    /**
     * Builds one RatesHistoryActivityComponent per call to build(). The activity must be set
     * first.
     */
    public final class RatesHistoryActivityComponentBuilder extends RatesHistoryActivityComponent.Builder {
        public RatesHistoryActivity activity;

        @Override
        public RatesHistoryActivityComponent build() {
            // Fails with IllegalStateException naming RatesHistoryActivity if setActivity was
            // never called.
            Preconditions.checkBuilderRequirement(activity, RatesHistoryActivity.class);
            return new RatesHistoryActivityComponentImpl(activity);
        }

        @Override
        public void setActivity(RatesHistoryActivity activity) {
            this.activity = Preconditions.b(activity);
        }
    }

    /**
     * Builder for the UserMyRateActivity component. Each build() creates a new component with its
     * own repository providers.
     */
    public final class RatesActivityComponentBuilder extends RatesActivityComponent.Builder {
        public UserMyRateActivity activity;

        private RatesActivityComponentBuilder() {}

        @Override
        public RatesActivityComponent build() {
            // Throws IllegalStateException naming UserMyRateActivity when no activity was
            // supplied.
            Preconditions.checkBuilderRequirement(activity, UserMyRateActivity.class);
            return new RatesActivityComponentImpl(activity);
        }

        @Override
        public void setActivity(UserMyRateActivity activity) {
            this.activity = Preconditions.b(activity);
        }
    }

    /**
     * Component for one UserMyRateActivity. It adds a MyRateFragment entry to the app-wide
     * injector map and builds the zone and location repositories its use cases need.
     */
    public final class RatesActivityComponentImpl implements RatesActivityComponent {
        public Provider ratesFragmentComponentBuilderProvider;

        public Provider zoneRepositoryImplProvider;

        public Provider zoneRepositoryProvider;

        public Provider locationRepositoryImplProvider;

        public Provider locationRepositoryProvider;

        /**
         * initialize must finish here, because every use case method and the injector map read the
         * providers it assigns.
         */
        private RatesActivityComponentImpl(UserMyRateActivity activity) {
            initialize(activity);
        }

        // Lets the nested fragment component reach this component's injector.
        public static DispatchingAndroidInjector injectorOf(RatesActivityComponentImpl impl) {
            // Each call returns a new injector built from a freshly assembled map. Repeated calls
            // do not share one instance.
            return impl.createInjector();
        }

        public final DispatchingAndroidInjector createInjector() {
            // The class-keyed map carries all 29 injectable types. The second, string-keyed map is
            // always empty here.
            return DispatchingAndroidInjector_Factory.b(injectorMap(), ImmutableMap.of());
        }

        /**
         * Returns a new use case on every call. The thread bindings come from the outer component
         * and the repository from this component's provider.
         */
        public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        /**
         * Unlike the other two use cases, this one needs both the zone and the location
         * repository. locationRepositoryProvider must therefore be set before it is called.
         */
        public final GetZoneGPSUseCase zoneGpsUseCase() {
            return new GetZoneGPSUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get(),
                    (LocationRepository) locationRepositoryProvider.get());
        }

        public final GetZoneSettingsUseCase zoneSettingsUseCase() {
            return new GetZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        @Override
        public void inject(UserMyRateActivity activity) {
            injectUserMyRateActivity(activity);
        }

        /**
         * Order matters. Each repository's impl provider is created before the field that wraps
         * it, and both wrapped fields must be set before inject runs.
         */
        public final void initialize(final UserMyRateActivity activity) {
            // Hands out a new builder on every get(), so two MyRateFragment injections never share
            // one builder's fragment field.
            this.ratesFragmentComponentBuilderProvider = new Provider<RatesFragmentComponent.Builder>() {
                @Override
                public RatesFragmentComponent.Builder get() {
                    return new RatesFragmentComponentBuilder();
                }
            };
            this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
                    DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
            // The use cases read this wrapped provider, never zoneRepositoryImplProvider directly.
            // Replacing one without the other changes which instance they see.
            this.zoneRepositoryProvider = DoubleCheck.b(this.zoneRepositoryImplProvider);
            // Arguments go in the order remote store, local store, shared preferences. The factory
            // takes exactly these three providers.
            this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
                    DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
            this.locationRepositoryProvider = DoubleCheck.b(this.locationRepositoryImplProvider);
        }

        /**
         * Each use case passed in is a fresh instance from its factory method. Nothing is reused
         * between two activities injected by the same component.
         */
        public final UserMyRateActivity injectUserMyRateActivity(UserMyRateActivity instance) {
            AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, createInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, zoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, zoneGpsUseCase());
            return instance;
        }

        // Maps each injectable class to the provider of its injector factory.
        public final Map injectorMap() {
            // Expected size 29 is 26 activities, 2 services and the one fragment added by this
            // component. A wrong hint only affects the builder's initial allocation.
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
                    .put(MyRateFragment.class, this.ratesFragmentComponentBuilderProvider)
                    .a();
        }

        /**
         * Fragment component for MyRateFragment. It keeps no state of its own.
         */
        public final class RatesFragmentComponentImpl implements RatesFragmentComponent {
            /**
             * The fragment passed here is not stored. Only the instance given to inject(...) gets
             * filled.
             */
            private RatesFragmentComponentImpl(MyRateFragment fragment) {}

            @Override
            public void inject(MyRateFragment fragment) {
                injectMyRateFragment(fragment);
            }

            public final MyRateFragment injectMyRateFragment(MyRateFragment instance) {
                // The fragment gets an injector built from its parent activity component's map. It
                // therefore resolves the same 29 classes, including MyRateFragment itself.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        RatesActivityComponentImpl.injectorOf(RatesActivityComponentImpl.this));
                return instance;
            }
        }

        /**
         * Builder handed out by ratesFragmentComponentBuilderProvider. A new one is created for
         * every injection.
         */
        public final class RatesFragmentComponentBuilder extends RatesFragmentComponent.Builder {
            public MyRateFragment fragment;

            private RatesFragmentComponentBuilder() {}

            @Override
            public RatesFragmentComponent build() {
                // Fails with IllegalStateException naming MyRateFragment when setFragment was
                // skipped.
                Preconditions.checkBuilderRequirement(fragment, MyRateFragment.class);
                return new RatesFragmentComponentImpl(fragment);
            }

            @Override
            public void setFragment(MyRateFragment fragment) {
                this.fragment = Preconditions.b(fragment);
            }
        }
    }

    /**
     * Builder for the FinanceHistoryActivity component. Each build() yields a separate component
     * with its own repository providers.
     */
    public final class FinanceHistoryActivityComponentBuilder extends FinanceHistoryActivityComponent.Builder {
        public FinanceHistoryActivity activity;

        private FinanceHistoryActivityComponentBuilder() {}

        @Override
        public FinanceHistoryActivityComponent build() {
            // Throws IllegalStateException naming FinanceHistoryActivity if setActivity was not
            // called.
            Preconditions.checkBuilderRequirement(activity, FinanceHistoryActivity.class);
            return new FinanceHistoryActivityComponentImpl(activity);
        }

        @Override
        public void setActivity(FinanceHistoryActivity activity) {
            this.activity = Preconditions.b(activity);
        }
    }

    /**
     * Component for one FinanceHistoryActivity. It mirrors the rates component, but its extra map
     * entry is FinancialHistoryView.
     */
    public final class FinanceHistoryActivityComponentImpl implements FinanceHistoryActivityComponent {
        public Provider financeHistoryFragmentComponentBuilderProvider;

        public Provider zoneRepositoryImplProvider;

        public Provider zoneRepositoryProvider;

        public Provider locationRepositoryImplProvider;

        public Provider locationRepositoryProvider;

        /**
         * initialize must run before any provider field is read.
         */
        private FinanceHistoryActivityComponentImpl(FinanceHistoryActivity activity) {
            initialize(activity);
        }

        // Lets the nested fragment component reach this component's injector.
        public static DispatchingAndroidInjector injectorOf(FinanceHistoryActivityComponentImpl impl) {
            // Builds a new injector every call, from a newly assembled map.
            return impl.createInjector();
        }

        public final DispatchingAndroidInjector createInjector() {
            return DispatchingAndroidInjector_Factory.b(injectorMap(), ImmutableMap.of());
        }

        /**
         * Returns a new instance per call. The thread bindings are read from the outer component.
         */
        public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        /**
         * Requires both repository providers, so both must already be assigned by initialize.
         */
        public final GetZoneGPSUseCase zoneGpsUseCase() {
            return new GetZoneGPSUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get(),
                    (LocationRepository) locationRepositoryProvider.get());
        }

        public final GetZoneSettingsUseCase zoneSettingsUseCase() {
            return new GetZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        @Override
        public void inject(FinanceHistoryActivity activity) {
            injectFinanceHistoryActivity(activity);
        }

        /**
         * The wrapped repository fields depend on their impl providers being assigned first in
         * this method.
         */
        public final void initialize(final FinanceHistoryActivity activity) {
            // Each get() returns a new builder, so concurrent or repeated fragment injections keep
            // separate view fields.
            this.financeHistoryFragmentComponentBuilderProvider = new Provider<FinanceHistoryFragmentComponent.Builder>() {
                @Override
                public FinanceHistoryFragmentComponent.Builder get() {
                    return new FinanceHistoryFragmentComponentBuilder();
                }
            };
            this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
                    DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
            // The use case methods read this field, not zoneRepositoryImplProvider.
            this.zoneRepositoryProvider = DoubleCheck.b(this.zoneRepositoryImplProvider);
            // Takes remote store, local store and shared preferences, in that order.
            this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
                    DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
            this.locationRepositoryProvider = DoubleCheck.b(this.locationRepositoryImplProvider);
        }

        /**
         * Fills the injector and the three zone use cases, each a new instance.
         */
        public final FinanceHistoryActivity injectFinanceHistoryActivity(
                FinanceHistoryActivity instance) {
            AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, createInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, zoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, zoneGpsUseCase());
            return instance;
        }

        // Maps each injectable class to the provider of its injector factory.
        public final Map injectorMap() {
            // 29 entries: 26 activities, 2 services and FinancialHistoryView, which is specific to
            // this component.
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
                    .put(FinancialHistoryView.class, this.financeHistoryFragmentComponentBuilderProvider)
                    .a();
        }

        /**
         * Fragment-level component for FinancialHistoryView. It has no providers of its own.
         */
        public final class FinanceHistoryFragmentComponentImpl implements FinanceHistoryFragmentComponent {
            /**
             * The view argument is not kept. Injection acts only on the instance passed to
             * inject(...).
             */
            private FinanceHistoryFragmentComponentImpl(FinancialHistoryView view) {}

            @Override
            public void inject(FinancialHistoryView view) {
                injectFinancialHistoryView(view);
            }

            public final FinancialHistoryView injectFinancialHistoryView(
                    FinancialHistoryView instance) {
                // The injector comes from the enclosing activity component. It maps
                // FinancialHistoryView too, so nested views of this type resolve through the same
                // map.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        FinanceHistoryActivityComponentImpl.injectorOf(FinanceHistoryActivityComponentImpl.this));
                return instance;
            }
        }

        /**
         * The setter here is named view(...), not setFragment. build() still requires it to have
         * been called.
         */
        public final class FinanceHistoryFragmentComponentBuilder
                extends FinanceHistoryFragmentComponent.Builder {
            public FinancialHistoryView view;

            private FinanceHistoryFragmentComponentBuilder() {}

            @Override
            public FinanceHistoryFragmentComponent build() {
                // Throws IllegalStateException naming FinancialHistoryView if view(...) was never
                // called.
                Preconditions.checkBuilderRequirement(view, FinancialHistoryView.class);
                return new FinanceHistoryFragmentComponentImpl(view);
            }

            @Override
            public void view(FinancialHistoryView view) {
                this.view = Preconditions.b(view);
            }
        }
    }

    /**
     * Order history activity component. Its use case methods read zoneRepositoryProvider and
     * locationRepositoryProvider, which must be assigned before any of them runs.
     */
    public final class OrderHistoryActivityComponentImpl implements OrderHistoryActivityComponent {
        public Provider orderHistoryFragmentComponentBuilderProvider;

        public Provider zoneRepositoryImplProvider;

        public Provider zoneRepositoryProvider;

        public Provider locationRepositoryImplProvider;

        public Provider locationRepositoryProvider;

        // Lets the nested fragment component reach this component's injector.
        public static DispatchingAndroidInjector injectorOf(OrderHistoryActivityComponentImpl impl) {
            // Returns a new injector on each call, with no caching.
            return impl.createInjector();
        }

        public final DispatchingAndroidInjector createInjector() {
            return DispatchingAndroidInjector_Factory.b(injectorMap(), ImmutableMap.of());
        }

        public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        /**
         * Needs both repository providers, unlike the two settings use cases.
         */
        public final GetZoneGPSUseCase zoneGpsUseCase() {
            return new GetZoneGPSUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get(),
                    (LocationRepository) locationRepositoryProvider.get());
        }

        public final GetZoneSettingsUseCase zoneSettingsUseCase() {
            return new GetZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }
    }
}
