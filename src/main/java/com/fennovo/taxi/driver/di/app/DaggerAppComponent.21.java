package com.fennovo.taxi.driver.di.app;
import com.fennovo.datamodule.datastore.atb.RemoteATBDataStore;
import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.datamodule.datastore.driver.RemoteDriverDataStore;
import com.fennovo.datamodule.datastore.login.LoginDataStore;
import com.fennovo.datamodule.datastore.order.LocalOrderDataStore;
import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore;
import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore;
import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.repositoryImpl.ATBRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.DriverRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.OrderRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.RemovalReasonRepositoryImpl;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivityComponent;
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonPresenter;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.actions.di.ButtonListDialogFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoPresenter;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailFragmentComponent;
import com.fennovo.taxi.driver.mvp.ordercontainer.OrderContainerPresenter;
import com.fennovo.taxi.driver.mvp.ordercontainer.OrdersContainerFragment;
import com.fennovo.taxi.driver.mvp.ordercontainer.OrdersContainerFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ordercontainer.di.OrdersContainerFragmentComponent;
import com.fennovo.taxi.driver.mvp.orderlist.OrderListPresenter;
import com.fennovo.taxi.driver.mvp.orderlist.OrdersFragment;
import com.fennovo.taxi.driver.mvp.orderlist.OrdersFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.orderlist.di.OrdersFragmentComponent;
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapFragment;
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapPresenter;
import com.fennovo.taxi.driver.mvp.ordermap.di.OrdersOnMapFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetPresenter;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.usecases.atb.GetATBCodeUseCase;
import com.dorrolor.domainmodule.usecases.driver.CancelDriverWorkUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.location.GetCurrentPlaceUseCase;
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Application-wide dependencies and data stores sit in raw Provider
 * fields, so every value read from them is cast to its type where it is used.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read by the nested components through static accessors on this class, such
   * as workExecutionThreadProviderOf(this). A Provider that is still unset when a nested component
   * first needs it fails only at that call, not at startup.
   */
  public Provider applicationProvider;
  public Provider workExecutionThreadProvider;
  public Provider contextProvider;
  public Provider uiExecutionThreadProvider;
  public Provider sharedPreferencesProvider;
  public Provider authStorageProvider;
  public Provider localZoneDataStoreProvider;
  public Provider localDriverDataStoreProvider;
  public Provider remoteLocationDataStoreProvider;
  public Provider localLocationDataStoreProvider;
  public Provider remoteZoneDataStoreProvider;
  public Provider remoteLoginDataStoreProvider;
  public Provider settingsDataStoreProvider;
  public Provider homeActivityComponentBuilderProvider;
  public Provider localOrderDataStoreProvider;
  public Provider remoteOrderDataStoreProvider;
  public Provider destinationsDataStoreProvider;
  public Provider remoteRoutesDataStoreProvider;
  public Provider loginDataStoreProvider;
  public Provider routeTimeDataStoreProvider;
  public Provider remoteATBDataStoreProvider;
  public Provider remoteDriverDataStoreProvider;
  public Provider localRemovalReasonDataStoreProvider;
  public Provider remoteRemovalReasonDataStoreProvider;

  // Wires the home screen's fragments to their presenters and use cases.
  public final class HomeActivityComponentImpl implements HomeActivityComponent {
    /**
     * Providers owned by the home activity component. The fragment components below read the
     * location repository, the dispatching injector and the zone settings use case from here, so
     * those are shared across all home screen fragments.
     */
    public Provider ordersFragmentComponentBuilderProvider;
    public Provider locationRepositoryProvider;
    public Provider ordersContainerFragmentComponentBuilderProvider;
    public Provider buttonListDialogFragmentComponentBuilderProvider;
    public Provider personalCabinetFragmentComponentBuilderProvider;
    public Provider orderDetailFragmentComponentBuilderProvider;
    public Provider ordersOnMapFragmentComponentBuilderProvider;
    public Provider homeActivityProvider;
    public Provider locationRepositoryImplProvider;
    public Provider fetchZoneDataUseCaseProvider;
    public Provider driverRepositoryProvider;

    /**
     * Injects the order list fragment. Its presenter needs only the zone settings use case from
     * the parent component.
     */
    public final class OrdersFragmentComponentImpl implements OrdersFragmentComponent {
      @Override
      public void inject(OrdersFragment arg0) {
        injectOrdersFragment(arg0);
      }

      /**
       * The android injector is set before the presenter, so the fragment's child fragments are
       * injected through the home activity's dispatching injector. Every inject call builds a new
       * presenter, so injecting the same fragment again replaces its presenter.
       */
      public final OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivityComponentImpl.dispatchingInjectorOf(HomeActivityComponentImpl.this));
        OrdersFragment_MembersInjector.injectPresenter(instance, orderListPresenter());
        return instance;
      }

      /**
       * Nothing here is cached: each call returns a new presenter.
       */
      public final OrderListPresenter orderListPresenter() {
        return new OrderListPresenter(HomeActivityComponentImpl.zoneSettingsUseCaseOf(HomeActivityComponentImpl.this));
      }

      private OrdersFragmentComponentImpl(OrdersFragment ordersFragmentParam) {}
    }

    /**
     * Builder protocol for every fragment component here: seedInstance must be called with the
     * fragment before build(). A null fragment is rejected at seedInstance through checkNotNull.
     * Calling build() without seeding fails in checkBuilderRequirement.
     */
    public final class OrdersFragmentComponentBuilder extends OrdersFragmentComponent.Builder {
      public OrdersFragment ordersFragment;

      private OrdersFragmentComponentBuilder() {}

      @Override
      public OrdersFragmentComponent build() {
        Preconditions.checkBuilderRequirement(ordersFragment, OrdersFragment.class);
        return new OrdersFragmentComponentImpl(ordersFragment);
      }

      @Override
      public void seedInstance(OrdersFragment arg0) {
        this.ordersFragment = Preconditions.checkNotNull(arg0);
      }
    }

    public final class OrdersContainerFragmentComponentImpl implements OrdersContainerFragmentComponent {
      /**
       * Built fresh on every call from the shared thread providers and the parent's location
       * repository provider. The orders on map component builds the same use case from the same
       * sources.
       */
      public final GetFixedLocationOnUseCase getFixedLocationOnUseCase() {
        return new GetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), (LocationRepository) HomeActivityComponentImpl.locationRepositoryProviderOf(HomeActivityComponentImpl.this).get());
      }

      @Override
      public void inject(OrdersContainerFragment arg0) {
        injectOrdersContainerFragment(arg0);
      }

      public final OrdersContainerFragment injectOrdersContainerFragment(OrdersContainerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivityComponentImpl.dispatchingInjectorOf(HomeActivityComponentImpl.this));
        OrdersContainerFragment_MembersInjector.injectPresenter(instance, orderContainerPresenter());
        return instance;
      }

      public final OrderContainerPresenter orderContainerPresenter() {
        return new OrderContainerPresenter(getFixedLocationOnUseCase());
      }

      private OrdersContainerFragmentComponentImpl(OrdersContainerFragment ordersContainerFragmentParam) {}
    }

    public final class OrdersContainerFragmentComponentBuilder extends OrdersContainerFragmentComponent.Builder {
      public OrdersContainerFragment ordersContainerFragment;

      private OrdersContainerFragmentComponentBuilder() {}

      @Override
      public OrdersContainerFragmentComponent build() {
        Preconditions.checkBuilderRequirement(ordersContainerFragment, OrdersContainerFragment.class);
        return new OrdersContainerFragmentComponentImpl(ordersContainerFragment);
      }

      @Override
      public void seedInstance(OrdersContainerFragment arg0) {
        this.ordersContainerFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects the action button dialog. Its presenter uses order and removal reason repositories,
     * plus the zone settings use case from the parent.
     */
    public final class ButtonListDialogFragmentComponentImpl implements ButtonListDialogFragmentComponent {
      public final ActionButtonPresenter actionButtonPresenter() {
        // The arguments are positional and must follow the presenter constructor's order. The zone
        // settings use case is the parent's, not one built in this component.
        return new ActionButtonPresenter(saveAdditionalRemovalReasonUseCase(), saveCurrentOrderUseCase(), savePriceUseCase(), HomeActivityComponentImpl.zoneSettingsUseCaseOf(HomeActivityComponentImpl.this), removeOrderUseCase());
      }

      @Override
      public void inject(ButtonListDialogFragment arg0) {
        injectButtonListDialogFragment(arg0);
      }

      /**
       * Unlike the other fragments here, this dialog gets only its presenter; no android injector
       * is set on it.
       */
      public final ButtonListDialogFragment injectButtonListDialogFragment(ButtonListDialogFragment instance) {
        ButtonListDialogFragment_MembersInjector.injectPresenter(instance, actionButtonPresenter());
        return instance;
      }

      /**
       * Returns a new repository on each call. SaveCurrentOrderUseCase and SavePriceUseCase
       * therefore each hold their own OrderRepositoryImpl, and any state kept inside a repository
       * instance is not shared between them. The data stores passed in come from the root
       * providers and follow their scoping.
       */
      public final OrderRepositoryImpl orderRepositoryImpl() {
        return new OrderRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.localOrderDataStoreProviderOf(DaggerAppComponent.this).get(), (RemoteOrderDataStore) DaggerAppComponent.remoteOrderDataStoreProviderOf(DaggerAppComponent.this).get(), (EditDestinationsDataStore) DaggerAppComponent.destinationsDataStoreProviderOf(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this).get(), (RemoteRoutesDataStore) DaggerAppComponent.remoteRoutesDataStoreProviderOf(DaggerAppComponent.this).get(), (LoginDataStore) DaggerAppComponent.loginDataStoreProviderOf(DaggerAppComponent.this).get(), (RouteTimeDataStore) DaggerAppComponent.routeTimeDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      /**
       * Also new on each call, so RemoveOrderUseCase and SaveAdditionalRemovalReasonUseCase
       * receive separate repository instances over the same data store providers.
       */
      public final RemovalReasonRepositoryImpl removalReasonRepository() {
        return new RemovalReasonRepositoryImpl((LocalRemovalReasonDataStore) DaggerAppComponent.localRemovalReasonDataStoreProviderOf(DaggerAppComponent.this).get(), (RemoteRemovalReasonDataStore) DaggerAppComponent.remoteRemovalReasonDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      /**
       * Every use case takes the work thread first and the UI thread second, followed by its
       * repository.
       */
      public final RemoveOrderUseCase removeOrderUseCase() {
        return new RemoveOrderUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), removalReasonRepository());
      }

      public final SaveAdditionalRemovalReasonUseCase saveAdditionalRemovalReasonUseCase() {
        return new SaveAdditionalRemovalReasonUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), removalReasonRepository());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), orderRepositoryImpl());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), orderRepositoryImpl());
      }

      private ButtonListDialogFragmentComponentImpl(ButtonListDialogFragment buttonListDialogFragmentParam) {}
    }

    public final class ButtonListDialogFragmentComponentBuilder extends ButtonListDialogFragmentComponent.Builder {
      public ButtonListDialogFragment buttonListDialogFragment;

      private ButtonListDialogFragmentComponentBuilder() {}

      @Override
      public ButtonListDialogFragmentComponent build() {
        Preconditions.checkBuilderRequirement(buttonListDialogFragment, ButtonListDialogFragment.class);
        return new ButtonListDialogFragmentComponentImpl(buttonListDialogFragment);
      }

      @Override
      public void seedInstance(ButtonListDialogFragment arg0) {
        this.buttonListDialogFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects the personal cabinet fragment. The driver repository is built locally from the
     * remote driver data store only.
     */
    public final class PersonalCabinetFragmentComponentImpl implements PersonalCabinetFragmentComponent {
      public final CancelDriverWorkUseCase cancelDriverWorkUseCase() {
        return new CancelDriverWorkUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), driverRepositoryImpl());
      }

      /**
       * A new DriverRepositoryImpl per call. Here it is called once for each
       * CancelDriverWorkUseCase built.
       */
      public final DriverRepositoryImpl driverRepositoryImpl() {
        return new DriverRepositoryImpl((RemoteDriverDataStore) DaggerAppComponent.remoteDriverDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      @Override
      public void inject(PersonalCabinetFragment arg0) {
        injectPersonalCabinetFragment(arg0);
      }

      public final PersonalCabinetFragment injectPersonalCabinetFragment(PersonalCabinetFragment instance) {
        // The injector is set before the presenter, as in the other fragment components.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivityComponentImpl.dispatchingInjectorOf(HomeActivityComponentImpl.this));
        PersonalCabinetFragment_MembersInjector.injectPresenter(instance, personalCabinetPresenter());
        return instance;
      }

      public final PersonalCabinetPresenter personalCabinetPresenter() {
        // Two of the three dependencies come from the parent component: the home search disabling
        // use case and the zone settings use case. Only the cancel driver work use case is built
        // here.
        return new PersonalCabinetPresenter(cancelDriverWorkUseCase(), HomeActivityComponentImpl.disableHomeSearchUseCaseOf(HomeActivityComponentImpl.this), HomeActivityComponentImpl.zoneSettingsUseCaseOf(HomeActivityComponentImpl.this));
      }

      private PersonalCabinetFragmentComponentImpl(PersonalCabinetFragment personalCabinetFragmentParam) {}
    }

    public final class PersonalCabinetFragmentComponentBuilder extends PersonalCabinetFragmentComponent.Builder {
      public PersonalCabinetFragment personalCabinetFragment;

      private PersonalCabinetFragmentComponentBuilder() {}

      @Override
      public PersonalCabinetFragmentComponent build() {
        Preconditions.checkBuilderRequirement(personalCabinetFragment, PersonalCabinetFragment.class);
        return new PersonalCabinetFragmentComponentImpl(personalCabinetFragment);
      }

      @Override
      public void seedInstance(PersonalCabinetFragment arg0) {
        this.personalCabinetFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects the order details fragment. Its presenter combines order saving, location updates,
     * zone settings and the ATB code lookup.
     */
    public final class OrderDetailFragmentComponentImpl implements OrderDetailFragmentComponent {
      /**
       * A new ATB repository each time an ATB code use case is built.
       */
      public final ATBRepositoryImpl atbRepositoryImpl() {
        return new ATBRepositoryImpl((RemoteATBDataStore) DaggerAppComponent.remoteATBDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      public final GetATBCodeUseCase atbCodeUseCase() {
        return new GetATBCodeUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), atbRepositoryImpl());
      }

      @Override
      public void inject(OrderDetailsFragment arg0) {
        injectOrderDetailsFragment(arg0);
      }

      public final OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivityComponentImpl.dispatchingInjectorOf(HomeActivityComponentImpl.this));
        OrderDetailsFragment_MembersInjector.injectPresenter(instance, orderInfoPresenter());
        return instance;
      }

      public final OrderInfoPresenter orderInfoPresenter() {
        // Each use case in this list builds its own dependencies. Building one presenter here
        // creates two separate OrderRepositoryImpl instances, one for saving the order and one for
        // saving the price.
        return new OrderInfoPresenter(saveCurrentOrderUseCase(), savePriceUseCase(), updateLocationUseCase(), HomeActivityComponentImpl.zoneSettingsUseCaseOf(HomeActivityComponentImpl.this), atbCodeUseCase());
      }

      /**
       * Takes the same seven data store providers as the button list component's version. Keep the
       * argument order in step with the OrderRepositoryImpl constructor, because several
       * parameters are data stores and a swap between compatible types would not be caught.
       */
      public final OrderRepositoryImpl orderRepositoryImpl() {
        return new OrderRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.localOrderDataStoreProviderOf(DaggerAppComponent.this).get(), (RemoteOrderDataStore) DaggerAppComponent.remoteOrderDataStoreProviderOf(DaggerAppComponent.this).get(), (EditDestinationsDataStore) DaggerAppComponent.destinationsDataStoreProviderOf(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this).get(), (RemoteRoutesDataStore) DaggerAppComponent.remoteRoutesDataStoreProviderOf(DaggerAppComponent.this).get(), (LoginDataStore) DaggerAppComponent.loginDataStoreProviderOf(DaggerAppComponent.this).get(), (RouteTimeDataStore) DaggerAppComponent.routeTimeDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), orderRepositoryImpl());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), orderRepositoryImpl());
      }

      public final UpdateLocationUseCase updateLocationUseCase() {
        // The location repository comes from the parent's provider, so this component and the
        // orders on map component draw from the same source.
        return new UpdateLocationUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), (LocationRepository) HomeActivityComponentImpl.locationRepositoryProviderOf(HomeActivityComponentImpl.this).get());
      }

      private OrderDetailFragmentComponentImpl(OrderDetailsFragment orderDetailsFragmentParam) {}
    }

    public final class OrderDetailFragmentComponentBuilder extends OrderDetailFragmentComponent.Builder {
      public OrderDetailsFragment orderDetailsFragment;

      private OrderDetailFragmentComponentBuilder() {}

      @Override
      public OrderDetailFragmentComponent build() {
        Preconditions.checkBuilderRequirement(orderDetailsFragment, OrderDetailsFragment.class);
        return new OrderDetailFragmentComponentImpl(orderDetailsFragment);
      }

      @Override
      public void seedInstance(OrderDetailsFragment arg0) {
        this.orderDetailsFragment = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects the orders on map fragment. This component builds the largest presenter here, with
     * seven use cases.
     */
    public final class OrdersOnMapFragmentComponentImpl implements OrdersOnMapFragmentComponent {
      /**
       * Four use cases in this component read the parent's location repository provider: current
       * place, set fixed location, get fixed location and update location. Each one calls get()
       * once.
       */
      public final GetCurrentPlaceUseCase getCurrentPlaceUseCase() {
        return new GetCurrentPlaceUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), (LocationRepository) HomeActivityComponentImpl.locationRepositoryProviderOf(HomeActivityComponentImpl.this).get());
      }

      public final GetFixedLocationOnUseCase getFixedLocationOnUseCase() {
        return new GetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), (LocationRepository) HomeActivityComponentImpl.locationRepositoryProviderOf(HomeActivityComponentImpl.this).get());
      }

      @Override
      public void inject(OrdersOnMapFragment arg0) {
        injectOrdersOnMapFragment(arg0);
      }

      public final OrdersOnMapFragment injectOrdersOnMapFragment(OrdersOnMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivityComponentImpl.dispatchingInjectorOf(HomeActivityComponentImpl.this));
        OrdersOnMapFragment_MembersInjector.injectPresenter(instance, ordersOnMapPresenter());
        return instance;
      }

      /**
       * New per call. The two order use cases built for one presenter each get their own instance.
       */
      public final OrderRepositoryImpl orderRepositoryImpl() {
        return new OrderRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.localOrderDataStoreProviderOf(DaggerAppComponent.this).get(), (RemoteOrderDataStore) DaggerAppComponent.remoteOrderDataStoreProviderOf(DaggerAppComponent.this).get(), (EditDestinationsDataStore) DaggerAppComponent.destinationsDataStoreProviderOf(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this).get(), (RemoteRoutesDataStore) DaggerAppComponent.remoteRoutesDataStoreProviderOf(DaggerAppComponent.this).get(), (LoginDataStore) DaggerAppComponent.loginDataStoreProviderOf(DaggerAppComponent.this).get(), (RouteTimeDataStore) DaggerAppComponent.routeTimeDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      public final OrdersOnMapPresenter ordersOnMapPresenter() {
        // The argument order must match the OrdersOnMapPresenter constructor. The two fixed
        // location use cases have distinct types, so swapping them would fail to compile, but
        // reordering among other same-typed parameters would not.
        return new OrdersOnMapPresenter(getCurrentPlaceUseCase(), saveCurrentOrderUseCase(), savePriceUseCase(), HomeActivityComponentImpl.zoneSettingsUseCaseOf(HomeActivityComponentImpl.this), setFixedLocationOnUseCase(), getFixedLocationOnUseCase(), updateLocationUseCase());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), orderRepositoryImpl());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), orderRepositoryImpl());
      }

      public final SetFixedLocationOnUseCase setFixedLocationOnUseCase() {
        return new SetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), (LocationRepository) HomeActivityComponentImpl.locationRepositoryProviderOf(HomeActivityComponentImpl.this).get());
      }

      public final UpdateLocationUseCase updateLocationUseCase() {
        return new UpdateLocationUseCase((WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(), (LocationRepository) HomeActivityComponentImpl.locationRepositoryProviderOf(HomeActivityComponentImpl.this).get());
      }

      private OrdersOnMapFragmentComponentImpl(OrdersOnMapFragment ordersOnMapFragmentParam) {}
    }

    public final class OrdersOnMapFragmentComponentBuilder extends OrdersOnMapFragmentComponent.Builder {
      public OrdersOnMapFragment ordersOnMapFragment;

      private OrdersOnMapFragmentComponentBuilder() {}

      @Override
      public OrdersOnMapFragmentComponent build() {
        Preconditions.checkBuilderRequirement(ordersOnMapFragment, OrdersOnMapFragment.class);
        return new OrdersOnMapFragmentComponentImpl(ordersOnMapFragment);
      }

      @Override
      public void seedInstance(OrdersOnMapFragment arg0) {
        this.ordersOnMapFragment = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Builds the home activity component. Like the fragment builders, seedInstance must receive a
   * non-null HomeActivity before build().
   */
  public final class HomeActivityComponentBuilder extends HomeActivityComponent.Builder {
    public HomeActivity homeActivity;

    private HomeActivityComponentBuilder() {}

    @Override
    public HomeActivityComponent build() {
      // Fails here if seedInstance was never called. The fragment component builders nested in the
      // built component become reachable only after this succeeds.
      Preconditions.checkBuilderRequirement(homeActivity, HomeActivity.class);
      return new HomeActivityComponentImpl(homeActivity);
    }

    @Override
    public void seedInstance(HomeActivity arg0) {
      // A null activity is rejected immediately rather than at build().
      this.homeActivity = Preconditions.checkNotNull(arg0);
    }
  }
}
