package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.datamodule.datastore.login.LoginDataStore;
import com.fennovo.datamodule.datastore.order.LocalOrderDataStore;
import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore;
import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore;
import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.OrderRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.RemovalReasonRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.chat.ChatActivityComponent;
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonPresenter;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.actions.di.ButtonListDialogFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoPresenter;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailActivityComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailFragmentComponent;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity;
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivityComponent;
import com.fennovo.taxi.driver.mvp.supportchat.detail.di.SupportChatFragmentComponent;
import com.fennovo.taxi.driver.mvp.supportchat.media.di.MediaSupportFragmentComponent;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase;
import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. The nested classes are subcomponents for single screens. They read
 * the app-wide providers through DaggerAppComponent.this, so they live only as long as this
 * instance and share its bindings.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are raw types, so every get() returns Object and call sites must cast. A binding of
   * the wrong type fails with ClassCastException when a dependent object is built, not when the
   * graph is assembled.
   */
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

  public Provider analyticsProvider;

  public Provider sharedPreferences;

  public Provider authStorageProvider;

  public Provider sharedPreferencesProvider;

  public Provider cacheProvider;

  public Provider orderPreferencesProvider;

  public Provider localOrderDataStoreProvider;

  public Provider localMediaChatDataStore;

  public Provider destinationsDataStoreProvider;

  public Provider orderPushDataStoreProvider;

  public Provider loginDataStoreProvider;

  public Provider orderSharedPreferencesProvider;

  public Provider localRemovalReasonDataStoreProvider;

  public Provider remoteRemovalReasonDataStoreProvider;

  /**
   * Subcomponent for the order details screen. It builds the fragment and dialog subcomponents
   * below, which resolve activity-level bindings through OrderDetailActivityComponentImpl.this.
   */
  public final class OrderDetailActivityComponentImpl implements OrderDetailActivityComponent {
    public Provider orderDetailFragmentComponentBuilderProvider;

    public Provider buttonListDialogFragmentComponentBuilderProvider;

    public Provider zoneRepositoryImplFactory;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplFactory;

    public Provider locationRepositoryProvider;

    public final class OrderDetailFragmentComponentImpl implements OrderDetailFragmentComponent {

      /**
       * A new presenter and new use cases are built on every call, so nothing is shared between
       * two presenters except what the providers themselves return.
       */
      public final OrderInfoPresenter orderInfoPresenter() {
        return new OrderInfoPresenter(saveCurrentOrderUseCase(), savePriceUseCase(), updateLocationUseCase(), OrderDetailActivityComponentImpl.getActivityUseCase(OrderDetailActivityComponentImpl.this), getATBCodeUseCase());
      }

      /**
       * Each call constructs a separate OrderRepositoryImpl. The two use cases built here get
       * different repository objects, and any sharing between them can come only from the data
       * stores the app-level providers return.
       */
      public final OrderRepositoryImpl orderRepository() {
        return new OrderRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.getLocalOrderDataStoreProvider(DaggerAppComponent.this).get(), (RemoteOrderDataStore) DaggerAppComponent.getLocalMediaChatDataStore(DaggerAppComponent.this).get(), (EditDestinationsDataStore) DaggerAppComponent.getDestinationsDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (RemoteRoutesDataStore) DaggerAppComponent.getOrderPushDataStoreProvider(DaggerAppComponent.this).get(), (LoginDataStore) DaggerAppComponent.getLoginDataStoreProvider(DaggerAppComponent.this).get(), (RouteTimeDataStore) DaggerAppComponent.getOrderSharedPreferencesProvider(DaggerAppComponent.this).get());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), orderRepository());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), orderRepository());
      }

      public final UpdateLocationUseCase updateLocationUseCase() {
        // The location repository is resolved through the enclosing activity component's provider,
        // not from a fresh factory as the order repository is.
        return new UpdateLocationUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (LocationRepository) OrderDetailActivityComponentImpl.getLocationRepositoryProvider(OrderDetailActivityComponentImpl.this).get());
      }

      /**
       * The fragment argument is accepted but not stored. Nothing in this subcomponent depends on
       * the fragment instance.
       */
      private OrderDetailFragmentComponentImpl(OrderDetailsFragment fragment) {
      }
    }

    public final class OrderDetailFragmentComponentBuilder extends OrderDetailFragmentComponent.Builder {
      public OrderDetailsFragment orderDetailsFragment;

      private OrderDetailFragmentComponentBuilder() {
      }

      @Override
      public OrderDetailFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was not called first.
        Preconditions.checkBuilderRequirement(orderDetailsFragment, OrderDetailsFragment.class);
        return new OrderDetailFragmentComponentImpl(orderDetailsFragment);
      }

      @Override
      public void seedInstance(OrderDetailsFragment instance) {
        // A null instance is rejected here with NullPointerException, so build() never sees a null
        // it stored itself.
        this.orderDetailsFragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class ButtonListDialogFragmentComponentImpl implements ButtonListDialogFragmentComponent {

      /**
       * The three repository-backed use cases each create their own repository instance. Removal
       * and additional-reason saving do not share a RemovalReasonRepositoryImpl object.
       */
      public final ActionButtonPresenter actionButtonPresenter() {
        return new ActionButtonPresenter(saveAdditionalRemovalReasonUseCase(), saveCurrentOrderUseCaseOf(), savePriceUseCaseOf(), OrderDetailActivityComponentImpl.getActivityUseCase(OrderDetailActivityComponentImpl.this), removeOrderUseCase());
      }

      @Override
      public void inject(ButtonListDialogFragment fragment) {
        injectButtonListDialogFragment(fragment);
      }

      /**
       * Overwrites the presenter field on every injection. Injecting the same dialog twice leaves
       * it holding the second, newly built presenter.
       */
      public final ButtonListDialogFragment injectButtonListDialogFragment(ButtonListDialogFragment instance) {
        ButtonListDialogFragment_MembersInjector.injectPresenter(instance, actionButtonPresenter());
        return instance;
      }

      public final OrderRepositoryImpl orderRepository() {
        return new OrderRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.getLocalOrderDataStoreProvider(DaggerAppComponent.this).get(), (RemoteOrderDataStore) DaggerAppComponent.getLocalMediaChatDataStore(DaggerAppComponent.this).get(), (EditDestinationsDataStore) DaggerAppComponent.getDestinationsDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (RemoteRoutesDataStore) DaggerAppComponent.getOrderPushDataStoreProvider(DaggerAppComponent.this).get(), (LoginDataStore) DaggerAppComponent.getLoginDataStoreProvider(DaggerAppComponent.this).get(), (RouteTimeDataStore) DaggerAppComponent.getOrderSharedPreferencesProvider(DaggerAppComponent.this).get());
      }

      public final RemovalReasonRepositoryImpl removalReasonRepository() {
        return new RemovalReasonRepositoryImpl((LocalRemovalReasonDataStore) DaggerAppComponent.getLocalRemovalReasonDataStoreProvider(DaggerAppComponent.this).get(), (RemoteRemovalReasonDataStore) DaggerAppComponent.getRemoteRemovalReasonDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final RemoveOrderUseCase removeOrderUseCase() {
        return new RemoveOrderUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), removalReasonRepository());
      }

      public final SaveAdditionalRemovalReasonUseCase saveAdditionalRemovalReasonUseCase() {
        return new SaveAdditionalRemovalReasonUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), removalReasonRepository());
      }

      /**
       * Same wiring as saveCurrentOrderUseCase in the fragment subcomponent, duplicated because
       * each subcomponent builds its own instances.
       */
      public final SaveCurrentOrderUseCase saveCurrentOrderUseCaseOf() {
        return new SaveCurrentOrderUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), orderRepository());
      }

      public final SavePriceUseCase savePriceUseCaseOf() {
        return new SavePriceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), orderRepository());
      }

      private ButtonListDialogFragmentComponentImpl(ButtonListDialogFragment fragment) {
      }
    }

    public final class ButtonListDialogFragmentComponentBuilder extends ButtonListDialogFragmentComponent.Builder {
      public ButtonListDialogFragment buttonListDialogFragment;

      private ButtonListDialogFragmentComponentBuilder() {
      }

      @Override
      public ButtonListDialogFragmentComponent build() {
        // Requires seedInstance to have run, otherwise IllegalStateException.
        Preconditions.checkBuilderRequirement(buttonListDialogFragment, ButtonListDialogFragment.class);
        return new ButtonListDialogFragmentComponentImpl(buttonListDialogFragment);
      }

      @Override
      public void seedInstance(ButtonListDialogFragment instance) {
        this.buttonListDialogFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  public final class OrderDetailActivityComponentBuilder extends OrderDetailActivityComponent.Builder {
    public OrderDetailsActivity orderDetailsActivity;

    private OrderDetailActivityComponentBuilder() {
    }

    @Override
    public OrderDetailActivityComponent build() {
      // Requires seedInstance to have run, otherwise IllegalStateException.
      Preconditions.checkBuilderRequirement(orderDetailsActivity, OrderDetailsActivity.class);
      return new OrderDetailActivityComponentImpl(orderDetailsActivity);
    }

    @Override
    public void seedInstance(OrderDetailsActivity instance) {
      // Null is rejected with NullPointerException.
      this.orderDetailsActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the chat screen. Its repository providers are set up in initialize, which the
   * constructor calls, so the use case methods must not run before construction finishes or they
   * would read null providers.
   */
  public final class ChatActivityComponentImpl implements ChatActivityComponent {
    public Provider zoneRepositoryImplFactory;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplFactory;

    public Provider locationRepositoryProvider;

    /**
     * Use cases are created per call, but the zone repository behind them is the memoized instance
     * from zoneRepositoryProvider.
     */
    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    // Zone and location repositories are single instances for the lifetime of this component.
    public final void initialize(ChatActivity chatActivityParam) {
      // The raw factory must be created before it is wrapped. The field keeps the unwrapped
      // factory, and calling it directly would bypass the single-instance guarantee.
      this.zoneRepositoryImplFactory = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplFactory);
      this.locationRepositoryImplFactory = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplFactory);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    public final ChatActivity injectChatActivity(ChatActivity instance) {
      // The chat screen receives the app-level Android injector, unlike the support chat screen,
      // which builds its own.
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.getAndroidInjector(DaggerAppComponent.this));
      // The three use cases share one zone repository instance. GetZoneGPSUseCase also shares the
      // memoized location repository.
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * The activity argument is passed on to initialize but is not stored or used there.
     */
    private ChatActivityComponentImpl(ChatActivity chatActivityParam) {
      initialize(chatActivityParam);
    }
  }

  public final class ChatActivityComponentBuilder extends ChatActivityComponent.Builder {
    public ChatActivity chatActivity;

    private ChatActivityComponentBuilder() {
    }

    @Override
    public ChatActivityComponent build() {
      // Throws IllegalStateException if seedInstance was not called.
      Preconditions.checkBuilderRequirement(chatActivity, ChatActivity.class);
      return new ChatActivityComponentImpl(chatActivity);
    }

    @Override
    public void seedInstance(ChatActivity instance) {
      // Null is rejected with NullPointerException.
      this.chatActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the support chat screen. Unlike the chat screen, it owns builders for child
   * fragment subcomponents and dispatches injection to them through its own Android injector.
   */
  public final class SupportChatActivityComponentImpl implements SupportChatActivityComponent {
    public Provider chatFragmentBuilderProvider;

    public Provider chatFragmentRepositoryProvider;

    public Provider zoneRepositoryImplFactory;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplFactory;

    public Provider locationRepositoryProvider;

    /**
     * Static accessor so nested or outer classes can reach this component's zone repository
     * provider through an instance reference.
     */
    public static Provider getZoneRepositoryProvider(SupportChatActivityComponentImpl impl) {
      return impl.zoneRepositoryProvider;
    }

    public static DispatchingAndroidInjector getDispatchingAndroidInjector(SupportChatActivityComponentImpl impl) {
      return impl.dispatchingAndroidInjector();
    }

    public final DispatchingAndroidInjector dispatchingAndroidInjector() {
      // A new DispatchingAndroidInjector is built on each call. The second map, keyed by class
      // name, is always empty, so lookups rely only on the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final void initialize(SupportChatActivity chatActivityParam) {
      // Returns a new builder on every get(), so each fragment gets its own subcomponent and
      // nothing is cached between fragments.
      this.chatFragmentBuilderProvider = new Provider<SupportChatFragmentComponent.Builder>() {
        @Override
        public SupportChatFragmentComponent.Builder get() {
          return new SupportChatFragmentComponentBuilder();
        }
      };
      this.chatFragmentRepositoryProvider = new Provider<MediaSupportFragmentComponent.Builder>() {
        @Override
        public MediaSupportFragmentComponent.Builder get() {
          return new MediaSupportFragmentComponentBuilder();
        }
      };
      this.zoneRepositoryImplFactory = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      // DoubleCheck memoizes the first result with thread-safe double-checked locking. Every use
      // case built by this component sees the same zone repository, and a second component gets a
      // separate one.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplFactory);
      this.locationRepositoryImplFactory = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
      // Same single-instance rule for the location repository. It is created lazily on the first
      // get(), not here.
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplFactory);
    }

    @Override
    public void inject(SupportChatActivity activity) {
      injectSupportChatActivity(activity);
    }

    public final SupportChatActivity injectSupportChatActivity(SupportChatActivity instance) {
      // Injects this component's own dispatcher so fragments hosted by the activity resolve to the
      // builders set up in initialize.
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }
  }
}
