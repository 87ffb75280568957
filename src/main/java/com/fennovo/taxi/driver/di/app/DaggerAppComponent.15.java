package com.fennovo.taxi.driver.di.app;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.MediaRepositoryImpl;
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
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivityComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.camera.CameraFragment;
import com.fennovo.taxi.driver.mvp.mediaviewer.camera.CameraFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.mediaviewer.camera.CameraPresenter;
import com.fennovo.taxi.driver.mvp.mediaviewer.camera.di.CameraFragmentComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.cameranew.CameraNewFragment;
import com.fennovo.taxi.driver.mvp.mediaviewer.cameranew.CameraNewFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.mediaviewer.cameranew.CameraNewPresenter;
import com.fennovo.taxi.driver.mvp.mediaviewer.cameranew.di.CameraNewFragmentComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity;
import com.fennovo.taxi.driver.mvp.mediaviewer.photo.PhotoFragment;
import com.fennovo.taxi.driver.mvp.mediaviewer.photo.PhotoFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.mediaviewer.photo.PhotoPresenter;
import com.fennovo.taxi.driver.mvp.mediaviewer.photo.di.PhotoFragmentComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.photocamera.PhotoCameraFragment;
import com.fennovo.taxi.driver.mvp.mediaviewer.photocamera.PhotoCameraFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.mediaviewer.photocamera.PhotoCameraPresenter;
import com.fennovo.taxi.driver.mvp.mediaviewer.photocamera.di.PhotoCameraFragmentComponent;
import com.fennovo.taxi.driver.mvp.mediaviewer.video.VideoFragment;
import com.fennovo.taxi.driver.mvp.mediaviewer.video.VideoFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.mediaviewer.video.VideoPresenter;
import com.fennovo.taxi.driver.mvp.mediaviewer.video.di.VideoFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivityComponent;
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
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.media.GetBitmapFromUrlUseCase;
import com.dorrolor.domainmodule.usecases.media.GetPhotoFromByteArrayUseCase;
import com.dorrolor.domainmodule.usecases.media.StartCameraTimerUseCase;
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

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {

  /**
   * One subcomponent builder provider per activity. Each one is a value in the class-keyed
   * injector maps.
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

  /**
   * App-level dependencies. Subcomponents reach them through the static accessors and take the
   * same provider objects.
   */
  public Provider applicationProvider;

  public Provider workExecutionThreadProvider;

  public Provider localMediaChatDataStoreProvider;

  public Provider uiExecutionThreadProvider;

  public Provider contextProvider;

  public Provider zoneRemoteDataStoreProvider;

  public Provider resourcesProvider;

  public Provider zoneLocalDataStoreProvider;

  public Provider gsonProvider;

  public Provider locationRemoteDataStoreProvider;

  public Provider okHttpClientProvider;

  public Provider locationLocalDataStoreProvider;

  public Provider retrofitProvider;

  public Provider preferencesProvider;

  public Provider apiServiceProvider;

  public Provider databaseProvider;

  public Provider socketClientProvider;

  /**
   * Builder providers for the two services, which are also entries in the injector maps.
   */
  public Provider locationServiceComponentBuilderProvider;

  public Provider sharkFirebaseMessagingServiceComponentBuilderProvider;

  /**
   * Holds the MediaActivity until build(). Both seedInstance and build() are required, in that
   * order.
   */
  public final class MediaActivityComponentBuilder extends MediaActivityComponent.Builder {
    public MediaActivity mediaActivity;

    private MediaActivityComponentBuilder() {}

    @Override
    public MediaActivityComponent build() {
      // Throws IllegalStateException if seedInstance was never called, so the activity must be
      // seeded before build().
      Preconditions.checkBuilderRequirement(mediaActivity, MediaActivity.class);
      return new MediaActivityComponentImpl(mediaActivity);
    }

    @Override
    public void seedInstance(MediaActivity instance) {
      // A null activity is rejected here with a NullPointerException, before build() can run.
      this.mediaActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one MediaActivity. It owns the five fragment builder providers and its own
   * zone and location repositories, built from app-level data stores and preferences.
   */
  public final class MediaActivityComponentImpl implements MediaActivityComponent {
    public Provider photoFragmentComponentBuilderProvider;

    public Provider videoFragmentComponentBuilderProvider;

    public Provider cameraFragmentComponentBuilderProvider;

    public Provider cameraNewFragmentComponentBuilderProvider;

    public Provider photoCameraFragmentComponentBuilderProvider;

    /**
     * Unscoped factory. Read it only through zoneRepositoryProvider to get the shared instance.
     */
    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    /**
     * Unscoped factory. Read it only through locationRepositoryProvider to get the shared
     * instance.
     */
    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * The activity is not kept as a field. It only reaches the component through initialize and
     * inject.
     */
    private MediaActivityComponentImpl(MediaActivity activity) {

      initialize(activity);
    }

    /**
     * A new use case on every call. Only the repositories behind it are shared within this
     * component.
     */
    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      // The providers are raw, so get() returns Object and needs these casts. A provider bound to
      // a different type fails here with ClassCastException.
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    /**
     * Same sharing rule as getZoneGPSUseCase, without the location repository.
     */
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Runs from the constructor. It must finish before injectorFactories() or any use-case method
     * is called, since both read these fields and a null one makes them throw a
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(MediaActivity activity) {
      // Each get() returns a fresh builder, so a fragment seeded for one injection never carries
      // over into the next.
      this.photoFragmentComponentBuilderProvider = new Provider<PhotoFragmentComponent.Builder>() {

        @Override
        public PhotoFragmentComponent.Builder get() {
          return new PhotoFragmentComponentBuilder();
              }
      };
      this.videoFragmentComponentBuilderProvider = new Provider<VideoFragmentComponent.Builder>() {

        @Override
        public VideoFragmentComponent.Builder get() {
          return new VideoFragmentComponentBuilder();
              }
      };
      this.cameraFragmentComponentBuilderProvider = new Provider<CameraFragmentComponent.Builder>() {

        @Override
        public CameraFragmentComponent.Builder get() {
          return new CameraFragmentComponentBuilder();
              }
      };
      this.cameraNewFragmentComponentBuilderProvider = new Provider<CameraNewFragmentComponent.Builder>() {

        @Override
        public CameraNewFragmentComponent.Builder get() {
          return new CameraNewFragmentComponentBuilder();
              }
      };
      this.photoCameraFragmentComponentBuilderProvider = new Provider<PhotoCameraFragmentComponent.Builder>() {

        @Override
        public PhotoCameraFragmentComponent.Builder get() {
          return new PhotoCameraFragmentComponentBuilder();
              }
      };
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(getZoneRemoteDataStoreProvider(DaggerAppComponent.this), getZoneLocalDataStoreProvider(DaggerAppComponent.this));
      // DoubleCheck memoizes the factory, so every use case built by this activity component
      // shares one zone repository, and another MediaActivity gets its own component and its own
      // instance. This line must stay after the factory assignment, because wrapping the field
      // while it is still null throws a NullPointerException.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(getLocationRemoteDataStoreProvider(DaggerAppComponent.this), getLocationLocalDataStoreProvider(DaggerAppComponent.this), getPreferencesProvider(DaggerAppComponent.this));
      // Same rule as the zone repository: one location repository per component instance, and the
      // factory field has to be assigned first.
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(MediaActivity activity) {
      injectMediaActivity(activity);
    }

    /**
     * Fills the fields declared on AuthorizedComponentActivity. Every call creates new use cases
     * and a new injector for this activity. The same instance is returned.
     */
    public final MediaActivity injectMediaActivity(MediaActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * Maps each injectable class to the provider of its subcomponent builder. The app-level
     * activity and service entries sit next to this activity's five fragment entries, so one
     * injector built from the map can serve both. The map is rebuilt on every call.
     */
    public final Map injectorFactories() {
        // Keys must be distinct classes, because ImmutableMap's build() throws
        // IllegalArgumentException on a repeated key whenever this map is built. The size hint 33
        // is 26 activities plus 2 services plus 5 fragments. It only presizes the builder, so a
        // wrong value does not affect lookup.
        return ImmutableMap.builderWithExpectedSize(33)
            .put(HomeActivity.class, DaggerAppComponent.getHomeActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(SupportChatActivity.class, DaggerAppComponent.getSupportChatActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(ChatActivity.class, DaggerAppComponent.getChatActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(OrderDetailsActivity.class, DaggerAppComponent.getOrderDetailsActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(OrderOnMapActivity.class, DaggerAppComponent.getOrderOnMapActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(RemovalReasonActivity.class, DaggerAppComponent.getRemovalReasonActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(MediaActivity.class, DaggerAppComponent.getMediaActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(ExoVideoViewActivity.class, DaggerAppComponent.getExoVideoViewActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(FinanceActivity.class, DaggerAppComponent.getFinanceActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(EditRouteActivity.class, DaggerAppComponent.getEditRouteActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(SplashActivity.class, DaggerAppComponent.getSplashActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(SignInActivity.class, DaggerAppComponent.getSignInActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(BillActivity.class, DaggerAppComponent.getBillActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(ProposalActivity.class, DaggerAppComponent.getProposalActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(PermissionActivity.class, DaggerAppComponent.getPermissionActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(DebugActivity.class, DaggerAppComponent.getDebugActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(WogDiscountActivity.class, DaggerAppComponent.getWogDiscountActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(OkkoDiscountActivity.class, DaggerAppComponent.getOkkoDiscountActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(HomeWayActivity.class, DaggerAppComponent.getHomeWayActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(OrdersHistoryActivity.class, DaggerAppComponent.getOrdersHistoryActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(FinanceHistoryActivity.class, DaggerAppComponent.getFinanceHistoryActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(UserMyRateActivity.class, DaggerAppComponent.getUserMyRateActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(RatesHistoryActivity.class, DaggerAppComponent.getRatesHistoryActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(MapActivity.class, DaggerAppComponent.getMapActivityComponentBuilderProvider(DaggerAppComponent.this))
            .put(SharkFirebaseMessagingService.class, DaggerAppComponent.getSharkFirebaseMessagingServiceComponentBuilderProvider(DaggerAppComponent.this))
            .put(LocationService.class, DaggerAppComponent.getLocationServiceComponentBuilderProvider(DaggerAppComponent.this))
            .put(PhotoFragment.class, photoFragmentComponentBuilderProvider)
            .put(VideoFragment.class, videoFragmentComponentBuilderProvider)
            .put(CameraFragment.class, cameraFragmentComponentBuilderProvider)
            .put(CameraNewFragment.class, cameraNewFragmentComponentBuilderProvider)
            .put(PhotoCameraFragment.class, photoCameraFragmentComponentBuilderProvider)
            .build();
    }

    /**
     * Same contract as the activity builder: seedInstance with a non-null fragment, then build(),
     * or build() throws IllegalStateException.
     */
    public final class PhotoCameraFragmentComponentBuilder extends PhotoCameraFragmentComponent.Builder {
      public PhotoCameraFragment photoCameraFragment;

      private PhotoCameraFragmentComponentBuilder() {}

      @Override
      public PhotoCameraFragmentComponent build() {
        Preconditions.checkBuilderRequirement(photoCameraFragment, PhotoCameraFragment.class);
        return new PhotoCameraFragmentComponentImpl(photoCameraFragment);
      }

      @Override
      public void seedInstance(PhotoCameraFragment instance) {
        this.photoCameraFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment component with no state. Every injection builds its presenter and use cases
     * anew.
     */
    public final class PhotoCameraFragmentComponentImpl implements PhotoCameraFragmentComponent {

      /**
       * The seeded fragment is not stored. The instance that gets filled is the one passed to
       * inject.
       */
      private PhotoCameraFragmentComponentImpl(PhotoCameraFragment fragment) {}

      @Override
      public void inject(PhotoCameraFragment fragment) {
        injectPhotoCameraFragment(fragment);
      }

      /**
       * Built fresh on each call over a new MediaRepositoryImpl, so this use case shares no
       * repository object with any other injection. Only the data store underneath comes from the
       * app-level provider.
       */
      public final GetPhotoFromByteArrayUseCase getPhotoFromByteArrayUseCase() {
        return new GetPhotoFromByteArrayUseCase(
            (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            mediaRepositoryImpl());
      }

      public final PhotoCameraFragment injectPhotoCameraFragment(PhotoCameraFragment instance) {
        // The fragment gets this activity component's injector, not the app's, so injection
        // requests made through it resolve against the map that holds the media fragment entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.getDispatchingAndroidInjector(MediaActivityComponentImpl.this));
        PhotoCameraFragment_MembersInjector.injectPresenter(instance, photoCameraPresenter());
        return instance;
      }

      /**
       * A new repository per call, with no caching here, unlike the zone and location repositories
       * of the enclosing component.
       */
      public final MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaChatDataStore) DaggerAppComponent.getLocalMediaChatDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * One presenter per injection, wired to a photo use case and a timer use case that are both
       * created fresh.
       */
      public final PhotoCameraPresenter photoCameraPresenter() {
        return new PhotoCameraPresenter(getPhotoFromByteArrayUseCase(), startCameraTimerUseCase());
      }

      public final StartCameraTimerUseCase startCameraTimerUseCase() {
        return new StartCameraTimerUseCase(
            (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get());
      }
    }

    /**
     * Seed a non-null CameraNewFragment before build().
     */
    public final class CameraNewFragmentComponentBuilder extends CameraNewFragmentComponent.Builder {
      public CameraNewFragment cameraNewFragment;

      private CameraNewFragmentComponentBuilder() {}

      @Override
      public CameraNewFragmentComponent build() {
        Preconditions.checkBuilderRequirement(cameraNewFragment, CameraNewFragment.class);
        return new CameraNewFragmentComponentImpl(cameraNewFragment);
      }

      @Override
      public void seedInstance(CameraNewFragment instance) {
        this.cameraNewFragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class CameraNewFragmentComponentImpl implements CameraNewFragmentComponent {

      private CameraNewFragmentComponentImpl(CameraNewFragment fragment) {}

      @Override
      public void inject(CameraNewFragment fragment) {
        injectCameraNewFragment(fragment);
      }

      /**
       * One presenter per injection, built the same way as the photo-camera presenter.
       */
      public final CameraNewPresenter cameraNewPresenter() {
        return new CameraNewPresenter(getPhotoFromByteArrayUseCase(), startCameraTimerUseCase());
      }

      public final GetPhotoFromByteArrayUseCase getPhotoFromByteArrayUseCase() {
        return new GetPhotoFromByteArrayUseCase(
            (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            mediaRepositoryImpl());
      }

      public final CameraNewFragment injectCameraNewFragment(CameraNewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.getDispatchingAndroidInjector(MediaActivityComponentImpl.this));
        CameraNewFragment_MembersInjector.injectPresenter(instance, cameraNewPresenter());
        return instance;
      }

      public final MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaChatDataStore) DaggerAppComponent.getLocalMediaChatDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final StartCameraTimerUseCase startCameraTimerUseCase() {
        return new StartCameraTimerUseCase(
            (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get());
      }
    }

    /**
     * Seed a non-null CameraFragment before build().
     */
    public final class CameraFragmentComponentBuilder extends CameraFragmentComponent.Builder {
      public CameraFragment cameraFragment;

      private CameraFragmentComponentBuilder() {}

      @Override
      public CameraFragmentComponent build() {
        Preconditions.checkBuilderRequirement(cameraFragment, CameraFragment.class);
        return new CameraFragmentComponentImpl(cameraFragment);
      }

      @Override
      public void seedInstance(CameraFragment instance) {
        this.cameraFragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class CameraFragmentComponentImpl implements CameraFragmentComponent {

      private CameraFragmentComponentImpl(CameraFragment fragment) {}

      @Override
      public void inject(CameraFragment fragment) {
        injectCameraFragment(fragment);
      }

      /**
       * One presenter per injection, built the same way as the photo-camera presenter.
       */
      public final CameraPresenter cameraPresenter() {
        return new CameraPresenter(getPhotoFromByteArrayUseCase(), startCameraTimerUseCase());
      }

      public final GetPhotoFromByteArrayUseCase getPhotoFromByteArrayUseCase() {
        return new GetPhotoFromByteArrayUseCase(
            (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            mediaRepositoryImpl());
      }

      public final CameraFragment injectCameraFragment(CameraFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.getDispatchingAndroidInjector(MediaActivityComponentImpl.this));
        CameraFragment_MembersInjector.injectPresenter(instance, cameraPresenter());
        return instance;
      }

      public final MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaChatDataStore) DaggerAppComponent.getLocalMediaChatDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final StartCameraTimerUseCase startCameraTimerUseCase() {
        return new StartCameraTimerUseCase(
            (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get());
      }
    }

    /**
     * Seed a non-null VideoFragment before build().
     */
    public final class VideoFragmentComponentBuilder extends VideoFragmentComponent.Builder {
      public VideoFragment videoFragment;

      private VideoFragmentComponentBuilder() {}

      @Override
      public VideoFragmentComponent build() {
        Preconditions.checkBuilderRequirement(videoFragment, VideoFragment.class);
        return new VideoFragmentComponentImpl(videoFragment);
      }

      @Override
      public void seedInstance(VideoFragment instance) {
        this.videoFragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class VideoFragmentComponentImpl implements VideoFragmentComponent {

      private VideoFragmentComponentImpl(VideoFragment fragment) {}

      @Override
      public void inject(VideoFragment fragment) {
        injectVideoFragment(fragment);
      }

      public final GetBitmapFromUrlUseCase getBitmapFromUrlUseCase() {
        return new GetBitmapFromUrlUseCase(
            (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            mediaRepositoryImpl());
      }

      public final VideoFragment injectVideoFragment(VideoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.getDispatchingAndroidInjector(MediaActivityComponentImpl.this));
        VideoFragment_MembersInjector.injectPresenter(instance, videoPresenter());
        return instance;
      }

      public final MediaRepositoryImpl mediaRepositoryImpl() {
        return new MediaRepositoryImpl((LocalMediaChatDataStore) DaggerAppComponent.getLocalMediaChatDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * One presenter per injection, backed by a new bitmap use case and repository.
       */
      public final VideoPresenter videoPresenter() {
        return new VideoPresenter(getBitmapFromUrlUseCase());
      }
    }

    /**
     * Seed a non-null PhotoFragment before build().
     */
    public final class PhotoFragmentComponentBuilder extends PhotoFragmentComponent.Builder {
      public PhotoFragment photoFragment;

      private PhotoFragmentComponentBuilder() {}

      @Override
      public PhotoFragmentComponent build() {
        Preconditions.checkBuilderRequirement(photoFragment, PhotoFragment.class);
        return new PhotoFragmentComponentImpl(photoFragment);
      }

      @Override
      public void seedInstance(PhotoFragment instance) {
        this.photoFragment = Preconditions.checkNotNull(instance);
      }
    }

    public final class PhotoFragmentComponentImpl implements PhotoFragmentComponent {

      private PhotoFragmentComponentImpl(PhotoFragment fragment) {}

      @Override
      public void inject(PhotoFragment fragment) {
        injectPhotoFragment(fragment);
      }

      public final PhotoFragment injectPhotoFragment(PhotoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.getDispatchingAndroidInjector(MediaActivityComponentImpl.this));
        // PhotoPresenter takes no dependencies and is created here per injection, so each
        // PhotoFragment gets its own.
        PhotoFragment_MembersInjector.injectPresenter(instance, new PhotoPresenter());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for RemovalReasonActivity. It has the same repository layout as the media
   * component, but a single fragment builder provider.
   */
  public final class RemovalReasonActivityComponentImpl implements RemovalReasonActivityComponent {
    public Provider fragmentComponentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    // Lets nested components reach this component's injector.
    public static DispatchingAndroidInjector getDispatchingAndroidInjector(RemovalReasonActivityComponentImpl impl) {
      // Returns a new injector on every call rather than a cached one.
      return impl.dispatchingAndroidInjector();
    }

    public final DispatchingAndroidInjector dispatchingAndroidInjector() {
      // The empty map is the string-keyed table, so lookups use only the class keys from
      // injectorFactories(). Each call builds a new injector over a newly built map.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }
  }
}
