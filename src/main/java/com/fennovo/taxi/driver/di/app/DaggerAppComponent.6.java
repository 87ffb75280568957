package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.discounts.okko.RemoteOkkoDiscountDataStore;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.OkkoDiscountRepositoryImpl;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.di.HomeWayFavouriteListComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.di.OkkoDiscountFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.OkkoRegistrationCodeDiscountFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.OkkoRegistrationCodeDiscountFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.OkkoRegistrationCodeDiscountPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code.di.OkkoRegistrationCodeDiscountFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.OkkoRegistrationDiscountFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.OkkoRegistrationDiscountFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.OkkoRegistrationDiscountPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.di.OkkoRegistrationDiscountFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.discounts.okko.CreateOkkoAccounttUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoDiscountsUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoQRCodeUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase;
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
 * Root component. The activity and fragment subcomponents are inner classes, so they read this
 * component's providers through DaggerAppComponent.this instead of keeping their own copies. Any
 * root provider they use must be set before a subcomponent is built.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers feed the class-keyed injector map in createActivityInjectorMap.
   * ImmutableMap.Builder rejects null values, so each one must be set before an
   * OkkoDiscountActivity is injected. Otherwise building that map throws NullPointerException.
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
  public Provider alphaProvider;
  public Provider workExecutionThreadProvider;
  public Provider betaProvider;
  public Provider uiExecutionThreadProvider;
  public Provider gammaProvider;
  public Provider zoneRemoteDataStoreProvider;
  public Provider deltaProvider;
  public Provider localZoneDataStoreProvider;
  public Provider epsilonProvider;
  public Provider locationRemoteDataStoreProvider;
  public Provider zetaProvider;
  public Provider localLocationDataStoreProvider;
  public Provider etaProvider;
  public Provider locationStorageProvider;
  public Provider thetaProvider;
  public Provider iotaProvider;
  public Provider kappaProvider;
  public Provider remoteOkkoDiscountDataStoreProvider;
  public Provider locationServiceInjectorProvider;
  public Provider firebaseMessagingServiceInjectorProvider;

  /**
   * Holds the providers of fragment subcomponent builders. HomeWayFavouriteListComponentBuilder
   * creates the list fragment's component from a seeded fragment.
   */
  public final class HomeWayActivityComponentImpl implements HomeWayActivityComponent {
    public Provider homeWayFavouriteListBuilderProvider;

    public Provider favouritePlaceDetailBuilderProvider;

    public final class HomeWayFavouriteListComponentBuilder extends HomeWayFavouriteListComponent.Builder {
      public HomeWayFavouriteListFragment fragment;

      @Override
      public HomeWayFavouriteListComponent build() {
        // Throws IllegalStateException if seedInstance was never called, so the fragment must be
        // seeded before build().
        Preconditions.checkBuilderRequirement(fragment, HomeWayFavouriteListFragment.class);
        return new HomeWayFavouriteListComponentImpl(fragment);
      }

      @Override
      public void seedInstance(HomeWayFavouriteListFragment fragmentParam) {
        // A null fragment fails here with NullPointerException, not later in build().
        this.fragment = Preconditions.checkNotNull(fragmentParam);
      }
    }
  }

  /**
   * The private constructor means only code inside DaggerAppComponent can create this builder.
   */
  public final class HomeWayActivityComponentBuilder extends HomeWayActivityComponent.Builder {
    public HomeWayActivity activity;

    private HomeWayActivityComponentBuilder() {
    }

    @Override
    public HomeWayActivityComponent build() {
      // Throws IllegalStateException unless seedInstance ran first with a non-null activity.
      Preconditions.checkBuilderRequirement(activity, HomeWayActivity.class);
      return new HomeWayActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(HomeWayActivity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
    }
  }

  /**
   * Subcomponent for OkkoDiscountActivity. It owns one zone repository and one location repository
   * per instance, plus the builders for its three fragment subcomponents.
   */
  public final class OkkoDiscountActivityComponentImpl implements OkkoDiscountActivityComponent {
    public Provider okkoDiscountFragmentBuilderProvider;

    public Provider okkoRegistrationDiscountFragmentBuilderProvider;

    public Provider okkoRegistrationCodeDiscountFragmentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    private OkkoDiscountActivityComponentImpl(OkkoDiscountActivity activityParam) {

      initialize(activityParam);

    }

    /**
     * Returns a new use case on every call. Only the zone repository inside is shared across calls
     * on this component; the two thread objects come from the root component's providers.
     */
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Needs both repositories. The location repository is also held once per component instance.
     */
    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    /**
     * The expected size is 31 = 26 activities + 2 services + 3 fragments, matching the entries
     * below, so the builder never has to grow. Keys must stay unique, because Guava's ImmutableMap
     * throws IllegalArgumentException on a duplicate key at build(). Activity and service entries
     * delegate to root-level providers. The three fragment entries use this component's builder
     * providers, so those fragments resolve only through this activity component. A fresh map is
     * built on every call.
     */
    public final Map createActivityInjectorMap() {
      return ImmutableMap.builderWithExpectedSize(31)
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
      .put(OkkoDiscountFragment.class, okkoDiscountFragmentBuilderProvider)
      .put(OkkoRegistrationDiscountFragment.class, okkoRegistrationDiscountFragmentBuilderProvider)
      .put(OkkoRegistrationCodeDiscountFragment.class, okkoRegistrationCodeDiscountFragmentBuilderProvider)
      .build();
    }

    /**
     * The second argument is the string-keyed injector map, left empty, so lookups depend only on
     * the class keys above. Each call returns a new injector over a new map.
     */
    public final DispatchingAndroidInjector createDispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), ImmutableMap.of());
    }

    // Lets the nested fragment components reach this component's dispatching injector.
    public static DispatchingAndroidInjector injectorOf(OkkoDiscountActivityComponentImpl component) {
      return component.createDispatchingInjector();
    }

    public final void initialize(OkkoDiscountActivity activityParam) {
      // Each get() returns a fresh builder, so every fragment injection gets its own subcomponent.
      this.okkoDiscountFragmentBuilderProvider = new Provider<OkkoDiscountFragmentComponent.Builder>() {
        @Override
        public OkkoDiscountFragmentComponent.Builder get() {
          return new OkkoDiscountFragmentComponentBuilder();
        }
      };
      this.okkoRegistrationDiscountFragmentBuilderProvider = new Provider<OkkoRegistrationDiscountFragmentComponent.Builder>() {
        @Override
        public OkkoRegistrationDiscountFragmentComponent.Builder get() {
          return new OkkoRegistrationDiscountFragmentComponentBuilder();
        }
      };
      this.okkoRegistrationCodeDiscountFragmentBuilderProvider = new Provider<OkkoRegistrationCodeDiscountFragmentComponent.Builder>() {
        @Override
        public OkkoRegistrationCodeDiscountFragmentComponent.Builder get() {
          return new OkkoRegistrationCodeDiscountFragmentComponentBuilder();
        }
      };
      // The Impl providers are unscoped. The DoubleCheck wrappers cache the first instance they
      // produce, which gives one ZoneRepository and one LocationRepository per activity component.
      // Each Impl provider must exist before it is wrapped. The use-case methods read the wrapped
      // fields, so calling them before initialize runs would get null.
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocationStorageProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(OkkoDiscountActivity activity) {
      injectOkkoDiscountActivity(activity);
    }

    /**
     * Each call builds a new dispatching injector and three new use cases. The repositories inside
     * those use cases are this component's cached instances.
     */
    public final OkkoDiscountActivity injectOkkoDiscountActivity(OkkoDiscountActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, createDispatchingInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * build() requires seedInstance with a non-null fragment first; otherwise it throws
     * IllegalStateException.
     */
    public final class OkkoDiscountFragmentComponentBuilder extends OkkoDiscountFragmentComponent.Builder {
      public OkkoDiscountFragment fragment;

      private OkkoDiscountFragmentComponentBuilder() {
      }

      @Override
      public void seedInstance(OkkoDiscountFragment fragmentParam) {
        this.fragment = Preconditions.checkNotNull(fragmentParam);
      }

      @Override
      public OkkoDiscountFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, OkkoDiscountFragment.class);
        return new OkkoDiscountFragmentComponentImpl(fragment);
      }
    }

    public final class OkkoRegistrationDiscountFragmentComponentBuilder extends OkkoRegistrationDiscountFragmentComponent.Builder {
      public OkkoRegistrationDiscountFragment fragment;

      private OkkoRegistrationDiscountFragmentComponentBuilder() {
      }

      @Override
      public void seedInstance(
          OkkoRegistrationDiscountFragment fragmentParam) {
        this.fragment = Preconditions.checkNotNull(fragmentParam);
      }

      @Override
      public OkkoRegistrationDiscountFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, OkkoRegistrationDiscountFragment.class);
        return new OkkoRegistrationDiscountFragmentComponentImpl(fragment);
      }
    }

    public final class OkkoRegistrationCodeDiscountFragmentComponentBuilder extends OkkoRegistrationCodeDiscountFragmentComponent.Builder {
      public OkkoRegistrationCodeDiscountFragment fragment;

      private OkkoRegistrationCodeDiscountFragmentComponentBuilder() {
      }

      @Override
      public void seedInstance(
          OkkoRegistrationCodeDiscountFragment fragmentParam) {
        this.fragment = Preconditions.checkNotNull(fragmentParam);
      }

      @Override
      public OkkoRegistrationCodeDiscountFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, OkkoRegistrationCodeDiscountFragment.class);
        return new OkkoRegistrationCodeDiscountFragmentComponentImpl(fragment);
      }
    }

    /**
     * The fragment passed in is not stored. This component only builds the presenter and sets the
     * fragment's Android injector.
     */
    public final class OkkoDiscountFragmentComponentImpl implements OkkoDiscountFragmentComponent {
      private OkkoDiscountFragmentComponentImpl(OkkoDiscountFragment fragmentParam) {

      }

      /**
       * Not cached: every call creates a new repository. Each of the four use cases below
       * therefore gets its own OkkoDiscountRepositoryImpl, all wrapping whatever the root data
       * store provider returns.
       */
      public final OkkoDiscountRepositoryImpl okkoDiscountRepositoryImpl() {
        return new OkkoDiscountRepositoryImpl((RemoteOkkoDiscountDataStore) DaggerAppComponent.getRemoteOkkoDiscountDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SendOkkoSMSCodeUseCase sendOkkoSMSCodeUseCase() {
        return new SendOkkoSMSCodeUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), okkoDiscountRepositoryImpl());
      }

      public final GetOkkoDiscountsUseCase getOkkoDiscountsUseCase() {
        return new GetOkkoDiscountsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), okkoDiscountRepositoryImpl());
      }

      public final GetOkkoProfileUseCase getOkkoProfileUseCase() {
        return new GetOkkoProfileUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), okkoDiscountRepositoryImpl());
      }

      public final GetOkkoQRCodeUseCase getOkkoQRCodeUseCase() {
        return new GetOkkoQRCodeUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), okkoDiscountRepositoryImpl());
      }

      /**
       * Building one presenter creates four use cases, four repositories and four pairs of thread
       * lookups. The argument order must match the presenter's constructor.
       */
      public final OkkoDiscountPresenter okkoDiscountPresenter() {
        return new OkkoDiscountPresenter(sendOkkoSMSCodeUseCase(), getOkkoDiscountsUseCase(), getOkkoProfileUseCase(), getOkkoQRCodeUseCase());
      }

      @Override
      public void inject(OkkoDiscountFragment fragment) {
        injectOkkoDiscountFragment(fragment);
      }

      public final OkkoDiscountFragment injectOkkoDiscountFragment(OkkoDiscountFragment instance) {
        // The fragment receives the enclosing activity component's injector. Its child fragments
        // therefore resolve against the same 31-entry map, including the three Okko fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OkkoDiscountActivityComponentImpl.injectorOf(OkkoDiscountActivityComponentImpl.this));
        OkkoDiscountFragment_MembersInjector.injectPresenter(instance, okkoDiscountPresenter());
        return instance;
      }
    }

    /**
     * Same layout as OkkoDiscountFragmentComponentImpl, but this presenter needs only the SMS code
     * use case.
     */
    public final class OkkoRegistrationDiscountFragmentComponentImpl implements OkkoRegistrationDiscountFragmentComponent {
      private OkkoRegistrationDiscountFragmentComponentImpl(
          OkkoRegistrationDiscountFragment fragmentParam) {

      }

      public final OkkoDiscountRepositoryImpl okkoDiscountRepositoryImpl() {
        return new OkkoDiscountRepositoryImpl((RemoteOkkoDiscountDataStore) DaggerAppComponent.getRemoteOkkoDiscountDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SendOkkoSMSCodeUseCase sendOkkoSMSCodeUseCase() {
        return new SendOkkoSMSCodeUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), okkoDiscountRepositoryImpl());
      }

      public final OkkoRegistrationDiscountPresenter okkoRegistrationDiscountPresenter() {
        return new OkkoRegistrationDiscountPresenter(sendOkkoSMSCodeUseCase());
      }

      @Override
      public void inject(OkkoRegistrationDiscountFragment fragment) {
        injectOkkoRegistrationDiscountFragment(fragment);
      }

      public final OkkoRegistrationDiscountFragment injectOkkoRegistrationDiscountFragment(
          OkkoRegistrationDiscountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OkkoDiscountActivityComponentImpl.injectorOf(OkkoDiscountActivityComponentImpl.this));
        OkkoRegistrationDiscountFragment_MembersInjector.injectPresenter(instance, okkoRegistrationDiscountPresenter());
        return instance;
      }
    }

    /**
     * The presenter here needs two use cases, and each gets its own repository instance.
     */
    public final class OkkoRegistrationCodeDiscountFragmentComponentImpl implements OkkoRegistrationCodeDiscountFragmentComponent {
      private OkkoRegistrationCodeDiscountFragmentComponentImpl(
          OkkoRegistrationCodeDiscountFragment fragmentParam) {

      }

      public final OkkoDiscountRepositoryImpl okkoDiscountRepositoryImpl() {
        return new OkkoDiscountRepositoryImpl((RemoteOkkoDiscountDataStore) DaggerAppComponent.getRemoteOkkoDiscountDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final CreateOkkoAccounttUseCase createOkkoAccounttUseCase() {
        return new CreateOkkoAccounttUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), okkoDiscountRepositoryImpl());
      }

      public final SendOkkoSMSCodeUseCase sendOkkoSMSCodeUseCase() {
        return new SendOkkoSMSCodeUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), okkoDiscountRepositoryImpl());
      }

      public final OkkoRegistrationCodeDiscountPresenter okkoRegistrationCodeDiscountPresenter() {
        return new OkkoRegistrationCodeDiscountPresenter(createOkkoAccounttUseCase(), sendOkkoSMSCodeUseCase());
      }

      @Override
      public void inject(OkkoRegistrationCodeDiscountFragment fragment) {
        injectOkkoRegistrationCodeDiscountFragment(fragment);
      }

      public final OkkoRegistrationCodeDiscountFragment injectOkkoRegistrationCodeDiscountFragment(
          OkkoRegistrationCodeDiscountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, OkkoDiscountActivityComponentImpl.injectorOf(OkkoDiscountActivityComponentImpl.this));
        OkkoRegistrationCodeDiscountFragment_MembersInjector.injectPresenter(instance, okkoRegistrationCodeDiscountPresenter());
        return instance;
      }
    }
  }
}
