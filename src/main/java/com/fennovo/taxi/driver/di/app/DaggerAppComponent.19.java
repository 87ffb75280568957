package com.fennovo.taxi.driver.di.app;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore;
import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore;
import com.fennovo.datamodule.repositoryImpl.MediaRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.SupportChatRepositoryImp;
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
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivityComponent;
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatFragment;
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatPresenter;
import com.fennovo.taxi.driver.mvp.supportchat.detail.adapter.SupportChatAdapter;
import com.fennovo.taxi.driver.mvp.supportchat.detail.adapter.SupportChatAdapterPresenter;
import com.fennovo.taxi.driver.mvp.supportchat.detail.di.SupportChatFragmentComponent;
import com.fennovo.taxi.driver.mvp.supportchat.detail.di.SupportChatFragmentComponent_ChatAdapterModule_ProvideSupportAdapterFactory;
import com.fennovo.taxi.driver.mvp.supportchat.media.MediaSupportFragment;
import com.fennovo.taxi.driver.mvp.supportchat.media.MediaSupportFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.supportchat.media.MediaSupportPresenter;
import com.fennovo.taxi.driver.mvp.supportchat.media.di.MediaSupportFragmentComponent;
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
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.media.CancelCompressingTaskUseCase;
import com.dorrolor.domainmodule.usecases.media.CancelMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.CompressVideoUseCase;
import com.dorrolor.domainmodule.usecases.media.ConfigureMediaPlayerListUseCase;
import com.dorrolor.domainmodule.usecases.media.GetBitmapFromUrlUseCase;
import com.dorrolor.domainmodule.usecases.media.GetMediaPlayerUseCase;
import com.dorrolor.domainmodule.usecases.media.ReleaselMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.StartMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.StopMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.AddDayAndMonthMarkersUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSavedDriverMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessageByIdUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SaveDriverMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SendSavedSupportMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SendSupportMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.StopUploadTaskUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToGalleryImagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToSupportMessagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUriUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UploadFileToBufferUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsListUseCase;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph for the app. Each Provider field is a raw type, so every get() returns Object
 * and is cast at the use site. A binding of the wrong type fails with ClassCastException when the
 * dependency is built, not when this class compiles.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * One injector provider per Android entry point. These are read only through the static
     * getters and feed the activity component's map. Renaming or dropping one means updating that
     * map as well.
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
    public Provider localMediaChatDataStoreProvider;
    public Provider uiExecutionThreadProvider;
    public Provider appContextProvider;
    public Provider sharedPreferencesProvider;
    public Provider gsonProvider;
    public Provider okHttpClientProvider;
    public Provider retrofitProvider;
    public Provider apiServiceProvider;
    public Provider remoteSupportChatDataStoreProvider;
    public Provider socketManagerProvider;
    public Provider localSupportChatDataStoreProvider;
    public Provider databaseProvider;
    public Provider remoteSupportBufferDataStoreProvider;
    public Provider userRepositoryProvider;
    public Provider orderRepositoryProvider;
    public Provider settingsRepositoryProvider;
    public Provider financeRepositoryProvider;
    public Provider chatRepositoryProvider;
    public Provider locationRepositoryProvider;
    public Provider profileRepositoryProvider;
    public Provider notificationHelperProvider;
    public Provider localeManagerProvider;
    public Provider analyticsProvider;
    public Provider networkStateProvider;
    public Provider imageLoaderProvider;
    public Provider permissionManagerProvider;
    public Provider soundPlayerProvider;
    public Provider locationServiceInjectorProvider;
    public Provider firebaseMessagingServiceInjectorProvider;

    /**
     * Component for a single SupportChatActivity, with child components for its two fragments.
     * Apart from the activity-level provider fields, nothing here is cached. Every accessor below
     * builds new objects on every call.
     */
    public final class SupportChatActivityComponentImpl implements SupportChatActivityComponent {
      public Provider chatFragmentBuilderProvider;

      public Provider chatFragmentRepositoryProvider;

      public Provider chatAdapterModuleProvider;

      public Provider supportChatPresenterProvider;

      public Provider mediaSupportPresenterProvider;

      public Provider uploadFileToBufferUseCaseProvider;

      /**
       * The provider fields stay null until initialize runs. This must happen before
       * activityInjectorMap or any fragment injection reads them, which is why it is the
       * constructor's only step.
       */
      private SupportChatActivityComponentImpl(SupportChatActivity supportChatActivity) {
        initialize(supportChatActivity);
      }

      // Injector factories keyed by the Android component class they inject.
      public final Map activityInjectorMap() {
        // The map holds 30 entries: 26 activities, the two services, then SupportChatFragment and
        // MediaSupportFragment. This matches the expected size of 30. A different count only
        // changes presizing, but ImmutableMap's build rejects a duplicate key, so the same class
        // must never be added twice. The two fragment entries use this component's own providers,
        // not the outer ones. A class missing from this map gets no injector from it. A new map is
        // built on every call.
        return ImmutableMap.builderWithExpectedSize(30).put(HomeActivity.class, DaggerAppComponent.getHomeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.getSupportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.getChatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.getOrderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.getOrderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.getRemovalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.getMediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.getExoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.getFinanceActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.getEditRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.getSignInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.getBillActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.getProposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.getPermissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.getDebugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.getWogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.getOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.getHomeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.getOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.getFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.getUserMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.getRatesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.getMapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.getFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.getLocationServiceInjectorProvider(DaggerAppComponent.this)).put(SupportChatFragment.class, chatFragmentBuilderProvider).put(MediaSupportFragment.class, chatFragmentRepositoryProvider).build();
      }

      /**
       * Collects the fragment before build. seedInstance must be called first, otherwise build
       * throws.
       */
      public final class MediaSupportFragmentComponentBuilder extends MediaSupportFragmentComponent.Builder {
        public MediaSupportFragment fragment;

        private MediaSupportFragmentComponentBuilder() {
        }

        @Override
        public void seedInstance(MediaSupportFragment fragment) {
          // A null fragment is rejected here with NullPointerException instead of failing later
          // during injection.
          this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public MediaSupportFragmentComponent build() {
          // Throws IllegalStateException if seedInstance was never called, so a component is never
          // built without its fragment.
          Preconditions.checkBuilderRequirement(fragment, MediaSupportFragment.class);
          return new MediaSupportFragmentComponentImpl(fragment);
        }
      }

      /**
       * Fragment component for SupportChatFragment. Nothing is scoped here. Each use case and each
       * repository accessor creates its own instance, so any state that must outlive one use case,
       * or be seen by several, has to live in what the app-level providers return.
       */
      public final class SupportChatFragmentComponentImpl implements SupportChatFragmentComponent {
        public final SupportChatFragmentComponent.ChatAdapterModule chatAdapterModule;

        @Override
        public void inject(SupportChatFragment fragment) {
          injectSupportChatFragment(fragment);
        }

        /**
         * Every use case here follows the same shape: work thread, UI thread, then its repository.
         * Both threads come from app-level providers on every call.
         */
        public final GetSupportMessagesUseCase getSupportMessagesUseCase() {
          return new GetSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        public final SendSupportMessageUseCase sendSupportMessageUseCase() {
          return new SendSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        public final SendSavedSupportMessageUseCase sendSavedSupportMessageUseCase() {
          return new SendSavedSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        public final SubscribeToSupportMessagesUseCase subscribeToSupportMessagesUseCase() {
          return new SubscribeToSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        public final GetSupportMessageByIdUseCase getSupportMessageByIdUseCase() {
          return new GetSupportMessageByIdUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        public final UploadFileToBufferUseCase uploadFileToBufferUseCase() {
          return new UploadFileToBufferUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        /**
         * The recording use cases (start, stop, cancel, release) each call mediaRepository
         * separately. So they receive distinct MediaRepositoryImpl objects that wrap whatever the
         * local media data store provider returns.
         */
        public final StartMediaRecordingUseCase startMediaRecordingUseCase() {
          return new StartMediaRecordingUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        /**
         * A new MediaRepositoryImpl is built on each call. Only the LocalMediaChatDataStore comes
         * from a provider.
         */
        public final MediaRepositoryImpl mediaRepository() {
          return new MediaRepositoryImpl((LocalMediaChatDataStore) DaggerAppComponent.getLocalMediaChatDataStoreProvider(DaggerAppComponent.this).get());
        }

        public final StopMediaRecordingUseCase stopMediaRecordingUseCase() {
          return new StopMediaRecordingUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        public final CancelMediaRecordingUseCase cancelMediaRecordingUseCase() {
          return new CancelMediaRecordingUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        public final ReleaselMediaRecordingUseCase releaseMediaRecordingUseCase() {
          return new ReleaselMediaRecordingUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        public final SubscribeToGalleryImagesUseCase subscribeToGalleryImagesUseCase() {
          return new SubscribeToGalleryImagesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        /**
         * Unlike the other use cases, the zone repository comes from the activity component's
         * provider, not from an app-level one or a per-call constructor.
         */
        public final GetZoneSettingsListUseCase getZoneSettingsListUseCase() {
          return new GetZoneSettingsListUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) SupportChatActivityComponentImpl.getZoneRepositoryProvider(SupportChatActivityComponentImpl.this).get());
        }

        public final GetSavedDriverMessageUseCase getSavedDriverMessageUseCase() {
          return new GetSavedDriverMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        public final SaveDriverMessageUseCase saveDriverMessageUseCase() {
          return new SaveDriverMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        /**
         * The android injector comes from the activity component's dispatching injector. This is
         * the one built from activityInjectorMap above, not a fragment-level one. The presenter
         * and the adapter are both built fresh for this injection and assigned straight into the
         * fragment.
         */
        public final SupportChatFragment injectSupportChatFragment(SupportChatFragment supportChatFragment) {
          DaggerFragment_MembersInjector.injectAndroidInjector(supportChatFragment, SupportChatActivityComponentImpl.getDispatchingAndroidInjector(SupportChatActivityComponentImpl.this));
          SupportChatFragment_MembersInjector.injectMvpPresenter(supportChatFragment, supportChatPresenter());
          SupportChatFragment_MembersInjector.injectChatAdapter(supportChatFragment, supportChatAdapter());
          return supportChatFragment;
        }

        /**
         * Arguments follow the presenter constructor's parameter order, 15 use cases in all.
         * Because each has a distinct type, a reordering fails to compile instead of wiring the
         * wrong use case. Two calls give two independent presenters, each with its own use cases
         * and repositories.
         */
        public final SupportChatPresenter supportChatPresenter() {
          return new SupportChatPresenter(getSupportMessagesUseCase(), sendSupportMessageUseCase(), sendSavedSupportMessageUseCase(), subscribeToSupportMessagesUseCase(), getSupportMessageByIdUseCase(), uploadFileToBufferUseCase(), startMediaRecordingUseCase(), stopMediaRecordingUseCase(), cancelMediaRecordingUseCase(), releaseMediaRecordingUseCase(), subscribeToGalleryImagesUseCase(), createUpdateGalleryImagesUseCase(), getZoneSettingsListUseCase(), getSavedDriverMessageUseCase(), saveDriverMessageUseCase());
        }

        /**
         * The adapter presenter gets its own use cases. It shares no instance with the fragment's
         * presenter, even where the types match.
         */
        public final SupportChatAdapterPresenter supportChatAdapterPresenter() {
          return new SupportChatAdapterPresenter(getBitmapFromUrlUseCase(), getMediaPlayerUseCase(), configureMediaPlayerListUseCase(), addDayAndMonthMarkersUseCase());
        }

        public final GetBitmapFromUrlUseCase getBitmapFromUrlUseCase() {
          return new GetBitmapFromUrlUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        public final GetMediaPlayerUseCase getMediaPlayerUseCase() {
          return new GetMediaPlayerUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        public final ConfigureMediaPlayerListUseCase configureMediaPlayerListUseCase() {
          // This use case takes only the two threads, with no repository.
          return new ConfigureMediaPlayerListUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get());
        }

        public final AddDayAndMonthMarkersUseCase addDayAndMonthMarkersUseCase() {
          return new AddDayAndMonthMarkersUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        /**
         * The module method is reached through the factory's static proxy with the module instance
         * held in chatAdapterModule. The Context passed in is the application context from the
         * app-level provider, not the activity.
         */
        public final SupportChatAdapter supportChatAdapter() {
          return SupportChatFragmentComponent_ChatAdapterModule_ProvideSupportAdapterFactory.proxyProvideSupportAdapter(chatAdapterModule, supportChatAdapterPresenter(), (Context) DaggerAppComponent.getAppContextProvider(DaggerAppComponent.this).get());
        }
      }

      /**
       * Fragment component for MediaSupportFragment. The constructor keeps no reference to the
       * fragment it was built for; inject receives the fragment directly.
       */
      public final class MediaSupportFragmentComponentImpl implements MediaSupportFragmentComponent {

        private MediaSupportFragmentComponentImpl(MediaSupportFragment mediaSupportFragment) {
        }

        @Override
        public void inject(MediaSupportFragment fragment) {
          injectMediaSupportFragment(fragment);
        }

        /**
         * Same order as the chat fragment: the activity component's dispatching injector first,
         * then a newly built presenter.
         */
        public final MediaSupportFragment injectMediaSupportFragment(MediaSupportFragment mediaSupportFragment) {
          DaggerFragment_MembersInjector.injectAndroidInjector(mediaSupportFragment, SupportChatActivityComponentImpl.getDispatchingAndroidInjector(SupportChatActivityComponentImpl.this));
          MediaSupportFragment_MembersInjector.injectMvpPresenter(mediaSupportFragment, mediaSupportPresenter());
          return mediaSupportFragment;
        }

        /**
         * Seven use cases, each built per call. Those taking supportChatRepository or
         * mediaRepository each receive their own repository instance.
         */
        public final MediaSupportPresenter mediaSupportPresenter() {
          return new MediaSupportPresenter(sendSupportMessageUseCase(), uploadFileToBufferUseCase(), compressVideoUseCase(), cancelCompressingTaskUseCase(), updateGalleryImagesUseCase(), updateGalleryImagesUriUseCase(), stopUploadTaskUseCase());
        }

        /**
         * Same construction as the chat fragment's method of this name, but in a separate
         * component. The two fragments therefore never share a SendSupportMessageUseCase or its
         * repository.
         */
        public final SendSupportMessageUseCase sendSupportMessageUseCase() {
          return new SendSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        /**
         * A new repository is built on each call around three data stores taken from app-level
         * providers. Any sharing between fragments or use cases can only come through those data
         * stores.
         */
        public final SupportChatRepositoryImp supportChatRepository() {
          return new SupportChatRepositoryImp((RemoteSupportChatDataStore) DaggerAppComponent.getRemoteSupportChatDataStoreProvider(DaggerAppComponent.this).get(), (LocalSupportChatDataStore) DaggerAppComponent.getLocalSupportChatDataStoreProvider(DaggerAppComponent.this).get(), (RemoteSupportBufferDataStore) DaggerAppComponent.getRemoteSupportBufferDataStoreProvider(DaggerAppComponent.this).get());
        }

        public final MediaRepositoryImpl mediaRepository() {
          return new MediaRepositoryImpl((LocalMediaChatDataStore) DaggerAppComponent.getLocalMediaChatDataStoreProvider(DaggerAppComponent.this).get());
        }

        /**
         * Separate from the chat fragment's upload use case. Each gets its own
         * SupportChatRepositoryImp over the same data store providers.
         */
        public final UploadFileToBufferUseCase uploadFileToBufferUseCase() {
          return new UploadFileToBufferUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        /**
         * Compression and its cancellation use separate MediaRepositoryImpl instances. Cancelling
         * can only reach a running compression through state held below the repository.
         */
        public final CompressVideoUseCase compressVideoUseCase() {
          return new CompressVideoUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        public final CancelCompressingTaskUseCase cancelCompressingTaskUseCase() {
          return new CancelCompressingTaskUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), mediaRepository());
        }

        public final UpdateGalleryImagesUseCase updateGalleryImagesUseCase() {
          return new UpdateGalleryImagesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        public final UpdateGalleryImagesUriUseCase updateGalleryImagesUriUseCase() {
          return new UpdateGalleryImagesUriUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }

        /**
         * Stopping uploads likewise uses its own repository. It can reach uploads started by
         * uploadFileToBufferUseCase only through the shared data store providers.
         */
        public final StopUploadTaskUseCase stopUploadTaskUseCase() {
          return new StopUploadTaskUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), supportChatRepository());
        }
      }
    }
}
