package com.fennovo.taxi.driver.di.app;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.carTypes.RemoteCarTypesDataStore;
import com.fennovo.datamodule.datastore.location.LocationDataStore;
import com.fennovo.datamodule.repositoryImpl.CarTypesRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.di.ProposalCategoriesFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes.CarTypesFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes.CarTypesFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes.CarTypesPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes.di.CarTypeFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.InterfaceFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.di.InterfaceFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator.NavigatorFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator.NavigatorFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator.NavigatorPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator.di.NavigatorFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification.NotificationPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification.NotificationsFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification.NotificationsFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification.di.NotificationsFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrdersFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.UserOrdersFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.di.UserOrdersFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.ProposalRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.carTypes.GetDriverCarTypesUseCase;
import com.dorrolor.domainmodule.usecases.carTypes.RemoveCarTypesByDriverUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.proposal.GetProposalCategoriesUseCase;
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
 * Root application component. Nested subcomponents pass DaggerAppComponent.this to its static
 * accessors to reach its providers, because each inner class needs a reference to the outer
 * instance.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    public Provider mapActivityInjectorFactoryProvider;
    public Provider editProfileActivityInjectorFactoryProvider;
    public Provider ratesHistoryActivityInjectorFactoryProvider;
    public Provider userMyRateActivityInjectorFactoryProvider;
    public Provider financeHistoryActivityInjectorFactoryProvider;
    public Provider ordersHistoryActivityInjectorFactoryProvider;
    public Provider homeWayActivityInjectorFactoryProvider;
    public Provider okkoDiscountActivityInjectorFactoryProvider;
    public Provider wogDiscountActivityInjectorFactoryProvider;
    public Provider debugActivityInjectorFactoryProvider;
    public Provider permissionActivityInjectorFactoryProvider;
    public Provider proposalActivityInjectorFactoryProvider;
    public Provider settingsActivityInjectorFactoryProvider;
    public Provider billActivityInjectorFactoryProvider;
    public Provider signInActivityInjectorFactoryProvider;
    public Provider splashActivityInjectorFactoryProvider;
    public Provider editRouteActivityInjectorFactoryProvider;
    public Provider financeActivityInjectorFactoryProvider;
    public Provider exoVideoViewActivityInjectorFactoryProvider;
    public Provider mediaActivityInjectorFactoryProvider;
    public Provider removalReasonActivityInjectorFactoryProvider;
    public Provider orderOnMapActivityInjectorFactoryProvider;
    public Provider orderDetailsActivityInjectorFactoryProvider;
    public Provider chatActivityInjectorFactoryProvider;
    public Provider supportChatActivityInjectorFactoryProvider;
    public Provider homeActivityInjectorFactoryProvider;
    public Provider firstAppProvider;
    public Provider provideWorkExecutionThreadProvider;
    public Provider secondAppProvider;
    public Provider provideUiExecutionThreadProvider;
    public Provider thirdAppProvider;
    public Provider provideZoneRemoteDataStoreProvider;
    public Provider fourthAppProvider;
    public Provider provideLocalZoneDataStoreProvider;
    public Provider fifthAppProvider;
    public Provider provideLocationRemoteDataStoreProvider;
    public Provider sixthAppProvider;
    public Provider provideLocalLocationDataStoreProvider;
    public Provider seventhAppProvider;
    public Provider provideSharedPreferencesProvider;
    public Provider eighthAppProvider;
    public Provider ninthAppProvider;
    public Provider tenthAppProvider;
    public Provider eleventhAppProvider;
    public Provider provideRemoteCarTypesDataStoreProvider;
    public Provider locationServiceInjectorFactoryProvider;
    public Provider firebaseMessagingServiceInjectorFactoryProvider;

    /**
     * Subcomponent for one ProposalActivity. Its ProposalCategoriesFragment subcomponent is nested
     * inside so that it can reach this activity's providers and the root's providers.
     */
    public final class ProposalActivityComponentImpl implements ProposalActivityComponent {
        public Provider firstActivityProvider;
        public Provider secondActivityProvider;
        public Provider thirdActivityProvider;
        public Provider fourthActivityProvider;
        public Provider fifthActivityProvider;

        public final class ProposalCategoriesFragmentComponentImpl implements ProposalCategoriesFragmentComponent {
            public final GetProposalCategoriesUseCase getProposalCategoriesUseCase() {
                // A new use case is built on every call. It draws its two execution threads from
                // the root component and its repository from the enclosing proposal activity
                // component.
                return new GetProposalCategoriesUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProvider(DaggerAppComponent.this)
                        .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProvider(DaggerAppComponent.this).get(), (ProposalRepository) ProposalActivityComponentImpl.proposalRepositoryProvider(ProposalActivityComponentImpl.this).get());
            }

            @Override
            public void inject(ProposalCategoriesFragment proposalCategoriesFragment) {
                injectProposalCategoriesFragment(proposalCategoriesFragment);
            }

            /**
             * Members are set superclass first: the DaggerFragment injector, then the fragment's
             * own presenter. This matches the order Dagger uses for inherited fields.
             */
            public final ProposalCategoriesFragment injectProposalCategoriesFragment(ProposalCategoriesFragment proposalCategoriesFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(proposalCategoriesFragment, ProposalActivityComponentImpl.dispatchingInjector(ProposalActivityComponentImpl.this));
                ProposalCategoriesFragment_MembersInjector.injectPresenter(proposalCategoriesFragment, proposalCategoriesPresenter());
                return proposalCategoriesFragment;
            }

            public final ProposalCategoriesPresenter proposalCategoriesPresenter() {
                return new ProposalCategoriesPresenter(getProposalCategoriesUseCase());
            }

            /**
             * The seeded fragment is only needed to satisfy the builder. Nothing in this component
             * keeps or reads it.
             */
            private ProposalCategoriesFragmentComponentImpl(ProposalCategoriesFragment proposalCategoriesFragment) {

            }
        }

        /**
         * One builder is used per fragment injection. seedInstance must run before build(), or
         * build() fails.
         */
        public final class ProposalCategoriesFragmentComponentBuilder extends ProposalCategoriesFragmentComponent.Builder {
            public ProposalCategoriesFragment fragment;

            private ProposalCategoriesFragmentComponentBuilder() {

            }

            @Override
            public ProposalCategoriesFragmentComponent build() {
                // Throws IllegalStateException if seedInstance was never called. A fragment
                // subcomponent cannot be built without its instance.
                Preconditions.checkBuilderRequirement(this.fragment, ProposalCategoriesFragment.class);
                return new ProposalCategoriesFragmentComponentImpl(this.fragment);
            }

            @Override
            public void seedInstance(ProposalCategoriesFragment proposalCategoriesFragment) {
                // Rejects null with NullPointerException, so build() never receives a null
                // fragment through this path.
                this.fragment = Preconditions.checkNotNull(proposalCategoriesFragment);
            }
        }

    }

    /**
     * Builder for the proposal activity subcomponent. It follows the same contract: seed the
     * activity first, then build.
     */
    public final class ProposalActivityComponentBuilder extends ProposalActivityComponent.Builder {
        public ProposalActivity activity;

        private ProposalActivityComponentBuilder() {

        }

        @Override
        public ProposalActivityComponent build() {
            // Fails with IllegalStateException when no activity was seeded.
            Preconditions.checkBuilderRequirement(this.activity, ProposalActivity.class);
            return new ProposalActivityComponentImpl(this.activity);
        }

        @Override
        public void seedInstance(ProposalActivity proposalActivity) {
            this.activity = Preconditions.checkNotNull(proposalActivity);
        }
    }

    /**
     * One instance is created per injected SettingsActivity. It owns the zone repository scoped to
     * that activity and the builder providers for its five fragments. A new SettingsActivity gets
     * a new component and therefore its own zone repository.
     */
    public final class SettingsActivityComponentImpl implements SettingsActivityComponent {
        public Provider interfaceFragmentBuilderProvider;

        public Provider navigatorFragmentBuilderProvider;

        public Provider notificationsFragmentBuilderProvider;

        public Provider userOrdersFragmentBuilderProvider;

        public Provider carTypeFragmentBuilderProvider;

        public Provider zoneRepositoryImplProvider;

        // Scoped wrapper around zoneRepositoryImplProvider
        public Provider zoneRepositoryProvider;

        /**
         * initialize must run here, before any method reads zoneRepositoryProvider or the builder
         * providers. Otherwise those fields are still null and the use-case factories throw
         * NullPointerException.
         */
        private SettingsActivityComponentImpl(SettingsActivity settingsActivity) {
            initialize(settingsActivity);
        }

        /**
         * Static bridge that lets the nested fragment components call this component's instance
         * method through SettingsActivityComponentImpl.this.
         */
        public static DispatchingAndroidInjector settingsDispatchingInjector(SettingsActivityComponentImpl impl) {
            return impl.dispatchingAndroidInjector();
        }

        /**
         * Static bridge used by the navigator and user-orders fragments. Each call returns a new
         * use case, but all of them share the scoped zone repository.
         */
        public static GetZoneSettingsUseCase zoneSettingsUseCase(SettingsActivityComponentImpl impl) {
            return impl.getZoneSettingsUseCase();
        }

        /**
         * Subcomponent for NavigatorFragment. It holds no state and builds a new presenter on
         * every injection.
         */
        public final class NavigatorFragmentComponentImpl implements NavigatorFragmentComponent {
            @Override
            public void inject(NavigatorFragment navigatorFragment) {
                injectNavigatorFragment(navigatorFragment);
            }

            public final NavigatorFragment injectNavigatorFragment(NavigatorFragment navigatorFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(navigatorFragment, SettingsActivityComponentImpl.settingsDispatchingInjector(SettingsActivityComponentImpl.this));
                NavigatorFragment_MembersInjector.injectPresenter(navigatorFragment, navigatorPresenter());
                return navigatorFragment;
            }

            public final NavigatorPresenter navigatorPresenter() {
                // The presenter gets its own GetZoneSettingsUseCase. The ZoneRepository behind it
                // is the same instance the SettingsActivity uses.
                return new NavigatorPresenter(SettingsActivityComponentImpl.zoneSettingsUseCase(SettingsActivityComponentImpl.this));
            }

            private NavigatorFragmentComponentImpl(NavigatorFragment navigatorFragment) {

            }
        }

        /**
         * Builder for the navigator subcomponent. It must be seeded before build().
         */
        public final class NavigatorFragmentComponentBuilder extends NavigatorFragmentComponent.Builder {
            public NavigatorFragment fragment;

            private NavigatorFragmentComponentBuilder() {

            }

            @Override
            public NavigatorFragmentComponent build() {
                Preconditions.checkBuilderRequirement(this.fragment, NavigatorFragment.class);
                return new NavigatorFragmentComponentImpl(this.fragment);
            }

            @Override
            public void seedInstance(NavigatorFragment navigatorFragment) {
                this.fragment = Preconditions.checkNotNull(navigatorFragment);
            }
        }

        /**
         * Subcomponent for NotificationsFragment. It needs nothing beyond the activity's
         * dispatching injector.
         */
        public final class NotificationsFragmentComponentImpl implements NotificationsFragmentComponent {
            @Override
            public void inject(NotificationsFragment notificationsFragment) {
                injectNotificationsFragment(notificationsFragment);
            }

            public final NotificationsFragment injectNotificationsFragment(NotificationsFragment notificationsFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(notificationsFragment, SettingsActivityComponentImpl.settingsDispatchingInjector(SettingsActivityComponentImpl.this));
                // The presenter has no dependencies and is created new for each injected fragment.
                NotificationsFragment_MembersInjector.injectPresenter(notificationsFragment, new NotificationPresenter());
                return notificationsFragment;
            }

            private NotificationsFragmentComponentImpl(NotificationsFragment notificationsFragment) {

            }
        }

        public final class NotificationsFragmentComponentBuilder extends NotificationsFragmentComponent.Builder {
            public NotificationsFragment fragment;

            private NotificationsFragmentComponentBuilder() {

            }

            @Override
            public NotificationsFragmentComponent build() {
                Preconditions.checkBuilderRequirement(this.fragment, NotificationsFragment.class);
                return new NotificationsFragmentComponentImpl(this.fragment);
            }

            @Override
            public void seedInstance(NotificationsFragment notificationsFragment) {
                this.fragment = Preconditions.checkNotNull(notificationsFragment);
            }
        }

        /**
         * Subcomponent for CarTypesFragment. Every object here is built new per call; nothing is
         * cached.
         */
        public final class CarTypeFragmentComponentImpl implements CarTypeFragmentComponent {
            public final CarTypesPresenter carTypesPresenter() {
                return new CarTypesPresenter(getDriverCarTypesUseCase(), removeCarTypesByDriverUseCase());
            }

            /**
             * Each call makes a new CarTypesRepositoryImpl. The get and remove use cases inside
             * one presenter therefore hold two different repository instances over the remote
             * car-types store.
             */
            public final CarTypesRepositoryImpl carTypesRepository() {
                return new CarTypesRepositoryImpl((RemoteCarTypesDataStore) DaggerAppComponent.remoteCarTypesDataStoreProvider(DaggerAppComponent.this)
                        .get());
            }

            /**
             * The repository argument is a fresh instance, separate from the one given to
             * removeCarTypesByDriverUseCase.
             */
            public final GetDriverCarTypesUseCase getDriverCarTypesUseCase() {
                return new GetDriverCarTypesUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProvider(DaggerAppComponent.this)
                        .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProvider(DaggerAppComponent.this).get(), carTypesRepository());
            }

            @Override
            public void inject(CarTypesFragment carTypesFragment) {
                injectCarTypesFragment(carTypesFragment);
            }

            public final CarTypesFragment injectCarTypesFragment(CarTypesFragment carTypesFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(carTypesFragment, SettingsActivityComponentImpl.settingsDispatchingInjector(SettingsActivityComponentImpl.this));
                CarTypesFragment_MembersInjector.injectPresenter(carTypesFragment, carTypesPresenter());
                return carTypesFragment;
            }

            public final RemoveCarTypesByDriverUseCase removeCarTypesByDriverUseCase() {
                return new RemoveCarTypesByDriverUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProvider(DaggerAppComponent.this)
                        .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProvider(DaggerAppComponent.this).get(), carTypesRepository());
            }

            private CarTypeFragmentComponentImpl(CarTypesFragment carTypesFragment) {

            }
        }

        /**
         * Builder for the car-types subcomponent. It must be seeded before build().
         */
        public final class CarTypeFragmentComponentBuilder extends CarTypeFragmentComponent.Builder {
            public CarTypesFragment fragment;

            private CarTypeFragmentComponentBuilder() {

            }

            @Override
            public CarTypeFragmentComponent build() {
                Preconditions.checkBuilderRequirement(this.fragment, CarTypesFragment.class);
                return new CarTypeFragmentComponentImpl(this.fragment);
            }

            @Override
            public void seedInstance(CarTypesFragment carTypesFragment) {
                this.fragment = Preconditions.checkNotNull(carTypesFragment);
            }
        }

        /**
         * Subcomponent for UserOrdersFragment. The fragment receives the zone-settings use case
         * directly, not through a presenter.
         */
        public final class UserOrdersFragmentComponentImpl implements UserOrdersFragmentComponent {
            @Override
            public void inject(UserOrdersFragment userOrdersFragment) {
                injectUserOrdersFragment(userOrdersFragment);
            }

            public final UserOrdersFragment injectUserOrdersFragment(UserOrdersFragment userOrdersFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(userOrdersFragment, SettingsActivityComponentImpl.settingsDispatchingInjector(SettingsActivityComponentImpl.this));
                // Shares the activity's scoped ZoneRepository through the static bridge.
                UserOrdersFragment_MembersInjector.injectGetZoneSettingsUseCase(userOrdersFragment, SettingsActivityComponentImpl.zoneSettingsUseCase(SettingsActivityComponentImpl.this));
                return userOrdersFragment;
            }

            private UserOrdersFragmentComponentImpl(UserOrdersFragment userOrdersFragment) {

            }
        }

        /**
         * Builder for the user-orders subcomponent. It must be seeded before build().
         */
        public final class UserOrdersFragmentComponentBuilder extends UserOrdersFragmentComponent.Builder {
            public UserOrdersFragment fragment;

            private UserOrdersFragmentComponentBuilder() {

            }

            @Override
            public UserOrdersFragmentComponent build() {
                Preconditions.checkBuilderRequirement(this.fragment, UserOrdersFragment.class);
                return new UserOrdersFragmentComponentImpl(this.fragment);
            }

            @Override
            public void seedInstance(UserOrdersFragment userOrdersFragment) {
                this.fragment = Preconditions.checkNotNull(userOrdersFragment);
            }
        }

        /**
         * Builder providers come first, then the unscoped repository factory, then its scoped
         * wrapper. The wrapper needs the factory assigned before it is created.
         */
        public final void initialize(SettingsActivity settingsActivity) {
            // Every get() returns a new builder, so each fragment injection builds its own
            // fragment subcomponent.
            this.interfaceFragmentBuilderProvider = new Provider<InterfaceFragmentComponent.Builder>() {
                @Override
                public InterfaceFragmentComponent.Builder get() {
                    return new InterfaceFragmentComponentBuilder();
                }
            };
            this.navigatorFragmentBuilderProvider = new Provider<NavigatorFragmentComponent.Builder>() {

                @Override
                public NavigatorFragmentComponent.Builder get() {
                    return new NavigatorFragmentComponentBuilder();
                }
            };
            this.notificationsFragmentBuilderProvider = new Provider<NotificationsFragmentComponent.Builder>() {

                @Override
                public NotificationsFragmentComponent.Builder get() {
                    return new NotificationsFragmentComponentBuilder();
                }
            };
            this.userOrdersFragmentBuilderProvider = new Provider<UserOrdersFragmentComponent.Builder>() {

                @Override
                public UserOrdersFragmentComponent.Builder get() {
                    return new UserOrdersFragmentComponentBuilder();
                }
            };
            this.carTypeFragmentBuilderProvider = new Provider<CarTypeFragmentComponent.Builder>() {
                @Override
                public CarTypeFragmentComponent.Builder get() {
                    return new CarTypeFragmentComponentBuilder();
                }
            };
            // Unscoped factory. Calling get() on it directly would create a new ZoneRepositoryImpl
            // every time, so use cases must read zoneRepositoryProvider instead.
            this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.zoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.localZoneDataStoreProvider(DaggerAppComponent.this));
            // DoubleCheck caches the first instance. Every reader then sees one ZoneRepositoryImpl
            // for the life of this component: the fetch, get and GPS use cases and the navigator
            // and user-orders fragments.
            this.zoneRepositoryProvider = DoubleCheck.provider(this.zoneRepositoryImplProvider);
        }

        /**
         * Fills the fields that SettingsActivity inherits from AuthorizedComponentActivity. Each
         * use case is a new object, but the three zone-based ones share one ZoneRepository.
         */
        public final SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
            AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(settingsActivity, dispatchingAndroidInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(settingsActivity, fetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(settingsActivity, getZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGpsUseCase(settingsActivity, getZoneGpsUseCase());
            return settingsActivity;
        }

        /**
         * Builds a new DispatchingAndroidInjector, with a new factory map, on every call. That
         * includes each fragment injection. Only class-keyed factories are supplied; the
         * string-keyed map is empty.
         */
        public final DispatchingAndroidInjector dispatchingAndroidInjector() {
            // A fragment or other class without an entry in injectorFactoryMap cannot be injected
            // through this dispatcher. DispatchingAndroidInjector throws IllegalArgumentException
            // for unbound classes.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
        }

        public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProvider(DaggerAppComponent.this)
                            .get(), (ZoneRepository) this.zoneRepositoryProvider.get());
        }

        /**
         * Only this use case needs a location repository. It gets a new one on each call alongside
         * the scoped zone repository.
         */
        public final GetZoneGPSUseCase getZoneGpsUseCase() {
            return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProvider(DaggerAppComponent.this)
                    .get(), (ZoneRepository) this.zoneRepositoryProvider.get(), locationRepository());
        }

        public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
            return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) this.zoneRepositoryProvider.get());
        }

        /**
         * Built new per call from the root component's two location stores and its
         * SharedPreferences.
         */
        public final LocationRepositoryImpl locationRepository() {
            return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.locationRemoteDataStoreProvider(DaggerAppComponent.this).get(), (LocationDataStore) DaggerAppComponent.localLocationDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.sharedPreferences(DaggerAppComponent.this).get());
        }

        // Injector factories for every activity, service and settings fragment, keyed by class
        public final Map injectorFactoryMap() {
            // Expected size 33 = 26 activities + 2 services + 5 settings fragments; update it when
            // entries are added or removed. The five fragment builders exist only in this map, so
            // fragments of other activities cannot be resolved through it. ImmutableMap.build()
            // throws IllegalArgumentException if a class is put twice.
            return ImmutableMap.builderWithExpectedSize(33).put(HomeActivity.class, DaggerAppComponent.homeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.chatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.mediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.financeActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.splashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.signInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.billActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.proposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.permissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.debugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.mapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.firebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.locationServiceInjectorProvider(DaggerAppComponent.this)).put(InterfaceFragment.class, this.interfaceFragmentBuilderProvider).put(NavigatorFragment.class, this.navigatorFragmentBuilderProvider).put(NotificationsFragment.class, this.notificationsFragmentBuilderProvider).put(UserOrdersFragment.class, this.userOrdersFragmentBuilderProvider).put(CarTypesFragment.class, this.carTypeFragmentBuilderProvider).build();
        }

        /**
         * Entry point called by dagger.android for each new SettingsActivity instance.
         */
        @Override
        public void inject(SettingsActivity settingsActivity) {
            injectSettingsActivity(settingsActivity);
        }
    }
}
