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
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity;
import com.fennovo.taxi.driver.mvp.finance.FinanceActivityComponent;
import com.fennovo.taxi.driver.mvp.finance.details.FinanceDetailsComponent;
import com.fennovo.taxi.driver.mvp.finance.details.FinanceDetailsFragment;
import com.fennovo.taxi.driver.mvp.finance.details.FinanceDetailsFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.details.FinanceDetailsPresenter;
import com.fennovo.taxi.driver.mvp.finance.details.cards.CardsFragment;
import com.fennovo.taxi.driver.mvp.finance.details.cards.CardsFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.details.cards.CardsPresenter;
import com.fennovo.taxi.driver.mvp.finance.details.cards.di.CardsComponent;
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryFragment;
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryPresenter;
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsFragment;
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsPresenter;
import com.fennovo.taxi.driver.mvp.finance.details.requests.di.FinanceRequestsComponent;
import com.fennovo.taxi.driver.mvp.finance.paymentcard.AddPaymentCardFragment;
import com.fennovo.taxi.driver.mvp.finance.paymentcard.AddPaymentCardFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.paymentcard.AddPaymentCardPresenter;
import com.fennovo.taxi.driver.mvp.finance.paymentcard.di.AddPaymentCardComponent;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountFragment;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.di.RefillAccountComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivityComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivityComponent;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.acquiring.AddPaymentCardUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.DeletePaymentCardUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.FetchPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetCardContentUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardStatusUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.financehistory.GetTransactionsListUseCase;
import com.dorrolor.domainmodule.usecases.financehistory.RefillAccountUseCase;
import com.dorrolor.domainmodule.usecases.withdrawals.GetWithdrawalsListUseCase;
import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. Subcomponents are non-static inner classes, so each one holds its
 * creating DaggerAppComponent and reads the app-wide providers through the static *Of accessors.
 * Private builder and impl constructors mean only this class can create them.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are raw, so get() returns Object and every use site casts. Miswiring a field shows
   * up as a ClassCastException at injection time, not as a compile error.
   */
  public Provider applicationProvider;

  public Provider preferencesProvider;

  public Provider sharedPreferences;

  public Provider cacheProvider;

  public Provider databaseProvider;

  public Provider okHttpClientProvider;

  public Provider analyticsProvider;

  public Provider retrofitProvider;

  public Provider apiServiceProvider;

  public Provider workExecutionThreadProvider;

  public Provider uiExecutionThreadProvider;

  public Provider zoneRemoteDataStoreProvider;

  public Provider authStorageProvider;

  public Provider localZoneDataStoreProvider;

  public Provider locationRemoteDataStoreProvider;

  public Provider localLocationDataStoreProvider;

  public Provider locationRepositoryProvider;

  public Provider appModuleProvider;

  /**
   * Activity-level graph for FinanceActivity. The fragment subcomponents below reach its
   * dispatching injector and zone-settings use case through its static *Of accessors.
   */
  public final class FinanceActivityComponentImpl implements FinanceActivityComponent {
    public Provider financeActivityProvider;

    public Provider locationRepositoryProvider;

    public Provider locationRepositoryProvider2;

    public Provider getZoneSettingsUseCaseProvider;

    public Provider transactionsRepositoryProvider;

    public Provider paymentCardsRepositoryProvider;

    public Provider dispatchingInjectorProvider;

    public Provider cardsPresenterProvider;

    public Provider cardsBuilderProvider;

    public Provider addPaymentCardBuilderProvider;

    public Provider financeHistoryPresenterProvider;

    /**
     * Only exposes a use case. Nothing here injects RefillAccountFragment.
     */
    public final class RefillAccountComponentImpl implements RefillAccountComponent {

      /**
       * Every call builds a new use case, and a new TransactionsRepositoryImpl beneath it.
       */
      public final RefillAccountUseCase refillAccountUseCase() {
        return new RefillAccountUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), transactionsRepository());
      }

      /**
       * The repository is rebuilt on each call. Only the three remote stores come from the app
       * component's providers, so they are shared only if those providers cache.
       */
      public final TransactionsRepositoryImpl transactionsRepository() {
        return new TransactionsRepositoryImpl((RemoteAccountDataStore) DaggerAppComponent.remoteAccountStoreProviderOf(DaggerAppComponent.this)
            .get(), (RemoteWithdrawalDataStore) DaggerAppComponent.remoteWithdrawalStoreProviderOf(DaggerAppComponent.this).get(),
            (RemoteFinanceHistoryDataStore) DaggerAppComponent.remoteFinanceHistoryStoreProviderOf(DaggerAppComponent.this).get());
      }

      /**
       * The fragment is accepted only to satisfy the builder contract; it is not stored.
       */
      private RefillAccountComponentImpl(RefillAccountFragment fragment) {}
    }

    /**
     * Same pattern as every builder here. setFragment rejects null at once with a
     * NullPointerException. build() throws IllegalStateException if setFragment was never called.
     */
    public final class RefillAccountComponentBuilder extends RefillAccountComponent.Builder {
      public RefillAccountFragment fragment;

      private RefillAccountComponentBuilder() {}

      @Override
      public RefillAccountComponent build() {
        // Fails when setFragment was skipped, before any graph is built.
        Preconditions.checkBuilderRequirement(fragment, RefillAccountFragment.class);
        return new RefillAccountComponentImpl(fragment);
      }

      @Override
      public void setFragment(RefillAccountFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment graph for adding a card. None of its objects are cached, so each accessor call
     * creates a fresh chain.
     */
    public final class AddPaymentCardComponentImpl implements AddPaymentCardComponent {
      /**
       * The four use cases each call paymentCardsRepository() on their own. One presenter
       * therefore holds four separate PaymentCardsRepositoryImpl instances, which share only what
       * the two data-store providers return.
       */
      public final AddPaymentCardPresenter addPaymentCardPresenter() {
        return new AddPaymentCardPresenter(addPaymentCardUseCase(), getFetchPaymentCardsListUseCase(), getGetPaymentCardStatusUseCase(), getGetCardContentUseCase());
      }

      public final AddPaymentCardUseCase addPaymentCardUseCase() {
        return new AddPaymentCardUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      public final FetchPaymentCardsListUseCase getFetchPaymentCardsListUseCase() {
        return new FetchPaymentCardsListUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      public final GetCardContentUseCase getGetCardContentUseCase() {
        return new GetCardContentUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      public final GetPaymentCardStatusUseCase getGetPaymentCardStatusUseCase() {
        return new GetPaymentCardStatusUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      @Override
      public void inject(AddPaymentCardFragment fragment) {
        injectAddPaymentCardFragment(fragment);
      }

      /**
       * The Android injector comes from the enclosing FinanceActivity graph, so any child fragment
       * injected through this fragment resolves there. The fragment is returned so the call can be
       * chained.
       */
      public final AddPaymentCardFragment injectAddPaymentCardFragment(AddPaymentCardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            FinanceActivityComponentImpl.dispatchingInjectorOf(FinanceActivityComponentImpl.this));
        AddPaymentCardFragment_MembersInjector.injectPresenter(instance, addPaymentCardPresenter());
        return instance;
      }

      /**
       * Duplicated verbatim in CardsComponentImpl. Both build from the same two app-level store
       * providers, so a change to repository wiring must be made in both places.
       */
      public final PaymentCardsRepositoryImpl paymentCardsRepository() {
        return new PaymentCardsRepositoryImpl((RemotePaymentCardsDataStore) DaggerAppComponent.remotePaymentCardsStoreProviderOf(DaggerAppComponent.this)
            .get(), (LocalPaymentCardsDataStore) DaggerAppComponent.localPaymentCardsStoreProviderOf(DaggerAppComponent.this).get());
      }

      private AddPaymentCardComponentImpl(AddPaymentCardFragment fragment) {}
    }

    public final class AddPaymentCardComponentBuilder extends AddPaymentCardComponent.Builder {
      public AddPaymentCardFragment fragment;

      private AddPaymentCardComponentBuilder() {}

      @Override
      public AddPaymentCardComponent build() {
        Preconditions.checkBuilderRequirement(fragment, AddPaymentCardFragment.class);
        return new AddPaymentCardComponentImpl(fragment);
      }

      @Override
      public void setFragment(AddPaymentCardFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class FinanceDetailsComponentImpl implements FinanceDetailsComponent {
      /**
       * Unlike the sibling presenters, this takes its use case from the activity graph rather than
       * building one here.
       */
      public final FinanceDetailsPresenter financeDetailsPresenter() {
        return new FinanceDetailsPresenter(FinanceActivityComponentImpl.zoneSettingsUseCaseOf(FinanceActivityComponentImpl.this));
      }

      @Override
      public void inject(FinanceDetailsFragment fragment) {
        injectFinanceDetailsFragment(fragment);
      }

      public final FinanceDetailsFragment injectFinanceDetailsFragment(FinanceDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            FinanceActivityComponentImpl.dispatchingInjectorOf(FinanceActivityComponentImpl.this));
        FinanceDetailsFragment_MembersInjector.injectPresenter(instance, financeDetailsPresenter());
        return instance;
      }

      private FinanceDetailsComponentImpl(FinanceDetailsFragment fragment) {}
    }

    public final class FinanceDetailsComponentBuilder extends FinanceDetailsComponent.Builder {
      public FinanceDetailsFragment fragment;

      private FinanceDetailsComponentBuilder() {}

      @Override
      public FinanceDetailsComponent build() {
        Preconditions.checkBuilderRequirement(fragment, FinanceDetailsFragment.class);
        return new FinanceDetailsComponentImpl(fragment);
      }

      @Override
      public void setFragment(FinanceDetailsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment graph for the card list. Its wiring matches AddPaymentCardComponentImpl apart
     * from the delete and list use cases.
     */
    public final class CardsComponentImpl implements CardsComponent {
      public final CardsPresenter cardsPresenter() {
        // Four use cases, four independently built repositories, as in addPaymentCardPresenter().
        return new CardsPresenter(getGetPaymentCardStatusUseCase(), getGetPaymentCardsListUseCase(), deletePaymentCardUseCase(), getFetchPaymentCardsListUseCase());
      }

      public final DeletePaymentCardUseCase deletePaymentCardUseCase() {
        return new DeletePaymentCardUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      public final FetchPaymentCardsListUseCase getFetchPaymentCardsListUseCase() {
        return new FetchPaymentCardsListUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      public final GetPaymentCardStatusUseCase getGetPaymentCardStatusUseCase() {
        return new GetPaymentCardStatusUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      public final GetPaymentCardsListUseCase getGetPaymentCardsListUseCase() {
        return new GetPaymentCardsListUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), paymentCardsRepository());
      }

      @Override
      public void inject(CardsFragment fragment) {
        injectCardsFragment(fragment);
      }

      public final CardsFragment injectCardsFragment(CardsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            FinanceActivityComponentImpl.dispatchingInjectorOf(FinanceActivityComponentImpl.this));
        // The presenter is set after the Android injector. A new presenter is built on every
        // inject call, so re-injecting a fragment replaces it.
        CardsFragment_MembersInjector.injectPresenter(instance, cardsPresenter());
        return instance;
      }

      public final PaymentCardsRepositoryImpl paymentCardsRepository() {
        return new PaymentCardsRepositoryImpl((RemotePaymentCardsDataStore) DaggerAppComponent.remotePaymentCardsStoreProviderOf(DaggerAppComponent.this)
            .get(), (LocalPaymentCardsDataStore) DaggerAppComponent.localPaymentCardsStoreProviderOf(DaggerAppComponent.this).get());
      }

      private CardsComponentImpl(CardsFragment fragment) {}
    }

    public final class CardsComponentBuilder extends CardsComponent.Builder {
      public CardsFragment fragment;

      private CardsComponentBuilder() {}

      @Override
      public CardsComponent build() {
        Preconditions.checkBuilderRequirement(fragment, CardsFragment.class);
        return new CardsComponentImpl(fragment);
      }

      @Override
      public void setFragment(CardsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment graph for withdrawal requests, backed by a fresh TransactionsRepositoryImpl per
     * use case.
     */
    public final class FinanceRequestsComponentImpl implements FinanceRequestsComponent {
      public final FinanceRequestsPresenter financeRequestsPresenter() {
        return new FinanceRequestsPresenter(getWithdrawalsListUseCase());
      }

      public final GetWithdrawalsListUseCase getWithdrawalsListUseCase() {
        return new GetWithdrawalsListUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), transactionsRepository());
      }

      @Override
      public void inject(FinanceRequestsFragment fragment) {
        injectFinanceRequestsFragment(fragment);
      }

      public final FinanceRequestsFragment injectFinanceRequestsFragment(FinanceRequestsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            FinanceActivityComponentImpl.dispatchingInjectorOf(FinanceActivityComponentImpl.this));
        FinanceRequestsFragment_MembersInjector.injectPresenter(instance, financeRequestsPresenter());
        return instance;
      }

      /**
       * Same construction as in RefillAccountComponentImpl and
       * DetailsFinanceHistoryFragmentComponentImpl. Keep all three in step when the repository's
       * dependencies change.
       */
      public final TransactionsRepositoryImpl transactionsRepository() {
        return new TransactionsRepositoryImpl((RemoteAccountDataStore) DaggerAppComponent.remoteAccountStoreProviderOf(DaggerAppComponent.this)
            .get(), (RemoteWithdrawalDataStore) DaggerAppComponent.remoteWithdrawalStoreProviderOf(DaggerAppComponent.this).get(),
            (RemoteFinanceHistoryDataStore) DaggerAppComponent.remoteFinanceHistoryStoreProviderOf(DaggerAppComponent.this).get());
      }

      private FinanceRequestsComponentImpl(FinanceRequestsFragment fragment) {}
    }

    public final class FinanceRequestsComponentBuilder extends FinanceRequestsComponent.Builder {
      public FinanceRequestsFragment fragment;

      private FinanceRequestsComponentBuilder() {}

      @Override
      public FinanceRequestsComponent build() {
        Preconditions.checkBuilderRequirement(fragment, FinanceRequestsFragment.class);
        return new FinanceRequestsComponentImpl(fragment);
      }

      @Override
      public void setFragment(FinanceRequestsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment graph for the transaction history. The interface is referenced by its full name
     * here rather than through an import.
     */
    public final class DetailsFinanceHistoryFragmentComponentImpl
        implements com.fennovo.taxi.driver.mvp.finance.details.history.di.FinanceHistoryFragmentComponent {
      /**
       * Each call yields a new presenter, use case and repository.
       */
      public final FinanceHistoryPresenter financeHistoryPresenter() {
        return new FinanceHistoryPresenter(getTransactionsListUseCase());
      }

      public final GetTransactionsListUseCase getTransactionsListUseCase() {
        return new GetTransactionsListUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
            .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), transactionsRepository());
      }

      @Override
      public void inject(FinanceHistoryFragment fragment) {
        injectFinanceHistoryFragment(fragment);
      }

      public final FinanceHistoryFragment injectFinanceHistoryFragment(FinanceHistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            FinanceActivityComponentImpl.dispatchingInjectorOf(FinanceActivityComponentImpl.this));
        FinanceHistoryFragment_MembersInjector.injectPresenter(instance, financeHistoryPresenter());
        return instance;
      }

      public final TransactionsRepositoryImpl transactionsRepository() {
        return new TransactionsRepositoryImpl((RemoteAccountDataStore) DaggerAppComponent.remoteAccountStoreProviderOf(DaggerAppComponent.this)
            .get(), (RemoteWithdrawalDataStore) DaggerAppComponent.remoteWithdrawalStoreProviderOf(DaggerAppComponent.this).get(),
            (RemoteFinanceHistoryDataStore) DaggerAppComponent.remoteFinanceHistoryStoreProviderOf(DaggerAppComponent.this).get());
      }

      private DetailsFinanceHistoryFragmentComponentImpl(FinanceHistoryFragment fragment) {}
    }

    public final class DetailsFinanceHistoryFragmentComponentBuilder
        extends com.fennovo.taxi.driver.mvp.finance.details.history.di.FinanceHistoryFragmentComponent.Builder {
      public FinanceHistoryFragment fragment;

      private DetailsFinanceHistoryFragmentComponentBuilder() {}

      @Override
      public com.fennovo.taxi.driver.mvp.finance.details.history.di.FinanceHistoryFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, FinanceHistoryFragment.class);
        return new DetailsFinanceHistoryFragmentComponentImpl(fragment);
      }

      @Override
      public void setFragment(FinanceHistoryFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Entry point for the finance activity graph. setActivity and build() enforce the same null and
   * missing-value rules as the fragment builders.
   */
  public final class FinanceActivityComponentBuilder extends FinanceActivityComponent.Builder {
    public FinanceActivity activity;

    private FinanceActivityComponentBuilder() {}

    @Override
    public FinanceActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, FinanceActivity.class);
      return new FinanceActivityComponentImpl(activity);
    }

    @Override
    public void setActivity(FinanceActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity graph for the video viewer. Unlike the finance graphs, it caches its repositories for
   * its own lifetime.
   */
  public final class ExoVideoViewActivityComponentImpl implements ExoVideoViewActivityComponent {
    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * All three use cases read zoneRepositoryProvider. Because it is wrapped in DoubleCheck, they
     * share one ZoneRepository per component instance.
     */
    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
          .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Must run before any use-case accessor. Until it does, zoneRepositoryProvider and
     * locationRepositoryProvider are null and those accessors would throw a NullPointerException.
     * The constructor calls it first for that reason.
     */
    public final void initialize(ExoVideoViewActivity exoVideoViewActivity) {
      // The raw factory is kept in zoneRepositoryImplProvider. The cached wrapper goes in
      // zoneRepositoryProvider, which is the one consumers must use; calling the raw factory
      // builds a new repository each time.
      zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.zoneRemoteStoreProviderOf(DaggerAppComponent.this),
          DaggerAppComponent.zoneLocalStoreProviderOf(DaggerAppComponent.this)));
      // LocationRepositoryImpl also takes shared preferences, in addition to its remote and local
      // stores.
      locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.locationRemoteStoreProviderOf(DaggerAppComponent.this),
          DaggerAppComponent.locationLocalStoreProviderOf(DaggerAppComponent.this), DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(ExoVideoViewActivity exoVideoViewActivity) {
      injectExoVideoViewActivity(exoVideoViewActivity);
    }

    /**
     * Fills members declared by AuthorizedComponentActivity, so any activity with that base needs
     * these four injections. The Android injector here is the app-level one, not an activity-level
     * injector.
     */
    public final ExoVideoViewActivity injectExoVideoViewActivity(ExoVideoViewActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.dispatchingInjectorOf(DaggerAppComponent.this));
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * The activity argument is only passed through to initialize(), which does not use it.
     */
    private ExoVideoViewActivityComponentImpl(ExoVideoViewActivity exoVideoViewActivity) {
      initialize(exoVideoViewActivity);
    }
  }

  public final class ExoVideoViewActivityComponentBuilder extends ExoVideoViewActivityComponent.Builder {
    public ExoVideoViewActivity activity;

    private ExoVideoViewActivityComponentBuilder() {}

    @Override
    public ExoVideoViewActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, ExoVideoViewActivity.class);
      return new ExoVideoViewActivityComponentImpl(activity);
    }

    @Override
    public void setActivity(ExoVideoViewActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity graph for the media viewer. Like the video graph, it reads zone data through
   * zoneRepositoryProvider.
   */
  public final class MediaActivityComponentImpl implements MediaActivityComponent {
    public Provider mediaActivityProvider;

    public Provider injectorFactoryProvider;

    public Provider fragmentBuilderProvider;

    public Provider fragmentInjectorFactoryProvider;

    public Provider subcomponentFactoryProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * Static form so nested classes can reach this component's dispatching injector.
     */
    public static DispatchingAndroidInjector dispatchingInjectorOf(MediaActivityComponentImpl impl) {
      return impl.dispatchingInjector();
    }

    public final DispatchingAndroidInjector dispatchingInjector() {
      // Builds a new DispatchingAndroidInjector on every call. The second map, keyed by string, is
      // always empty, so only class-keyed injector factories can match.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
          .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }
  }
}
