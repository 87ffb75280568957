package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.acquiring.account.RemoteAccountDataStore;
import com.fennovo.datamodule.datastore.acquiring.cards.LocalPaymentCardsDataStore;
import com.fennovo.datamodule.datastore.acquiring.cards.RemotePaymentCardsDataStore;
import com.fennovo.datamodule.datastore.acquiring.finance.RemoteFinanceHistoryDataStore;
import com.fennovo.datamodule.datastore.acquiring.withdrawals.RemoteWithdrawalDataStore;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.PaymentCardsRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.TransactionsRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivityComponent;
import com.fennovo.taxi.driver.mvp.finance.details.FinanceDetailsComponent;
import com.fennovo.taxi.driver.mvp.finance.details.FinanceDetailsFragment;
import com.fennovo.taxi.driver.mvp.finance.details.cards.CardsFragment;
import com.fennovo.taxi.driver.mvp.finance.details.cards.di.CardsComponent;
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryFragment;
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsFragment;
import com.fennovo.taxi.driver.mvp.finance.details.requests.di.FinanceRequestsComponent;
import com.fennovo.taxi.driver.mvp.finance.paymentcard.AddPaymentCardFragment;
import com.fennovo.taxi.driver.mvp.finance.paymentcard.di.AddPaymentCardComponent;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountFragment;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountPresenter;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.di.RefillAccountComponent;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalFragment;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalPresenter;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.di.WithdrawalComponent;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.map.MapActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivityComponent;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.locale.SetLocaleUseCase;
import com.dorrolor.domainmodule.usecases.withdrawals.CreateWithdrawalRequestsUseCase;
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
 * Application-wide component. Its provider fields hold the per-activity and per-service injector
 * factories and the shared data stores. Nested subcomponents read them through static accessors
 * that take the outer instance.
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

  public Provider remoteAccountDataStoreProvider;

  public Provider sharedPreferences;

  public Provider remoteWithdrawalDataStoreProvider;

  public Provider remoteFinanceHistoryDataStoreProvider;

  public Provider remotePaymentCardsDataStoreProvider;

  public Provider localPaymentCardsDataStoreProvider;

  public Provider remotePlacesDataStoreProvider;

  public Provider localLocaleDataStoreProvider;

  public Provider localeCacheDataStoreProvider;

  public Provider geocodingRetrofitServiceProvider;

  public Provider locationServiceInjectorProvider;

  public Provider firebaseMessagingServiceInjectorProvider;
  /**
   * Scoped to one EditRouteActivity. Nested classes reach both this component and the outer one
   * through their enclosing instances.
   */
  public final class EditRouteActivityComponentImpl implements EditRouteActivityComponent {
    public Provider selectPlaceEditFragmentBuilderProvider;

    public Provider editRouteFragmentBuilderProvider;

    public Provider selectGeocodingPlaceEditFragmentBuilderProvider;

    public Provider zoneRepositoryFactory;

    public Provider zoneRepositoryProviderField;

    public Provider locationRepositoryFactory;

    public Provider locationRepositoryProviderField;

    public Provider orderRepositoryFactoryField;

    public final class EditRouteSelectPlaceEditFragmentComponentImpl
        implements com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent {
      private EditRouteSelectPlaceEditFragmentComponentImpl(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment) {
      }

      public final SetLocaleUseCase createSetLocaleUseCase() {
        // The provider fields are raw types, so these casts are the only type check. A provider
        // bound to another type fails here with ClassCastException.
        return new SetLocaleUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createLocaleRepository());
      }

      /**
       * Each call builds a new presenter with eight new use cases; nothing is shared between calls
       * except what the outer providers return.
       */
      public final com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditPresenter createSelectPlaceEditPresenter() {
        return new com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditPresenter(
            createGetAutocompleteAddressesUseCase(),
            createEditCachedDestinationUseCase(),
            createSetLocaleUseCase(),
            createGetLiveOrderUseCase(),
            createGetCachedDestinationsUseCase(),
            createUpdateGeotokenStatusUseCase(),
            createGetGeoTokenUseCase(),
            createGetLocaleGeotokenDataUseCase());
      }

      public final UpdateGeotokenStatusUseCase createUpdateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }
    }

    public final class EditRouteSelectPlaceEditFragmentComponentBuilder
        extends com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent.Builder {
      public com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment;

      private EditRouteSelectPlaceEditFragmentComponentBuilder() {
      }

      @Override
      public com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent build() {
        // build() throws IllegalStateException if setFragment was never called. setFragment
        // rejects null with NullPointerException, so a built component always received a non-null
        // fragment.
        Preconditions.checkBuilderRequirement(fragment, com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment.class);
        return new EditRouteSelectPlaceEditFragmentComponentImpl(fragment);
      }

      @Override
      public void setFragment(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  public final class EditRouteActivityComponentBuilder extends EditRouteActivityComponent.Builder {
    public EditRouteActivity activity;

    private EditRouteActivityComponentBuilder() {
    }

    @Override
    public EditRouteActivityComponent build() {
      // Same rule for the activity: setActivity must be called with a non-null activity before
      // build().
      Preconditions.checkBuilderRequirement(activity, EditRouteActivity.class);
      return new EditRouteActivityComponentImpl(activity);
    }

    @Override
    public void setActivity(EditRouteActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One instance per FinanceActivity injection. It holds the builder providers for its seven
   * fragments and the two repositories cached for its lifetime.
   */
  public final class FinanceActivityComponentImpl implements FinanceActivityComponent {
    public Provider financeHistoryFragmentComponentBuilderProvider;

    public Provider financeRequestsComponentBuilderProvider;

    public Provider cardsBuilderProvider;

    public Provider financeDetailsComponentBuilderProvider;

    public Provider addPaymentCardBuilderProvider;

    public Provider refillAccountComponentBuilderProvider;

    public Provider withdrawalComponentBuilderProvider;

    public Provider zoneRepositoryFactory;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryFactory;

    public Provider locationRepositoryProvider;

    private FinanceActivityComponentImpl(FinanceActivity activity) {
      initialize(activity);
    }

    // Static entry points used by the nested fragment components.
    public static DispatchingAndroidInjector dispatchingAndroidInjectorOf(FinanceActivityComponentImpl impl) {
      return impl.getDispatchingAndroidInjectorOf();
    }

    public static GetZoneSettingsUseCase getZoneSettingsUseCaseOf(FinanceActivityComponentImpl impl) {
      return impl.getGetZoneSettingsUseCase();
    }

    public final DispatchingAndroidInjector getDispatchingAndroidInjectorOf() {
      // Builds a fresh injector on every call from the class-keyed map and an empty string-keyed
      // map. Only classes put into that map can be dispatched; inject() fails for any other
      // Activity, Service or fragment passed to this injector.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Runs once, from the constructor. The builder-provider fields set here are read later by
     * getMapOfClassOfAndProviderOfFactoryOf, so they must be assigned before any inject call.
     * ImmutableMap rejects null values.
     */
    public final void initialize(final FinanceActivity activity) {
      // Each get() returns a new builder, so one fragment's builder state is never reused for
      // another fragment instance.
      this.financeHistoryFragmentComponentBuilderProvider = new Provider<com.fennovo.taxi.driver.mvp.finance.details.history.di.FinanceHistoryFragmentComponent.Builder>() {
        @Override
        public com.fennovo.taxi.driver.mvp.finance.details.history.di.FinanceHistoryFragmentComponent.Builder get(
          ) {
          return new FinanceDetailsHistoryFragmentComponentBuilder();
        }
      };

      this.financeRequestsComponentBuilderProvider = new Provider<FinanceRequestsComponent.Builder>() {
        @Override
        public FinanceRequestsComponent.Builder get() {
          return new FinanceRequestsComponentBuilder();
        }
      };

      this.cardsBuilderProvider = new Provider<CardsComponent.Builder>() {
        @Override
        public CardsComponent.Builder get() {
          return new CardsComponentBuilder();
        }
      };

      this.financeDetailsComponentBuilderProvider = new Provider<FinanceDetailsComponent.Builder>() {
        @Override
        public FinanceDetailsComponent.Builder get() {
          return new FinanceDetailsComponentBuilder();
        }
      };

      this.addPaymentCardBuilderProvider = new Provider<AddPaymentCardComponent.Builder>() {
        @Override
        public AddPaymentCardComponent.Builder get() {
          return new AddPaymentCardComponentBuilder();
        }
      };

      this.refillAccountComponentBuilderProvider = new Provider<RefillAccountComponent.Builder>() {
        @Override
        public RefillAccountComponent.Builder get() {
          return new RefillAccountComponentBuilder();
        }
      };

      this.withdrawalComponentBuilderProvider = new Provider<WithdrawalComponent.Builder>() {
        @Override
        public WithdrawalComponent.Builder get() {
          return new WithdrawalComponentBuilder();
        }
      };

      // Captures the outer component's zone data store providers. No repository is created here;
      // that happens lazily on the first get() of zoneRepositoryProvider.
      this.zoneRepositoryFactory = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));

      // Wraps the factory so the first get() creates one ZoneRepositoryImpl, and every later get()
      // on this component returns it, with locking for concurrent first calls. The factory must be
      // assigned on the line above first, because wrapping a null factory fails at once.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryFactory);

      this.locationRepositoryFactory = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));

      // Same caching for LocationRepositoryImpl. Every zone-GPS use case created by this activity
      // component therefore sees one location repository.
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryFactory);
    }

    @Override
    public void inject(FinanceActivity activity) {
      injectFinanceActivity(activity);
    }

    public final FinanceActivity injectFinanceActivity(FinanceActivity instance) {
      // The activity's injector carries the fragment entries of the map, so the seven finance
      // fragments attached to this activity are injected through this component's builders.
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOf());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      // Despite the get prefix, this creates a new use case on every call. The activity and each
      // fragment presenter hold separate GetZoneSettingsUseCase instances that share the cached
      // zone repository.
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      // The only use case here that needs both cached repositories.
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final Map getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Expected size 35 is the 28 outer-component entries plus the 7 finance fragments below. It
      // is only a sizing hint, but build() throws IllegalArgumentException if any class key is put
      // twice. The map is rebuilt on every call, so each injector holds its own copy.
      return ImmutableMap.builderWithExpectedSize(35)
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
          .put(FinanceHistoryFragment.class, financeHistoryFragmentComponentBuilderProvider)
          .put(FinanceRequestsFragment.class, financeRequestsComponentBuilderProvider)
          .put(CardsFragment.class, cardsBuilderProvider)
          .put(FinanceDetailsFragment.class, financeDetailsComponentBuilderProvider)
          .put(AddPaymentCardFragment.class, addPaymentCardBuilderProvider)
          .put(RefillAccountFragment.class, refillAccountComponentBuilderProvider)
          .put(WithdrawalFragment.class, withdrawalComponentBuilderProvider)
          .build();
    }

    public final class WithdrawalComponentImpl implements WithdrawalComponent {
      private WithdrawalComponentImpl(WithdrawalFragment fragment) {
      }

      @Override
      public void inject(WithdrawalFragment fragment) {
        injectWithdrawalFragment(fragment);
      }

      public final WithdrawalFragment injectWithdrawalFragment(WithdrawalFragment instance) {
        // The fragment receives the activity component's injector, so its own children resolve
        // against the same 35 entries. A new injector and map are built for each fragment
        // injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FinanceActivityComponentImpl.dispatchingAndroidInjectorOf(FinanceActivityComponentImpl.this));
        // The presenter and all its use cases are built fresh for every fragment instance, after
        // the android injector is set.
        WithdrawalFragment_MembersInjector.injectPresenter(instance, createWithdrawalPresenter());
        return instance;
      }

      public final WithdrawalPresenter createWithdrawalPresenter() {
        // The card-list and withdrawal-request use cases are new for each presenter. Zone settings
        // come from the enclosing activity component and share its cached zone repository.
        return new WithdrawalPresenter(createGetPaymentCardsListUseCase(), createWithdrawalRequestsUseCase(), FinanceActivityComponentImpl.getZoneSettingsUseCaseOf(FinanceActivityComponentImpl.this));
      }

      public final GetPaymentCardsListUseCase createGetPaymentCardsListUseCase() {
        return new GetPaymentCardsListUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createPaymentCardsRepository());
      }

      public final CreateWithdrawalRequestsUseCase createWithdrawalRequestsUseCase() {
        return new CreateWithdrawalRequestsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createTransactionsRepository());
      }

      /**
       * Not cached, so each call makes a new repository. The three remote data stores come from
       * the outer component's providers.
       */
      public final TransactionsRepositoryImpl createTransactionsRepository() {
        return new TransactionsRepositoryImpl((RemoteAccountDataStore) DaggerAppComponent.getRemoteAccountDataStoreProvider(DaggerAppComponent.this).get(), (RemoteWithdrawalDataStore) DaggerAppComponent.getRemoteWithdrawalDataStoreProvider(DaggerAppComponent.this).get(), (RemoteFinanceHistoryDataStore) DaggerAppComponent.getRemoteFinanceHistoryDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * RefillAccountComponentImpl repeats this construction. Both must change together if the
       * repository's constructor arguments change.
       */
      public final PaymentCardsRepositoryImpl createPaymentCardsRepository() {
        return new PaymentCardsRepositoryImpl((RemotePaymentCardsDataStore) DaggerAppComponent.getRemotePaymentCardsDataStoreProvider(DaggerAppComponent.this).get(), (LocalPaymentCardsDataStore) DaggerAppComponent.getLocalPaymentCardsDataStoreProvider(DaggerAppComponent.this).get());
      }
    }

    public final class WithdrawalComponentBuilder extends WithdrawalComponent.Builder {
      public WithdrawalFragment fragment;

      private WithdrawalComponentBuilder() {
      }

      @Override
      public WithdrawalComponent build() {
        Preconditions.checkBuilderRequirement(fragment, WithdrawalFragment.class);
        return new WithdrawalComponentImpl(fragment);
      }

      @Override
      public void setFragment(WithdrawalFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Shares the payment-card path with WithdrawalComponentImpl, but builds its own use case and
     * repository for each presenter.
     */
    public final class RefillAccountComponentImpl implements RefillAccountComponent {
      @Override
      public void inject(RefillAccountFragment fragment) {
        injectRefillAccountFragment(fragment);
      }

      public final RefillAccountFragment injectRefillAccountFragment(RefillAccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FinanceActivityComponentImpl.dispatchingAndroidInjectorOf(FinanceActivityComponentImpl.this));
        RefillAccountFragment_MembersInjector.injectPresenter(instance, createRefillAccountPresenter());
        return instance;
      }

      /**
       * Zone settings again come from the activity component, so the refill and withdrawal screens
       * work against the same cached zone repository.
       */
      public final RefillAccountPresenter createRefillAccountPresenter() {
        return new RefillAccountPresenter(createGetPaymentCardsListUseCase(), refillAccountUseCase(), FinanceActivityComponentImpl.getZoneSettingsUseCaseOf(FinanceActivityComponentImpl.this));
      }

      public final GetPaymentCardsListUseCase createGetPaymentCardsListUseCase() {
        return new GetPaymentCardsListUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createPaymentCardsRepository());
      }

      public final PaymentCardsRepositoryImpl createPaymentCardsRepository() {
        return new PaymentCardsRepositoryImpl((RemotePaymentCardsDataStore) DaggerAppComponent.getRemotePaymentCardsDataStoreProvider(DaggerAppComponent.this).get(), (LocalPaymentCardsDataStore) DaggerAppComponent.getLocalPaymentCardsDataStoreProvider(DaggerAppComponent.this).get());
      }
    }
  }
}
