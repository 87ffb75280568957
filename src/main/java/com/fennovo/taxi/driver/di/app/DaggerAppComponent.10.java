package com.fennovo.taxi.driver.di.app;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore;
import com.fennovo.datamodule.datastore.push.PushDataStore;
import com.fennovo.datamodule.repositoryImpl.DeviceRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.datamodule.services.V4RetrofitService;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.activity.BaseComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.auth.SignInActivityComponent;
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment;
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodePresenter;
import com.fennovo.taxi.driver.mvp.auth.code.di.AuthCodeFragmentComponent;
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneFragment;
import com.fennovo.taxi.driver.mvp.auth.phone.di.AuthPhoneFragmentComponent;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.bill.BillActivityComponent;
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment;
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.bill.detail.BillPresenter;
import com.fennovo.taxi.driver.mvp.bill.detail.di.BillFragmentComponent;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.InterfaceFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.interfaces.di.InterfaceFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. Each activity, service and fragment that uses Android injection is
 * looked up by its class in a per-activity map of these providers. A type missing from that map
 * cannot be injected.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are raw and are assigned outside the code shown here. Every get() result is
   * cast where it is used, so a provider bound to the wrong type fails with ClassCastException
   * only when a screen is injected.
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
  public Provider applicationProvider;
  public Provider workExecutionThreadProvider;
  public Provider contextProvider;
  public Provider uiExecutionThreadProvider;
  public Provider gsonProvider;
  public Provider zoneRemoteDataStoreProvider;
  public Provider okHttpClientProvider;
  public Provider localZoneDataStoreProvider;
  public Provider retrofitProvider;
  public Provider locationRemoteDataStoreProvider;
  public Provider databaseProvider;
  public Provider localLocationDataStoreProvider;
  public Provider resourcesProvider;
  public Provider sharedPreferencesProvider;
  public Provider socketServiceProvider;
  public Provider userRepositoryProvider;
  public Provider orderRepositoryProvider;
  public Provider settingsRepositoryProvider;
  public Provider v4RetrofitServiceProvider;
  public Provider pushDataStoreProvider;
  public Provider locationServiceInjectorProvider;
  public Provider firebaseMessagingServiceInjectorProvider;

  /** Builds the injector for the settings screen. */
  public final class SettingsActivityComponentBuilder extends SettingsActivityComponent.Builder {
    public SettingsActivity settingsActivity;

    private SettingsActivityComponentBuilder() {}

    @Override
    public void seedInstance(SettingsActivity settingsActivity) {
      // A null activity throws NullPointerException here rather than surfacing later inside a use
      // case.
      this.settingsActivity = Preconditions.checkNotNull(settingsActivity);
    }

    @Override
    public SettingsActivityComponent build() {
      // Calling build() before seedInstance() throws IllegalStateException, so each component is
      // tied to exactly one seeded instance.
      Preconditions.checkBuilderRequirement(settingsActivity, SettingsActivity.class);
      return new SettingsActivityComponentImpl(settingsActivity);
    }
  }

  /** Holds the sub-component builders for the fragments of the settings activity. */
  public final class SettingsActivityComponentImpl implements SettingsActivityComponent {
    /**
     * There is one builder provider per child fragment, and these are the entries a fragment of
     * this activity is looked up by.
     */
    public Provider navigatorFragmentBuilderProvider;

    public Provider notificationsFragmentBuilderProvider;

    public Provider interfaceFragmentBuilderProvider;

    public final class InterfaceFragmentComponentBuilder extends InterfaceFragmentComponent.Builder {
      public InterfaceFragment interfaceFragment;

      private InterfaceFragmentComponentBuilder() {}

      @Override
      public void seedInstance(InterfaceFragment interfaceFragment) {
        this.interfaceFragment = Preconditions.checkNotNull(interfaceFragment);
      }

      @Override
      public InterfaceFragmentComponent build() {
        Preconditions.checkBuilderRequirement(interfaceFragment, InterfaceFragment.class);
        return new InterfaceFragmentComponentImpl(interfaceFragment);
      }
    }

    public final class InterfaceFragmentComponentImpl implements InterfaceFragmentComponent {
      private InterfaceFragmentComponentImpl(InterfaceFragment interfaceFragmentArg) {}

      public final InterfaceFragment injectInterfaceFragment(InterfaceFragment instance) {
        // Views under this fragment resolve through the activity's injector, so they see the same
        // class map as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivityComponentImpl.this.createAndroidInjector());
        return instance;
      }

      @Override
      public void inject(InterfaceFragment arg0) {
        injectInterfaceFragment(arg0);
      }
    }
  }

  /** Builds the injector for the bill screen. */
  public final class BillActivityComponentBuilder extends BillActivityComponent.Builder {
    public BillActivity billActivity;

    private BillActivityComponentBuilder() {}

    @Override
    public void seedInstance(BillActivity billActivity) {
      this.billActivity = Preconditions.checkNotNull(billActivity);
    }

    @Override
    public BillActivityComponent build() {
      Preconditions.checkBuilderRequirement(billActivity, BillActivity.class);
      return new BillActivityComponentImpl(billActivity);
    }
  }

  /** Wires the bill screen with its zone and location use cases. */
  public final class BillActivityComponentImpl implements BillActivityComponent {
    /**
     * Each injected bill screen gets its own instance of this component. The repositories cached
     * below therefore live as long as that component, not as long as the app.
     */
    public Provider billFragmentComponentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    private BillActivityComponentImpl(BillActivity billActivityArg) {
      // This must run before any create* method, because those methods read the providers it sets.
      initialize(billActivityArg);
    }

    public final DispatchingAndroidInjector createAndroidInjector() {
      // Lookups go by class only, since the second, string-keyed map is empty. The injector is
      // rebuilt on every call, so the activity and each fragment hold separate instances over the
      // same entries.
      return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), ImmutableMap.of());
    }

    /**
     * Use cases are not cached. Each call returns a new instance, while the repository inside is
     * the shared one from zoneRepositoryProvider.
     */
    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createZoneGpsUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * The 28 app-wide entries plus BillFragment give the expected size of 29. Guava's builder
     * throws IllegalArgumentException on build() if a class is put twice, so listing a screen a
     * second time fails at injection time.
     */
    public final Map getActivityInjectorMap() {
      return ImmutableMap.builderWithExpectedSize(29).put(HomeActivity.class, DaggerAppComponent.this.homeActivityInjectorProvider).put(SupportChatActivity.class, DaggerAppComponent.this.supportChatActivityInjectorProvider).put(ChatActivity.class, DaggerAppComponent.this.chatActivityInjectorProvider).put(OrderDetailsActivity.class, DaggerAppComponent.this.orderDetailsActivityInjectorProvider).put(OrderOnMapActivity.class, DaggerAppComponent.this.orderOnMapActivityInjectorProvider).put(RemovalReasonActivity.class, DaggerAppComponent.this.removalReasonActivityInjectorProvider).put(MediaActivity.class, DaggerAppComponent.this.mediaActivityInjectorProvider).put(ExoVideoViewActivity.class, DaggerAppComponent.this.exoVideoViewActivityInjectorProvider).put(FinanceActivity.class, DaggerAppComponent.this.financeActivityInjectorProvider).put(EditRouteActivity.class, DaggerAppComponent.this.editRouteActivityInjectorProvider).put(SplashActivity.class, DaggerAppComponent.this.splashActivityInjectorProvider).put(SignInActivity.class, DaggerAppComponent.this.signInActivityInjectorProvider).put(BillActivity.class, DaggerAppComponent.this.billActivityInjectorProvider).put(SettingsActivity.class, DaggerAppComponent.this.settingsActivityInjectorProvider).put(ProposalActivity.class, DaggerAppComponent.this.proposalActivityInjectorProvider).put(PermissionActivity.class, DaggerAppComponent.this.permissionActivityInjectorProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityInjectorProvider).put(WogDiscountActivity.class, DaggerAppComponent.this.wogDiscountActivityInjectorProvider).put(OkkoDiscountActivity.class, DaggerAppComponent.this.okkoDiscountActivityInjectorProvider).put(HomeWayActivity.class, DaggerAppComponent.this.homeWayActivityInjectorProvider).put(OrdersHistoryActivity.class, DaggerAppComponent.this.ordersHistoryActivityInjectorProvider).put(FinanceHistoryActivity.class, DaggerAppComponent.this.financeHistoryActivityInjectorProvider).put(UserMyRateActivity.class, DaggerAppComponent.this.userMyRateActivityInjectorProvider).put(RatesHistoryActivity.class, DaggerAppComponent.this.ratesHistoryActivityInjectorProvider).put(EditProfileActivity.class, DaggerAppComponent.this.editProfileActivityInjectorProvider).put(MapActivity.class, DaggerAppComponent.this.mapActivityInjectorProvider).put(SharkFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceInjectorProvider).put(LocationService.class, DaggerAppComponent.this.locationServiceInjectorProvider).put(BillFragment.class, billFragmentComponentBuilderProvider).build();
    }

    public final void initialize(final BillActivity billActivityArg) {
      // Returns a fresh builder on every get(), so the instance seeded for one fragment never
      // carries over to the next.
      this.billFragmentComponentBuilderProvider = new Provider<BillFragmentComponent.Builder>() {
        @Override
        public BillFragmentComponent.Builder get() {
          return new BillFragmentComponentBuilder();
        }
      };
      // The parent's data-store and preference providers are captured here by reference. They must
      // already be assigned when this component is created.
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.this.zoneRemoteDataStoreProvider, DaggerAppComponent.this.localZoneDataStoreProvider);
      // DoubleCheck caches the first repository it creates, so the activity's use cases and the
      // fragment's presenter share one ZoneRepository. Without this wrapper, each use case would
      // get its own repository.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.this.locationRemoteDataStoreProvider, DaggerAppComponent.this.localLocationDataStoreProvider, DaggerAppComponent.this.sharedPreferencesProvider);
      // The same caching applies to LocationRepository, which is shared with UpdateLocationUseCase
      // in BillFragment.
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(BillActivity arg0) {
      injectBillActivity(arg0);
    }

    /**
     * The injector is set first, then the three zone use cases. Each use case is a new object, but
     * all of them read the same cached ZoneRepository. GetZoneGPSUseCase also uses the cached
     * LocationRepository.
     */
    public final BillActivity injectBillActivity(BillActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, createZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createZoneGpsUseCase());
      return instance;
    }

    public final class BillFragmentComponentBuilder extends BillFragmentComponent.Builder {
      public BillFragment billFragment;

      private BillFragmentComponentBuilder() {}

      @Override
      public void seedInstance(BillFragment billFragment) {
        this.billFragment = Preconditions.checkNotNull(billFragment);
      }

      @Override
      public BillFragmentComponent build() {
        Preconditions.checkBuilderRequirement(billFragment, BillFragment.class);
        return new BillFragmentComponentImpl(billFragment);
      }
    }

    public final class BillFragmentComponentImpl implements BillFragmentComponent {
      private BillFragmentComponentImpl(BillFragment billFragmentArg) {}

      /**
       * This is built per injection, but it reads the activity's cached LocationRepository, so
       * fragment and activity share one repository instance.
       */
      public final UpdateLocationUseCase createUpdateLocationUseCase() {
        return new UpdateLocationUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), (LocationRepository) BillActivityComponentImpl.this.locationRepositoryProvider.get());
      }

      public final BillPresenter createBillPresenter() {
        // The zone settings use case comes from the activity component, yet it is a new instance,
        // separate from the one injected into BillActivity. Only the repository behind it is
        // shared.
        return new BillPresenter(createUpdateLocationUseCase(), BillActivityComponentImpl.this.createZoneSettingsUseCase());
      }

      public final BillFragment injectBillFragment(BillFragment instance) {
        // This uses the enclosing activity component's injector, so children of this fragment
        // resolve from the same 29-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BillActivityComponentImpl.this.createAndroidInjector());
        BillFragment_MembersInjector.injectPresenter(instance, createBillPresenter());
        return instance;
      }

      @Override
      public void inject(BillFragment arg0) {
        injectBillFragment(arg0);
      }
    }
  }

  /** Wires the sign-in screen and its phone/code authorization fragments. */
  public final class SignInActivityComponentImpl implements SignInActivityComponent {
    public Provider authPhoneFragmentBuilderProvider;

    public Provider authCodeFragmentComponentBuilderProvider;

    private SignInActivityComponentImpl(SignInActivity signInActivityArg) {
      initialize(signInActivityArg);
    }

    public final DispatchingAndroidInjector createAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getActivityInjectorMap(), ImmutableMap.of());
    }

    public final Map getActivityInjectorMap() {
      // The 28 app-wide entries plus the phone and code fragments give the expected size of 30.
      return ImmutableMap.builderWithExpectedSize(30).put(HomeActivity.class, DaggerAppComponent.this.homeActivityInjectorProvider).put(SupportChatActivity.class, DaggerAppComponent.this.supportChatActivityInjectorProvider).put(ChatActivity.class, DaggerAppComponent.this.chatActivityInjectorProvider).put(OrderDetailsActivity.class, DaggerAppComponent.this.orderDetailsActivityInjectorProvider).put(OrderOnMapActivity.class, DaggerAppComponent.this.orderOnMapActivityInjectorProvider).put(RemovalReasonActivity.class, DaggerAppComponent.this.removalReasonActivityInjectorProvider).put(MediaActivity.class, DaggerAppComponent.this.mediaActivityInjectorProvider).put(ExoVideoViewActivity.class, DaggerAppComponent.this.exoVideoViewActivityInjectorProvider).put(FinanceActivity.class, DaggerAppComponent.this.financeActivityInjectorProvider).put(EditRouteActivity.class, DaggerAppComponent.this.editRouteActivityInjectorProvider).put(SplashActivity.class, DaggerAppComponent.this.splashActivityInjectorProvider).put(SignInActivity.class, DaggerAppComponent.this.signInActivityInjectorProvider).put(BillActivity.class, DaggerAppComponent.this.billActivityInjectorProvider).put(SettingsActivity.class, DaggerAppComponent.this.settingsActivityInjectorProvider).put(ProposalActivity.class, DaggerAppComponent.this.proposalActivityInjectorProvider).put(PermissionActivity.class, DaggerAppComponent.this.permissionActivityInjectorProvider).put(DebugActivity.class, DaggerAppComponent.this.debugActivityInjectorProvider).put(WogDiscountActivity.class, DaggerAppComponent.this.wogDiscountActivityInjectorProvider).put(OkkoDiscountActivity.class, DaggerAppComponent.this.okkoDiscountActivityInjectorProvider).put(HomeWayActivity.class, DaggerAppComponent.this.homeWayActivityInjectorProvider).put(OrdersHistoryActivity.class, DaggerAppComponent.this.ordersHistoryActivityInjectorProvider).put(FinanceHistoryActivity.class, DaggerAppComponent.this.financeHistoryActivityInjectorProvider).put(UserMyRateActivity.class, DaggerAppComponent.this.userMyRateActivityInjectorProvider).put(RatesHistoryActivity.class, DaggerAppComponent.this.ratesHistoryActivityInjectorProvider).put(EditProfileActivity.class, DaggerAppComponent.this.editProfileActivityInjectorProvider).put(MapActivity.class, DaggerAppComponent.this.mapActivityInjectorProvider).put(SharkFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceInjectorProvider).put(LocationService.class, DaggerAppComponent.this.locationServiceInjectorProvider).put(AuthPhoneFragment.class, authPhoneFragmentBuilderProvider).put(AuthCodeFragment.class, authCodeFragmentComponentBuilderProvider).build();
    }

    public final void initialize(final SignInActivity signInActivityArg) {
      // Both fragment builder providers hand out a new builder on every get(), so no seeded
      // fragment is reused across injections.
      this.authPhoneFragmentBuilderProvider = new Provider<AuthPhoneFragmentComponent.Builder>() {
        @Override
        public AuthPhoneFragmentComponent.Builder get() {
          return new AuthPhoneFragmentComponentBuilder();
        }
      };
      this.authCodeFragmentComponentBuilderProvider = new Provider<AuthCodeFragmentComponent.Builder>() {
        @Override
        public AuthCodeFragmentComponent.Builder get() {
          return new AuthCodeFragmentComponentBuilder();
        }
      };
    }

    @Override
    public void inject(SignInActivity arg0) {
      injectSignInActivity(arg0);
    }

    public final SignInActivity injectSignInActivity(SignInActivity instance) {
      // This sets the injector field on both supertypes. Each call builds its own
      // DispatchingAndroidInjector over the same map, so the two fields hold different objects.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      BaseComponentActivity_MembersInjector.injectAndroidInjector(instance, createAndroidInjector());
      return instance;
    }

    public final class AuthPhoneFragmentComponentImpl implements AuthPhoneFragmentComponent {
      @Override
      public void inject(AuthPhoneFragment arg0) {
        injectFragment(arg0);
      }
    }

    public final class AuthCodeFragmentComponentBuilder extends AuthCodeFragmentComponent.Builder {
      public AuthCodeFragment authCodeFragment;

      private AuthCodeFragmentComponentBuilder() {}

      @Override
      public void seedInstance(AuthCodeFragment authCodeFragment) {
        this.authCodeFragment = Preconditions.checkNotNull(authCodeFragment);
      }

      @Override
      public AuthCodeFragmentComponent build() {
        Preconditions.checkBuilderRequirement(authCodeFragment, AuthCodeFragment.class);
        return new AuthCodeFragmentComponentImpl(authCodeFragment);
      }
    }

    public final class AuthCodeFragmentComponentImpl implements AuthCodeFragmentComponent {
      private AuthCodeFragmentComponentImpl(AuthCodeFragment authCodeFragmentArg) {}

      /**
       * Nothing here is cached. Every AuthCodeFragment injection builds a new data store, device
       * repository and use case. The Retrofit service, push data store and preferences come from
       * the app-level providers.
       */
      public final RemoteDeviceDataStore createRemoteDeviceDataStore() {
        return new RemoteDeviceDataStore((V4RetrofitService) DaggerAppComponent.this.v4RetrofitServiceProvider.get(), (SharedPreferences) DaggerAppComponent.this.sharedPreferencesProvider.get());
      }

      public final DeviceRepositoryImpl createDeviceRepository() {
        return new DeviceRepositoryImpl(createRemoteDeviceDataStore(), (PushDataStore) DaggerAppComponent.this.pushDataStoreProvider.get(), (SharedPreferences) DaggerAppComponent.this.sharedPreferencesProvider.get());
      }

      public final SendDeviceTokenUseCase createSendDeviceTokenUseCase() {
        return new SendDeviceTokenUseCase((WorkExecutionThread) DaggerAppComponent.this.workExecutionThreadProvider.get(), (UIExecutionThread) DaggerAppComponent.this.uiExecutionThreadProvider.get(), createDeviceRepository());
      }

      /**
       * The chain is built bottom-up: RemoteDeviceDataStore, then DeviceRepositoryImpl, then
       * SendDeviceTokenUseCase, then this presenter.
       */
      public final AuthCodePresenter createAuthCodePresenter() {
        return new AuthCodePresenter(createSendDeviceTokenUseCase());
      }

      public final AuthCodeFragment injectAuthCodeFragment(AuthCodeFragment instance) {
        // Fragments under the code screen resolve from the sign-in activity's map, which includes
        // both auth fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SignInActivityComponentImpl.this.createAndroidInjector());
        AuthCodeFragment_MembersInjector.injectPresenter(instance, createAuthCodePresenter());
        return instance;
      }

      @Override
      public void inject(AuthCodeFragment arg0) {
        injectAuthCodeFragment(arg0);
      }
    }
  }
}
