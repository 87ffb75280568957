package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore;
import com.fennovo.datamodule.repositoryImpl.FavouritePlaceRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.SupportChatRepositoryImp;
import com.fennovo.datamodule.repositoryImpl.SupportChatRepositoryImp_Factory;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment;
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.bill.detail.BillPresenter;
import com.fennovo.taxi.driver.mvp.bill.detail.di.BillFragmentComponent;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivityComponent;
import com.fennovo.taxi.driver.mvp.home.HomeActivity_MembersInjector;
import com.fennovo.taxi.driver.mvp.home.HomeScreenPresenter;
import com.fennovo.taxi.driver.mvp.map.MapActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment;
import com.fennovo.taxi.driver.mvp.order.actions.di.ButtonListDialogFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.ordercontainer.OrdersContainerFragment;
import com.fennovo.taxi.driver.mvp.ordercontainer.di.OrdersContainerFragmentComponent;
import com.fennovo.taxi.driver.mvp.orderlist.OrdersFragment;
import com.fennovo.taxi.driver.mvp.orderlist.di.OrdersFragmentComponent;
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapFragment;
import com.fennovo.taxi.driver.mvp.ordermap.di.OrdersOnMapFragmentComponent;
import com.fennovo.taxi.driver.mvp.permission.PermissionActivity;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivityComponent;
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatFragment;
import com.fennovo.taxi.driver.mvp.supportchat.detail.di.SupportChatFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragmentComponent;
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
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase;
import com.dorrolor.domainmodule.usecases.favourite.EnableHomeSearchUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesUseCase;
import com.dorrolor.domainmodule.usecases.location.ResetFixedCoordsUseCase;
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportUnreadMessagesCountUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUseCase;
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
 * Root component. The nested *Impl classes are inner classes, so they reach these providers
 * through DaggerAppComponent.this and keep the root component alive while they exist.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields use the raw Provider type, so get() returns Object and every use needs a cast.
     * A provider assigned to the wrong field fails with ClassCastException at the first get(), not
     * at compile time.
     */
    public Provider mapActivityComponentBuilderProvider;
    public Provider editProfileActivityComponentBuilderProvider;
    public Provider ratesHistoryActivityComponentBuilderProvider;
    public Provider userMyRateActivityComponentBuilderProvider;
    public Provider financeHistoryActivityComponentBuilderProvider;
    public Provider ordersHistoryActivityComponentBuilderProvider;
    public Provider homeWayActivityComponentBuilderProvider;
    public Provider okkoDiscountActivityComponentBuilderProvider;
    public Provider wogDiscountActivityComponentBuilderProvider;
    public Provider debugActivityComponentBuilderProvider;
    public Provider permissionActivityComponentBuilderProvider;
    public Provider proposalActivityComponentBuilderProvider;
    public Provider settingsActivityComponentBuilderProvider;
    public Provider billActivityComponentBuilderProvider;
    public Provider signInActivityComponentBuilderProvider;
    public Provider splashActivityComponentBuilderProvider;
    public Provider editRouteActivityComponentBuilderProvider;
    public Provider financeActivityComponentBuilderProvider;
    public Provider exoVideoViewActivityComponentBuilderProvider;
    public Provider mediaActivityComponentBuilderProvider;
    public Provider removalReasonActivityComponentBuilderProvider;
    public Provider orderOnMapActivityComponentBuilderProvider;
    public Provider orderDetailsActivityComponentBuilderProvider;
    public Provider chatActivityComponentBuilderProvider;
    public Provider supportChatActivityComponentBuilderProvider;
    public Provider homeActivityComponentBuilderProvider;
    public Provider firstBindingProvider;
    public Provider workExecutionThreadProvider;
    public Provider secondBindingProvider;
    public Provider uiExecutionThreadProvider;
    public Provider thirdBindingProvider;
    public Provider firstZoneRepositoryDependencyProvider;
    public Provider fourthBindingProvider;
    public Provider secondZoneRepositoryDependencyProvider;
    public Provider fifthBindingProvider;
    public Provider firstLocationRepositoryDependencyProvider;
    public Provider sixthBindingProvider;
    public Provider secondLocationRepositoryDependencyProvider;
    public Provider seventhBindingProvider;
    public Provider thirdLocationRepositoryDependencyProvider;
    public Provider eighthBindingProvider;
    public Provider remoteSupportChatDataStoreProvider;
    public Provider ninthBindingProvider;
    public Provider localSupportChatDataStoreProvider;
    public Provider tenthBindingProvider;
    public Provider remoteSupportBufferDataStoreProvider;
    public Provider eleventhBindingProvider;
    public Provider firstFavouritePlaceRepositoryDependencyProvider;
    public Provider twelfthBindingProvider;
    public Provider secondFavouritePlaceRepositoryDependencyProvider;
    public Provider thirteenthBindingProvider;
    public Provider fourteenthBindingProvider;
    public Provider fifteenthBindingProvider;
    public Provider sixteenthBindingProvider;
    public Provider seventeenthBindingProvider;
    public Provider eighteenthBindingProvider;
    public Provider nineteenthBindingProvider;
    public Provider locationServiceComponentBuilderProvider;
    public Provider sharkFirebaseMessagingServiceComponentBuilderProvider;

    /**
     * Component for SupportChatActivity. Its nested fragment component reads the support chat data
     * stores straight from the root component.
     */
    public final class SupportChatActivityComponentImpl implements SupportChatActivityComponent {
        public Provider chatFragmentBuilderProvider;
        public Provider chatFragmentRepositoryProvider;

        public final class SupportChatFragmentComponentImpl implements SupportChatFragmentComponent {
            public final SupportChatFragmentComponent.ChatAdapterModule chatAdapterModule;

            /**
             * A new repository is built on every call, with no caching. Each
             * UpdateGalleryImagesUseCase therefore gets its own SupportChatRepositoryImp over the
             * data stores taken from the root component.
             */
            public final SupportChatRepositoryImp createSupportChatRepository() {
                return new SupportChatRepositoryImp((RemoteSupportChatDataStore) DaggerAppComponent.remoteSupportChatDataStoreProviderOf(DaggerAppComponent.this)
                        .get(), (LocalSupportChatDataStore) DaggerAppComponent.localSupportChatDataStoreProviderOf(DaggerAppComponent.this).get(),
                        (RemoteSupportBufferDataStore) DaggerAppComponent.remoteSupportBufferDataStoreProviderOf(DaggerAppComponent.this).get());
            }

            public final UpdateGalleryImagesUseCase createUpdateGalleryImagesUseCase() {
                return new UpdateGalleryImagesUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                        .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                        createSupportChatRepository());
            }

            /**
             * The fragment passed in is only required by the builder and is not stored. The
             * adapter module is a new instance for every built component.
             */
            private SupportChatFragmentComponentImpl(SupportChatFragmentComponent.ChatAdapterModule chatAdapterModule,
                    SupportChatFragment fragment) {
                this.chatAdapterModule = chatAdapterModule;
            }
        }

        public final class SupportChatFragmentComponentBuilder extends SupportChatFragmentComponent.Builder {
            public SupportChatFragment fragment;

            private SupportChatFragmentComponentBuilder() {}

            @Override
            public SupportChatFragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, SupportChatFragment.class);
                // checkBuilderRequirement throws IllegalStateException when setFragment was never
                // called, so build() cannot produce a component without a fragment.
                return new SupportChatFragmentComponentImpl(new SupportChatFragmentComponent.ChatAdapterModule(), fragment);
            }

            @Override
            public void setFragment(SupportChatFragment fragment) {
                // A null fragment fails here with NullPointerException, not later in build().
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    public final class SupportChatActivityComponentBuilder extends SupportChatActivityComponent.Builder {
        public SupportChatActivity activity;

        private SupportChatActivityComponentBuilder() {}

        @Override
        public SupportChatActivityComponent build() {
            // build() throws IllegalStateException unless setActivity was called first.
            Preconditions.checkBuilderRequirement(activity, SupportChatActivity.class);
            return new SupportChatActivityComponentImpl(activity);
        }

        @Override
        public void setActivity(SupportChatActivity activity) {
            // A null activity is rejected immediately with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component for HomeActivity. It owns the cached repositories and the builder providers for
     * the fragments hosted by HomeActivity. The fragment components are inner classes, so they
     * share these repositories.
     */
    public final class HomeActivityComponentImpl implements HomeActivityComponent {
        public Provider ordersOnMapBuilderProvider;
        public Provider orderDetailBuilderProvider;
        public Provider personalCabinetBuilderProvider;
        public Provider buttonListDialogBuilderProvider;
        public Provider ordersContainerBuilderProvider;
        public Provider ordersBuilderProvider;
        public Provider billFragmentBuilderProvider;
        public Provider zoneRepositoryImplProvider;
        public Provider zoneRepositoryProvider;
        public Provider locationRepositoryImplProvider;
        public Provider locationRepositoryProvider;
        public Provider supportChatRepositoryImplProvider;
        public Provider supportChatRepositoryProvider;
        public Provider favouritePlaceRepositoryImplProvider;
        public Provider favouritePlaceRepositoryProvider;

        // Accessors used by the nested fragment components.
        public static Provider locationRepositoryProviderOf(HomeActivityComponentImpl impl) {
            return impl.locationRepositoryProvider;
        }

        /**
         * This returns a newly built use case on each call, not a stored one.
         */
        public static GetZoneSettingsUseCase zoneSettingsUseCaseOf(HomeActivityComponentImpl impl) {
            return impl.createGetZoneSettingsUseCase();
        }

        /**
         * Each call builds a new injector over a freshly built map.
         */
        public static DispatchingAndroidInjector dispatchingInjectorOf(HomeActivityComponentImpl impl) {
            return impl.createDispatchingInjector();
        }

        public static DisableHomeSearchUseCase disableHomeSearchUseCaseOf(HomeActivityComponentImpl impl) {
            return impl.createDisableHomeSearchUseCase();
        }

        /**
         * DisableHomeSearchUseCase, EnableHomeSearchUseCase and GetFavouritePlacesUseCase all read
         * the same cached FavouritePlaceRepository from this component.
         */
        public final DisableHomeSearchUseCase createDisableHomeSearchUseCase() {
            return new DisableHomeSearchUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                    .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (FavouritePlaceRepository) favouritePlaceRepositoryProvider.get());
        }

        /**
         * A new map and injector are built on every call. The activity and each BillFragment get
         * separate DispatchingAndroidInjector instances with the same entries. The second, empty
         * map adds no further injectors.
         */
        public final DispatchingAndroidInjector createDispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        public final EnableHomeSearchUseCase createEnableHomeSearchUseCase() {
            return new EnableHomeSearchUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                    .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (FavouritePlaceRepository) favouritePlaceRepositoryProvider.get());
        }

        public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                    .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        public final GetFavouritePlacesUseCase createGetFavouritePlacesUseCase() {
            return new GetFavouritePlacesUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                    .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (FavouritePlaceRepository) favouritePlaceRepositoryProvider.get());
        }

        public final GetSupportMessagesUseCase createGetSupportMessagesUseCase() {
            return new GetSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                    .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (SupportChatRepository) supportChatRepositoryProvider.get());
        }

        public final GetSupportUnreadMessagesCountUseCase createGetSupportUnreadMessagesCountUseCase() {
            return new GetSupportUnreadMessagesCountUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                    .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (SupportChatRepository) supportChatRepositoryProvider.get());
        }

        /**
         * This is the only use case here that takes two repositories. The zone and location
         * repositories must be passed in this order to match the constructor.
         */
        public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
            return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
        }

        public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
            return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        /**
         * The four use cases are passed positionally. Reordering them would mismatch the
         * HomeScreenPresenter constructor wherever two parameter types coincide.
         */
        public final HomeScreenPresenter createHomeScreenPresenter() {
            return new HomeScreenPresenter(createGetSupportUnreadMessagesCountUseCase(), createGetFavouritePlacesUseCase(),
                    createDisableHomeSearchUseCase(), createEnableHomeSearchUseCase());
        }

        /**
         * The fragment builder providers must be assigned before createInjectorMap reads them. The
         * repository providers must be assigned before any create*UseCase method calls get(), or
         * that call hits a null field.
         */
        public final void initialize(HomeActivity activity) {
            // Every get() returns a new builder. A builder holds the fragment it was given, so
            // reusing one would carry over the previous fragment.
            ordersOnMapBuilderProvider = new Provider<OrdersOnMapFragmentComponent.Builder>() {
                @Override
                public OrdersOnMapFragmentComponent.Builder get() {
                    return new OrdersOnMapFragmentComponentBuilder();
                }
            };
            orderDetailBuilderProvider = new Provider<OrderDetailFragmentComponent.Builder>() {
                @Override
                public OrderDetailFragmentComponent.Builder get() {
                    return new OrderDetailFragmentComponentBuilder();
                }
            };
            personalCabinetBuilderProvider = new Provider<PersonalCabinetFragmentComponent.Builder>() {
                @Override
                public PersonalCabinetFragmentComponent.Builder get() {
                    return new PersonalCabinetFragmentComponentBuilder();
                }
            };
            buttonListDialogBuilderProvider = new Provider<ButtonListDialogFragmentComponent.Builder>() {
                @Override
                public ButtonListDialogFragmentComponent.Builder get() {
                    return new ButtonListDialogFragmentComponentBuilder();
                }
            };
            ordersContainerBuilderProvider = new Provider<OrdersContainerFragmentComponent.Builder>() {
                @Override
                public OrdersContainerFragmentComponent.Builder get() {
                    return new OrdersContainerFragmentComponentBuilder();
                }
            };
            ordersBuilderProvider = new Provider<OrdersFragmentComponent.Builder>() {
                @Override
                public OrdersFragmentComponent.Builder get() {
                    return new OrdersFragmentComponentBuilder();
                }
            };
            billFragmentBuilderProvider = new Provider<BillFragmentComponent.Builder>() {
                @Override
                public BillFragmentComponent.Builder get() {
                    return new BillFragmentComponentBuilder();
                }
            };
            // DoubleCheck wraps each repository factory so that one instance is created per
            // HomeActivityComponentImpl and shared by every use case built here. The unwrapped
            // *ImplProvider fields would yield a new instance on each get().
            zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
                    DaggerAppComponent.firstZoneRepositoryDependencyProviderOf(DaggerAppComponent.this),
                    DaggerAppComponent.secondZoneRepositoryDependencyProviderOf(DaggerAppComponent.this)));
            locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
                    DaggerAppComponent.firstLocationRepositoryDependencyProviderOf(DaggerAppComponent.this),
                    DaggerAppComponent.secondLocationRepositoryDependencyProviderOf(DaggerAppComponent.this),
                    DaggerAppComponent.thirdLocationRepositoryDependencyProviderOf(DaggerAppComponent.this)));
            // This support chat repository is cached per home component.
            // SupportChatFragmentComponentImpl builds its own instances, so the two never share
            // state through this provider.
            supportChatRepositoryProvider = DoubleCheck.provider(supportChatRepositoryImplProvider = SupportChatRepositoryImp_Factory.create(
                    DaggerAppComponent.remoteSupportChatDataStoreProviderOf(DaggerAppComponent.this),
                    DaggerAppComponent.localSupportChatDataStoreProviderOf(DaggerAppComponent.this),
                    DaggerAppComponent.remoteSupportBufferDataStoreProviderOf(DaggerAppComponent.this)));
            favouritePlaceRepositoryProvider = DoubleCheck.provider(favouritePlaceRepositoryImplProvider = FavouritePlaceRepositoryImpl_Factory.create(
                    DaggerAppComponent.firstFavouritePlaceRepositoryDependencyProviderOf(DaggerAppComponent.this),
                    DaggerAppComponent.secondFavouritePlaceRepositoryDependencyProviderOf(DaggerAppComponent.this)));
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * AuthorizedComponentActivity members are set before the HomeActivity members. Every use
         * case and the presenter are built fresh for this call. Only the repositories behind them
         * are reused across calls on the same component.
         */
        public final HomeActivity injectHomeActivity(HomeActivity activity) {
            AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(activity, createDispatchingInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(activity, createFetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(activity, createGetZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(activity, createGetZoneGPSUseCase());
            HomeActivity_MembersInjector.injectPresenter(activity, createHomeScreenPresenter());
            HomeActivity_MembersInjector.injectSupportMessagesUseCase(activity, createGetSupportMessagesUseCase());
            HomeActivity_MembersInjector.injectResetFixedCoordsUseCase(activity, createResetFixedCoordsUseCase());
            return activity;
        }

        /**
         * The expected size of 35 is the exact entry count: 26 activities, 2 services and 7
         * fragments. Update it when entries change. A key class put in twice makes build() throw
         * instead of replacing the earlier entry.
         */
        public final Map createInjectorMap() {
            return ImmutableMap.builderWithExpectedSize(35)
                    .put(HomeActivity.class, DaggerAppComponent.homeActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(ChatActivity.class, DaggerAppComponent.chatActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(MediaActivity.class, DaggerAppComponent.mediaActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(FinanceActivity.class, DaggerAppComponent.financeActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(SplashActivity.class, DaggerAppComponent.splashActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(SignInActivity.class, DaggerAppComponent.signInActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(BillActivity.class, DaggerAppComponent.billActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(SettingsActivity.class, DaggerAppComponent.settingsActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(ProposalActivity.class, DaggerAppComponent.proposalActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(PermissionActivity.class, DaggerAppComponent.permissionActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(DebugActivity.class, DaggerAppComponent.debugActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(MapActivity.class, DaggerAppComponent.mapActivityComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(SharkFirebaseMessagingService.class, DaggerAppComponent.sharkFirebaseMessagingServiceComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(LocationService.class, DaggerAppComponent.locationServiceComponentBuilderProviderOf(DaggerAppComponent.this))
                    .put(OrdersOnMapFragment.class, ordersOnMapBuilderProvider).put(OrderDetailsFragment.class, orderDetailBuilderProvider)
                    .put(PersonalCabinetFragment.class, personalCabinetBuilderProvider).put(ButtonListDialogFragment.class, buttonListDialogBuilderProvider)
                    .put(OrdersContainerFragment.class, ordersContainerBuilderProvider).put(OrdersFragment.class, ordersBuilderProvider)
                    .put(BillFragment.class, billFragmentBuilderProvider).build();
        }

        /**
         * This uses the same cached LocationRepository as GetZoneGPSUseCase and the BillFragment
         * use cases.
         */
        public final ResetFixedCoordsUseCase createResetFixedCoordsUseCase() {
            return new ResetFixedCoordsUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                    .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                    (LocationRepository) locationRepositoryProvider.get());
        }

        /**
         * initialize runs in the constructor, so every provider field is non-null before inject
         * can be called.
         */
        private HomeActivityComponentImpl(HomeActivity activity) {
            initialize(activity);
        }

        /**
         * Component for BillFragment. It is an inner class of HomeActivityComponentImpl, so it
         * reuses that component's location repository and injector map.
         */
        public final class BillFragmentComponentImpl implements BillFragmentComponent {
            public final BillPresenter createBillPresenter() {
                // The zone settings use case comes from the enclosing home component's factory
                // method. It is a new instance, but it is backed by the home component's cached
                // ZoneRepository.
                return new BillPresenter(createUpdateLocationUseCase(), HomeActivityComponentImpl.zoneSettingsUseCaseOf(HomeActivityComponentImpl.this));
            }

            @Override
            public void inject(BillFragment fragment) {
                injectBillFragment(fragment);
            }

            public final BillFragment injectBillFragment(BillFragment fragment) {
                // The fragment's own injector is built from the home component's map. Child
                // fragments of BillFragment can be injected only if their classes are listed
                // there.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, HomeActivityComponentImpl.dispatchingInjectorOf(HomeActivityComponentImpl.this));
                BillFragment_MembersInjector.injectPresenter(fragment, createBillPresenter());
                return fragment;
            }

            /**
             * The LocationRepository is the one cached in the enclosing HomeActivityComponentImpl,
             * so location updates from the bill screen and the home screen go through one
             * instance.
             */
            public final UpdateLocationUseCase createUpdateLocationUseCase() {
                return new UpdateLocationUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this)
                        .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
                        (LocationRepository) HomeActivityComponentImpl.locationRepositoryProviderOf(HomeActivityComponentImpl.this).get());
            }

            /**
             * The fragment is checked by the builder but not kept. Injection works on the instance
             * passed to inject.
             */
            private BillFragmentComponentImpl(BillFragment fragment) {}
        }

        public final class BillFragmentComponentBuilder extends BillFragmentComponent.Builder {
            public BillFragment fragment;

            private BillFragmentComponentBuilder() {}

            @Override
            public BillFragmentComponent build() {
                // build() throws IllegalStateException if setFragment was not called first.
                Preconditions.checkBuilderRequirement(fragment, BillFragment.class);
                return new BillFragmentComponentImpl(fragment);
            }

            @Override
            public void setFragment(BillFragment fragment) {
                // A null fragment is rejected here with NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }
}
