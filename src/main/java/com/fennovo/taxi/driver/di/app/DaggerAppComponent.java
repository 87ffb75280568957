package com.fennovo.taxi.driver.di.app;

import android.content.Context;
import android.content.SharedPreferences;
import com.dorrolor.domainmodule.repository.DestinationsRepository;
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository;
import com.dorrolor.domainmodule.repository.LocationRepository;
import com.dorrolor.domainmodule.repository.OrderRepository;
import com.dorrolor.domainmodule.repository.ProposalRepository;
import com.dorrolor.domainmodule.repository.SupportChatRepository;
import com.dorrolor.domainmodule.repository.ZoneRepository;
import com.dorrolor.domainmodule.usecases.acquiring.AddPaymentCardUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.DeletePaymentCardUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.FetchPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetCardContentUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardStatusUseCase;
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase;
import com.dorrolor.domainmodule.usecases.atb.GetATBCodeUseCase;
import com.dorrolor.domainmodule.usecases.autocomplete.GetAutocompleteAddressesUseCase;
import com.dorrolor.domainmodule.usecases.carTypes.GetDriverCarTypesUseCase;
import com.dorrolor.domainmodule.usecases.carTypes.RemoveCarTypesByDriverUseCase;
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationUseCase;
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase;
import com.dorrolor.domainmodule.usecases.destinations.RemoveDestinationsFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.device.RefreshDeviceTokenUseCase;
import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.CreateOkkoAccounttUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoDiscountsUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoQRCodeUseCase;
import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.CreateWogProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogDiscountsUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogProfileUseCase;
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogQRCodeUseCase;
import com.dorrolor.domainmodule.usecases.driver.CancelDriverWorkUseCase;
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread;
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread;
import com.dorrolor.domainmodule.usecases.favourite.CreateFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.favourite.DeleteFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase;
import com.dorrolor.domainmodule.usecases.favourite.EnableHomeSearchUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesForEditUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase;
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesUseCase;
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase;
import com.dorrolor.domainmodule.usecases.favourite.UpdateFavouritePlaceUseCase;
import com.dorrolor.domainmodule.usecases.financehistory.GetTransactionsListUseCase;
import com.dorrolor.domainmodule.usecases.financehistory.RefillAccountUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase;
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase;
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase;
import com.dorrolor.domainmodule.usecases.internationalization.FetchLocalizationStringsUseCase;
import com.dorrolor.domainmodule.usecases.locale.SetLocaleUseCase;
import com.dorrolor.domainmodule.usecases.location.GetCurrentPlaceUseCase;
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.location.ResetFixedCoordsUseCase;
import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase;
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase;
import com.dorrolor.domainmodule.usecases.media.CancelCompressingTaskUseCase;
import com.dorrolor.domainmodule.usecases.media.CancelMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.CompressVideoUseCase;
import com.dorrolor.domainmodule.usecases.media.ConfigureMediaPlayerListUseCase;
import com.dorrolor.domainmodule.usecases.media.GetBitmapFromUrlUseCase;
import com.dorrolor.domainmodule.usecases.media.GetMediaPlayerUseCase;
import com.dorrolor.domainmodule.usecases.media.GetPhotoFromByteArrayUseCase;
import com.dorrolor.domainmodule.usecases.media.ReleaselMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.StartCameraTimerUseCase;
import com.dorrolor.domainmodule.usecases.media.StartMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.media.StopMediaRecordingUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.GetLivePriceUseCase;
import com.dorrolor.domainmodule.usecases.order.GetTimeWaitingUseCase;
import com.dorrolor.domainmodule.usecases.order.RecalculateOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.RenewOrderRouteUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveOrderUseCase;
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase;
import com.dorrolor.domainmodule.usecases.order.SaveTimeWaitingUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByCurrentLocationUseCase;
import com.dorrolor.domainmodule.usecases.place.GetPlaceByLocationUseCase;
import com.dorrolor.domainmodule.usecases.proposal.GetProposalCategoriesUseCase;
import com.dorrolor.domainmodule.usecases.proposal.SendProposalUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.GetAdditionalRemovalReasonUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase;
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase;
import com.dorrolor.domainmodule.usecases.routes.BuildRouteUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.AddDayAndMonthMarkersUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSavedDriverMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessageByIdUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportUnreadMessagesCountUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SaveDriverMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SendSavedSupportMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SendSupportMessageUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.StopUploadTaskUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToGalleryImagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToSupportMessagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUriUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUseCase;
import com.dorrolor.domainmodule.usecases.supportchat.UploadFileToBufferUseCase;
import com.dorrolor.domainmodule.usecases.withdrawals.CreateWithdrawalRequestsUseCase;
import com.dorrolor.domainmodule.usecases.withdrawals.GetWithdrawalsListUseCase;
import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsListUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase;
import com.dorrolor.domainmodule.usecases.zone.GetZoneUseCase;
import com.dorrolor.domainmodule.usecases.zone.SaveCurrentZoneUseCase;
import com.dorrolor.domainmodule.usecases.zone.SaveZoneSettingsUseCase;
import com.fennovo.datamodule.datastore.acquiring.account.RemoteAccountDataStore;
import com.fennovo.datamodule.datastore.acquiring.cards.LocalPaymentCardsDataStore;
import com.fennovo.datamodule.datastore.acquiring.cards.RemotePaymentCardsDataStore;
import com.fennovo.datamodule.datastore.acquiring.finance.RemoteFinanceHistoryDataStore;
import com.fennovo.datamodule.datastore.acquiring.withdrawals.RemoteWithdrawalDataStore;
import com.fennovo.datamodule.datastore.atb.RemoteATBDataStore;
import com.fennovo.datamodule.datastore.carTypes.RemoteCarTypesDataStore;
import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore;
import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore;
import com.fennovo.datamodule.datastore.discounts.okko.RemoteOkkoDiscountDataStore;
import com.fennovo.datamodule.datastore.discounts.wog.RemoteWogDiscountDataStore;
import com.fennovo.datamodule.datastore.driver.RemoteDriverDataStore;
import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore;
import com.fennovo.datamodule.datastore.internationalization.LocaleStringsDataStore;
import com.fennovo.datamodule.datastore.language.LocaleDataStore;
import com.fennovo.datamodule.datastore.location.LocationDataStore;
import com.fennovo.datamodule.datastore.login.LoginDataStore;
import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore;
import com.fennovo.datamodule.datastore.order.LocalOrderDataStore;
import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore;
import com.fennovo.datamodule.datastore.places.RemotePlacesDataStore;
import com.fennovo.datamodule.datastore.push.PushDataStore;
import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore;
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore;
import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore;
import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore;
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore;
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore;
import com.fennovo.datamodule.datastore.zone.RemoteZoneDataStore;
import com.fennovo.datamodule.repositoryImpl.ATBRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.CarTypesRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.DestinationsRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.DeviceRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.DriverRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.FavouritePlaceRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.GeotokenRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocaleRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocaleStringsRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.MediaRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.OkkoDiscountRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.OrderRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.OrderRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.PaymentCardsRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.PlaceRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.PlacesRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ProposalRepositoryImpl_Factory;
import com.fennovo.datamodule.repositoryImpl.RemovalReasonRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.RoutesRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.SupportChatRepositoryImp;
import com.fennovo.datamodule.repositoryImpl.SupportChatRepositoryImp_Factory;
import com.fennovo.datamodule.repositoryImpl.TransactionsRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.WogDiscountRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl;
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl_Factory;
import com.fennovo.datamodule.services.GeocodingRetrofitService;
import com.fennovo.datamodule.services.V4RetrofitService;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.TaxiApplication_MembersInjector;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.activity.BaseComponentActivity_MembersInjector;
import com.fennovo.taxi.driver.debug.DebugActivity;
import com.fennovo.taxi.driver.debug.DebugActivityComponent;
import com.fennovo.taxi.driver.debug.detail.DebugFragment;
import com.fennovo.taxi.driver.debug.detail.DebugFragment_MembersInjector;
import com.fennovo.taxi.driver.debug.detail.DebugPresenter;
import com.fennovo.taxi.driver.debug.detail.di.DebugFragmentComponent;
import com.fennovo.taxi.driver.di.module.DomainModule;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideAssetsManagerFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideCacheLocaleDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideEditDestinationsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalFavouritePlaceDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalGeotokenDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalLocaleDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalLocaleStringsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalLoginDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalMediaChatDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalOrderDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalPaymentCardsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalRemovalReasonDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalRouteTimeDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalSupportChatDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideLocalZoneDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvidePushDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideReactiveLocationDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteATBDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteAccountDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteCarTypesDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteDiscountDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteDriverDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteGeotokenDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteLocaleDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteLocaleStringsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteLocationDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteOrderDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemotePaymentCardsDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemotePlacesDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteProposalDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteRemovalReasonDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteRoutesDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteSupportBufferDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteSupportChatDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteWithdrawalDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideRemoteZoneDataStoreFactory;
import com.fennovo.taxi.driver.di.module.DomainModule_ProvideSharedPreferencesFactory;
import com.fennovo.taxi.driver.di.module.ExecutionThreadsModule;
import com.fennovo.taxi.driver.di.module.ExecutionThreadsModule_ProvideUiExecutionThreadFactory;
import com.fennovo.taxi.driver.di.module.ExecutionThreadsModule_ProvideWorkExecutionThreadFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingEndpointRetrofitFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingHeaderInterceptorFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingOkHttpClientFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingResponseInterceptorFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGeocodingRetrofitServiceFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGsonFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideGsonRetrofitBuilderFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideHeaderInterceptorFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideOkHttpClientUploadServiceFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvidePlainV4EndpointRetrofitFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvidePlainV4RetrofitServiceFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideScalarsRetrofitBuilderFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideV4EndpointRetrofitFactory;
import com.fennovo.taxi.driver.di.module.NetworkModule_ProvideV4RetrofitServiceFactory;
import com.fennovo.taxi.driver.di.module.RoomModule;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvideLocaleDataDaoFactory;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvidePaymentCardsDaoFactory;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvideZoneDaoFactory;
import com.fennovo.taxi.driver.di.module.RoomModule_ProvideZoneSettingsDaoFactory;
import com.fennovo.taxi.driver.fcm.FirebaseMessagingServiceComponent;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService;
import com.fennovo.taxi.driver.fcm.SharkFirebaseMessagingService_MembersInjector;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.location.LocationServiceComponent;
import com.fennovo.taxi.driver.location.LocationService_MembersInjector;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;
import com.fennovo.taxi.driver.mvp.auth.SignInActivityComponent;
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment;
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodePresenter;
import com.fennovo.taxi.driver.mvp.auth.code.di.AuthCodeFragmentComponent;
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneFragment;
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhonePresenter;
import com.fennovo.taxi.driver.mvp.auth.phone.di.AuthPhoneFragmentComponent;
import com.fennovo.taxi.driver.mvp.bill.BillActivity;
import com.fennovo.taxi.driver.mvp.bill.BillActivityComponent;
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment;
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.bill.detail.BillPresenter;
import com.fennovo.taxi.driver.mvp.bill.detail.di.BillFragmentComponent;
import com.fennovo.taxi.driver.mvp.chat.ChatActivity;
import com.fennovo.taxi.driver.mvp.chat.ChatActivityComponent;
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
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountPresenter;
import com.fennovo.taxi.driver.mvp.finance.refillaccount.di.RefillAccountComponent;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalFragment;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalPresenter;
import com.fennovo.taxi.driver.mvp.finance.withdrawal.di.WithdrawalComponent;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.mvp.home.HomeActivityComponent;
import com.fennovo.taxi.driver.mvp.home.HomeActivity_MembersInjector;
import com.fennovo.taxi.driver.mvp.home.HomeScreenPresenter;
import com.fennovo.taxi.driver.mvp.map.MapActivity;
import com.fennovo.taxi.driver.mvp.map.MapActivityComponent;
import com.fennovo.taxi.driver.mvp.map.MapActivity_MembersInjector;
import com.fennovo.taxi.driver.mvp.map.MapPresenter;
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
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivityComponent;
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
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonPresenter;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment;
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.actions.di.ButtonListDialogFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity;
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivityComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditPresenter;
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.di.SelectGeocodingPlaceEditFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditPlacesCellPresenter;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRoutePresenter;
import com.fennovo.taxi.driver.mvp.order.editRoute.main.di.EditRouteFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity;
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivityComponent;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapFragment;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapPresenter;
import com.fennovo.taxi.driver.mvp.order.map.detail.di.OrderOnMapFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoPresenter;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailActivityComponent;
import com.fennovo.taxi.driver.mvp.order.orderinfo.di.OrderDetailFragmentComponent;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivityComponent;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonFragment;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.RemovalReasonPresenter;
import com.fennovo.taxi.driver.mvp.order.reamovalreason.detail.di.RemovalReasonFragmentComponent;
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
import com.fennovo.taxi.driver.mvp.permission.PermissionActivity;
import com.fennovo.taxi.driver.mvp.permission.PermissionActivityComponent;
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionFragment;
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionPresenter;
import com.fennovo.taxi.driver.mvp.permission.detail.di.PermissionFragmentComponent;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity;
import com.fennovo.taxi.driver.mvp.splash.SplashActivityComponent;
import com.fennovo.taxi.driver.mvp.splash.SplashActivity_MembersInjector;
import com.fennovo.taxi.driver.mvp.splash.SplashPresenter;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.FinancialHistoryView;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.di.FinanceHistoryFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.FavouritePlaceDetailPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail.di.FavouritePlaceDetailComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.SelectGeocodingFVPlaceEditPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding.di.SelectGeocodingFVPlaceEditFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.HomeWayFavouriteListPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list.di.HomeWayFavouriteListComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.NewFavouritePlaceDetailPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail.di.di.NewFavouritePlaceDetailComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.SelectPlaceEditPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select.di.SelectPlaceEditFragmentComponent;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrderHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail.OrdersHistoryFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail.di.OrderHistoryFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.ProposalCategoriesPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.categories.di.ProposalCategoriesFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.ProposalPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail.di.ProposalFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.RatesActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.UserMyRateActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail.MyRateFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail.di.RatesFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.RatingHistoryView;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.di.RatesHistoryFragmentComponent;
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
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivityComponent;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountFragment_MembersInjector;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.WogDiscountPresenter;
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.di.WogDiscountFragmentComponent;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity;
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivityComponent;
import com.google.common.collect.ImmutableMap;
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
 * Root component of the app. It holds one injector factory provider for each injectable activity
 * and service, plus the other binding providers, and builds the dispatching injector from them on
 * request. All 28 factory provider fields must be assigned before
 * androidInjectorFactoryProviderMap or dispatchingAndroidInjector runs, because Guava's
 * ImmutableMap rejects null values.
 *
 * Root object graph of the app. It holds one Provider per screen or service subcomponent builder
 * and one memoizing Provider per app-wide binding. Every field stays null until initialize has
 * run, so a get() before that throws a NullPointerException.
 *
 * Root graph for the application. Activity and service components are nested inner classes, so
 * they read the shared providers held here through the DaggerAppComponent.this accessors.
 *
 * Application-level component. The provider fields below hold app-wide bindings. Each nested
 * activity component reads them through static accessors that take the outer instance, so every
 * subcomponent works from this one component's providers.
 *
 * Root implementation of AppComponent. Long-lived bindings sit in the Provider fields below; the
 * nested activity and fragment components read them through accessor calls on
 * DaggerAppComponent.this rather than holding copies.
 *
 * Root component. The activity and fragment subcomponents are inner classes, so they read this
 * component's providers through DaggerAppComponent.this instead of keeping their own copies. Any
 * root provider they use must be set before a subcomponent is built.
 *
 * Root component. Its activity and service injector providers are read by the per-activity
 * components below to build their injector maps. Fields are raw Provider, so every get() yields
 * Object and is cast at the use site. A provider of the wrong type fails with a ClassCastException
 * at injection time, not at compile time.
 *
 * Root component. The activity builder providers below are exposed to the subcomponents' class
 * maps, so a subcomponent can inject any listed activity or service.
 *
 * Root application component. Nested subcomponents pass DaggerAppComponent.this to its static
 * accessors to reach its providers, because each inner class needs a reference to the outer
 * instance.
 *
 * Root component for the app. Each activity, service and fragment that uses Android injection is
 * looked up by its class in a per-activity map of these providers. A type missing from that map
 * cannot be injected.
 *
 * Root component. Nested components reach its app-wide providers through static getters that take
 * DaggerAppComponent.this explicitly.
 *
 * Application-wide component. Its provider fields hold the per-activity and per-service injector
 * factories and the shared data stores. Nested subcomponents read them through static accessors
 * that take the outer instance.
 *
 * Root of the object graph. Subcomponents are non-static inner classes, so each one holds its
 * creating DaggerAppComponent and reads the app-wide providers through the static *Of accessors.
 * Private builder and impl constructors mean only this class can create them.
 *
 * Root injection graph for the app. The activity-level components are inner classes so they can
 * read the app-wide providers through the static accessor methods. The Provider fields are raw, so
 * every get() result needs a cast at the point of use.
 *
 * Holds the app-wide providers as raw, public Provider fields. Nested components reach them
 * through static access methods and cast whatever get() returns, so a provider of the wrong type
 * surfaces as a ClassCastException at that get() call, not as a compile error.
 *
 * Root component for the app. The nested classes are subcomponents for single screens. They read
 * the app-wide providers through DaggerAppComponent.this, so they live only as long as this
 * instance and share its bindings.
 *
 * Root object graph for the app. Each Provider field is a raw type, so every get() returns Object
 * and is cast at the use site. A binding of the wrong type fails with ClassCastException when the
 * dependency is built, not when this class compiles.
 *
 * Root component. The nested *Impl classes are inner classes, so they reach these providers
 * through DaggerAppComponent.this and keep the root component alive while they exist.
 *
 * Root component for the app. Application-wide dependencies and data stores sit in raw Provider
 * fields, so every value read from them is cast to its type where it is used.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  // Injector factory providers, one per activity or service
  public Provider homeActivitySubcomponentFactoryProvider;
  /**
   * Each factory provider field needs a matching put in androidInjectorFactoryProviderMap. A field
   * with no entry leaves its class without an injector, and dagger.android's dispatching injector
   * throws IllegalArgumentException when that class asks to be injected.
   */
  public Provider supportChatActivitySubcomponentFactoryProvider;
  public Provider chatActivitySubcomponentFactoryProvider;
  public Provider orderDetailsActivitySubcomponentFactoryProvider;
  public Provider orderOnMapActivitySubcomponentFactoryProvider;
  public Provider removalReasonActivitySubcomponentFactoryProvider;
  public Provider mediaActivitySubcomponentFactoryProvider;
  public Provider exoVideoViewActivitySubcomponentFactoryProvider;
  public Provider financeActivitySubcomponentFactoryProvider;
  public Provider editRouteActivitySubcomponentFactoryProvider;
  public Provider splashActivitySubcomponentFactoryProvider;
  public Provider signInActivitySubcomponentFactoryProvider;
  public Provider billActivitySubcomponentFactoryProvider;
  public Provider settingsActivitySubcomponentFactoryProvider;
  public Provider proposalActivitySubcomponentFactoryProvider;
  public Provider permissionActivitySubcomponentFactoryProvider;
  public Provider debugActivitySubcomponentFactoryProvider;
  public Provider wogDiscountActivitySubcomponentFactoryProvider;
  public Provider okkoDiscountActivitySubcomponentFactoryProvider;
  public Provider homeWayActivitySubcomponentFactoryProvider;
  public Provider ordersHistoryActivitySubcomponentFactoryProvider;
  public Provider financeHistoryActivitySubcomponentFactoryProvider;
  public Provider userMyRateActivitySubcomponentFactoryProvider;
  public Provider ratesHistoryActivitySubcomponentFactoryProvider;
  public Provider editProfileActivitySubcomponentFactoryProvider;
  public Provider mapActivitySubcomponentFactoryProvider;
  public Provider sharkFirebaseMessagingServiceSubcomponentFactoryProvider;
  public Provider locationServiceSubcomponentFactoryProvider;

  // Further binding providers of the component
  public Provider bindingProvider29;
  /**
   * These fields are public and are set outside the lines shown here. The accessors below read
   * them as they stand when called.
   */
  public Provider bindingProvider30;
  public Provider bindingProvider31;
  public Provider bindingProvider32;
  public Provider bindingProvider33;
  public Provider bindingProvider34;
  public Provider bindingProvider35;
  public Provider bindingProvider36;
  public Provider bindingProvider37;
  public Provider bindingProvider38;
  public Provider bindingProvider39;
  public Provider bindingProvider40;
  public Provider bindingProvider41;
  public Provider bindingProvider42;
  public Provider bindingProvider43;
  public Provider bindingProvider44;
  public Provider bindingProvider45;
  public Provider bindingProvider46;
  public Provider bindingProvider47;
  public Provider bindingProvider48;
  public Provider bindingProvider49;
  public Provider bindingProvider50;
  public Provider bindingProvider51;
  public Provider bindingProvider52;
  public Provider bindingProvider53;
  public Provider bindingProvider54;
  public Provider bindingProvider55;
  public Provider bindingProvider56;
  public Provider bindingProvider57;
  public Provider bindingProvider58;
  public Provider bindingProvider59;
  public Provider bindingProvider60;
  public Provider bindingProvider61;
  public Provider bindingProvider62;
  public Provider bindingProvider63;
  public Provider bindingProvider64;
  public Provider bindingProvider65;
  public Provider bindingProvider66;
  public Provider bindingProvider67;
  public Provider bindingProvider68;
  public Provider bindingProvider69;
  public Provider bindingProvider70;
  public Provider bindingProvider71;
  public Provider bindingProvider72;
  public Provider bindingProvider73;
  public Provider bindingProvider74;
  public Provider bindingProvider75;
  public Provider bindingProvider76;
  public Provider bindingProvider77;
  public Provider bindingProvider78;
  public Provider bindingProvider79;
  public Provider bindingProvider80;
  public Provider bindingProvider81;
  public Provider bindingProvider82;
  public Provider bindingProvider83;
  public Provider bindingProvider84;
  public Provider bindingProvider85;
  public Provider bindingProvider86;
  public Provider bindingProvider87;
  public Provider bindingProvider88;
  public Provider bindingProvider89;
  public Provider bindingProvider90;

  /**
   * Builder providers for the activity and service subcomponents. Each is assigned in initialize
   * before any scoped binding below.
   */
  public Provider<HomeActivityComponent.Builder> homeActivityProvider;

  public Provider<SupportChatActivityComponent.Builder> supportChatActivityProvider;

  public Provider<ChatActivityComponent.Builder> chatActivityProvider;

  public Provider<OrderDetailActivityComponent.Builder> orderDetailsActivityProvider;

  public Provider<OrderOnMapActivityComponent.Builder> orderOnMapActivityProvider;

  public Provider<RemovalReasonActivityComponent.Builder> removalReasonActivityProvider;

  public Provider<MediaActivityComponent.Builder> mediaActivityProvider;

  public Provider<ExoVideoViewActivityComponent.Builder> exoVideoViewActivityProvider;

  public Provider<FinanceActivityComponent.Builder> financeActivityProvider;

  public Provider<EditRouteActivityComponent.Builder> editRouteActivityProvider;

  public Provider<SplashActivityComponent.Builder> splashActivityProvider;

  public Provider<SignInActivityComponent.Builder> signInActivityProvider;

  public Provider<BillActivityComponent.Builder> billActivityProvider;

  public Provider<SettingsActivityComponent.Builder> settingsActivityProvider;

  public Provider<ProposalActivityComponent.Builder> proposalActivityProvider;

  public Provider<PermissionActivityComponent.Builder> permissionActivityProvider;

  public Provider<DebugActivityComponent.Builder> debugActivityProvider;

  public Provider<WogDiscountActivityComponent.Builder> wogDiscountActivityProvider;

  public Provider<OkkoDiscountActivityComponent.Builder> okkoDiscountActivityProvider;

  public Provider<HomeWayActivityComponent.Builder> homeWayActivityProvider;

  public Provider<OrderHistoryActivityComponent.Builder> ordersHistoryActivityProvider;

  public Provider<FinanceHistoryActivityComponent.Builder> financeHistoryActivityProvider;

  public Provider<RatesActivityComponent.Builder> userMyRateActivityProvider;

  public Provider<RatesHistoryActivityComponent.Builder> ratesHistoryActivityProvider;

  public Provider<EditProfileActivityComponent.Builder> editProfileActivityProvider;

  public Provider<MapActivityComponent.Builder> mapActivityProvider;

  public Provider<FirebaseMessagingServiceComponent.Builder>
      firebaseMessagingServiceProvider;

  public Provider<LocationServiceComponent.Builder> locationServiceProvider;

  /**
   * App-wide bindings. After initialize, each of these returns one shared instance for the life of
   * this component.
   */
  public Provider workExecutionThreadProvider;

  public Provider uiExecutionThreadProvider;

  public Provider gsonProvider;

  public Provider localLoginDataStoreProvider;

  public Provider contextProvider;

  public Provider gsonRetrofitBuilderProvider;

  public Provider headerInterceptorProvider;

  public Provider okHttpClientProvider;

  public Provider v4EndpointRetrofitProvider;

  public Provider v4RetrofitServiceProvider;

  public Provider remoteZoneDataStoreProvider;

  public Provider zoneDaoProvider;

  public Provider zoneSettingsDaoProvider;

  public Provider localZoneDataStoreProvider;

  public Provider reactiveLocationDataStoreProvider;

  public Provider remoteLocationDataStoreProvider;

  public Provider sharedPreferencesProvider;

  public Provider remoteSupportChatDataStoreProvider;

  public Provider localSupportChatDataStoreProvider;

  public Provider uploadServiceOkHttpClientProvider;

  public Provider remoteSupportBufferDataStoreProvider;

  public Provider remoteFavouritePlaceDataStoreProvider;

  public Provider localFavouritePlaceDataStoreProvider;

  public Provider localOrderDataStoreProvider;

  public Provider remoteOrderDataStoreProvider;

  public Provider editDestinationsDataStoreProvider;

  public Provider geocodingHeaderInterceptorProvider;

  public Provider geocodingResponseInterceptorProvider;

  public Provider geocodingOkHttpClientProvider;

  public Provider geocodingEndpointRetrofitProvider;

  public Provider geocodingRetrofitServiceProvider;

  public Provider remoteRoutesDataStoreProvider;

  public Provider localRouteTimeDataStore;

  public Provider remoteATBDataStore;

  public Provider remoteDriverDataStore;

  public Provider localRemovalReasonDataStore;

  public Provider remoteRemovalReasonDataStoreProvider;

  public Provider localMediaChatDataStore;

  public Provider localGeotokenDataStoreProvider;

  public Provider remoteGeotokenDataStoreProvider;

  public Provider remoteAccountDataStoreProvider;

  public Provider remoteWithdrawalDataStoreProvider;

  public Provider remoteFinanceHistoryDataStoreProvider;

  public Provider scalarsRetrofitBuilderProvider;

  public Provider plainV4EndpointRetrofitProvider;

  public Provider plainV4RetrofitServiceProvider;

  public Provider remotePaymentCardsDataStore;

  public Provider paymentCardsDao;

  public Provider localPaymentCardsDataStoreProvider;

  public Provider remotePlacesDataStore;

  public Provider cacheLocaleDataStore;

  public Provider localLocaleDataStore;

  public Provider remoteLocaleDataStore;

  public Provider pushDataStore;

  public Provider assetsManager;

  public Provider localeDataDao;

  public Provider localLocaleStringsDataStore;

  public Provider remoteLocaleStringsDataStore;

  public Provider remoteCarTypesDataStore;

  public Provider remoteProposalDataStore;

  public Provider remoteDiscountDataStore;

  public Provider remoteOkkoDiscountDataStore;

  // Static accessors for the component's providers
  public static Provider getMapActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.mapActivitySubcomponentFactoryProvider;
  }

  /**
   * Each accessor is static and takes the component as its argument, so callers must already hold
   * the instance. It returns the field's current reference with no copy and no check, so it gives
   * null if the field has not been assigned yet.
   */
  public static Provider getEditProfileActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.editProfileActivitySubcomponentFactoryProvider;
  }

  public static Provider getRatesHistoryActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.ratesHistoryActivitySubcomponentFactoryProvider;
  }

  public static Provider getUserMyRateActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.userMyRateActivitySubcomponentFactoryProvider;
  }

  public static Provider getFinanceHistoryActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.financeHistoryActivitySubcomponentFactoryProvider;
  }

  public static Provider getOrdersHistoryActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.ordersHistoryActivitySubcomponentFactoryProvider;
  }

  public static Provider getHomeWayActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.homeWayActivitySubcomponentFactoryProvider;
  }

  public static Provider getOkkoDiscountActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.okkoDiscountActivitySubcomponentFactoryProvider;
  }

  public static Provider getWogDiscountActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.wogDiscountActivitySubcomponentFactoryProvider;
  }

  public static Provider getDebugActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.debugActivitySubcomponentFactoryProvider;
  }

  public static Provider getPermissionActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.permissionActivitySubcomponentFactoryProvider;
  }

  public static Provider getProposalActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.proposalActivitySubcomponentFactoryProvider;
  }

  public static Provider getSettingsActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.settingsActivitySubcomponentFactoryProvider;
  }

  public static Provider getBillActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.billActivitySubcomponentFactoryProvider;
  }

  public static Provider getSignInActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.signInActivitySubcomponentFactoryProvider;
  }

  public static Provider getSplashActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.splashActivitySubcomponentFactoryProvider;
  }

  public static Provider getEditRouteActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.editRouteActivitySubcomponentFactoryProvider;
  }

  public static Provider getFinanceActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.financeActivitySubcomponentFactoryProvider;
  }

  public static Provider getExoVideoViewActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.exoVideoViewActivitySubcomponentFactoryProvider;
  }

  public static Provider getMediaActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.mediaActivitySubcomponentFactoryProvider;
  }

  public static Provider getRemovalReasonActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.removalReasonActivitySubcomponentFactoryProvider;
  }

  public static Provider getOrderOnMapActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.orderOnMapActivitySubcomponentFactoryProvider;
  }

  public static Provider getOrderDetailsActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.orderDetailsActivitySubcomponentFactoryProvider;
  }

  public static Provider getChatActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.chatActivitySubcomponentFactoryProvider;
  }

  public static Provider getSupportChatActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.supportChatActivitySubcomponentFactoryProvider;
  }

  public static Provider getHomeActivitySubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.homeActivitySubcomponentFactoryProvider;
  }

  public static Provider getBindingProvider29(DaggerAppComponent component) {
    return component.bindingProvider29;
  }

  public static Provider getBindingProvider66(DaggerAppComponent component) {
    return component.bindingProvider66;
  }

  public static Provider getBindingProvider30(DaggerAppComponent component) {
    return component.bindingProvider30;
  }

  public static Provider getBindingProvider33(DaggerAppComponent component) {
    return component.bindingProvider33;
  }

  public static Provider getBindingProvider39(DaggerAppComponent component) {
    return component.bindingProvider39;
  }

  /**
   * Unlike the provider accessors around it, this accessor does not read a stored field. Every
   * call builds a new injector and a new class-keyed map.
   */
  public static DispatchingAndroidInjector getDispatchingAndroidInjector(DaggerAppComponent component) {
    return component.dispatchingAndroidInjector();
  }

  public static Provider getBindingProvider42(DaggerAppComponent component) {
    return component.bindingProvider42;
  }

  public static Provider getBindingProvider67(DaggerAppComponent component) {
    return component.bindingProvider67;
  }

  public static Provider getBindingProvider43(DaggerAppComponent component) {
    return component.bindingProvider43;
  }

  public static Provider getBindingProvider68(DaggerAppComponent component) {
    return component.bindingProvider68;
  }

  public static Provider getBindingProvider44(DaggerAppComponent component) {
    return component.bindingProvider44;
  }

  public static Provider getBindingProvider69(DaggerAppComponent component) {
    return component.bindingProvider69;
  }

  public static Provider getBindingProvider45(DaggerAppComponent component) {
    return component.bindingProvider45;
  }

  public static Provider getBindingProvider70(DaggerAppComponent component) {
    return component.bindingProvider70;
  }

  public static Provider getBindingProvider46(DaggerAppComponent component) {
    return component.bindingProvider46;
  }

  public static Provider getBindingProvider71(DaggerAppComponent component) {
    return component.bindingProvider71;
  }

  public static Provider getBindingProvider47(DaggerAppComponent component) {
    return component.bindingProvider47;
  }

  public static Provider getBindingProvider75(DaggerAppComponent component) {
    return component.bindingProvider75;
  }

  public static Provider getBindingProvider49(DaggerAppComponent component) {
    return component.bindingProvider49;
  }

  public static Provider getBindingProvider77(DaggerAppComponent component) {
    return component.bindingProvider77;
  }

  public static Provider getBindingProvider50(DaggerAppComponent component) {
    return component.bindingProvider50;
  }

  public static Provider getBindingProvider78(DaggerAppComponent component) {
    return component.bindingProvider78;
  }

  public static Provider getBindingProvider51(DaggerAppComponent component) {
    return component.bindingProvider51;
  }

  public static Provider getBindingProvider79(DaggerAppComponent component) {
    return component.bindingProvider79;
  }

  public static Provider getBindingProvider52(DaggerAppComponent component) {
    return component.bindingProvider52;
  }

  public static Provider getBindingProvider80(DaggerAppComponent component) {
    return component.bindingProvider80;
  }

  public static Provider getBindingProvider53(DaggerAppComponent component) {
    return component.bindingProvider53;
  }

  public static Provider getBindingProvider81(DaggerAppComponent component) {
    return component.bindingProvider81;
  }

  public static Provider getBindingProvider54(DaggerAppComponent component) {
    return component.bindingProvider54;
  }

  public static Provider getBindingProvider59(DaggerAppComponent component) {
    return component.bindingProvider59;
  }

  public static Provider getBindingProvider60(DaggerAppComponent component) {
    return component.bindingProvider60;
  }

  public static Provider getBindingProvider38(DaggerAppComponent component) {
    return component.bindingProvider38;
  }

  public static Provider getBindingProvider32(DaggerAppComponent component) {
    return component.bindingProvider32;
  }

  public static Provider getBindingProvider82(DaggerAppComponent component) {
    return component.bindingProvider82;
  }

  public static Provider getBindingProvider61(DaggerAppComponent component) {
    return component.bindingProvider61;
  }

  public static Provider getBindingProvider85(DaggerAppComponent component) {
    return component.bindingProvider85;
  }

  public static Provider getBindingProvider62(DaggerAppComponent component) {
    return component.bindingProvider62;
  }

  public static Provider getBindingProvider86(DaggerAppComponent component) {
    return component.bindingProvider86;
  }

  public static Provider getBindingProvider63(DaggerAppComponent component) {
    return component.bindingProvider63;
  }

  public static Provider getBindingProvider87(DaggerAppComponent component) {
    return component.bindingProvider87;
  }

  public static Provider getBindingProvider64(DaggerAppComponent component) {
    return component.bindingProvider64;
  }

  public static Provider getBindingProvider88(DaggerAppComponent component) {
    return component.bindingProvider88;
  }

  public static Provider getBindingProvider65(DaggerAppComponent component) {
    return component.bindingProvider65;
  }

  public static Provider getBindingProvider89(DaggerAppComponent component) {
    return component.bindingProvider89;
  }

  /**
   * Each call returns a new, independent builder, so separate builds share no state through this
   * method.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  public static Provider getBindingProvider90(DaggerAppComponent component) {
    return component.bindingProvider90;
  }

  public static Provider getLocationServiceSubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.locationServiceSubcomponentFactoryProvider;
  }

  public static Provider getSharkFirebaseMessagingServiceSubcomponentFactoryProvider(DaggerAppComponent component) {
    return component.sharkFirebaseMessagingServiceSubcomponentFactoryProvider;
  }

  /**
   * The application only receives its dispatching injector here. Call this after every factory
   * provider is assigned, or building the map fails with NullPointerException. The same instance
   * that was passed in is returned, so the call can be chained.
   */
  public final TaxiApplication injectTaxiApplication(TaxiApplication application) {
    TaxiApplication_MembersInjector.injectDispatchingInjector(application, dispatchingAndroidInjector());
    return application;
  }

  public final Map androidInjectorFactoryProviderMap() {
    // The expected size of 28 is 26 activities plus 2 services, one for each put below. It only
    // presizes the builder and sets no limit, so adding an entry without raising it still works. A
    // null provider makes put throw NullPointerException. Adding the same class twice makes build
    // throw IllegalArgumentException, so each class may appear only once. The map iterates in put
    // order, and a new map is built on every call.
    return ImmutableMap.builderWithExpectedSize(28)
        .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
        .put(SupportChatActivity.class, supportChatActivitySubcomponentFactoryProvider)
        .put(ChatActivity.class, chatActivitySubcomponentFactoryProvider)
        .put(OrderDetailsActivity.class, orderDetailsActivitySubcomponentFactoryProvider)
        .put(OrderOnMapActivity.class, orderOnMapActivitySubcomponentFactoryProvider)
        .put(RemovalReasonActivity.class, removalReasonActivitySubcomponentFactoryProvider)
        .put(MediaActivity.class, mediaActivitySubcomponentFactoryProvider)
        .put(ExoVideoViewActivity.class, exoVideoViewActivitySubcomponentFactoryProvider)
        .put(FinanceActivity.class, financeActivitySubcomponentFactoryProvider)
        .put(EditRouteActivity.class, editRouteActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, signInActivitySubcomponentFactoryProvider)
        .put(BillActivity.class, billActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, settingsActivitySubcomponentFactoryProvider)
        .put(ProposalActivity.class, proposalActivitySubcomponentFactoryProvider)
        .put(PermissionActivity.class, permissionActivitySubcomponentFactoryProvider)
        .put(DebugActivity.class, debugActivitySubcomponentFactoryProvider)
        .put(WogDiscountActivity.class, wogDiscountActivitySubcomponentFactoryProvider)
        .put(OkkoDiscountActivity.class, okkoDiscountActivitySubcomponentFactoryProvider)
        .put(HomeWayActivity.class, homeWayActivitySubcomponentFactoryProvider)
        .put(OrdersHistoryActivity.class, ordersHistoryActivitySubcomponentFactoryProvider)
        .put(FinanceHistoryActivity.class, financeHistoryActivitySubcomponentFactoryProvider)
        .put(UserMyRateActivity.class, userMyRateActivitySubcomponentFactoryProvider)
        .put(RatesHistoryActivity.class, ratesHistoryActivitySubcomponentFactoryProvider)
        .put(EditProfileActivity.class, editProfileActivitySubcomponentFactoryProvider)
        .put(MapActivity.class, mapActivitySubcomponentFactoryProvider)
        .put(SharkFirebaseMessagingService.class, sharkFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(LocationService.class, locationServiceSubcomponentFactoryProvider)
        .build();
  }

  public final DispatchingAndroidInjector dispatchingAndroidInjector() {
    // The first argument maps each class to its factory provider. The second argument is the
    // string-keyed map, and it is always empty, so injection looks up targets only by their class.
    // Every call returns a new injector over a freshly built map.
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactoryProviderMap(), ImmutableMap.of());
  }

  /**
   * One provider per activity or service that can be injected. Every activity component lists
   * each of these in its injectorMap under the matching class key.
   *
   * Binding providers used to build repositories and use cases in the activity components. The
   * worker and UI thread providers are read through the outer instance each time a use case is
   * built.
   *
   * These Provider fields are raw, so every get() returns Object and each use site casts it.
   * Wiring the wrong provider still compiles and only fails with a ClassCastException when the
   * binding is first requested.
   *
   * These providers feed the class-keyed injector map in createActivityInjectorMap.
   * ImmutableMap.Builder rejects null values, so each one must be set before an
   * OkkoDiscountActivity is injected. Otherwise building that map throws NullPointerException.
   *
   * The two service injector providers share the same class map as the activity builders. Services
   * are therefore dispatched like activities.
   *
   * These providers are raw and are assigned outside the code shown here. Every get() result is
   * cast where it is used, so a provider bound to the wrong type fails with ClassCastException
   * only when a screen is injected.
   *
   * These providers are raw types. Every get() result is cast at the call site, so a binding of
   * the wrong type fails only at runtime with ClassCastException.
   *
   * Providers are raw, so get() returns Object and every use site casts. Miswiring a field shows
   * up as a ClassCastException at injection time, not as a compile error.
   *
   * One subcomponent builder provider per activity. Each one is a value in the class-keyed
   * injector maps.
   *
   * App-level dependencies. Subcomponents reach them through the static accessors and take the
   * same provider objects.
   *
   * Builder providers for the two services, which are also entries in the injector maps.
   *
   * Providers are raw types, so every get() returns Object and call sites must cast. A binding of
   * the wrong type fails with ClassCastException when a dependent object is built, not when the
   * graph is assembled.
   *
   * One injector provider per Android entry point. These are read only through the static
   * getters and feed the activity component's map. Renaming or dropping one means updating that
   * map as well.
   *
   * These fields use the raw Provider type, so get() returns Object and every use needs a cast.
   * A provider assigned to the wrong field fails with ClassCastException at the first get(), not
   * at compile time.
   *
   * These providers are read by the nested components through static accessors on this class, such
   * as workExecutionThreadProviderOf(this). A Provider that is still unset when a nested component
   * first needs it fails only at that call, not at startup.
   */
  public static Provider getWorkExecutionThreadProvider(DaggerAppComponent component) {
    return component.workExecutionThreadProvider;
  }

  public static Provider getUiExecutionThreadProvider(DaggerAppComponent component) {
    return component.uiExecutionThreadProvider;
  }

  public static Provider getLocationRemoteDataStoreProvider(DaggerAppComponent component) {
    return component.reactiveLocationDataStoreProvider;
  }

  public static Provider getLocalLocationDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocationDataStoreProvider;
  }

  public static Provider getSharedPreferencesProvider(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider getPushDataStoreProvider(DaggerAppComponent component) {
    return component.pushDataStore;
  }

  public static Provider getV4RetrofitServiceProvider(DaggerAppComponent component) {
    return component.v4RetrofitServiceProvider;
  }

  public static Provider getZoneRemoteDataStoreProvider(DaggerAppComponent component) {
    return component.remoteZoneDataStoreProvider;
  }

  public static Provider getLocalZoneDataStoreProvider(DaggerAppComponent component) {
    return component.localZoneDataStoreProvider;
  }

  public static Provider getHomeActivityInjectorProvider(DaggerAppComponent component) {
    return component.homeActivityProvider;
  }

  public static Provider getSupportChatActivityInjectorProvider(DaggerAppComponent component) {
    return component.supportChatActivityProvider;
  }

  public static Provider getChatActivityInjectorProvider(DaggerAppComponent component) {
    return component.chatActivityProvider;
  }

  public static Provider getOrderDetailsActivityInjectorProvider(DaggerAppComponent component) {
    return component.orderDetailsActivityProvider;
  }

  public static Provider getOrderOnMapActivityInjectorProvider(DaggerAppComponent component) {
    return component.orderOnMapActivityProvider;
  }

  public static Provider getRemovalReasonActivityInjectorProvider(DaggerAppComponent component) {
    return component.removalReasonActivityProvider;
  }

  public static Provider getMediaActivityInjectorProvider(DaggerAppComponent component) {
    return component.mediaActivityProvider;
  }

  public static Provider getExoVideoViewActivityInjectorProvider(DaggerAppComponent component) {
    return component.exoVideoViewActivityProvider;
  }

  public static Provider getFinanceActivityInjectorProvider(DaggerAppComponent component) {
    return component.financeActivityProvider;
  }

  public static Provider getEditRouteActivityInjectorProvider(DaggerAppComponent component) {
    return component.editRouteActivityProvider;
  }

  public static Provider getSplashActivityInjectorProvider(DaggerAppComponent component) {
    return component.splashActivityProvider;
  }

  public static Provider getSignInActivityInjectorProvider(DaggerAppComponent component) {
    return component.signInActivityProvider;
  }

  public static Provider getBillActivityInjectorProvider(DaggerAppComponent component) {
    return component.billActivityProvider;
  }

  public static Provider getSettingsActivityInjectorProvider(DaggerAppComponent component) {
    return component.settingsActivityProvider;
  }

  public static Provider getProposalActivityInjectorProvider(DaggerAppComponent component) {
    return component.proposalActivityProvider;
  }

  public static Provider getPermissionActivityInjectorProvider(DaggerAppComponent component) {
    return component.permissionActivityProvider;
  }

  public static Provider getDebugActivityInjectorProvider(DaggerAppComponent component) {
    return component.debugActivityProvider;
  }

  public static Provider getWogDiscountActivityInjectorProvider(DaggerAppComponent component) {
    return component.wogDiscountActivityProvider;
  }

  public static Provider getOkkoDiscountActivityInjectorProvider(DaggerAppComponent component) {
    return component.okkoDiscountActivityProvider;
  }

  public static Provider getHomeWayActivityInjectorProvider(DaggerAppComponent component) {
    return component.homeWayActivityProvider;
  }

  public static Provider getOrdersHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.ordersHistoryActivityProvider;
  }

  public static Provider getFinanceHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.financeHistoryActivityProvider;
  }

  public static Provider getUserMyRateActivityInjectorProvider(DaggerAppComponent component) {
    return component.userMyRateActivityProvider;
  }

  public static Provider getRatesHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.ratesHistoryActivityProvider;
  }

  public static Provider getEditProfileActivityInjectorProvider(DaggerAppComponent component) {
    return component.editProfileActivityProvider;
  }

  public static Provider getMapActivityInjectorProvider(DaggerAppComponent component) {
    return component.mapActivityProvider;
  }

  public static Provider getFirebaseMessagingServiceInjectorProvider(DaggerAppComponent component) {
    return component.firebaseMessagingServiceProvider;
  }

  public static Provider getLocationServiceInjectorProvider(DaggerAppComponent component) {
    return component.locationServiceProvider;
  }

  public static Provider getSharedPreferences(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider getPrimaryGeotokenDataStoreProvider(DaggerAppComponent component) {
    return component.localGeotokenDataStoreProvider;
  }

  public static Provider getGeocodingRetrofitServiceProvider(DaggerAppComponent component) {
    return component.geocodingRetrofitServiceProvider;
  }

  public static Provider getPrimaryLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.cacheLocaleDataStore;
  }

  public static Provider getSecondaryGeotokenDataStoreProvider(DaggerAppComponent component) {
    return component.remoteGeotokenDataStoreProvider;
  }

  public static Provider getSecondaryLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.localLocaleDataStore;
  }

  public static Provider getTertiaryLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocaleDataStore;
  }

  public static Provider getRemotePlacesDataStoreProvider(DaggerAppComponent component) {
    return component.remotePlacesDataStore;
  }

  public static Provider getLocationStorageProvider(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider getRemoteFavouritePlaceDataStoreProvider(DaggerAppComponent component) {
    return component.remoteFavouritePlaceDataStoreProvider;
  }

  public static Provider getLocalFavouritePlaceDataStoreProvider(DaggerAppComponent component) {
    return component.localFavouritePlaceDataStoreProvider;
  }

  public static Provider getRemoteOkkoDiscountDataStoreProvider(DaggerAppComponent component) {
    return component.remoteOkkoDiscountDataStore;
  }

  public static Provider getRemoteWogDiscountDataStoreProvider(DaggerAppComponent component) {
    return component.remoteDiscountDataStore;
  }

  public static Provider workExecutionThreadProviderOf(DaggerAppComponent component) {
    return component.workExecutionThreadProvider;
  }

  public static Provider uiExecutionThreadProviderOf(DaggerAppComponent component) {
    return component.uiExecutionThreadProvider;
  }

  public static Provider zoneRemoteDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteZoneDataStoreProvider;
  }

  public static Provider localZoneDataStoreProviderOf(DaggerAppComponent component) {
    return component.localZoneDataStoreProvider;
  }

  public static Provider locationRemoteDataStoreProviderOf(DaggerAppComponent component) {
    return component.reactiveLocationDataStoreProvider;
  }

  public static Provider remoteLocationDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteLocationDataStoreProvider;
  }

  public static Provider sharedPreferencesProviderOf(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider homeActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.homeActivityProvider;
  }

  public static Provider supportChatActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.supportChatActivityProvider;
  }

  public static Provider chatActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.chatActivityProvider;
  }

  public static Provider orderDetailsActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.orderDetailsActivityProvider;
  }

  public static Provider orderOnMapActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.orderOnMapActivityProvider;
  }

  public static Provider removalReasonActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.removalReasonActivityProvider;
  }

  public static Provider mediaActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.mediaActivityProvider;
  }

  public static Provider exoVideoViewActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.exoVideoViewActivityProvider;
  }

  public static Provider financeActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.financeActivityProvider;
  }

  public static Provider editRouteActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.editRouteActivityProvider;
  }

  public static Provider splashActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.splashActivityProvider;
  }

  public static Provider signInActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.signInActivityProvider;
  }

  public static Provider billActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.billActivityProvider;
  }

  public static Provider settingsActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.settingsActivityProvider;
  }

  public static Provider proposalActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.proposalActivityProvider;
  }

  public static Provider permissionActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.permissionActivityProvider;
  }

  public static Provider debugActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.debugActivityProvider;
  }

  public static Provider wogDiscountActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.wogDiscountActivityProvider;
  }

  public static Provider okkoDiscountActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.okkoDiscountActivityProvider;
  }

  public static Provider homeWayActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.homeWayActivityProvider;
  }

  public static Provider ordersHistoryActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.ordersHistoryActivityProvider;
  }

  public static Provider financeHistoryActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.financeHistoryActivityProvider;
  }

  public static Provider userMyRateActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.userMyRateActivityProvider;
  }

  public static Provider ratesHistoryActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.ratesHistoryActivityProvider;
  }

  public static Provider editProfileActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.editProfileActivityProvider;
  }

  public static Provider mapActivityBuilderProviderOf(DaggerAppComponent component) {
    return component.mapActivityProvider;
  }

  public static Provider firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent component) {
    return component.firebaseMessagingServiceProvider;
  }

  public static Provider locationServiceInjectorProviderOf(DaggerAppComponent component) {
    return component.locationServiceProvider;
  }

  public static Provider proposalDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteProposalDataStore;
  }

  public static Provider workExecutionThreadProvider(DaggerAppComponent component) {
    return component.workExecutionThreadProvider;
  }

  public static Provider uiExecutionThreadProvider(DaggerAppComponent component) {
    return component.uiExecutionThreadProvider;
  }

  public static Provider remoteCarTypesDataStoreProvider(DaggerAppComponent component) {
    return component.remoteCarTypesDataStore;
  }

  public static Provider zoneRemoteDataStoreProvider(DaggerAppComponent component) {
    return component.remoteZoneDataStoreProvider;
  }

  public static Provider localZoneDataStoreProvider(DaggerAppComponent component) {
    return component.localZoneDataStoreProvider;
  }

  public static Provider locationRemoteDataStoreProvider(DaggerAppComponent component) {
    return component.reactiveLocationDataStoreProvider;
  }

  public static Provider localLocationDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocationDataStoreProvider;
  }

  public static Provider sharedPreferences(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider homeActivityInjectorProvider(DaggerAppComponent component) {
    return component.homeActivityProvider;
  }

  public static Provider supportChatActivityInjectorProvider(DaggerAppComponent component) {
    return component.supportChatActivityProvider;
  }

  public static Provider chatActivityInjectorProvider(DaggerAppComponent component) {
    return component.chatActivityProvider;
  }

  public static Provider orderDetailsActivityInjectorProvider(DaggerAppComponent component) {
    return component.orderDetailsActivityProvider;
  }

  public static Provider orderOnMapActivityInjectorProvider(DaggerAppComponent component) {
    return component.orderOnMapActivityProvider;
  }

  public static Provider removalReasonActivityInjectorProvider(DaggerAppComponent component) {
    return component.removalReasonActivityProvider;
  }

  public static Provider mediaActivityInjectorProvider(DaggerAppComponent component) {
    return component.mediaActivityProvider;
  }

  public static Provider exoVideoViewActivityInjectorProvider(DaggerAppComponent component) {
    return component.exoVideoViewActivityProvider;
  }

  public static Provider financeActivityInjectorProvider(DaggerAppComponent component) {
    return component.financeActivityProvider;
  }

  public static Provider editRouteActivityInjectorProvider(DaggerAppComponent component) {
    return component.editRouteActivityProvider;
  }

  public static Provider splashActivityInjectorProvider(DaggerAppComponent component) {
    return component.splashActivityProvider;
  }

  public static Provider signInActivityInjectorProvider(DaggerAppComponent component) {
    return component.signInActivityProvider;
  }

  public static Provider billActivityInjectorProvider(DaggerAppComponent component) {
    return component.billActivityProvider;
  }

  public static Provider settingsActivityInjectorProvider(DaggerAppComponent component) {
    return component.settingsActivityProvider;
  }

  public static Provider proposalActivityInjectorProvider(DaggerAppComponent component) {
    return component.proposalActivityProvider;
  }

  public static Provider permissionActivityInjectorProvider(DaggerAppComponent component) {
    return component.permissionActivityProvider;
  }

  public static Provider debugActivityInjectorProvider(DaggerAppComponent component) {
    return component.debugActivityProvider;
  }

  public static Provider wogDiscountActivityInjectorProvider(DaggerAppComponent component) {
    return component.wogDiscountActivityProvider;
  }

  public static Provider okkoDiscountActivityInjectorProvider(DaggerAppComponent component) {
    return component.okkoDiscountActivityProvider;
  }

  public static Provider homeWayActivityInjectorProvider(DaggerAppComponent component) {
    return component.homeWayActivityProvider;
  }

  public static Provider ordersHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.ordersHistoryActivityProvider;
  }

  public static Provider financeHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.financeHistoryActivityProvider;
  }

  public static Provider userMyRateActivityInjectorProvider(DaggerAppComponent component) {
    return component.userMyRateActivityProvider;
  }

  public static Provider ratesHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.ratesHistoryActivityProvider;
  }

  public static Provider editProfileActivityInjectorProvider(DaggerAppComponent component) {
    return component.editProfileActivityProvider;
  }

  public static Provider mapActivityInjectorProvider(DaggerAppComponent component) {
    return component.mapActivityProvider;
  }

  public static Provider firebaseMessagingServiceInjectorProvider(DaggerAppComponent component) {
    return component.firebaseMessagingServiceProvider;
  }

  public static Provider locationServiceInjectorProvider(DaggerAppComponent component) {
    return component.locationServiceProvider;
  }

  public static Provider getRemoteLocaleStringsDataStoreProvider(DaggerAppComponent component) {
    return component.localLocaleStringsDataStore;
  }

  public static Provider getLocalLocaleStringsDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocaleStringsDataStore;
  }

  public static Provider getRemoteLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.cacheLocaleDataStore;
  }

  public static Provider getLocalLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.localLocaleDataStore;
  }

  public static Provider getLocaleCacheDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocaleDataStore;
  }

  public static Provider getLocalOrderDataStoreProvider(DaggerAppComponent component) {
    return component.localOrderDataStoreProvider;
  }

  public static Provider getRemoteOrderDataStoreProvider(DaggerAppComponent component) {
    return component.remoteOrderDataStoreProvider;
  }

  public static Provider getDestinationsDataStoreProvider(DaggerAppComponent component) {
    return component.editDestinationsDataStoreProvider;
  }

  public static Provider getRemoteRoutesDataStoreProvider(DaggerAppComponent component) {
    return component.remoteRoutesDataStoreProvider;
  }

  public static Provider getLoginDataStoreProvider(DaggerAppComponent component) {
    return component.localLoginDataStoreProvider;
  }

  public static Provider getRouteTimeDataStoreProvider(DaggerAppComponent component) {
    return component.localRouteTimeDataStore;
  }

  public static Provider accessWorkExecutionThreadProvider(DaggerAppComponent component) {
    return component.workExecutionThreadProvider;
  }

  public static Provider accessUiExecutionThreadProvider(DaggerAppComponent component) {
    return component.uiExecutionThreadProvider;
  }

  public static Provider accessRemoteGeotokenDataStoreProvider(DaggerAppComponent component) {
    return component.localGeotokenDataStoreProvider;
  }

  public static Provider accessLocalGeotokenDataStoreProvider(DaggerAppComponent component) {
    return component.remoteGeotokenDataStoreProvider;
  }

  public static Provider accessGeocodingRetrofitServiceProvider(DaggerAppComponent component) {
    return component.geocodingRetrofitServiceProvider;
  }

  public static Provider accessV4RetrofitServiceProvider(DaggerAppComponent component) {
    return component.v4RetrofitServiceProvider;
  }

  public static Provider accessLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.cacheLocaleDataStore;
  }

  public static Provider accessRemoteLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.localLocaleDataStore;
  }

  public static Provider accessCachedLocaleDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocaleDataStore;
  }

  public static Provider accessRemotePlacesDataStoreProvider(DaggerAppComponent component) {
    return component.remotePlacesDataStore;
  }

  public static Provider accessLocalZoneDataStoreProvider(DaggerAppComponent component) {
    return component.localZoneDataStoreProvider;
  }

  public static Provider getRemoteAccountDataStoreProvider(DaggerAppComponent component) {
    return component.remoteAccountDataStoreProvider;
  }

  public static Provider getRemoteWithdrawalDataStoreProvider(DaggerAppComponent component) {
    return component.remoteWithdrawalDataStoreProvider;
  }

  public static Provider getRemoteFinanceHistoryDataStoreProvider(DaggerAppComponent component) {
    return component.remoteFinanceHistoryDataStoreProvider;
  }

  public static Provider getRemotePaymentCardsDataStoreProvider(DaggerAppComponent component) {
    return component.remotePaymentCardsDataStore;
  }

  public static Provider getLocalPaymentCardsDataStoreProvider(DaggerAppComponent component) {
    return component.localPaymentCardsDataStoreProvider;
  }

  public static Provider workThreadProviderOf(DaggerAppComponent component) {
    return component.workExecutionThreadProvider;
  }

  public static Provider uiThreadProviderOf(DaggerAppComponent component) {
    return component.uiExecutionThreadProvider;
  }

  public static Provider remoteAccountStoreProviderOf(DaggerAppComponent component) {
    return component.remoteAccountDataStoreProvider;
  }

  public static Provider remoteWithdrawalStoreProviderOf(DaggerAppComponent component) {
    return component.remoteWithdrawalDataStoreProvider;
  }

  public static Provider remoteFinanceHistoryStoreProviderOf(DaggerAppComponent component) {
    return component.remoteFinanceHistoryDataStoreProvider;
  }

  public static Provider remotePaymentCardsStoreProviderOf(DaggerAppComponent component) {
    return component.remotePaymentCardsDataStore;
  }

  public static Provider localPaymentCardsStoreProviderOf(DaggerAppComponent component) {
    return component.localPaymentCardsDataStoreProvider;
  }

  public static Provider zoneRemoteStoreProviderOf(DaggerAppComponent component) {
    return component.remoteZoneDataStoreProvider;
  }

  public static Provider zoneLocalStoreProviderOf(DaggerAppComponent component) {
    return component.localZoneDataStoreProvider;
  }

  public static Provider locationRemoteStoreProviderOf(DaggerAppComponent component) {
    return component.reactiveLocationDataStoreProvider;
  }

  public static Provider locationLocalStoreProviderOf(DaggerAppComponent component) {
    return component.remoteLocationDataStoreProvider;
  }

  public static DispatchingAndroidInjector dispatchingInjectorOf(DaggerAppComponent component) {
    return component.dispatchingAndroidInjector();
  }

  public static Provider getZoneLocalDataStoreProvider(DaggerAppComponent component) {
    return component.localZoneDataStoreProvider;
  }

  public static Provider getLocationLocalDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocationDataStoreProvider;
  }

  public static Provider getPreferencesProvider(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider getHomeActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.homeActivityProvider;
  }

  public static Provider getSupportChatActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.supportChatActivityProvider;
  }

  public static Provider getChatActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.chatActivityProvider;
  }

  public static Provider getOrderDetailsActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.orderDetailsActivityProvider;
  }

  public static Provider getOrderOnMapActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.orderOnMapActivityProvider;
  }

  public static Provider getRemovalReasonActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.removalReasonActivityProvider;
  }

  public static Provider getMediaActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.mediaActivityProvider;
  }

  public static Provider getExoVideoViewActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.exoVideoViewActivityProvider;
  }

  public static Provider getFinanceActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.financeActivityProvider;
  }

  public static Provider getEditRouteActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.editRouteActivityProvider;
  }

  public static Provider getSplashActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.splashActivityProvider;
  }

  public static Provider getSignInActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.signInActivityProvider;
  }

  public static Provider getBillActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.billActivityProvider;
  }

  public static Provider getSettingsActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.settingsActivityProvider;
  }

  public static Provider getProposalActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.proposalActivityProvider;
  }

  public static Provider getPermissionActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.permissionActivityProvider;
  }

  public static Provider getDebugActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.debugActivityProvider;
  }

  public static Provider getWogDiscountActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.wogDiscountActivityProvider;
  }

  public static Provider getOkkoDiscountActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.okkoDiscountActivityProvider;
  }

  public static Provider getHomeWayActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.homeWayActivityProvider;
  }

  public static Provider getOrdersHistoryActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.ordersHistoryActivityProvider;
  }

  public static Provider getFinanceHistoryActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.financeHistoryActivityProvider;
  }

  public static Provider getUserMyRateActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.userMyRateActivityProvider;
  }

  public static Provider getRatesHistoryActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.ratesHistoryActivityProvider;
  }

  public static Provider getEditProfileActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.editProfileActivityProvider;
  }

  public static Provider getMapActivityComponentBuilderProvider(DaggerAppComponent component) {
    return component.mapActivityProvider;
  }

  public static Provider getSharkFirebaseMessagingServiceComponentBuilderProvider(DaggerAppComponent component) {
    return component.firebaseMessagingServiceProvider;
  }

  public static Provider getLocationServiceComponentBuilderProvider(DaggerAppComponent component) {
    return component.locationServiceProvider;
  }

  public static Provider getLocalMediaChatDataStoreProvider(DaggerAppComponent component) {
    return component.localMediaChatDataStore;
  }

  public static Provider localLocationDataStoreProviderOf(DaggerAppComponent component) {
    return component.reactiveLocationDataStoreProvider;
  }

  public static Provider homeActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.homeActivityProvider;
  }

  public static Provider supportChatActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.supportChatActivityProvider;
  }

  public static Provider chatActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.chatActivityProvider;
  }

  public static Provider orderDetailsActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.orderDetailsActivityProvider;
  }

  public static Provider orderOnMapActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.orderOnMapActivityProvider;
  }

  public static Provider removalReasonActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.removalReasonActivityProvider;
  }

  public static Provider mediaActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.mediaActivityProvider;
  }

  public static Provider exoVideoViewActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.exoVideoViewActivityProvider;
  }

  public static Provider financeActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.financeActivityProvider;
  }

  public static Provider editRouteActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.editRouteActivityProvider;
  }

  public static Provider splashActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.splashActivityProvider;
  }

  public static Provider signInActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.signInActivityProvider;
  }

  public static Provider billActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.billActivityProvider;
  }

  public static Provider settingsActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.settingsActivityProvider;
  }

  public static Provider proposalActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.proposalActivityProvider;
  }

  public static Provider permissionActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.permissionActivityProvider;
  }

  public static Provider debugActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.debugActivityProvider;
  }

  public static Provider wogDiscountActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.wogDiscountActivityProvider;
  }

  public static Provider okkoDiscountActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.okkoDiscountActivityProvider;
  }

  public static Provider homeWayActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.homeWayActivityProvider;
  }

  public static Provider ordersHistoryActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.ordersHistoryActivityProvider;
  }

  public static Provider financeHistoryActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.financeHistoryActivityProvider;
  }

  public static Provider userMyRateActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.userMyRateActivityProvider;
  }

  public static Provider ratesHistoryActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.ratesHistoryActivityProvider;
  }

  public static Provider editProfileActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.editProfileActivityProvider;
  }

  public static Provider mapActivityInjectorProviderOf(DaggerAppComponent component) {
    return component.mapActivityProvider;
  }

  public static Provider localRemovalReasonDataStoreProviderOf(DaggerAppComponent component) {
    return component.localRemovalReasonDataStore;
  }

  public static Provider remoteRemovalReasonDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteRemovalReasonDataStoreProvider;
  }

  public static Provider localGeotokenDataStoreProviderOf(DaggerAppComponent component) {
    return component.localGeotokenDataStoreProvider;
  }

  public static Provider remoteGeotokenDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteGeotokenDataStoreProvider;
  }

  public static Provider accessLocalOrderDataStoreProvider(DaggerAppComponent component) {
    return component.localOrderDataStoreProvider;
  }

  public static Provider accessRemoteOrderDataStoreProvider(DaggerAppComponent component) {
    return component.remoteOrderDataStoreProvider;
  }

  public static Provider accessDestinationsDataStoreProvider(DaggerAppComponent component) {
    return component.editDestinationsDataStoreProvider;
  }

  public static Provider accessRemoteRoutesDataStoreProvider(DaggerAppComponent component) {
    return component.remoteRoutesDataStoreProvider;
  }

  public static Provider accessLoginDataStoreProvider(DaggerAppComponent component) {
    return component.localLoginDataStoreProvider;
  }

  public static Provider accessRouteTimeDataStoreProvider(DaggerAppComponent component) {
    return component.localRouteTimeDataStore;
  }

  public static Provider accessLocalRemovalReasonDataStoreProvider(DaggerAppComponent component) {
    return component.localRemovalReasonDataStore;
  }

  public static Provider accessRemoteRemovalReasonDataStoreProvider(DaggerAppComponent component) {
    return component.remoteRemovalReasonDataStoreProvider;
  }

  public static Provider accessZoneRemoteDataStoreProvider(DaggerAppComponent component) {
    return component.remoteZoneDataStoreProvider;
  }

  public static Provider accessLocationRemoteDataStoreProvider(DaggerAppComponent component) {
    return component.reactiveLocationDataStoreProvider;
  }

  public static Provider accessLocalLocationDataStoreProvider(DaggerAppComponent component) {
    return component.remoteLocationDataStoreProvider;
  }

  public static Provider accessSharedPreferences(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider accessHomeActivityInjectorProvider(DaggerAppComponent component) {
    return component.homeActivityProvider;
  }

  public static Provider accessSupportChatActivityInjectorProvider(DaggerAppComponent component) {
    return component.supportChatActivityProvider;
  }

  public static Provider accessChatActivityInjectorProvider(DaggerAppComponent component) {
    return component.chatActivityProvider;
  }

  public static Provider accessOrderDetailsActivityInjectorProvider(DaggerAppComponent component) {
    return component.orderDetailsActivityProvider;
  }

  public static Provider accessOrderOnMapActivityInjectorProvider(DaggerAppComponent component) {
    return component.orderOnMapActivityProvider;
  }

  public static Provider accessRemovalReasonActivityInjectorProvider(DaggerAppComponent component) {
    return component.removalReasonActivityProvider;
  }

  public static Provider accessMediaActivityInjectorProvider(DaggerAppComponent component) {
    return component.mediaActivityProvider;
  }

  public static Provider accessExoVideoViewActivityInjectorProvider(DaggerAppComponent component) {
    return component.exoVideoViewActivityProvider;
  }

  public static Provider accessFinanceActivityInjectorProvider(DaggerAppComponent component) {
    return component.financeActivityProvider;
  }

  public static Provider accessEditRouteActivityInjectorProvider(DaggerAppComponent component) {
    return component.editRouteActivityProvider;
  }

  public static Provider accessSplashActivityInjectorProvider(DaggerAppComponent component) {
    return component.splashActivityProvider;
  }

  public static Provider accessSignInActivityInjectorProvider(DaggerAppComponent component) {
    return component.signInActivityProvider;
  }

  public static Provider accessBillActivityInjectorProvider(DaggerAppComponent component) {
    return component.billActivityProvider;
  }

  public static Provider accessSettingsActivityInjectorProvider(DaggerAppComponent component) {
    return component.settingsActivityProvider;
  }

  public static Provider accessProposalActivityInjectorProvider(DaggerAppComponent component) {
    return component.proposalActivityProvider;
  }

  public static Provider accessPermissionActivityInjectorProvider(DaggerAppComponent component) {
    return component.permissionActivityProvider;
  }

  public static Provider accessDebugActivityInjectorProvider(DaggerAppComponent component) {
    return component.debugActivityProvider;
  }

  public static Provider accessWogDiscountActivityInjectorProvider(DaggerAppComponent component) {
    return component.wogDiscountActivityProvider;
  }

  public static Provider accessOkkoDiscountActivityInjectorProvider(DaggerAppComponent component) {
    return component.okkoDiscountActivityProvider;
  }

  public static Provider accessHomeWayActivityInjectorProvider(DaggerAppComponent component) {
    return component.homeWayActivityProvider;
  }

  public static Provider accessOrdersHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.ordersHistoryActivityProvider;
  }

  public static Provider accessFinanceHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.financeHistoryActivityProvider;
  }

  public static Provider accessUserMyRateActivityInjectorProvider(DaggerAppComponent component) {
    return component.userMyRateActivityProvider;
  }

  public static Provider accessRatesHistoryActivityInjectorProvider(DaggerAppComponent component) {
    return component.ratesHistoryActivityProvider;
  }

  public static Provider accessEditProfileActivityInjectorProvider(DaggerAppComponent component) {
    return component.editProfileActivityProvider;
  }

  public static Provider accessMapActivityInjectorProvider(DaggerAppComponent component) {
    return component.mapActivityProvider;
  }

  public static Provider accessFirebaseMessagingServiceInjectorProvider(DaggerAppComponent component) {
    return component.firebaseMessagingServiceProvider;
  }

  public static Provider accessLocationServiceInjectorProvider(DaggerAppComponent component) {
    return component.locationServiceProvider;
  }

  public static Provider accessRemoteATBDataStoreProvider(DaggerAppComponent component) {
    return component.remoteATBDataStore;
  }

  public static Provider getLocalRemovalReasonDataStoreProvider(DaggerAppComponent component) {
    return component.localRemovalReasonDataStore;
  }

  public static Provider getRemoteRemovalReasonDataStoreProvider(DaggerAppComponent component) {
    return component.remoteRemovalReasonDataStoreProvider;
  }

  public static DispatchingAndroidInjector getAndroidInjector(DaggerAppComponent component) {
    return component.dispatchingAndroidInjector();
  }

  public static Provider getAppContextProvider(DaggerAppComponent component) {
    return component.contextProvider;
  }

  public static Provider remoteSupportChatDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteSupportChatDataStoreProvider;
  }

  public static Provider localSupportChatDataStoreProviderOf(DaggerAppComponent component) {
    return component.localSupportChatDataStoreProvider;
  }

  public static Provider remoteSupportBufferDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteSupportBufferDataStoreProvider;
  }

  public static Provider getRemoteSupportChatDataStoreProvider(DaggerAppComponent component) {
    return component.remoteSupportChatDataStoreProvider;
  }

  public static Provider getLocalSupportChatDataStoreProvider(DaggerAppComponent component) {
    return component.localSupportChatDataStoreProvider;
  }

  public static Provider getRemoteSupportBufferDataStoreProvider(DaggerAppComponent component) {
    return component.remoteSupportBufferDataStoreProvider;
  }

  public static Provider firstZoneRepositoryDependencyProviderOf(DaggerAppComponent component) {
    return component.remoteZoneDataStoreProvider;
  }

  public static Provider secondZoneRepositoryDependencyProviderOf(DaggerAppComponent component) {
    return component.localZoneDataStoreProvider;
  }

  public static Provider firstLocationRepositoryDependencyProviderOf(DaggerAppComponent component) {
    return component.reactiveLocationDataStoreProvider;
  }

  public static Provider secondLocationRepositoryDependencyProviderOf(DaggerAppComponent component) {
    return component.remoteLocationDataStoreProvider;
  }

  public static Provider thirdLocationRepositoryDependencyProviderOf(DaggerAppComponent component) {
    return component.sharedPreferencesProvider;
  }

  public static Provider firstFavouritePlaceRepositoryDependencyProviderOf(DaggerAppComponent component) {
    return component.remoteFavouritePlaceDataStoreProvider;
  }

  public static Provider secondFavouritePlaceRepositoryDependencyProviderOf(DaggerAppComponent component) {
    return component.localFavouritePlaceDataStoreProvider;
  }

  public static Provider homeActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.homeActivityProvider;
  }

  public static Provider supportChatActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.supportChatActivityProvider;
  }

  public static Provider chatActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.chatActivityProvider;
  }

  public static Provider orderDetailsActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.orderDetailsActivityProvider;
  }

  public static Provider orderOnMapActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.orderOnMapActivityProvider;
  }

  public static Provider removalReasonActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.removalReasonActivityProvider;
  }

  public static Provider mediaActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.mediaActivityProvider;
  }

  public static Provider exoVideoViewActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.exoVideoViewActivityProvider;
  }

  public static Provider financeActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.financeActivityProvider;
  }

  public static Provider editRouteActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.editRouteActivityProvider;
  }

  public static Provider splashActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.splashActivityProvider;
  }

  public static Provider signInActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.signInActivityProvider;
  }

  public static Provider billActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.billActivityProvider;
  }

  public static Provider settingsActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.settingsActivityProvider;
  }

  public static Provider proposalActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.proposalActivityProvider;
  }

  public static Provider permissionActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.permissionActivityProvider;
  }

  public static Provider debugActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.debugActivityProvider;
  }

  public static Provider wogDiscountActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.wogDiscountActivityProvider;
  }

  public static Provider okkoDiscountActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.okkoDiscountActivityProvider;
  }

  public static Provider homeWayActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.homeWayActivityProvider;
  }

  public static Provider ordersHistoryActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.ordersHistoryActivityProvider;
  }

  public static Provider financeHistoryActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.financeHistoryActivityProvider;
  }

  public static Provider userMyRateActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.userMyRateActivityProvider;
  }

  public static Provider ratesHistoryActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.ratesHistoryActivityProvider;
  }

  public static Provider editProfileActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.editProfileActivityProvider;
  }

  public static Provider mapActivityComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.mapActivityProvider;
  }

  public static Provider sharkFirebaseMessagingServiceComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.firebaseMessagingServiceProvider;
  }

  public static Provider locationServiceComponentBuilderProviderOf(DaggerAppComponent component) {
    return component.locationServiceProvider;
  }

  public static Provider localOrderDataStoreProviderOf(DaggerAppComponent component) {
    return component.localOrderDataStoreProvider;
  }

  public static Provider remoteOrderDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteOrderDataStoreProvider;
  }

  public static Provider destinationsDataStoreProviderOf(DaggerAppComponent component) {
    return component.editDestinationsDataStoreProvider;
  }

  public static Provider remoteRoutesDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteRoutesDataStoreProvider;
  }

  public static Provider loginDataStoreProviderOf(DaggerAppComponent component) {
    return component.localLoginDataStoreProvider;
  }

  public static Provider routeTimeDataStoreProviderOf(DaggerAppComponent component) {
    return component.localRouteTimeDataStore;
  }

  public static Provider remoteDriverDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteDriverDataStore;
  }

  public static Provider remoteATBDataStoreProviderOf(DaggerAppComponent component) {
    return component.remoteATBDataStore;
  }

  // Creates the subcomponent builder providers and the scoped providers of the app graph.
  public final void initialize(final AppModule appModuleParam,
      final ExecutionThreadsModule executionThreadsModuleParam,
      final NetworkModule networkModuleParam, final RoomModule roomModuleParam,
      final DomainModule domainModuleParam, final TaxiApplication taxiApplicationParam) {
    // These builder providers are not wrapped in DoubleCheck, so every get() returns a new
    // builder. Two activities of the same type never share one builder. They take nothing from the
    // scoped fields, so they can be assigned first in any order.
    this.homeActivityProvider = new Provider<HomeActivityComponent.Builder>() {
      @Override
      public HomeActivityComponent.Builder get() {
        return new HomeActivityComponentBuilder();
      }
    };
    this.supportChatActivityProvider = new Provider<SupportChatActivityComponent.Builder>() {
      @Override
      public SupportChatActivityComponent.Builder get() {
        return new SupportChatActivityComponentBuilder();
      }
    };
    this.chatActivityProvider = new Provider<ChatActivityComponent.Builder>() {
      @Override
      public ChatActivityComponent.Builder get() {
        return new ChatActivityComponentBuilder();
      }
    };
    this.orderDetailsActivityProvider = new Provider<OrderDetailActivityComponent.Builder>() {
      @Override
      public OrderDetailActivityComponent.Builder get() {
        return new OrderDetailActivityComponentBuilder();
      }
    };
    this.orderOnMapActivityProvider = new Provider<OrderOnMapActivityComponent.Builder>() {
      @Override
      public OrderOnMapActivityComponent.Builder get() {
        return new OrderOnMapActivityComponentBuilder();
      }
    };
    this.removalReasonActivityProvider = new Provider<RemovalReasonActivityComponent.Builder>() {
      @Override
      public RemovalReasonActivityComponent.Builder get() {
        return new RemovalReasonActivityComponentBuilder();
      }
    };
    this.mediaActivityProvider = new Provider<MediaActivityComponent.Builder>() {
      @Override
      public MediaActivityComponent.Builder get() {
        return new MediaActivityComponentBuilder();
      }
    };
    this.exoVideoViewActivityProvider = new Provider<ExoVideoViewActivityComponent.Builder>() {
      @Override
      public ExoVideoViewActivityComponent.Builder get() {
        return new ExoVideoViewActivityComponentBuilder();
      }
    };
    this.financeActivityProvider = new Provider<FinanceActivityComponent.Builder>() {
      @Override
      public FinanceActivityComponent.Builder get() {
        return new FinanceActivityComponentBuilder();
      }
    };
    this.editRouteActivityProvider = new Provider<EditRouteActivityComponent.Builder>() {
      @Override
      public EditRouteActivityComponent.Builder get() {
        return new EditRouteActivityComponentBuilder();
      }
    };
    this.splashActivityProvider = new Provider<SplashActivityComponent.Builder>() {
      @Override
      public SplashActivityComponent.Builder get() {
        return new SplashActivityComponentBuilder();
      }
    };
    this.signInActivityProvider = new Provider<SignInActivityComponent.Builder>() {
      @Override
      public SignInActivityComponent.Builder get() {
        return new SignInActivityComponentBuilder();
      }
    };
    this.billActivityProvider = new Provider<BillActivityComponent.Builder>() {
      @Override
      public BillActivityComponent.Builder get() {
        return new BillActivityComponentBuilder();
      }
    };
    this.settingsActivityProvider = new Provider<SettingsActivityComponent.Builder>() {
      @Override
      public SettingsActivityComponent.Builder get() {
        return new SettingsActivityComponentBuilder();
      }
    };
    this.proposalActivityProvider = new Provider<ProposalActivityComponent.Builder>() {
      @Override
      public ProposalActivityComponent.Builder get() {
        return new ProposalActivityComponentBuilder();
      }
    };
    this.permissionActivityProvider = new Provider<PermissionActivityComponent.Builder>() {
      @Override
      public PermissionActivityComponent.Builder get() {
        return new PermissionActivityComponentBuilder();
      }
    };
    this.debugActivityProvider = new Provider<DebugActivityComponent.Builder>() {
      @Override
      public DebugActivityComponent.Builder get() {
        return new DebugActivityComponentBuilder();
      }
    };
    this.wogDiscountActivityProvider = new Provider<WogDiscountActivityComponent.Builder>() {
      @Override
      public WogDiscountActivityComponent.Builder get() {
        return new WogDiscountActivityComponentBuilder();
      }
    };
    this.okkoDiscountActivityProvider = new Provider<OkkoDiscountActivityComponent.Builder>() {
      @Override
      public OkkoDiscountActivityComponent.Builder get() {
        return new OkkoDiscountActivityComponentBuilder();
      }
    };
    this.homeWayActivityProvider = new Provider<HomeWayActivityComponent.Builder>() {
      @Override
      public HomeWayActivityComponent.Builder get() {
        return new HomeWayActivityComponentBuilder();
      }
    };
    this.ordersHistoryActivityProvider = new Provider<OrderHistoryActivityComponent.Builder>() {
      @Override
      public OrderHistoryActivityComponent.Builder get() {
        return new OrderHistoryActivityComponentBuilder();
      }
    };
    this.financeHistoryActivityProvider = new Provider<FinanceHistoryActivityComponent.Builder>() {
      @Override
      public FinanceHistoryActivityComponent.Builder get() {
        return new FinanceHistoryActivityComponentBuilder();
      }
    };
    this.userMyRateActivityProvider = new Provider<RatesActivityComponent.Builder>() {
      @Override
      public RatesActivityComponent.Builder get() {
        return new RatesActivityComponentBuilder();
      }
    };
    this.ratesHistoryActivityProvider = new Provider<RatesHistoryActivityComponent.Builder>() {
      @Override
      public RatesHistoryActivityComponent.Builder get() {
        return new RatesHistoryActivityComponentBuilder();
      }
    };
    this.editProfileActivityProvider = new Provider<EditProfileActivityComponent.Builder>() {
      @Override
      public EditProfileActivityComponent.Builder get() {
        return new EditProfileActivityComponentBuilder();
      }
    };
    this.mapActivityProvider = new Provider<MapActivityComponent.Builder>() {
      @Override
      public MapActivityComponent.Builder get() {
        return new MapActivityComponentBuilder();
      }
    };
    this.firebaseMessagingServiceProvider = new Provider<FirebaseMessagingServiceComponent.Builder>() {
      @Override
      public FirebaseMessagingServiceComponent.Builder get() {
        return new FirebaseMessagingServiceComponentBuilder();
      }
    };
    this.locationServiceProvider = new Provider<LocationServiceComponent.Builder>() {
      @Override
      public LocationServiceComponent.Builder get() {
        return new LocationServiceComponentBuilder();
      }
    };
    // From here on every binding is wrapped in DoubleCheck.provider. The module method runs at
    // most once, on the first get(), and every later call returns that same instance; concurrent
    // first calls are serialized by double-checked locking. initialize itself constructs nothing
    // here, so an exception from a module method appears at the first injection that needs it, not
    // during startup.
    this.workExecutionThreadProvider = DoubleCheck.provider(ExecutionThreadsModule_ProvideWorkExecutionThreadFactory.create(executionThreadsModuleParam));
    this.uiExecutionThreadProvider = DoubleCheck.provider(ExecutionThreadsModule_ProvideUiExecutionThreadFactory.create(executionThreadsModuleParam));
    this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    this.localLoginDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalLoginDataStoreFactory.create(domainModuleParam));
    // The context feeds the Retrofit builders, every Room DAO, shared preferences and several
    // local stores. It must be assigned before the first of those factories below.
    this.contextProvider = DoubleCheck.provider(AppModule_ProvideContext$sharkTaxiDriver_releaseFactory.create(appModuleParam));
    // A factory keeps the Provider references it receives at create() time. Each field must
    // therefore be assigned above the first factory that takes it. If the Gson assignment moved
    // below this line, the builder factory would hold a null provider and fail only when the
    // builder is first requested.
    this.gsonRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideGsonRetrofitBuilderFactory.create(networkModuleParam, gsonProvider, localLoginDataStoreProvider, contextProvider));
    this.headerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHeaderInterceptorFactory.create(networkModuleParam));
    // The header interceptor is one instance shared by this client and by the upload client. A
    // change to how it behaves reaches both.
    this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, headerInterceptorProvider));
    // The v4 chain runs builder plus client, then Retrofit, then service. The service is handed to
    // most remote data stores below, so they all go through one OkHttp client and its connection
    // pool.
    this.v4EndpointRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideV4EndpointRetrofitFactory.create(networkModuleParam, gsonRetrofitBuilderProvider, okHttpClientProvider));
    this.v4RetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideV4RetrofitServiceFactory.create(networkModuleParam, v4EndpointRetrofitProvider));
    this.remoteZoneDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteZoneDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    // The zone and zone-settings DAOs are separate bindings, each built from the context. The
    // local zone store needs both, so both come first.
    this.zoneDaoProvider = DoubleCheck.provider(RoomModule_ProvideZoneDaoFactory.create(roomModuleParam, contextProvider));
    this.zoneSettingsDaoProvider = DoubleCheck.provider(RoomModule_ProvideZoneSettingsDaoFactory.create(roomModuleParam, contextProvider));
    this.localZoneDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalZoneDataStoreFactory.create(domainModuleParam, zoneDaoProvider, zoneSettingsDaoProvider));
    this.reactiveLocationDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideReactiveLocationDataStoreFactory.create(domainModuleParam, contextProvider));
    this.remoteLocationDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteLocationDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    // Shared preferences must precede the geocoding interceptors, the local geotoken store and the
    // local locale-strings store, all of which take it.
    this.sharedPreferencesProvider = DoubleCheck.provider(DomainModule_ProvideSharedPreferencesFactory.create(domainModuleParam, contextProvider));
    this.remoteSupportChatDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteSupportChatDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, contextProvider));
    this.localSupportChatDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalSupportChatDataStoreFactory.create(domainModuleParam, contextProvider));
    // A second OkHttp client for uploads. It has its own memoized instance but the same header
    // interceptor as the main client. Only the support buffer store uses it.
    this.uploadServiceOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientUploadServiceFactory.create(networkModuleParam, headerInterceptorProvider));
    this.remoteSupportBufferDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteSupportBufferDataStoreFactory.create(domainModuleParam, contextProvider, uploadServiceOkHttpClientProvider));
    this.remoteFavouritePlaceDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteFavouritePlaceDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localFavouritePlaceDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalFavouritePlaceDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localOrderDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalOrderDataStoreFactory.create(domainModuleParam));
    this.remoteOrderDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteOrderDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.editDestinationsDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideEditDestinationsDataStoreFactory.create(domainModuleParam));
    // The geocoding chain has its own client with a header and a response interceptor, both built
    // from shared preferences. Its Retrofit still comes from the Gson builder shared with v4.
    this.geocodingHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingHeaderInterceptorFactory.create(networkModuleParam, sharedPreferencesProvider));
    this.geocodingResponseInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingResponseInterceptorFactory.create(networkModuleParam, sharedPreferencesProvider));
    this.geocodingOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingOkHttpClientFactory.create(networkModuleParam, geocodingHeaderInterceptorProvider, geocodingResponseInterceptorProvider));
    this.geocodingEndpointRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingEndpointRetrofitFactory.create(networkModuleParam, gsonRetrofitBuilderProvider, geocodingOkHttpClientProvider));
    this.geocodingRetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvideGeocodingRetrofitServiceFactory.create(networkModuleParam, geocodingEndpointRetrofitProvider));
    // Route data reaches only the geocoding service, not the v4 service.
    this.remoteRoutesDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteRoutesDataStoreFactory.create(domainModuleParam, geocodingRetrofitServiceProvider));
    this.localRouteTimeDataStore = DoubleCheck.provider(DomainModule_ProvideLocalRouteTimeDataStoreFactory.create(domainModuleParam));
    this.remoteATBDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteATBDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteDriverDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteDriverDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localRemovalReasonDataStore = DoubleCheck.provider(DomainModule_ProvideLocalRemovalReasonDataStoreFactory.create(domainModuleParam));
    this.remoteRemovalReasonDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteRemovalReasonDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.localMediaChatDataStore = DoubleCheck.provider(DomainModule_ProvideLocalMediaChatDataStoreFactory.create(domainModuleParam, contextProvider));
    this.localGeotokenDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalGeotokenDataStoreFactory.create(domainModuleParam, sharedPreferencesProvider));
    // Needs both the v4 and the geocoding service, so it must stay below both chains. The same
    // holds for the remote places store.
    this.remoteGeotokenDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteGeotokenDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, geocodingRetrofitServiceProvider));
    this.remoteAccountDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteAccountDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteWithdrawalDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteWithdrawalDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteFinanceHistoryDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideRemoteFinanceHistoryDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    // The plain v4 chain swaps in a scalars-based builder but reuses the main OkHttp client. Both
    // v4 services share one interceptor and one connection pool.
    this.scalarsRetrofitBuilderProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsRetrofitBuilderFactory.create(networkModuleParam, localLoginDataStoreProvider, contextProvider));
    this.plainV4EndpointRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidePlainV4EndpointRetrofitFactory.create(networkModuleParam, scalarsRetrofitBuilderProvider, okHttpClientProvider));
    this.plainV4RetrofitServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePlainV4RetrofitServiceFactory.create(networkModuleParam, plainV4EndpointRetrofitProvider));
    // Takes both the Gson-based and the plain v4 service, so it must follow both chains.
    this.remotePaymentCardsDataStore = DoubleCheck.provider(DomainModule_ProvideRemotePaymentCardsDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, plainV4RetrofitServiceProvider));
    this.paymentCardsDao = DoubleCheck.provider(RoomModule_ProvidePaymentCardsDaoFactory.create(roomModuleParam, contextProvider));
    this.localPaymentCardsDataStoreProvider = DoubleCheck.provider(DomainModule_ProvideLocalPaymentCardsDataStoreFactory.create(domainModuleParam, paymentCardsDao));
    this.remotePlacesDataStore = DoubleCheck.provider(DomainModule_ProvideRemotePlacesDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider, geocodingRetrofitServiceProvider));
    this.cacheLocaleDataStore = DoubleCheck.provider(DomainModule_ProvideCacheLocaleDataStoreFactory.create(domainModuleParam));
    this.localLocaleDataStore = DoubleCheck.provider(DomainModule_ProvideLocalLocaleDataStoreFactory.create(domainModuleParam));
    this.remoteLocaleDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteLocaleDataStoreFactory.create(domainModuleParam));
    this.pushDataStore = DoubleCheck.provider(DomainModule_ProvidePushDataStoreFactory.create(domainModuleParam, contextProvider));
    this.assetsManager = DoubleCheck.provider(DomainModule_ProvideAssetsManagerFactory.create(domainModuleParam, contextProvider));
    this.localeDataDao = DoubleCheck.provider(RoomModule_ProvideLocaleDataDaoFactory.create(roomModuleParam, contextProvider));
    // Combines shared preferences, the assets manager and the locale DAO. All three are assigned
    // just above or earlier.
    this.localLocaleStringsDataStore = DoubleCheck.provider(DomainModule_ProvideLocalLocaleStringsDataStoreFactory.create(domainModuleParam, sharedPreferencesProvider, assetsManager, localeDataDao));
    this.remoteLocaleStringsDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteLocaleStringsDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteCarTypesDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteCarTypesDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteProposalDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteProposalDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteDiscountDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteDiscountDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    this.remoteOkkoDiscountDataStore = DoubleCheck.provider(DomainModule_ProvideRemoteOkkoDiscountDataStoreFactory.create(domainModuleParam, v4RetrofitServiceProvider));
    // The same providers under the names the injector map and the accessors above read.
    this.homeActivitySubcomponentFactoryProvider = homeActivityProvider;
    this.supportChatActivitySubcomponentFactoryProvider = supportChatActivityProvider;
    this.chatActivitySubcomponentFactoryProvider = chatActivityProvider;
    this.orderDetailsActivitySubcomponentFactoryProvider = orderDetailsActivityProvider;
    this.orderOnMapActivitySubcomponentFactoryProvider = orderOnMapActivityProvider;
    this.removalReasonActivitySubcomponentFactoryProvider = removalReasonActivityProvider;
    this.mediaActivitySubcomponentFactoryProvider = mediaActivityProvider;
    this.exoVideoViewActivitySubcomponentFactoryProvider = exoVideoViewActivityProvider;
    this.financeActivitySubcomponentFactoryProvider = financeActivityProvider;
    this.editRouteActivitySubcomponentFactoryProvider = editRouteActivityProvider;
    this.splashActivitySubcomponentFactoryProvider = splashActivityProvider;
    this.signInActivitySubcomponentFactoryProvider = signInActivityProvider;
    this.billActivitySubcomponentFactoryProvider = billActivityProvider;
    this.settingsActivitySubcomponentFactoryProvider = settingsActivityProvider;
    this.proposalActivitySubcomponentFactoryProvider = proposalActivityProvider;
    this.permissionActivitySubcomponentFactoryProvider = permissionActivityProvider;
    this.debugActivitySubcomponentFactoryProvider = debugActivityProvider;
    this.wogDiscountActivitySubcomponentFactoryProvider = wogDiscountActivityProvider;
    this.okkoDiscountActivitySubcomponentFactoryProvider = okkoDiscountActivityProvider;
    this.homeWayActivitySubcomponentFactoryProvider = homeWayActivityProvider;
    this.ordersHistoryActivitySubcomponentFactoryProvider = ordersHistoryActivityProvider;
    this.financeHistoryActivitySubcomponentFactoryProvider = financeHistoryActivityProvider;
    this.userMyRateActivitySubcomponentFactoryProvider = userMyRateActivityProvider;
    this.ratesHistoryActivitySubcomponentFactoryProvider = ratesHistoryActivityProvider;
    this.editProfileActivitySubcomponentFactoryProvider = editProfileActivityProvider;
    this.mapActivitySubcomponentFactoryProvider = mapActivityProvider;
    this.sharkFirebaseMessagingServiceSubcomponentFactoryProvider = firebaseMessagingServiceProvider;
    this.locationServiceSubcomponentFactoryProvider = locationServiceProvider;
    this.bindingProvider29 = workExecutionThreadProvider;
    this.bindingProvider30 = uiExecutionThreadProvider;
    this.bindingProvider31 = gsonProvider;
    this.bindingProvider32 = localLoginDataStoreProvider;
    this.bindingProvider33 = contextProvider;
    this.bindingProvider34 = gsonRetrofitBuilderProvider;
    this.bindingProvider35 = headerInterceptorProvider;
    this.bindingProvider36 = okHttpClientProvider;
    this.bindingProvider37 = v4EndpointRetrofitProvider;
    this.bindingProvider38 = v4RetrofitServiceProvider;
    this.bindingProvider39 = remoteZoneDataStoreProvider;
    this.bindingProvider40 = zoneDaoProvider;
    this.bindingProvider41 = zoneSettingsDaoProvider;
    this.bindingProvider42 = localZoneDataStoreProvider;
    this.bindingProvider43 = reactiveLocationDataStoreProvider;
    this.bindingProvider44 = remoteLocationDataStoreProvider;
    this.bindingProvider45 = sharedPreferencesProvider;
    this.bindingProvider46 = remoteSupportChatDataStoreProvider;
    this.bindingProvider47 = localSupportChatDataStoreProvider;
    this.bindingProvider48 = uploadServiceOkHttpClientProvider;
    this.bindingProvider49 = remoteSupportBufferDataStoreProvider;
    this.bindingProvider50 = remoteFavouritePlaceDataStoreProvider;
    this.bindingProvider51 = localFavouritePlaceDataStoreProvider;
    this.bindingProvider52 = localOrderDataStoreProvider;
    this.bindingProvider53 = remoteOrderDataStoreProvider;
    this.bindingProvider54 = editDestinationsDataStoreProvider;
    this.bindingProvider55 = geocodingHeaderInterceptorProvider;
    this.bindingProvider56 = geocodingResponseInterceptorProvider;
    this.bindingProvider57 = geocodingOkHttpClientProvider;
    this.bindingProvider58 = geocodingEndpointRetrofitProvider;
    this.bindingProvider59 = geocodingRetrofitServiceProvider;
    this.bindingProvider60 = remoteRoutesDataStoreProvider;
    this.bindingProvider61 = localRouteTimeDataStore;
    this.bindingProvider62 = remoteATBDataStore;
    this.bindingProvider63 = remoteDriverDataStore;
    this.bindingProvider64 = localRemovalReasonDataStore;
    this.bindingProvider65 = remoteRemovalReasonDataStoreProvider;
    this.bindingProvider66 = localMediaChatDataStore;
    this.bindingProvider67 = localGeotokenDataStoreProvider;
    this.bindingProvider68 = remoteGeotokenDataStoreProvider;
    this.bindingProvider69 = remoteAccountDataStoreProvider;
    this.bindingProvider70 = remoteWithdrawalDataStoreProvider;
    this.bindingProvider71 = remoteFinanceHistoryDataStoreProvider;
    this.bindingProvider72 = scalarsRetrofitBuilderProvider;
    this.bindingProvider73 = plainV4EndpointRetrofitProvider;
    this.bindingProvider74 = plainV4RetrofitServiceProvider;
    this.bindingProvider75 = remotePaymentCardsDataStore;
    this.bindingProvider76 = paymentCardsDao;
    this.bindingProvider77 = localPaymentCardsDataStoreProvider;
    this.bindingProvider78 = remotePlacesDataStore;
    this.bindingProvider79 = cacheLocaleDataStore;
    this.bindingProvider80 = localLocaleDataStore;
    this.bindingProvider81 = remoteLocaleDataStore;
    this.bindingProvider82 = pushDataStore;
    this.bindingProvider83 = assetsManager;
    this.bindingProvider84 = localeDataDao;
    this.bindingProvider85 = localLocaleStringsDataStore;
    this.bindingProvider86 = remoteLocaleStringsDataStore;
    this.bindingProvider87 = remoteCarTypesDataStore;
    this.bindingProvider88 = remoteProposalDataStore;
    this.bindingProvider89 = remoteDiscountDataStore;
    this.bindingProvider90 = remoteOkkoDiscountDataStore;
  }

  @Override
  public void inject(TaxiApplication application) {
    injectTaxiApplication(application);
  }

  /**
   * Reachable only through Builder.build(). All provider fields are wired in initialize, so they
   * are non-null once construction returns.
   */
  private DaggerAppComponent(AppModule appModule, ExecutionThreadsModule executionThreadsModule,
      NetworkModule networkModule, RoomModule roomModule, DomainModule domainModule,
      TaxiApplication application) {
    initialize(appModule, executionThreadsModule, networkModule, roomModule, domainModule, application);
  }

  public static final class Builder extends AppComponent.Builder {
    public TaxiApplication taxiApplication;

    public AppModule appModule;

    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder setAppModule(AppModule appModule) {
      // Null is rejected immediately with a NullPointerException.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both the application and AppModule must be supplied before build(). A missing one makes
      // Dagger's checkBuilderRequirement throw IllegalStateException. The other modules are
      // created here with their no-argument constructors and cannot be supplied by the caller.
      Preconditions.checkBuilderRequirement(this.taxiApplication, TaxiApplication.class);
      Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
      return new DaggerAppComponent(this.appModule, new ExecutionThreadsModule(), new NetworkModule(), new RoomModule(), new DomainModule(), taxiApplication);
    }

    @Override
    public void seedInstance(TaxiApplication application) {
      // Null is rejected immediately with a NullPointerException, not later at build().
      this.taxiApplication = Preconditions.checkNotNull(application);
    }
  }

  /**
   * Built per LocationService. The service passed to the builder is required but not stored, and
   * nothing resolved here depends on it.
   */
  public final class LocationServiceComponentImpl implements LocationServiceComponent {
    public final GetFixedLocationOnUseCase getFixedLocationOnUseCase() {
      // A new use case is created on each call. Only the execution threads come from the shared
      // application providers.
      return new GetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createLocationRepository());
    }

    @Override
    public void inject(LocationService service) {
      injectLocationService(service);
    }

    public final LocationService injectLocationService(LocationService instance) {
      // Injection creates a new use case backed by a new repository each time it runs.
      LocationService_MembersInjector.injectFixedLocationUseCase(instance, getFixedLocationOnUseCase());
      return instance;
    }

    /**
     * This repository is not cached. Every call builds a new LocationRepositoryImpl, whereas the
     * activity components below hand out one per component through DoubleCheck.
     */
    public final LocationRepositoryImpl createLocationRepository() {
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this).get(), (LocationDataStore) DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    private LocationServiceComponentImpl(LocationService service) {
    }
  }

  public final class LocationServiceComponentBuilder extends LocationServiceComponent.Builder {
    public LocationService service;

    private LocationServiceComponentBuilder() {
    }

    @Override
    public LocationServiceComponent build() {
      // A missing service makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(this.service, LocationService.class);
      return new LocationServiceComponentImpl(service);
    }

    @Override
    public void seedInstance(LocationService service) {
      this.service = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Built per messaging service. Each injection creates a new device repository, its remote data
   * store and the token use case.
   */
  public final class FirebaseMessagingServiceComponentImpl implements FirebaseMessagingServiceComponent {
    public final DeviceRepositoryImpl createDeviceRepository() {
      return new DeviceRepositoryImpl(createRemoteDeviceDataStore(), (PushDataStore) DaggerAppComponent.getPushDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    @Override
    public void inject(SharkFirebaseMessagingService service) {
      injectService(service);
    }

    /**
     * The push data store is injected directly and is also used inside the device repository, both
     * taken from the same application-level provider.
     */
    public final SharkFirebaseMessagingService injectService(SharkFirebaseMessagingService instance) {
      SharkFirebaseMessagingService_MembersInjector.injectPushDataStore(instance, (PushDataStore) DaggerAppComponent.getPushDataStoreProvider(DaggerAppComponent.this).get());
      SharkFirebaseMessagingService_MembersInjector.injectSendDeviceTokenUseCase(instance, createSendDeviceTokenUseCase());
      return instance;
    }

    public final RemoteDeviceDataStore createRemoteDeviceDataStore() {
      // The remote store is built on each call from the shared V4RetrofitService and
      // SharedPreferences providers.
      return new RemoteDeviceDataStore((V4RetrofitService) DaggerAppComponent.getV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    public final SendDeviceTokenUseCase createSendDeviceTokenUseCase() {
      return new SendDeviceTokenUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createDeviceRepository());
    }

    private FirebaseMessagingServiceComponentImpl(SharkFirebaseMessagingService service) {
    }
  }

  public final class FirebaseMessagingServiceComponentBuilder extends FirebaseMessagingServiceComponent.Builder {
    public SharkFirebaseMessagingService service;

    private FirebaseMessagingServiceComponentBuilder() {
    }

    @Override
    public FirebaseMessagingServiceComponent build() {
      Preconditions.checkBuilderRequirement(this.service, SharkFirebaseMessagingService.class);
      return new FirebaseMessagingServiceComponentImpl(service);
    }

    @Override
    public void seedInstance(SharkFirebaseMessagingService service) {
      this.service = Preconditions.checkNotNull(service);
    }
  }

  /**
   * Holds one cached LocationRepository per MapActivity component. Creating a new component
   * discards that cache.
   */
  public final class MapActivityComponentImpl implements MapActivityComponent {
    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public final void initialize(MapActivity activity) {
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      // The raw factory must be assigned before it is wrapped. DoubleCheck caches the first
      // instance, so every use case created by this component shares one LocationRepositoryImpl.
      // Separate MapActivity components each get their own.
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(MapActivity activity) {
      injectMapActivity(activity);
    }

    public final MapActivity injectMapActivity(MapActivity instance) {
      // The presenter is constructed directly and has no scope, so every injection of a
      // MapActivity gets a fresh MapPresenter.
      MapActivity_MembersInjector.injectPresenter(instance, new MapPresenter());
      // The use case is new on each call, but the repository behind it is the one cached by this
      // component.
      MapActivity_MembersInjector.injectSetFixedLocationOnUseCase(instance, createSetFixedLocationOnUseCase());
      return instance;
    }

    public final SetFixedLocationOnUseCase createSetFixedLocationOnUseCase() {
      return new SetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (LocationRepository) locationRepositoryProvider.get());
    }

    /**
     * initialize must run here, because the create methods read locationRepositoryProvider.
     */
    private MapActivityComponentImpl(MapActivity activity) {
      initialize(activity);
    }
  }

  public final class MapActivityComponentBuilder extends MapActivityComponent.Builder {
    public MapActivity activity;

    private MapActivityComponentBuilder() {
    }

    @Override
    public MapActivityComponent build() {
      // A missing activity makes build() throw IllegalStateException.
      Preconditions.checkBuilderRequirement(this.activity, MapActivity.class);
      return new MapActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(MapActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for EditProfileActivity. It fills the members declared on
   * AuthorizedComponentActivity with zone use cases that share this component's cached
   * repositories.
   */
  public final class EditProfileActivityComponentImpl implements EditProfileActivityComponent {
    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * This must run from the constructor before any create method. Those methods read the
     * repository providers, which stay null until this runs.
     */
    public final void initialize(EditProfileActivity activity) {
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      // Zone and location repositories are each wrapped once. The three zone use cases therefore
      // share one ZoneRepository, and GetZoneGPSUseCase also shares the LocationRepository, within
      // this component only.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    public final EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      // EditProfileActivity receives the application-level injector, so it can inject only the
      // classes registered on DaggerAppComponent. RatesHistoryActivity uses its own injector
      // instead.
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.getDispatchingAndroidInjector(DaggerAppComponent.this));
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      // Each use case is a new instance on every injection. Only the repositories underneath are
      // shared.
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    private EditProfileActivityComponentImpl(EditProfileActivity activity) {
      initialize(activity);
    }
  }

  public final class EditProfileActivityComponentBuilder extends EditProfileActivityComponent.Builder {
    public EditProfileActivity activity;

    private EditProfileActivityComponentBuilder() {
    }

    @Override
    public EditProfileActivityComponent build() {
      Preconditions.checkBuilderRequirement(this.activity, EditProfileActivity.class);
      return new EditProfileActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(EditProfileActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity graph for RatesHistoryActivity. It differs from EditProfileActivityComponentImpl
   * only in supplying its own injector map, which adds the RatingHistoryView subcomponent.
   */
  public final class RatesHistoryActivityComponentImpl implements RatesHistoryActivityComponent {
    public Provider ratesHistoryFragmentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * Static accessor used by the nested fragment component to reach this outer instance's
     * injector factory.
     */
    public static DispatchingAndroidInjector getDispatchingAndroidInjector(RatesHistoryActivityComponentImpl impl) {
      return impl.createDispatchingAndroidInjector();
    }

    public final DispatchingAndroidInjector createDispatchingAndroidInjector() {
      // The map passed first is keyed by class and includes RatingHistoryView, which the
      // application-level injector does not have. That is why this activity gets its own injector.
      // The second map, keyed by string, is empty. Each call builds a new injector over a freshly
      // built map.
      return DispatchingAndroidInjector_Factory.newInstance(createActivityInjectorMap(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * The fragment builder provider is set first, because createActivityInjectorMap reads it. The
     * repositories are then cached the same way as in the other activity components.
     */
    public final void initialize(RatesHistoryActivity activity) {
      // Each get() returns a new builder, so two fragments injected one after another never share
      // builder state. The anonymous class captures this activity component, which is how the
      // fragment component reaches the outer instance.
      this.ratesHistoryFragmentBuilderProvider = new Provider<RatesHistoryFragmentComponent.Builder>() {
        @Override
        public RatesHistoryFragmentComponent.Builder get() {
          return new RatesHistoryFragmentComponentBuilder();
        }
      };
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(RatesHistoryActivity activity) {
      injectRatesHistoryActivity(activity);
    }

    public final RatesHistoryActivity injectRatesHistoryActivity(RatesHistoryActivity instance) {
      // This is the activity-level injector from createDispatchingAndroidInjector, not the
      // application one. Without it, RatingHistoryView could not be resolved from this activity.
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createDispatchingAndroidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    public final Map createActivityInjectorMap() {
      // The expected size of 29 matches the entries below: the 28 application-level injector
      // factories plus the RatingHistoryView fragment builder. It is only a sizing hint, but keep
      // it in step when adding or removing entries. A class listed twice makes build() throw,
      // because Guava's ImmutableMap builder rejects duplicate keys.
      return ImmutableMap.builderWithExpectedSize(29)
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
          .put(RatingHistoryView.class, ratesHistoryFragmentBuilderProvider)
          .build();
    }

    /**
     * Providers are null until initialize runs, so no create method may be called before this
     * returns.
     */
    private RatesHistoryActivityComponentImpl(RatesHistoryActivity activity) {
      initialize(activity);
    }

    /**
     * Fragment-level graph. Its only job is to give RatingHistoryView the activity component's
     * injector.
     */
    public final class RatesHistoryFragmentComponentImpl implements RatesHistoryFragmentComponent {
      @Override
      public void inject(RatingHistoryView view) {
        injectRatingHistoryView(view);
      }

      public final RatingHistoryView injectRatingHistoryView(RatingHistoryView instance) {
        // The fragment receives the enclosing activity component's injector, not the
        // application's, so anything inside RatingHistoryView resolves against the activity's
        // class map. The static accessor creates a new injector on every injection.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, RatesHistoryActivityComponentImpl.getDispatchingAndroidInjector(RatesHistoryActivityComponentImpl.this));
        return instance;
      }

      private RatesHistoryFragmentComponentImpl(RatingHistoryView view) {
      }
    }

    public final class RatesHistoryFragmentComponentBuilder extends RatesHistoryFragmentComponent.Builder {
      public RatingHistoryView view;

      private RatesHistoryFragmentComponentBuilder() {
      }

      @Override
      public RatesHistoryFragmentComponent build() {
        // A missing view makes build() throw IllegalStateException.
        Preconditions.checkBuilderRequirement(this.view, RatingHistoryView.class);
        return new RatesHistoryFragmentComponentImpl(view);
      }

      @Override
      public void seedInstance(RatingHistoryView view) {
        // Null is rejected immediately with a NullPointerException.
        this.view = Preconditions.checkNotNull(view);
      }
    }
  }

    /**
     * Builds one RatesHistoryActivityComponent per call to build(). The activity must be set
     * first.
     */
  public final class RatesHistoryActivityComponentBuilder extends RatesHistoryActivityComponent.Builder {
    public RatesHistoryActivity activity;

    private RatesHistoryActivityComponentBuilder() {
    }

        @Override
        public RatesHistoryActivityComponent build() {
            // Fails with IllegalStateException naming RatesHistoryActivity if setActivity was
            // never called.
            Preconditions.checkBuilderRequirement(activity, RatesHistoryActivity.class);
            return new RatesHistoryActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(RatesHistoryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
  }

    /**
     * Builder for the UserMyRateActivity component. Each build() creates a new component with its
     * own repository providers.
     */
    public final class RatesActivityComponentBuilder extends RatesActivityComponent.Builder {
        public UserMyRateActivity activity;

        private RatesActivityComponentBuilder() {}

        @Override
        public RatesActivityComponent build() {
            // Throws IllegalStateException naming UserMyRateActivity when no activity was
            // supplied.
            Preconditions.checkBuilderRequirement(activity, UserMyRateActivity.class);
            return new RatesActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(UserMyRateActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component for one UserMyRateActivity. It adds a MyRateFragment entry to the app-wide
     * injector map and builds the zone and location repositories its use cases need.
     */
    public final class RatesActivityComponentImpl implements RatesActivityComponent {
        public Provider ratesFragmentComponentBuilderProvider;

        public Provider zoneRepositoryImplProvider;

        public Provider zoneRepositoryProvider;

        public Provider locationRepositoryImplProvider;

        public Provider locationRepositoryProvider;

        /**
         * initialize must finish here, because every use case method and the injector map read the
         * providers it assigns.
         */
        private RatesActivityComponentImpl(UserMyRateActivity activity) {
            initialize(activity);
        }

        // Lets the nested fragment component reach this component's injector.
        public static DispatchingAndroidInjector injectorOf(RatesActivityComponentImpl impl) {
            // Each call returns a new injector built from a freshly assembled map. Repeated calls
            // do not share one instance.
            return impl.createInjector();
        }

        public final DispatchingAndroidInjector createInjector() {
            // The class-keyed map carries all 29 injectable types. The second, string-keyed map is
            // always empty here.
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        /**
         * Returns a new use case on every call. The thread bindings come from the outer component
         * and the repository from this component's provider.
         */
        public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        /**
         * Unlike the other two use cases, this one needs both the zone and the location
         * repository. locationRepositoryProvider must therefore be set before it is called.
         */
        public final GetZoneGPSUseCase zoneGpsUseCase() {
            return new GetZoneGPSUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get(),
                    (LocationRepository) locationRepositoryProvider.get());
        }

        public final GetZoneSettingsUseCase zoneSettingsUseCase() {
            return new GetZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        @Override
        public void inject(UserMyRateActivity activity) {
            injectUserMyRateActivity(activity);
        }

        /**
         * Order matters. Each repository's impl provider is created before the field that wraps
         * it, and both wrapped fields must be set before inject runs.
         */
        public final void initialize(final UserMyRateActivity activity) {
            // Hands out a new builder on every get(), so two MyRateFragment injections never share
            // one builder's fragment field.
            this.ratesFragmentComponentBuilderProvider = new Provider<RatesFragmentComponent.Builder>() {
                @Override
                public RatesFragmentComponent.Builder get() {
                    return new RatesFragmentComponentBuilder();
                }
            };
            this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
                    DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
            // The use cases read this wrapped provider, never zoneRepositoryImplProvider directly.
            // Replacing one without the other changes which instance they see.
            this.zoneRepositoryProvider = DoubleCheck.provider(this.zoneRepositoryImplProvider);
            // Arguments go in the order remote store, local store, shared preferences. The factory
            // takes exactly these three providers.
            this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
                    DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
            this.locationRepositoryProvider = DoubleCheck.provider(this.locationRepositoryImplProvider);
        }

        /**
         * Each use case passed in is a fresh instance from its factory method. Nothing is reused
         * between two activities injected by the same component.
         */
        public final UserMyRateActivity injectUserMyRateActivity(UserMyRateActivity instance) {
            AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, zoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, zoneGpsUseCase());
            return instance;
        }

        // Maps each injectable class to the provider of its injector factory.
        public final Map injectorMap() {
            // Expected size 29 is 26 activities, 2 services and the one fragment added by this
            // component. A wrong hint only affects the builder's initial allocation.
            return ImmutableMap.builderWithExpectedSize(29)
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
                    .put(MyRateFragment.class, this.ratesFragmentComponentBuilderProvider)
                    .build();
        }

        /**
         * Fragment component for MyRateFragment. It keeps no state of its own.
         */
        public final class RatesFragmentComponentImpl implements RatesFragmentComponent {
            /**
             * The fragment passed here is not stored. Only the instance given to inject(...) gets
             * filled.
             */
            private RatesFragmentComponentImpl(MyRateFragment fragment) {}

            @Override
            public void inject(MyRateFragment fragment) {
                injectMyRateFragment(fragment);
            }

            public final MyRateFragment injectMyRateFragment(MyRateFragment instance) {
                // The fragment gets an injector built from its parent activity component's map. It
                // therefore resolves the same 29 classes, including MyRateFragment itself.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        RatesActivityComponentImpl.injectorOf(RatesActivityComponentImpl.this));
                return instance;
            }
        }

        /**
         * Builder handed out by ratesFragmentComponentBuilderProvider. A new one is created for
         * every injection.
         */
        public final class RatesFragmentComponentBuilder extends RatesFragmentComponent.Builder {
            public MyRateFragment fragment;

            private RatesFragmentComponentBuilder() {}

            @Override
            public RatesFragmentComponent build() {
                // Fails with IllegalStateException naming MyRateFragment when setFragment was
                // skipped.
                Preconditions.checkBuilderRequirement(fragment, MyRateFragment.class);
                return new RatesFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(MyRateFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    /**
     * Builder for the FinanceHistoryActivity component. Each build() yields a separate component
     * with its own repository providers.
     */
    public final class FinanceHistoryActivityComponentBuilder extends FinanceHistoryActivityComponent.Builder {
        public FinanceHistoryActivity activity;

        private FinanceHistoryActivityComponentBuilder() {}

        @Override
        public FinanceHistoryActivityComponent build() {
            // Throws IllegalStateException naming FinanceHistoryActivity if setActivity was not
            // called.
            Preconditions.checkBuilderRequirement(activity, FinanceHistoryActivity.class);
            return new FinanceHistoryActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(FinanceHistoryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Component for one FinanceHistoryActivity. It mirrors the rates component, but its extra map
     * entry is FinancialHistoryView.
     */
    public final class FinanceHistoryActivityComponentImpl implements FinanceHistoryActivityComponent {
        public Provider financeHistoryFragmentComponentBuilderProvider;

        public Provider zoneRepositoryImplProvider;

        public Provider zoneRepositoryProvider;

        public Provider locationRepositoryImplProvider;

        public Provider locationRepositoryProvider;

        /**
         * initialize must run before any provider field is read.
         */
        private FinanceHistoryActivityComponentImpl(FinanceHistoryActivity activity) {
            initialize(activity);
        }

        // Lets the nested fragment component reach this component's injector.
        public static DispatchingAndroidInjector injectorOf(FinanceHistoryActivityComponentImpl impl) {
            // Builds a new injector every call, from a newly assembled map.
            return impl.createInjector();
        }

        public final DispatchingAndroidInjector createInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        /**
         * Returns a new instance per call. The thread bindings are read from the outer component.
         */
        public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        /**
         * Requires both repository providers, so both must already be assigned by initialize.
         */
        public final GetZoneGPSUseCase zoneGpsUseCase() {
            return new GetZoneGPSUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get(),
                    (LocationRepository) locationRepositoryProvider.get());
        }

        public final GetZoneSettingsUseCase zoneSettingsUseCase() {
            return new GetZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        @Override
        public void inject(FinanceHistoryActivity activity) {
            injectFinanceHistoryActivity(activity);
        }

        /**
         * The wrapped repository fields depend on their impl providers being assigned first in
         * this method.
         */
        public final void initialize(final FinanceHistoryActivity activity) {
            // Each get() returns a new builder, so concurrent or repeated fragment injections keep
            // separate view fields.
            this.financeHistoryFragmentComponentBuilderProvider = new Provider<FinanceHistoryFragmentComponent.Builder>() {
                @Override
                public FinanceHistoryFragmentComponent.Builder get() {
                    return new FinanceHistoryFragmentComponentBuilder();
                }
            };
            this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
                    DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
            // The use case methods read this field, not zoneRepositoryImplProvider.
            this.zoneRepositoryProvider = DoubleCheck.provider(this.zoneRepositoryImplProvider);
            // Takes remote store, local store and shared preferences, in that order.
            this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
                    DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
            this.locationRepositoryProvider = DoubleCheck.provider(this.locationRepositoryImplProvider);
        }

        /**
         * Fills the injector and the three zone use cases, each a new instance.
         */
        public final FinanceHistoryActivity injectFinanceHistoryActivity(
                FinanceHistoryActivity instance) {
            AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, zoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, zoneGpsUseCase());
            return instance;
        }

        // Maps each injectable class to the provider of its injector factory.
        public final Map injectorMap() {
            // 29 entries: 26 activities, 2 services and FinancialHistoryView, which is specific to
            // this component.
            return ImmutableMap.builderWithExpectedSize(29)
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
                    .put(FinancialHistoryView.class, this.financeHistoryFragmentComponentBuilderProvider)
                    .build();
        }

        /**
         * Fragment-level component for FinancialHistoryView. It has no providers of its own.
         */
        public final class FinanceHistoryFragmentComponentImpl implements FinanceHistoryFragmentComponent {
            /**
             * The view argument is not kept. Injection acts only on the instance passed to
             * inject(...).
             */
            private FinanceHistoryFragmentComponentImpl(FinancialHistoryView view) {}

            @Override
            public void inject(FinancialHistoryView view) {
                injectFinancialHistoryView(view);
            }

            public final FinancialHistoryView injectFinancialHistoryView(
                    FinancialHistoryView instance) {
                // The injector comes from the enclosing activity component. It maps
                // FinancialHistoryView too, so nested views of this type resolve through the same
                // map.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        FinanceHistoryActivityComponentImpl.injectorOf(FinanceHistoryActivityComponentImpl.this));
                return instance;
            }
        }

        /**
         * The setter here is named view(...), not setFragment. build() still requires it to have
         * been called.
         */
        public final class FinanceHistoryFragmentComponentBuilder
                extends FinanceHistoryFragmentComponent.Builder {
            public FinancialHistoryView view;

            private FinanceHistoryFragmentComponentBuilder() {}

            @Override
            public FinanceHistoryFragmentComponent build() {
                // Throws IllegalStateException naming FinancialHistoryView if view(...) was never
                // called.
                Preconditions.checkBuilderRequirement(view, FinancialHistoryView.class);
                return new FinanceHistoryFragmentComponentImpl(view);
            }

            @Override
            public void seedInstance(FinancialHistoryView view) {
                this.view = Preconditions.checkNotNull(view);
            }
        }
    }

    /**
     * Order history activity component. Its use case methods read zoneRepositoryProvider and
     * locationRepositoryProvider, which must be assigned before any of them runs.
     */
    public final class OrderHistoryActivityComponentImpl implements OrderHistoryActivityComponent {
        public Provider orderHistoryFragmentComponentBuilderProvider;

        public Provider zoneRepositoryImplProvider;

        public Provider zoneRepositoryProvider;

        public Provider locationRepositoryImplProvider;

        public Provider locationRepositoryProvider;

        // Lets the nested fragment component reach this component's injector.
        public static DispatchingAndroidInjector injectorOf(OrderHistoryActivityComponentImpl impl) {
            // Returns a new injector on each call, with no caching.
            return impl.createInjector();
        }

        public final DispatchingAndroidInjector createInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
            return new FetchZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        /**
         * Needs both repository providers, unlike the two settings use cases.
         */
        public final GetZoneGPSUseCase zoneGpsUseCase() {
            return new GetZoneGPSUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get(),
                    (LocationRepository) locationRepositoryProvider.get());
        }

        public final GetZoneSettingsUseCase zoneSettingsUseCase() {
            return new GetZoneSettingsUseCase(
                    (WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(),
                    (ZoneRepository) zoneRepositoryProvider.get());
        }

        private OrderHistoryActivityComponentImpl(OrdersHistoryActivity activity) {
            initialize(activity);
        }

        public final void initialize(final OrdersHistoryActivity activity) {
            this.orderHistoryFragmentComponentBuilderProvider = new Provider<OrderHistoryFragmentComponent.Builder>() {
                @Override
                public OrderHistoryFragmentComponent.Builder get() {
                    return new OrderHistoryFragmentComponentBuilder();
                }
            };
            this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
                    DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
            this.zoneRepositoryProvider = DoubleCheck.provider(this.zoneRepositoryImplProvider);
            this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
                    DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this),
                    DaggerAppComponent.getSharedPreferences(DaggerAppComponent.this));
            this.locationRepositoryProvider = DoubleCheck.provider(this.locationRepositoryImplProvider);
        }

        @Override
        public void inject(OrdersHistoryActivity activity) {
            injectOrdersHistoryActivity(activity);
        }

        public final OrdersHistoryActivity injectOrdersHistoryActivity(OrdersHistoryActivity instance) {
            AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, zoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, zoneGpsUseCase());
            return instance;
        }

        public final Map injectorMap() {
            return ImmutableMap.builderWithExpectedSize(29)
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
                    .put(OrdersHistoryFragment.class, this.orderHistoryFragmentComponentBuilderProvider)
                    .build();
        }

        public final class OrderHistoryFragmentComponentImpl implements OrderHistoryFragmentComponent {
            private OrderHistoryFragmentComponentImpl(OrdersHistoryFragment fragment) {}

            @Override
            public void inject(OrdersHistoryFragment fragment) {
                injectOrdersHistoryFragment(fragment);
            }

            public final OrdersHistoryFragment injectOrdersHistoryFragment(OrdersHistoryFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                        OrderHistoryActivityComponentImpl.injectorOf(OrderHistoryActivityComponentImpl.this));
                return instance;
            }
        }

        public final class OrderHistoryFragmentComponentBuilder extends OrderHistoryFragmentComponent.Builder {
            public OrdersHistoryFragment fragment;

            private OrderHistoryFragmentComponentBuilder() {}

            @Override
            public OrderHistoryFragmentComponent build() {
                Preconditions.checkBuilderRequirement(fragment, OrdersHistoryFragment.class);
                return new OrderHistoryFragmentComponentImpl(fragment);
            }

            @Override
            public void seedInstance(OrdersHistoryFragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }
    }

    public final class OrderHistoryActivityComponentBuilder extends OrderHistoryActivityComponent.Builder {
        public OrdersHistoryActivity activity;

        private OrderHistoryActivityComponentBuilder() {}

        @Override
        public OrderHistoryActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, OrdersHistoryActivity.class);
            return new OrderHistoryActivityComponentImpl(activity);
        }

        @Override
        public void seedInstance(OrdersHistoryActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

  /**
   * Holds the providers of fragment subcomponent builders. HomeWayFavouriteListComponentBuilder
   * creates the list fragment's component from a seeded fragment.
   */
  /**
   * Activity-level component for the home-way screens. The favourite place, zone and location
   * repositories come from its own providers, not from the root, so every fragment component below
   * reads them from this activity component.
   */
  public final class HomeWayActivityComponentImpl implements HomeWayActivityComponent {
    public Provider selectGeocodingFVPlaceEditFragmentComponentBuilderProvider;

    public Provider favouritePlaceRepositoryProvider;

    public Provider selectPlaceEditFragmentBuilderProvider;

    public Provider zoneRepositoryProvider;

    public Provider newFavouritePlaceDetailBuilderProvider;

    public Provider locationRepositoryProvider;

    public Provider favouritePlaceDetailBuilderProvider;

    public Provider homeWayFavouriteListBuilderProvider;

    public Provider fragmentInjectorProvider;

    public Provider activityScopeProvider;

    /**
     * Fragment component for SelectGeocodingFVPlaceEditFragment. Nothing here is cached: each
     * factory method builds a new object graph on every call.
     */
    public final class SelectGeocodingFVPlaceEditFragmentComponentImpl implements SelectGeocodingFVPlaceEditFragmentComponent {
      /**
       * Takes the same five arguments in the same order as getPlaceByLocationUseCase below. Each
       * of the two calls builds its own PlaceRepositoryImpl, so the two use cases never share one.
       */
      public final GetPlaceByCurrentLocationUseCase getPlaceByCurrentLocationUseCase() {
        return new GetPlaceByCurrentLocationUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getPlaceRepositoryImpl(), HomeWayActivityComponentImpl.getZoneSettingsUseCase(HomeWayActivityComponentImpl.this), (LocationRepository) HomeWayActivityComponentImpl.getLocationRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetPlaceByLocationUseCase getPlaceByLocationUseCase() {
        return new GetPlaceByLocationUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getPlaceRepositoryImpl(), HomeWayActivityComponentImpl.getZoneSettingsUseCase(HomeWayActivityComponentImpl.this), (LocationRepository) HomeWayActivityComponentImpl.getLocationRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(SelectGeocodingFVPlaceEditFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * The android injector is set first so that child fragments of this fragment are injected
       * from the activity component's dispatching injector. The presenter is then built fresh for
       * this fragment instance.
       */
      public final SelectGeocodingFVPlaceEditFragment injectFragment(SelectGeocodingFVPlaceEditFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        SelectGeocodingFVPlaceEditFragment_MembersInjector.injectPresenter(instance, selectGeocodingPresenter());
        return instance;
      }

      /**
       * Only the primary geotoken store and the primary locale store are used here. The
       * constructor takes the types GeotokenDataStore, GeocodingRetrofitService, V4RetrofitService
       * and LocaleDataStore in that order, so the order here must match it.
       */
      public final PlaceRepositoryImpl getPlaceRepositoryImpl() {
        return new PlaceRepositoryImpl((GeotokenDataStore) DaggerAppComponent.getPrimaryGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeocodingRetrofitService) DaggerAppComponent.getGeocodingRetrofitServiceProvider(DaggerAppComponent.this).get(), (V4RetrofitService) DaggerAppComponent.getV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getPrimaryLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SaveFavouritePlaceToCacheUseCase saveFavouritePlaceToCacheUseCase() {
        return new SaveFavouritePlaceToCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final SelectGeocodingFVPlaceEditPresenter selectGeocodingPresenter() {
        return new SelectGeocodingFVPlaceEditPresenter(getPlaceByCurrentLocationUseCase(), getPlaceByLocationUseCase(), favouritePlacesFromCacheUseCase(), saveFavouritePlaceToCacheUseCase(), updateGeotokenStatusUseCase(), geoTokenUseCase(), localeGeotokenDataUseCase());
      }

      public final UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), geotokenRepositoryImpl());
      }

      /**
       * The fragment argument is not stored. The builder only requires it to have been seeded
       * before build().
       */
      private SelectGeocodingFVPlaceEditFragmentComponentImpl(SelectGeocodingFVPlaceEditFragment fragment) {
      }

      public final GetFavouritePlacesFromCacheUseCase favouritePlacesFromCacheUseCase() {
        return new GetFavouritePlacesFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GeotokenRepositoryImpl geotokenRepositoryImpl() {
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.getPrimaryGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.getSecondaryGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetGeoTokenUseCase geoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), geotokenRepositoryImpl());
      }

      public final GetLocaleGeotokenDataUseCase localeGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(geotokenRepositoryImpl());
      }
    }

    /**
     * Builder used to create one fragment component per fragment instance. The seeded fragment
     * must be non-null, and build() refuses to run without it.
     */
    public final class SelectGeocodingFVPlaceEditFragmentComponentBuilder extends SelectGeocodingFVPlaceEditFragmentComponent.Builder {
      public SelectGeocodingFVPlaceEditFragment fragment;

      private SelectGeocodingFVPlaceEditFragmentComponentBuilder() {
      }

      @Override
      public SelectGeocodingFVPlaceEditFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called, so a component cannot be
        // built without its fragment.
        Preconditions.checkBuilderRequirement(fragment, SelectGeocodingFVPlaceEditFragment.class);
        return new SelectGeocodingFVPlaceEditFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(SelectGeocodingFVPlaceEditFragment instance) {
        // A null instance is rejected here with a NullPointerException, before build() is ever
        // reached.
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for SelectPlaceEditFragment. Building one presenter calls
     * getGeotokenRepositoryImpl three times, through getGeoTokenUseCase,
     * getLocaleGeotokenDataUseCase and getUpdateGeotokenStatusUseCase. That gives three separate
     * GeotokenRepositoryImpl objects that share only what the root providers hand out.
     */
    public final class SelectPlaceEditFragmentComponentImpl implements SelectPlaceEditFragmentComponent {
      /**
       * Both arguments have the type GeotokenDataStore, so swapping primary and secondary still
       * compiles. The position decides which store plays which role inside the repository.
       */
      public final GeotokenRepositoryImpl getGeotokenRepositoryImpl() {
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.getPrimaryGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.getSecondaryGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetAutocompleteAddressesUseCase getAutocompleteAddressesUseCase() {
        // Zone data arrives through two routes here: getZoneUseCase wraps the activity's
        // ZoneRepository, and getPlacesRepositoryImpl wraps the root LocalZoneDataStore.
        return new GetAutocompleteAddressesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getZoneUseCase(), HomeWayActivityComponentImpl.getZoneSettingsUseCase(HomeWayActivityComponentImpl.this), getPlacesRepositoryImpl(), (LocationRepository) HomeWayActivityComponentImpl.getLocationRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetFavouritePlacesFromCacheUseCase getFavouritePlacesFromCacheUseCase() {
        return new GetFavouritePlacesFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase getGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getGeotokenRepositoryImpl());
      }

      /**
       * Unlike the other use cases, this one gets no work/UI execution thread pair, only the
       * repository.
       */
      public final GetLocaleGeotokenDataUseCase getLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(getGeotokenRepositoryImpl());
      }

      public final GetZoneUseCase getZoneUseCase() {
        return new GetZoneUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) HomeWayActivityComponentImpl.getZoneRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(SelectPlaceEditFragment fragment) {
        injectFragment(fragment);
      }

      public final SelectPlaceEditFragment injectFragment(SelectPlaceEditFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        SelectPlaceEditFragment_MembersInjector.injectPresenter(instance, selectPlaceEditPresenter());
        return instance;
      }

      /**
       * All three arguments are LocaleDataStore, filled as primary, secondary, tertiary.
       * Reordering them compiles but changes which store fills which role.
       */
      public final LocaleRepositoryImpl getLocaleRepositoryImpl() {
        return new LocaleRepositoryImpl((LocaleDataStore) DaggerAppComponent.getPrimaryLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getSecondaryLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getTertiaryLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * Uses the primary locale store only, the same one PlaceRepositoryImpl and
       * LocaleRepositoryImpl receive first.
       */
      public final PlacesRepositoryImpl getPlacesRepositoryImpl() {
        return new PlacesRepositoryImpl((RemotePlacesDataStore) DaggerAppComponent.getRemotePlacesDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getPrimaryLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * Built the same way as saveFavouritePlaceToCacheUseCase in the geocoding component and
       * getSaveFavouritePlaceUseCase in the list component. Each fragment component keeps its own
       * copy of the factory.
       */
      public final SaveFavouritePlaceToCacheUseCase getSaveFavouritePlaceUseCase() {
        return new SaveFavouritePlaceToCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      /**
       * Seven use cases are passed, each one built on demand, so every presenter gets its own
       * instances of all of them.
       */
      public final SelectPlaceEditPresenter selectPlaceEditPresenter() {
        return new SelectPlaceEditPresenter(getAutocompleteAddressesUseCase(), setLocaleUseCase(), getFavouritePlacesFromCacheUseCase(), getSaveFavouritePlaceUseCase(), getUpdateGeotokenStatusUseCase(), getGeoTokenUseCase(), getLocaleGeotokenDataUseCase());
      }

      public final SetLocaleUseCase setLocaleUseCase() {
        return new SetLocaleUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getLocaleRepositoryImpl());
      }

      public final UpdateGeotokenStatusUseCase getUpdateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), getGeotokenRepositoryImpl());
      }

      /**
       * As in the other fragment components, the fragment is only used to satisfy the builder and
       * is not kept.
       */
      private SelectPlaceEditFragmentComponentImpl(SelectPlaceEditFragment fragment) {
      }
    }

    public final class SelectPlaceEditFragmentComponentBuilder extends SelectPlaceEditFragmentComponent.Builder {
      public SelectPlaceEditFragment fragment;

      private SelectPlaceEditFragmentComponentBuilder() {
      }

      @Override
      public SelectPlaceEditFragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, SelectPlaceEditFragment.class);
        return new SelectPlaceEditFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(SelectPlaceEditFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for creating a new favourite place. Its presenter needs only the create
     * use case and the cache reader.
     */
    public final class NewFavouritePlaceDetailComponentImpl implements NewFavouritePlaceDetailComponent {
      public final CreateFavouritePlaceUseCase createFavouritePlaceUseCase() {
        return new CreateFavouritePlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final GetFavouritePlacesFromCacheUseCase favouritePlacesFromCacheUseCase() {
        return new GetFavouritePlacesFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(NewFavouritePlaceDetailFragment fragment) {
        injectFragment(fragment);
      }

      /**
       * Same order as the other fragment components: the android injector is set first, then a
       * newly built presenter.
       */
      public final NewFavouritePlaceDetailFragment injectFragment(NewFavouritePlaceDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        NewFavouritePlaceDetailFragment_MembersInjector.injectPresenter(instance, newFavouritePlaceDetailPresenter());
        return instance;
      }

      public final NewFavouritePlaceDetailPresenter newFavouritePlaceDetailPresenter() {
        return new NewFavouritePlaceDetailPresenter(createFavouritePlaceUseCase(), favouritePlacesFromCacheUseCase());
      }

      private NewFavouritePlaceDetailComponentImpl(NewFavouritePlaceDetailFragment fragment) {
      }
    }

    public final class NewFavouritePlaceDetailComponentBuilder extends NewFavouritePlaceDetailComponent.Builder {
      public NewFavouritePlaceDetailFragment fragment;

      private NewFavouritePlaceDetailComponentBuilder() {
      }

      @Override
      public NewFavouritePlaceDetailComponent build() {
        Preconditions.checkBuilderRequirement(fragment, NewFavouritePlaceDetailFragment.class);
        return new NewFavouritePlaceDetailComponentImpl(fragment);
      }

      @Override
      public void seedInstance(NewFavouritePlaceDetailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for an existing favourite place. Update, delete and cache-read use cases
     * each get the activity's FavouritePlaceRepository from its provider.
     */
    public final class FavouritePlaceDetailComponentImpl implements FavouritePlaceDetailComponent {
      public final DeleteFavouritePlaceUseCase deleteFavouritePlaceUseCase() {
        return new DeleteFavouritePlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      /**
       * The three use cases are built at the moment the presenter is created; calling this again
       * yields an entirely new set.
       */
      public final FavouritePlaceDetailPresenter favouritePlacePresenter() {
        return new FavouritePlaceDetailPresenter(updateFavouritePlaceUseCase(), deleteFavouritePlaceUseCase(), favouritePlacesFromCacheUseCase());
      }

      public final GetFavouritePlacesFromCacheUseCase favouritePlacesFromCacheUseCase() {
        return new GetFavouritePlacesFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      @Override
      public void inject(FavouritePlaceDetailFragment fragment) {
        injectFragment(fragment);
      }

      public final FavouritePlaceDetailFragment injectFragment(FavouritePlaceDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        FavouritePlaceDetailFragment_MembersInjector.injectPresenter(instance, favouritePlacePresenter());
        return instance;
      }

      public final UpdateFavouritePlaceUseCase updateFavouritePlaceUseCase() {
        return new UpdateFavouritePlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      private FavouritePlaceDetailComponentImpl(FavouritePlaceDetailFragment fragment) {
      }
    }

    public final class FavouritePlaceDetailComponentBuilder extends FavouritePlaceDetailComponent.Builder {
      public FavouritePlaceDetailFragment fragment;

      private FavouritePlaceDetailComponentBuilder() {
      }

      @Override
      public FavouritePlaceDetailComponent build() {
        Preconditions.checkBuilderRequirement(fragment, FavouritePlaceDetailFragment.class);
        return new FavouritePlaceDetailComponentImpl(fragment);
      }

      @Override
      public void seedInstance(FavouritePlaceDetailFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment component for the favourite list. The read-for-edit and save-to-cache use cases
     * both get their FavouritePlaceRepository from the same activity provider.
     */
    public final class HomeWayFavouriteListComponentImpl implements HomeWayFavouriteListComponent {
      public final GetFavouritePlacesForEditUseCase getFavouritePlacesForEditUseCase() {
        return new GetFavouritePlacesForEditUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      public final HomeWayFavouriteListPresenter favouritePlacesListPresenter() {
        return new HomeWayFavouriteListPresenter(getFavouritePlacesForEditUseCase(), getSaveFavouritePlaceUseCase());
      }

      @Override
      public void inject(HomeWayFavouriteListFragment fragment) {
        injectFragment(fragment);
      }

      public final HomeWayFavouriteListFragment injectFragment(HomeWayFavouriteListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeWayActivityComponentImpl.getDispatchingAndroidInjector(HomeWayActivityComponentImpl.this));
        HomeWayFavouriteListFragment_MembersInjector.injectPresenter(instance, favouritePlacesListPresenter());
        return instance;
      }

      public final SaveFavouritePlaceToCacheUseCase getSaveFavouritePlaceUseCase() {
        return new SaveFavouritePlaceToCacheUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (FavouritePlaceRepository) HomeWayActivityComponentImpl.getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl.this).get());
      }

      private HomeWayFavouriteListComponentImpl(HomeWayFavouriteListFragment fragment) {
      }
    }

    /**
     * Holds the list fragment for its component; the field is public and set directly on this
     * builder.
     */
    public final class HomeWayFavouriteListComponentBuilder extends HomeWayFavouriteListComponent.Builder {
      public HomeWayFavouriteListFragment fragment;

      private HomeWayFavouriteListComponentBuilder() {
      }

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

    private HomeWayActivityComponentImpl(HomeWayActivity activityParam) {
      initialize(activityParam);
    }

    public static Provider getFavouritePlaceRepositoryProvider(HomeWayActivityComponentImpl impl) {
      return impl.favouritePlaceRepositoryProvider;
    }

    public static Provider getZoneRepositoryProvider(HomeWayActivityComponentImpl impl) {
      return impl.zoneRepositoryProvider;
    }

    public static Provider getLocationRepositoryProvider(HomeWayActivityComponentImpl impl) {
      return impl.locationRepositoryProvider;
    }

    public static GetZoneSettingsUseCase getZoneSettingsUseCase(HomeWayActivityComponentImpl impl) {
      return impl.zoneSettingsUseCase();
    }

    public static DispatchingAndroidInjector getDispatchingAndroidInjector(HomeWayActivityComponentImpl impl) {
      return impl.dispatchingInjector();
    }

    public final GetZoneSettingsUseCase zoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase zoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    public final Map injectorMap() {
      return ImmutableMap.builderWithExpectedSize(33)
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
      .put(SelectGeocodingFVPlaceEditFragment.class, selectGeocodingFVPlaceEditFragmentComponentBuilderProvider)
      .put(SelectPlaceEditFragment.class, selectPlaceEditFragmentBuilderProvider)
      .put(NewFavouritePlaceDetailFragment.class, newFavouritePlaceDetailBuilderProvider)
      .put(FavouritePlaceDetailFragment.class, favouritePlaceDetailBuilderProvider)
      .put(HomeWayFavouriteListFragment.class, homeWayFavouriteListBuilderProvider)
      .build();
    }

    public final DispatchingAndroidInjector dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
    }

    public final void initialize(HomeWayActivity activityParam) {
      this.selectGeocodingFVPlaceEditFragmentComponentBuilderProvider = new Provider<SelectGeocodingFVPlaceEditFragmentComponent.Builder>() {
        @Override
        public SelectGeocodingFVPlaceEditFragmentComponent.Builder get() {
          return new SelectGeocodingFVPlaceEditFragmentComponentBuilder();
        }
      };
      this.selectPlaceEditFragmentBuilderProvider = new Provider<SelectPlaceEditFragmentComponent.Builder>() {
        @Override
        public SelectPlaceEditFragmentComponent.Builder get() {
          return new SelectPlaceEditFragmentComponentBuilder();
        }
      };
      this.newFavouritePlaceDetailBuilderProvider = new Provider<NewFavouritePlaceDetailComponent.Builder>() {
        @Override
        public NewFavouritePlaceDetailComponent.Builder get() {
          return new NewFavouritePlaceDetailComponentBuilder();
        }
      };
      this.favouritePlaceDetailBuilderProvider = new Provider<FavouritePlaceDetailComponent.Builder>() {
        @Override
        public FavouritePlaceDetailComponent.Builder get() {
          return new FavouritePlaceDetailComponentBuilder();
        }
      };
      this.homeWayFavouriteListBuilderProvider = new Provider<HomeWayFavouriteListComponent.Builder>() {
        @Override
        public HomeWayFavouriteListComponent.Builder get() {
          return new HomeWayFavouriteListComponentBuilder();
        }
      };
      this.zoneRepositoryProvider = DoubleCheck.provider(ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this)));
      this.locationRepositoryProvider = DoubleCheck.provider(LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocationStorageProvider(DaggerAppComponent.this)));
      this.favouritePlaceRepositoryProvider = DoubleCheck.provider(FavouritePlaceRepositoryImpl_Factory.create(DaggerAppComponent.getRemoteFavouritePlaceDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalFavouritePlaceDataStoreProvider(DaggerAppComponent.this)));
    }

    @Override
    public void inject(HomeWayActivity activity) {
      injectHomeWayActivity(activity);
    }

    public final HomeWayActivity injectHomeWayActivity(HomeWayActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, zoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, zoneGPSUseCase());
      return instance;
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
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createDispatchingInjector());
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

  /**
   * Builder for the OkkoDiscountActivity subcomponent. seedInstance must run before build, or
   * build rejects the builder.
   */
  public final class OkkoDiscountActivityComponentBuilder extends OkkoDiscountActivityComponent.Builder {
    public OkkoDiscountActivity activity;

    private OkkoDiscountActivityComponentBuilder() {}

    @Override @SuppressWarnings({"unchecked"})
    public OkkoDiscountActivityComponent build() {
      // Stops a component being built for an activity that was never seeded.
      Preconditions.checkBuilderRequirement(activity, OkkoDiscountActivity.class);
      return new OkkoDiscountActivityComponentImpl(activity);
    }

    @Override @SuppressWarnings({"unchecked"})
    public void seedInstance(OkkoDiscountActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for the WogDiscountActivity subcomponent. seedInstance must run before build, or build
   * rejects the builder.
   */
  public final class WogDiscountActivityComponentBuilder extends WogDiscountActivityComponent.Builder {
    public WogDiscountActivity activity;

    private WogDiscountActivityComponentBuilder() {}

    @Override @SuppressWarnings({"unchecked"})
    public WogDiscountActivityComponent build() {
      // Stops a component being built for an activity that was never seeded.
      Preconditions.checkBuilderRequirement(activity, WogDiscountActivity.class);
      return new WogDiscountActivityComponentImpl(activity);
    }

    @Override @SuppressWarnings({"unchecked"})
    public void seedInstance(WogDiscountActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one DebugActivity. Its zone and location repository providers are created per
   * component instance, not held at app level. The enclosing component supplies the data stores
   * and execution threads.
   */
  public final class DebugActivityComponentImpl implements DebugActivityComponent {
    public Provider debugFragmentBuilderProvider;

    public Provider debugActivityProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplFactory;

    public Provider locationRepositoryProvider;

    private DebugActivityComponentImpl(DebugActivity debugActivityArg) {

      initialize(debugActivityArg);
    }

    /**
     * Lets the nested DebugFragmentComponentImpl reach this component's location repository
     * provider. The fragment's use case and the activity's GPS use case then read the same
     * provider.
     */
    public static Provider getLocationRepositoryProvider(DebugActivityComponentImpl impl) {
      return impl.locationRepositoryProvider;
    }

    /**
     * Used by the nested fragment component so the fragment gets an injector built from this
     * activity's map.
     */
    public static DispatchingAndroidInjector getAndroidInjector(DebugActivityComponentImpl impl) {
      return impl.androidInjector();
    }

    /**
     * Builds a new map and injector on every call. The activity and its fragment therefore receive
     * separate injector objects built from equal maps.
     */
    @SuppressWarnings({"unchecked"})
    public final DispatchingAndroidInjector androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityInjectors(), ImmutableMap.of());
    }

    /**
     * A new use case object on each call. It reads the wrapped zoneRepositoryProvider, never the
     * raw factory field.
     */
    @SuppressWarnings({"unchecked"})
    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * The only use case here that needs both repositories. Both come from the wrapped providers
     * set in initialize.
     */
    @SuppressWarnings({"unchecked"})
    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    @SuppressWarnings({"unchecked"})
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Order matters. Each factory field must be assigned before the line that wraps it, or the
     * wrapper would receive null. The use cases only read the wrapped fields.
     */
    @SuppressWarnings({"unchecked"})
    public final void initialize(final DebugActivity debugActivityArg) {
      // Each get returns a new builder, so every DebugFragment injection starts a fresh fragment
      // component.
      this.debugFragmentBuilderProvider = new Provider<DebugFragmentComponent.Builder>() {
        @Override
        public DebugFragmentComponent.Builder get() {
          return new DebugFragmentComponentBuilder();
        }
      };
      // This field holds the zone repository factory that zoneRepositoryProvider wraps on the next
      // line.
      this.debugActivityProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.provider(debugActivityProvider);
      // Location repository factory, built from the app-level remote and local data stores plus
      // shared preferences.
      this.locationRepositoryImplFactory = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplFactory);
    }

    @Override
    public void inject(DebugActivity arg0) {
      injectActivity(arg0);
    }

    /**
     * Sets the four members declared on AuthorizedComponentActivity. Each use case is built anew
     * for this call.
     */
    public final DebugActivity injectActivity(DebugActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, androidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * 29 entries: 26 activities, 2 services (SharkFirebaseMessagingService, LocationService) and
     * DebugFragment. Adding or removing a put should keep the expected size in step. Only this
     * component maps DebugFragment, so that fragment can be injected only under a DebugActivity.
     */
    public final Map mapOfActivityInjectors() {
      return ImmutableMap.builderWithExpectedSize(29).put(HomeActivity.class, DaggerAppComponent.getHomeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.getSupportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.getChatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.getOrderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.getOrderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.getRemovalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.getMediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.getExoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.getFinanceActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.getEditRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.getSignInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.getBillActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.getProposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.getPermissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.getDebugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.getWogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.getOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.getHomeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.getOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.getFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.getUserMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.getRatesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.getMapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.getFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.getLocationServiceInjectorProvider(DaggerAppComponent.this)).put(DebugFragment.class, debugFragmentBuilderProvider).build();
    }

    /**
     * Fragment subcomponent nested in the DebugActivity component. It holds no state of its own
     * and reaches the activity component's providers through the enclosing instance.
     */
    public final class DebugFragmentComponentImpl implements DebugFragmentComponent {
      private DebugFragmentComponentImpl(DebugFragment debugFragmentArg) {

      }

      @SuppressWarnings({"unchecked"})
      public final GetCurrentPlaceUseCase getCurrentPlaceUseCase() {
        // The location repository comes from the enclosing activity component, not from the app
        // component.
        return new GetCurrentPlaceUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (LocationRepository) DebugActivityComponentImpl.getLocationRepositoryProvider(DebugActivityComponentImpl.this).get());
      }

      @SuppressWarnings({"unchecked"})
      public final DebugPresenter debugPresenter() {
        return new DebugPresenter(getCurrentPlaceUseCase());
      }

      @Override
      public void inject(DebugFragment arg0) {
        injectFragment(arg0);
      }

      /**
       * The fragment's injector comes from the activity component, so fragments nested under it
       * resolve through the same 29-entry map.
       */
      public final DebugFragment injectFragment(DebugFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, DebugActivityComponentImpl.getAndroidInjector(DebugActivityComponentImpl.this));
        DebugFragment_MembersInjector.injectPresenter(instance, debugPresenter());
        return instance;
      }
    }

    public Provider debugBindingProvider;

    public final class DebugFragmentComponentBuilder extends DebugFragmentComponent.Builder {
      public DebugFragment fragment;

      private DebugFragmentComponentBuilder() {}

      @Override
      public DebugFragmentComponent build() {
        // Throws IllegalStateException if build() is called before seedInstance.
        Preconditions.checkBuilderRequirement(fragment, DebugFragment.class);
        return new DebugFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(DebugFragment fragment) {
        // A null fragment throws NullPointerException here, before build() is ever reached.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Subcomponent for one WogDiscountActivity. It mirrors the DebugActivity component, but its map
   * carries WogDiscountFragment instead of DebugFragment.
   */
  public final class WogDiscountActivityComponentImpl implements WogDiscountActivityComponent {
    public Provider fragmentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplFactory;

    public Provider locationRepositoryProvider;

    private WogDiscountActivityComponentImpl(WogDiscountActivity wogDiscountActivityArg) {

      initialize(wogDiscountActivityArg);
    }

    /**
     * Used by the nested fragment component so the fragment gets an injector built from this
     * activity's map.
     */
    public static DispatchingAndroidInjector getAndroidInjector(WogDiscountActivityComponentImpl impl) {
      return impl.androidInjector();
    }

    @SuppressWarnings({"unchecked"})
    public final DispatchingAndroidInjector androidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfActivityInjectors(), ImmutableMap.of());
    }

    @SuppressWarnings({"unchecked"})
    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      // Reads the wrapped zoneRepositoryProvider, not zoneRepositoryImplProvider.
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    @SuppressWarnings({"unchecked"})
    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get(), (LocationRepository) locationRepositoryProvider.get());
    }

    @SuppressWarnings({"unchecked"})
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Order matters. Each factory field must be assigned before the line that wraps it, or the
     * wrapper would receive null.
     */
    @SuppressWarnings({"unchecked"})
    public final void initialize(final WogDiscountActivity wogDiscountActivityArg) {
      // Each get returns a new builder, so every WogDiscountFragment injection starts a fresh
      // fragment component.
      this.fragmentBuilderProvider = new Provider<WogDiscountFragmentComponent.Builder>() {
        @Override
        public WogDiscountFragmentComponent.Builder get() {
          return new WogDiscountFragmentComponentBuilder();
        }
      };
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplFactory = LocationRepositoryImpl_Factory.create(DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplFactory);
    }

    @Override
    public void inject(WogDiscountActivity arg0) {
      injectActivity(arg0);
    }

    /**
     * Sets the four members declared on AuthorizedComponentActivity. Each use case is built anew
     * for this call.
     */
    public final WogDiscountActivity injectActivity(WogDiscountActivity instance) {
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, androidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    /**
     * 29 entries: 26 activities, 2 services and WogDiscountFragment. Only this component maps
     * WogDiscountFragment, so that fragment can be injected only under a WogDiscountActivity.
     */
    public final Map mapOfActivityInjectors() {
      return ImmutableMap.builderWithExpectedSize(29).put(HomeActivity.class, DaggerAppComponent.getHomeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.getSupportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.getChatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.getOrderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.getOrderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.getRemovalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.getMediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.getExoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.getFinanceActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.getEditRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.getSignInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.getBillActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.getSettingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.getProposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.getPermissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.getDebugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.getWogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.getOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.getHomeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.getOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.getFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.getUserMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.getRatesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.getEditProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.getMapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.getFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.getLocationServiceInjectorProvider(DaggerAppComponent.this)).put(WogDiscountFragment.class, fragmentBuilderProvider).build();
    }

    /**
     * Fragment subcomponent for WogDiscountFragment. It holds no state and builds the presenter
     * graph fresh on every injection.
     */
    public final class WogDiscountFragmentComponentImpl implements WogDiscountFragmentComponent {
      private WogDiscountFragmentComponentImpl(WogDiscountFragment wogDiscountFragmentArg) {

      }

      @SuppressWarnings({"unchecked"})
      public final CreateWogProfileUseCase createWogProfileUseCase() {
        return new CreateWogProfileUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final GetWogDiscountsUseCase getWogDiscountsUseCase() {
        return new GetWogDiscountsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final GetWogProfileUseCase getWogProfileUseCase() {
        return new GetWogProfileUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final GetWogQRCodeUseCase getWogQRCodeUseCase() {
        return new GetWogQRCodeUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), wogDiscountRepository());
      }

      @SuppressWarnings({"unchecked"})
      public final WogDiscountRepositoryImpl wogDiscountRepository() {
        return new WogDiscountRepositoryImpl((RemoteWogDiscountDataStore) DaggerAppComponent.getRemoteWogDiscountDataStoreProvider(DaggerAppComponent.this).get());
      }

      @SuppressWarnings({"unchecked"})
      public final WogDiscountPresenter wogDiscountPresenter() {
        return new WogDiscountPresenter(createWogProfileUseCase(), getWogDiscountsUseCase(), getWogProfileUseCase(), getWogQRCodeUseCase());
      }

      @Override
      public void inject(WogDiscountFragment arg0) {
        injectFragment(arg0);
      }

      /**
       * The injector comes from the activity component, so nested fragments resolve through the
       * activity's map. The presenter is built new for this fragment.
       */
      public final WogDiscountFragment injectFragment(WogDiscountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, WogDiscountActivityComponentImpl.getAndroidInjector(WogDiscountActivityComponentImpl.this));
        WogDiscountFragment_MembersInjector.injectPresenter(instance, wogDiscountPresenter());
        return instance;
      }
    }

    /**
     * Builder for the WogDiscountFragment subcomponent. seedInstance must run before build.
     */
    public final class WogDiscountFragmentComponentBuilder extends WogDiscountFragmentComponent.Builder {
      public WogDiscountFragment wogDiscountFragmentArg;

      private WogDiscountFragmentComponentBuilder() {}

      @Override @SuppressWarnings({"unchecked"})
      public WogDiscountFragmentComponent build() {
        // Stops a component being built for a fragment that was never seeded.
        Preconditions.checkBuilderRequirement(wogDiscountFragmentArg, WogDiscountFragment.class);
        return new WogDiscountFragmentComponentImpl(wogDiscountFragmentArg);
      }

      @Override @SuppressWarnings({"unchecked"})
      public void seedInstance(WogDiscountFragment wogDiscountFragmentArg) {
        this.wogDiscountFragmentArg = Preconditions.checkNotNull(wogDiscountFragmentArg);
      }
    }
  }

  public final class DebugActivityComponentBuilder extends DebugActivityComponent.Builder {
    public DebugActivity activity;

    private DebugActivityComponentBuilder() {}

    @Override
    public DebugActivityComponent build() {
      // build() fails with IllegalStateException unless seedInstance supplied the activity.
      Preconditions.checkBuilderRequirement(activity, DebugActivity.class);
      return new DebugActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(DebugActivity activity) {
      // A null activity throws NullPointerException at seeding, so build() never sees null.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Per-activity component for PermissionActivity. It owns one ZoneRepository and one
   * LocationRepository for its lifetime, and it adds PermissionFragment to the dispatch map.
   */
  public final class PermissionActivityComponentImpl implements PermissionActivityComponent {
    public Provider permissionFragmentBuilderProvider2;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    // Gives nested fragment components this activity component's injector.
    public static DispatchingAndroidInjector dispatchingAndroidInjectorOf(PermissionActivityComponentImpl impl) {
      return impl.getDispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector getDispatchingAndroidInjectorOfObject() {
      // A new map and injector are built on every call. The providers in them are the same objects
      // each time, so the memoized repositories are still shared. The empty second map means no
      // factories are looked up by class-name string.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The execution threads come from the app-level providers. The repository comes from this
     * component's memoized provider.
     */
    public final FetchZoneSettingsUseCase getFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Needs both repositories. locationRepositoryProvider must already be set by initialize(), or
     * this throws NullPointerException.
     */
    public final GetZoneGPSUseCase getGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Runs once from the constructor. It must assign zoneRepositoryProvider and
     * locationRepositoryProvider before any use case getter or inject call dereferences them.
     */
    public final void initialize(PermissionActivity activity) {
      // A new PermissionFragmentComponent.Builder is returned on each get(), so each fragment
      // injection is seeded with its own fragment.
      permissionFragmentBuilderProvider2 = new Provider<PermissionFragmentComponent.Builder>() {

        @Override
        public PermissionFragmentComponent.Builder get() {
          return new PermissionFragmentComponentBuilder();
        }

      };
      // DoubleCheck memoizes the factory, so every use case built by this component shares one
      // ZoneRepository instance. A second PermissionActivityComponentImpl gets its own instance,
      // because this runs once per component.
      zoneRepositoryProvider =
          DoubleCheck.provider(zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
              DaggerAppComponent.zoneRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this)));
      locationRepositoryProvider =
          DoubleCheck.provider(locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
              DaggerAppComponent.locationRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.remoteLocationDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(PermissionActivity activity) {
      injectPermissionActivity(activity);
    }

    /**
     * Each call builds new use case objects. Only the repositories behind them are shared within
     * this component. The activity's AndroidInjector dispatches to the map below, which is how
     * PermissionFragment gets injected.
     */
    public final PermissionActivity injectPermissionActivity(PermissionActivity activity) {
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
          getDispatchingAndroidInjectorOfObject());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(activity,
          getFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(activity,
          getGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(activity,
          getGetZoneGPSUseCase());
      return activity;
    }

    public final Map getMapOfClassOfAndProviderOfFactoryOf() {
      // Expected size 29 is 26 activity builders, 2 service injectors and PermissionFragment. It
      // is only a capacity hint, but build() throws IllegalArgumentException if two entries share
      // a class key.
      return ImmutableMap.builderWithExpectedSize(29)
          .put(HomeActivity.class, DaggerAppComponent.homeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ChatActivity.class, DaggerAppComponent.chatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MediaActivity.class, DaggerAppComponent.mediaActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceActivity.class, DaggerAppComponent.financeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.splashActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SignInActivity.class, DaggerAppComponent.signInActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(BillActivity.class, DaggerAppComponent.billActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.settingsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ProposalActivity.class, DaggerAppComponent.proposalActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(PermissionActivity.class, DaggerAppComponent.permissionActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(DebugActivity.class, DaggerAppComponent.debugActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MapActivity.class, DaggerAppComponent.mapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(LocationService.class, DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(PermissionFragment.class, permissionFragmentBuilderProvider2).build();
    }

    /**
     * The activity is passed through but not retained. Only the provider fields set in
     * initialize() remain.
     */
    private PermissionActivityComponentImpl(PermissionActivity activity) {
      initialize(activity);
    }

    public final class PermissionFragmentComponentImpl implements PermissionFragmentComponent {
      @Override
      public void inject(PermissionFragment fragment) {
        injectPermissionFragment(fragment);
      }

      public final PermissionFragment injectPermissionFragment(PermissionFragment fragment) {
        // The fragment receives the activity component's dispatching injector, so any fragment it
        // hosts resolves against the same class map as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            PermissionActivityComponentImpl.dispatchingAndroidInjectorOf(PermissionActivityComponentImpl.this));
        // A new PermissionPresenter is made for every injection. Nothing keeps it across fragment
        // re-creation.
        PermissionFragment_MembersInjector.injectPresenter(fragment, new PermissionPresenter());
        return fragment;
      }

      /**
       * The fragment argument is not stored. Injection state lives in the outer component.
       */
      private PermissionFragmentComponentImpl(PermissionFragment fragment) {}
    }

    public final class PermissionFragmentComponentBuilder extends PermissionFragmentComponent.Builder {
      public PermissionFragment fragment;

      private PermissionFragmentComponentBuilder() {}

      @Override
      public PermissionFragmentComponent build() {
        // The fragment is required even though PermissionFragmentComponentImpl ignores it.
        // Skipping seedInstance makes build() throw IllegalStateException.
        Preconditions.checkBuilderRequirement(fragment, PermissionFragment.class);
        return new PermissionFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(PermissionFragment fragment) {
        // Null is rejected with NullPointerException. A later seedInstance call overwrites the
        // earlier fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  public final class PermissionActivityComponentBuilder extends PermissionActivityComponent.Builder {
    public PermissionActivity activity;

    private PermissionActivityComponentBuilder() {}

    @Override
    public PermissionActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, PermissionActivity.class);
      return new PermissionActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(PermissionActivity activity) {
      // Rejects null with NullPointerException. The last seeded activity is the one build() uses.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

    /**
     * Subcomponent for one ProposalActivity. Its ProposalCategoriesFragment subcomponent is nested
     * inside so that it can reach this activity's providers and the root's providers.
     */
  /**
   * Per-activity component for ProposalActivity. It owns its zone, location and proposal
   * repositories and adds both proposal fragments to the dispatch map.
   */
  public final class ProposalActivityComponentImpl implements ProposalActivityComponent {
    public Provider proposalCategoriesFragmentBuilderProvider2;

    public Provider proposalFragmentBuilderProvider2;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public Provider proposalRepositoryImplProvider;

    public Provider proposalRepositoryProvider;

    // Gives nested fragment components the activity-scoped proposal repository.
    public static Provider proposalRepositoryProviderOf(ProposalActivityComponentImpl impl) {
      return impl.proposalRepositoryProvider;
    }

    // Gives nested fragment components this activity component's injector.
    public static DispatchingAndroidInjector dispatchingAndroidInjectorOf(ProposalActivityComponentImpl impl) {
      return impl.getDispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector getDispatchingAndroidInjectorOfObject() {
      // A new map and injector are built per call. The fragment builder providers come from fields
      // set in initialize(), so this must not run before the constructor finishes.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same wiring as in the permission component, but it uses this component's own ZoneRepository
     * instance.
     */
    public final FetchZoneSettingsUseCase getFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase getGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase getGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Runs once from the constructor. The three repository providers must be set here before
     * injection, because the use case getters and the fragment components read these fields.
     */
    public final void initialize(ProposalActivity activity) {
      // Each get() yields a fresh builder. A builder holds one seeded fragment and must not be
      // reused for another.
      proposalCategoriesFragmentBuilderProvider2 = new Provider<ProposalCategoriesFragmentComponent.Builder>() {

        @Override
        public ProposalCategoriesFragmentComponent.Builder get() {
          return new ProposalCategoriesFragmentComponentBuilder();
        }

      };
      proposalFragmentBuilderProvider2 = new Provider<ProposalFragmentComponent.Builder>() {

        @Override
        public ProposalFragmentComponent.Builder get() {
          return new ProposalFragmentComponentBuilder();
        }

      };
      // Wrapping in DoubleCheck makes all three use cases of this component share one
      // ZoneRepository. The bare factory stays in zoneRepositoryImplProvider and makes a new
      // instance on each get().
      zoneRepositoryProvider =
          DoubleCheck.provider(zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
              DaggerAppComponent.zoneRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this)));
      locationRepositoryProvider =
          DoubleCheck.provider(locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
              DaggerAppComponent.locationRemoteDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.remoteLocationDataStoreProviderOf(DaggerAppComponent.this),
              DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
      // One ProposalRepository per activity component. Every ProposalFragment injected through it
      // sends proposals through this same instance.
      proposalRepositoryProvider =
          DoubleCheck.provider(proposalRepositoryImplProvider = ProposalRepositoryImpl_Factory.create(
              DaggerAppComponent.proposalDataStoreProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(ProposalActivity activity) {
      injectProposalActivity(activity);
    }

    /**
     * The use cases are created per call, but they reuse this component's memoized repositories.
     * Injecting the same activity twice replaces the fields with new use case objects.
     */
    public final ProposalActivity injectProposalActivity(ProposalActivity activity) {
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
          getDispatchingAndroidInjectorOfObject());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(activity,
          getFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(activity,
          getGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(activity,
          getGetZoneGPSUseCase());
      return activity;
    }

    public final Map getMapOfClassOfAndProviderOfFactoryOf() {
      // Expected size 30 is 26 activity builders, 2 service injectors and the two proposal
      // fragments. A repeated class key makes build() throw IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(30)
          .put(HomeActivity.class, DaggerAppComponent.homeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ChatActivity.class, DaggerAppComponent.chatActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MediaActivity.class, DaggerAppComponent.mediaActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceActivity.class, DaggerAppComponent.financeActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.splashActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SignInActivity.class, DaggerAppComponent.signInActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(BillActivity.class, DaggerAppComponent.billActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.settingsActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(ProposalActivity.class, DaggerAppComponent.proposalActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(PermissionActivity.class, DaggerAppComponent.permissionActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(DebugActivity.class, DaggerAppComponent.debugActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(MapActivity.class, DaggerAppComponent.mapActivityBuilderProviderOf(DaggerAppComponent.this))
          .put(SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(LocationService.class, DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(ProposalCategoriesFragment.class, proposalCategoriesFragmentBuilderProvider2)
          .put(ProposalFragment.class, proposalFragmentBuilderProvider2).build();
    }

    /**
     * initialize() must run before anything reads the provider fields. The activity argument is
     * not stored.
     */
    private ProposalActivityComponentImpl(ProposalActivity activity) {
      initialize(activity);
    }

    public final class ProposalFragmentComponentImpl implements ProposalFragmentComponent {
      @Override
      public void inject(ProposalFragment fragment) {
        injectProposalFragment(fragment);
      }

      public final ProposalFragment injectProposalFragment(ProposalFragment fragment) {
        // Child fragments of this fragment are injected through the enclosing activity component's
        // map.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
            ProposalActivityComponentImpl.dispatchingAndroidInjectorOf(ProposalActivityComponentImpl.this));
        // A new presenter and SendProposalUseCase are built for every injection. Only the
        // ProposalRepository underneath is shared per activity component.
        ProposalFragment_MembersInjector.injectPresenter(fragment, getProposalPresenter());
        return fragment;
      }

      public final ProposalPresenter getProposalPresenter() {
        return new ProposalPresenter(getSendProposalUseCase());
      }

      public final SendProposalUseCase getSendProposalUseCase() {
        return new SendProposalUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (ProposalRepository) ProposalActivityComponentImpl.proposalRepositoryProviderOf(
                ProposalActivityComponentImpl.this).get());
      }

      private ProposalFragmentComponentImpl(ProposalFragment fragment) {}
    }

    public final class ProposalFragmentComponentBuilder extends ProposalFragmentComponent.Builder {
      public ProposalFragment fragment;

      private ProposalFragmentComponentBuilder() {}

      @Override
      public ProposalFragmentComponent build() {
        // The seeded fragment is checked but not kept by ProposalFragmentComponentImpl. It only
        // guards against calling build() before seedInstance.
        Preconditions.checkBuilderRequirement(fragment, ProposalFragment.class);
        return new ProposalFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(ProposalFragment fragment) {
        // Null is rejected with NullPointerException. Repeated calls keep only the last fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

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
                        .get(), (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProvider(DaggerAppComponent.this).get(), (ProposalRepository) ProposalActivityComponentImpl.proposalRepositoryProviderOf(ProposalActivityComponentImpl.this).get());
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
                DaggerFragment_MembersInjector.injectAndroidInjector(proposalCategoriesFragment, ProposalActivityComponentImpl.dispatchingAndroidInjectorOf(ProposalActivityComponentImpl.this));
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

  /** Holds the sub-component builders for the fragments of the settings activity. */
    /**
     * One instance is created per injected SettingsActivity. It owns the zone repository scoped to
     * that activity and the builder providers for its five fragments. A new SettingsActivity gets
     * a new component and therefore its own zone repository.
     */
    public final class SettingsActivityComponentImpl implements SettingsActivityComponent {
        public Provider interfaceFragmentBuilderProvider;

    /**
     * There is one builder provider per child fragment, and these are the entries a fragment of
     * this activity is looked up by.
     */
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
                UserOrdersFragment_MembersInjector.injectZoneSettingsUseCase(userOrdersFragment, SettingsActivityComponentImpl.zoneSettingsUseCase(SettingsActivityComponentImpl.this));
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
            AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(settingsActivity, dispatchingAndroidInjector());
            AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(settingsActivity, fetchZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(settingsActivity, getZoneSettingsUseCase());
            AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(settingsActivity, getZoneGpsUseCase());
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivityComponentImpl.this.dispatchingAndroidInjector());
        return instance;
      }

      @Override
      public void inject(InterfaceFragment arg0) {
        injectInterfaceFragment(arg0);
      }
    }
    }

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
      return ImmutableMap.builderWithExpectedSize(29).put(HomeActivity.class, DaggerAppComponent.homeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.chatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.mediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.financeActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.splashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.signInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.billActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.proposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.permissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.debugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.mapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.firebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.locationServiceInjectorProvider(DaggerAppComponent.this)).put(BillFragment.class, billFragmentComponentBuilderProvider).build();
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
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(DaggerAppComponent.zoneRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.this.localZoneDataStoreProvider);
      // DoubleCheck caches the first repository it creates, so the activity's use cases and the
      // fragment's presenter share one ZoneRepository. Without this wrapper, each use case would
      // get its own repository.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(DaggerAppComponent.locationRemoteDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.localLocationDataStoreProvider(DaggerAppComponent.this), DaggerAppComponent.this.sharedPreferencesProvider);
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
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createAndroidInjector());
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
      return ImmutableMap.builderWithExpectedSize(30).put(HomeActivity.class, DaggerAppComponent.homeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.chatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.mediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.financeActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.splashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.signInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.billActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.proposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.permissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.debugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.mapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.firebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.locationServiceInjectorProvider(DaggerAppComponent.this)).put(AuthPhoneFragment.class, authPhoneFragmentBuilderProvider).put(AuthCodeFragment.class, authCodeFragmentComponentBuilderProvider).build();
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
      BaseComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createAndroidInjector());
      return instance;
    }

    public final class AuthPhoneFragmentComponentImpl implements AuthPhoneFragmentComponent {
      @Override
      public void inject(AuthPhoneFragment arg0) {
        injectFragment(arg0);
      }

      private AuthPhoneFragmentComponentImpl(AuthPhoneFragment fragment) {}

      public final AuthPhoneFragment injectFragment(AuthPhoneFragment fragment) {
        // The fragment's Android injector is set before its presenter, so child injection is
        // available once the presenter exists.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SignInActivityComponentImpl.getSignInActivityInjector(SignInActivityComponentImpl.this));
        // A new AuthPhonePresenter is created per injection and takes no dependencies from the
        // graph.
        AuthPhoneFragment_MembersInjector.injectPresenter(fragment, new AuthPhonePresenter());
        return fragment;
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
        return new DeviceRepositoryImpl(createRemoteDeviceDataStore(), (PushDataStore) DaggerAppComponent.this.pushDataStore.get(), (SharedPreferences) DaggerAppComponent.this.sharedPreferencesProvider.get());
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

    public final class AuthPhoneFragmentComponentBuilder extends AuthPhoneFragmentComponent.Builder {
      public AuthPhoneFragment fragment;

      private AuthPhoneFragmentComponentBuilder() {}

      @Override
      public AuthPhoneFragmentComponent build() {
        // As with the activity builders, build() fails with IllegalStateException until
        // setFragment has been called.
        Preconditions.checkBuilderRequirement(fragment, AuthPhoneFragment.class);
        return new AuthPhoneFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(AuthPhoneFragment fragment) {
        // A null fragment throws NullPointerException at set time.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public static DispatchingAndroidInjector getSignInActivityInjector(SignInActivityComponentImpl impl) {
      return impl.createAndroidInjector();
    }
  }

  /**
   * Builds nothing when created. The presenter and its whole graph are created at inject time,
   * once per injected activity.
   */
  public final class SplashActivityComponentImpl implements SplashActivityComponent {
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      // A fresh SplashPresenter is injected each time, so reinjecting an activity replaces its
      // presenter rather than sharing the previous one.
      SplashActivity_MembersInjector.injectPresenter(instance, createSplashPresenter());
      return instance;
    }

    public final RemoteDeviceDataStore createRemoteDeviceDataStore() {
      // The retrofit service and SharedPreferences are fetched fresh from the app-level providers
      // on every call. Whether the same instance comes back depends on how those providers are
      // scoped.
      return new RemoteDeviceDataStore((V4RetrofitService) DaggerAppComponent.getV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    /**
     * Builds a new RemoteDeviceDataStore on each call instead of reusing one.
     */
    public final DeviceRepositoryImpl createDeviceRepository() {
      return new DeviceRepositoryImpl(createRemoteDeviceDataStore(), (PushDataStore) DaggerAppComponent.getPushDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    public final RefreshDeviceTokenUseCase createRefreshDeviceTokenUseCase() {
      // The argument order is fixed as work thread, UI thread, repository, and the other use cases
      // here follow the same order.
      return new RefreshDeviceTokenUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createDeviceRepository());
    }

    public final ZoneRepositoryImpl createZoneRepository() {
      // A new ZoneRepositoryImpl on every call, unlike the cached one in the edit-route component.
      return new ZoneRepositoryImpl((RemoteZoneDataStore) DaggerAppComponent.getZoneRemoteDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get());
    }

    public final SaveCurrentZoneUseCase createSaveCurrentZoneUseCase() {
      return new SaveCurrentZoneUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createZoneRepository());
    }

    public final SaveZoneSettingsUseCase createSaveZoneSettingsUseCase() {
      return new SaveZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createZoneRepository());
    }

    public final LocaleStringsRepositoryImpl createLocaleStringsRepository() {
      return new LocaleStringsRepositoryImpl((LocaleStringsDataStore) DaggerAppComponent.getRemoteLocaleStringsDataStoreProvider(DaggerAppComponent.this).get(), (LocaleStringsDataStore) DaggerAppComponent.getLocalLocaleStringsDataStoreProvider(DaggerAppComponent.this).get());
    }

    public final LocaleRepositoryImpl createLocaleRepository() {
      return new LocaleRepositoryImpl((LocaleDataStore) DaggerAppComponent.getRemoteLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getLocalLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.getLocaleCacheDataStoreProvider(DaggerAppComponent.this).get());
    }

    public final FetchLocalizationStringsUseCase createFetchLocalizationStringsUseCase() {
      return new FetchLocalizationStringsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createLocaleStringsRepository(), createLocaleRepository());
    }

    public final LocationRepositoryImpl createLocationRepository() {
      // The location repository takes the remote store, the local store and SharedPreferences in
      // that constructor order.
      return new LocationRepositoryImpl((LocationDataStore) DaggerAppComponent.getLocationRemoteDataStoreProvider(DaggerAppComponent.this).get(), (LocationDataStore) DaggerAppComponent.getLocalLocationDataStoreProvider(DaggerAppComponent.this).get(), (SharedPreferences) DaggerAppComponent.getSharedPreferencesProvider(DaggerAppComponent.this).get());
    }

    public final GetFixedLocationOnUseCase createGetFixedLocationOnUseCase() {
      return new GetFixedLocationOnUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createLocationRepository());
    }

    public final SplashPresenter createSplashPresenter() {
      // Each create call builds its own object graph, so the five use cases share no repository.
      // Two separate ZoneRepositoryImpl instances are made here, one for saving the current zone
      // and one for saving zone settings. Any state cached inside a repository is not seen by the
      // other use case.
      return new SplashPresenter(createRefreshDeviceTokenUseCase(), createSaveCurrentZoneUseCase(), createSaveZoneSettingsUseCase(), createFetchLocalizationStringsUseCase(), createGetFixedLocationOnUseCase());
    }

    /**
     * The activity is not kept; it is accepted only to match the builder's build() call.
     */
    private SplashActivityComponentImpl(SplashActivity activity) {}
  }

  public final class SplashActivityComponentBuilder extends SplashActivityComponent.Builder {
    public SplashActivity activity;

    private SplashActivityComponentBuilder() {}

    @Override
    public SplashActivityComponent build() {
      // build() throws IllegalStateException if setActivity was never called.
      Preconditions.checkBuilderRequirement(activity, SplashActivity.class);
      return new SplashActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      // A null activity is rejected here with NullPointerException, so build() never sees a null
      // that was explicitly set.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  public final class SignInActivityComponentBuilder extends SignInActivityComponent.Builder {
    public SignInActivity activity;

    private SignInActivityComponentBuilder() {}

    @Override
    public SignInActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, SignInActivity.class);
      return new SignInActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(SignInActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Scoped to one EditRouteActivity. Nested classes reach both this component and the outer one
   * through their enclosing instances.
   */
  // Wiring for the edit-route activity and the fragments it hosts.
  public final class EditRouteActivityComponentImpl implements EditRouteActivityComponent {
    /**
     * Builder providers for the three fragment components hosted by this activity component.
     */
    public Provider selectPlaceEditFragmentBuilderProvider;

    public Provider editRouteFragmentBuilderProvider;

    public Provider selectGeocodingPlaceEditFragmentBuilderProvider;

    public Provider zoneRepositoryFactory;

    public Provider zoneRepositoryProviderField;

    public Provider locationRepositoryFactory;

    public Provider locationRepositoryProviderField;

    public Provider orderRepositoryFactoryField;

    public Provider orderRepositoryProviderField;

    public Provider destinationsRepositoryFactoryField;

    public Provider destinationsRepositoryProviderField;

    /**
     * Returns the cached provider, so every caller gets the component's single ZoneRepository.
     */
    public static Provider getZoneRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.zoneRepositoryProviderField;
    }

    /**
     * Builds a new use case on each call, though its repository is still the component's shared
     * instance.
     */
    public static GetZoneSettingsUseCase newGetZoneSettingsUseCase(EditRouteActivityComponentImpl impl) {
      return impl.createGetZoneSettingsUseCase();
    }

    public static Provider getLocationRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.locationRepositoryProviderField;
    }

    public static Provider getOrderRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.orderRepositoryProviderField;
    }

    public static Provider getDestinationsRepositoryProvider(EditRouteActivityComponentImpl impl) {
      return impl.destinationsRepositoryProviderField;
    }

    /**
     * Each call builds a new injector and map rather than returning a stored one.
     */
    public static DispatchingAndroidInjector getDispatchingAndroidInjector(EditRouteActivityComponentImpl impl) {
      return impl.createDispatchingAndroidInjector();
    }

    /**
     * initialize must run before inject. createInjectorMap and the use-case factories read fields
     * that initialize assigns, and calling them earlier would pass null providers.
     */
    private EditRouteActivityComponentImpl(EditRouteActivity eRA) {

      initialize(eRA);
    }

    public final DispatchingAndroidInjector createDispatchingAndroidInjector() {
      // A new DispatchingAndroidInjector and a new class-keyed map are built on every call. The
      // second argument is the empty string-keyed map, so lookups here go only by class.
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      // The repository comes from the cached provider, while the thread providers are read from
      // the app component each time.
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProviderField.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      // This use case needs both zone and location repositories, and both come from this
      // component's cached instances.
      return new GetZoneGPSUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProviderField.get(), (LocationRepository) locationRepositoryProviderField.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) zoneRepositoryProviderField.get());
    }

    public final Map createInjectorMap() {
      // The map must hold exactly one entry per injectable class. The 31 here are 26 activities, 2
      // services and 3 fragments of this screen. Guava's ImmutableMap builder throws
      // IllegalArgumentException on a duplicate key, so a class put twice fails at build(). The
      // expected size is only a capacity hint, so a wrong count still builds.
      return ImmutableMap.builderWithExpectedSize(31).put(HomeActivity.class, DaggerAppComponent.homeActivityInjectorProvider(DaggerAppComponent.this)).put(SupportChatActivity.class, DaggerAppComponent.supportChatActivityInjectorProvider(DaggerAppComponent.this)).put(ChatActivity.class, DaggerAppComponent.chatActivityInjectorProvider(DaggerAppComponent.this)).put(OrderDetailsActivity.class, DaggerAppComponent.orderDetailsActivityInjectorProvider(DaggerAppComponent.this)).put(OrderOnMapActivity.class, DaggerAppComponent.orderOnMapActivityInjectorProvider(DaggerAppComponent.this)).put(RemovalReasonActivity.class, DaggerAppComponent.removalReasonActivityInjectorProvider(DaggerAppComponent.this)).put(MediaActivity.class, DaggerAppComponent.mediaActivityInjectorProvider(DaggerAppComponent.this)).put(ExoVideoViewActivity.class, DaggerAppComponent.exoVideoViewActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceActivity.class, DaggerAppComponent.financeActivityInjectorProvider(DaggerAppComponent.this)).put(EditRouteActivity.class, DaggerAppComponent.editRouteActivityInjectorProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.splashActivityInjectorProvider(DaggerAppComponent.this)).put(SignInActivity.class, DaggerAppComponent.signInActivityInjectorProvider(DaggerAppComponent.this)).put(BillActivity.class, DaggerAppComponent.billActivityInjectorProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.settingsActivityInjectorProvider(DaggerAppComponent.this)).put(ProposalActivity.class, DaggerAppComponent.proposalActivityInjectorProvider(DaggerAppComponent.this)).put(PermissionActivity.class, DaggerAppComponent.permissionActivityInjectorProvider(DaggerAppComponent.this)).put(DebugActivity.class, DaggerAppComponent.debugActivityInjectorProvider(DaggerAppComponent.this)).put(WogDiscountActivity.class, DaggerAppComponent.wogDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(OkkoDiscountActivity.class, DaggerAppComponent.okkoDiscountActivityInjectorProvider(DaggerAppComponent.this)).put(HomeWayActivity.class, DaggerAppComponent.homeWayActivityInjectorProvider(DaggerAppComponent.this)).put(OrdersHistoryActivity.class, DaggerAppComponent.ordersHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(FinanceHistoryActivity.class, DaggerAppComponent.financeHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(UserMyRateActivity.class, DaggerAppComponent.userMyRateActivityInjectorProvider(DaggerAppComponent.this)).put(RatesHistoryActivity.class, DaggerAppComponent.ratesHistoryActivityInjectorProvider(DaggerAppComponent.this)).put(EditProfileActivity.class, DaggerAppComponent.editProfileActivityInjectorProvider(DaggerAppComponent.this)).put(MapActivity.class, DaggerAppComponent.mapActivityInjectorProvider(DaggerAppComponent.this)).put(SharkFirebaseMessagingService.class, DaggerAppComponent.firebaseMessagingServiceInjectorProvider(DaggerAppComponent.this)).put(LocationService.class, DaggerAppComponent.locationServiceInjectorProvider(DaggerAppComponent.this)).put(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment.class, selectPlaceEditFragmentBuilderProvider).put(EditRouteFragment.class, editRouteFragmentBuilderProvider).put(SelectGeocodingPlaceEditFragment.class, selectGeocodingPlaceEditFragmentBuilderProvider).build();
    }

    /**
     * Field order matters. Each factory is assigned before the DoubleCheck line that wraps it,
     * because wrapping a still-null field would cache a provider that fails on first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final EditRouteActivity eRA) {
      // Each get() returns a new builder, so every fragment instance gets its own subcomponent.
      // Reusing one builder would carry the previously set fragment over.
      this.selectPlaceEditFragmentBuilderProvider = new Provider<com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent.Builder>() {
        @Override
        public com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent.Builder get() {
          return new EditRouteSelectPlaceEditFragmentComponentBuilder();
        }
      };
      this.editRouteFragmentBuilderProvider = new Provider<EditRouteFragmentComponent.Builder>() {
        @Override
        public EditRouteFragmentComponent.Builder get() {
          return new EditRouteFragmentComponentBuilder();
        }
      };
      this.selectGeocodingPlaceEditFragmentBuilderProvider = new Provider<SelectGeocodingPlaceEditFragmentComponent.Builder>() {
        @Override
        public SelectGeocodingPlaceEditFragmentComponent.Builder get() {
          return new SelectGeocodingPlaceEditFragmentComponentBuilder();
        }
      };
      // Each raw factory builds a new repository on every get(). Only the DoubleCheck-wrapped
      // field below is handed to use cases, so one instance lives per
      // EditRouteActivityComponentImpl. Another EditRouteActivity gets a fresh set, and the
      // repositories are not shared app-wide.
      this.zoneRepositoryFactory = ZoneRepositoryImpl_Factory.create(getZoneRemoteDataStoreProvider(DaggerAppComponent.this), getLocalZoneDataStoreProvider(DaggerAppComponent.this));
      // DoubleCheck calls the factory at most once and returns that instance on every later get(),
      // including from concurrent threads.
      this.zoneRepositoryProviderField = DoubleCheck.provider(zoneRepositoryFactory);
      this.locationRepositoryFactory = LocationRepositoryImpl_Factory.create(getLocationRemoteDataStoreProvider(DaggerAppComponent.this), getLocalLocationDataStoreProvider(DaggerAppComponent.this), getSharedPreferencesProvider(DaggerAppComponent.this));
      this.locationRepositoryProviderField = DoubleCheck.provider(locationRepositoryFactory);
      // The arguments go to the repository constructor by position, so this order must not change.
      // The local zone data store provider is the same one the zone repository factory receives.
      this.orderRepositoryFactoryField = OrderRepositoryImpl_Factory.create(getLocalOrderDataStoreProvider(DaggerAppComponent.this), getRemoteOrderDataStoreProvider(DaggerAppComponent.this), getDestinationsDataStoreProvider(DaggerAppComponent.this), getLocalZoneDataStoreProvider(DaggerAppComponent.this), getRemoteRoutesDataStoreProvider(DaggerAppComponent.this), getLoginDataStoreProvider(DaggerAppComponent.this), getRouteTimeDataStoreProvider(DaggerAppComponent.this));
      this.orderRepositoryProviderField = DoubleCheck.provider(orderRepositoryFactoryField);
      this.destinationsRepositoryFactoryField = DestinationsRepositoryImpl_Factory.create(getDestinationsDataStoreProvider(DaggerAppComponent.this));
      this.destinationsRepositoryProviderField = DoubleCheck.provider(destinationsRepositoryFactoryField);
    }

    @Override
    public void inject(EditRouteActivity eRA) {
      injectEditRouteActivity(eRA);
    }

    public final EditRouteActivity injectEditRouteActivity(EditRouteActivity instance) {
      // The three use cases below all read zoneRepositoryProviderField, so within one activity
      // component they share a single ZoneRepository. GetZoneGPSUseCase also shares the cached
      // LocationRepository.
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, createDispatchingAndroidInjector());
      // The use cases are created after the Android injector and before being handed to the
      // activity. Each call yields a new use case around the shared repositories.
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      // Returns the same instance it received so calls can be chained.
      return instance;
    }

    public Provider activityProvider;
    /**
     * The zone, location, order and destination repositories come from providers on the activity
     * component. Every fragment component below draws them from here rather than from the root.
     */
    public Provider zoneRepositoryProvider;
    public Provider locationRepositoryProvider;
    public Provider orderRepositoryProvider;
    public Provider destinationsRepositoryProvider;
    public Provider settingsRepositoryProvider;
    public Provider localOrderDataStoreProvider;
    public Provider remoteOrderDataStoreProvider;

    /**
     * Per-fragment component for SelectGeocodingPlaceEditFragment. As an inner class it reaches
     * the root providers through DaggerAppComponent.this and the activity providers through
     * EditRouteActivityComponentImpl.this. No create method here caches its result, so each call
     * builds a new object graph.
     */
    public final class SelectGeocodingPlaceEditFragmentComponentImpl implements SelectGeocodingPlaceEditFragmentComponent {
      public final EditCachedDestinationUseCase createEditCachedDestinationUseCase() {
        return new EditCachedDestinationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.getDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GeotokenRepositoryImpl createGeotokenRepository() {
        // Both arguments are GeotokenDataStore, so swapping the remote and local providers still
        // compiles. Only their position tells the constructor which store is which.
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.accessLocalGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetCachedDestinationsUseCase createGetCachedDestinationsUseCase() {
        // Reads destinations from the activity-level repository, the same provider the edit use
        // cases write through.
        return new GetCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.getDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      public final GetLiveOrderUseCase createGetLiveOrderUseCase() {
        return new GetLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        // Takes only the repository, with no work or UI thread, unlike the other use cases built
        // here.
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepository());
      }

      public final GetPlaceByCurrentLocationUseCase createGetPlaceByCurrentLocationUseCase() {
        // Gets the same arguments as createGetPlaceByLocationUseCase, but each call builds its own
        // PlaceRepositoryImpl. Zone settings come from a direct accessor call, not from a provider
        // get().
        return new GetPlaceByCurrentLocationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createPlaceRepository(), EditRouteActivityComponentImpl.newGetZoneSettingsUseCase(EditRouteActivityComponentImpl.this), (LocationRepository) EditRouteActivityComponentImpl.getLocationRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetPlaceByLocationUseCase createGetPlaceByLocationUseCase() {
        return new GetPlaceByLocationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createPlaceRepository(), EditRouteActivityComponentImpl.newGetZoneSettingsUseCase(EditRouteActivityComponentImpl.this), (LocationRepository) EditRouteActivityComponentImpl.getLocationRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      @Override
      public void inject(SelectGeocodingPlaceEditFragment fragment) {
        injectSelectGeocodingPlaceEditFragment(fragment);
      }

      public final SelectGeocodingPlaceEditFragment injectSelectGeocodingPlaceEditFragment(SelectGeocodingPlaceEditFragment fragment) {
        // The dispatching injector is set first, then the presenter. A fresh presenter and all its
        // use cases are built on every inject call, so reinjecting the same fragment assigns it a
        // new presenter.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EditRouteActivityComponentImpl.getDispatchingAndroidInjector(EditRouteActivityComponentImpl.this));
        SelectGeocodingPlaceEditFragment_MembersInjector.injectPresenter(fragment, createSelectGeocodingPlaceEditPresenter());
        return fragment;
      }

      public final PlaceRepositoryImpl createPlaceRepository() {
        // Four stores of different types are passed by position: the remote geotoken store, the
        // geocoding service, the V4 service and the locale store.
        return new PlaceRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeocodingRetrofitService) DaggerAppComponent.accessGeocodingRetrofitServiceProvider(DaggerAppComponent.this).get(), (V4RetrofitService) DaggerAppComponent.accessV4RetrofitServiceProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SelectGeocodingPlaceEditPresenter createSelectGeocodingPlaceEditPresenter() {
        // Arguments are positional and must follow the presenter constructor's parameter order.
        // Building this presenter calls createGeotokenRepository three times and
        // createPlaceRepository twice. It therefore holds three separate GeotokenRepositoryImpl
        // objects and two PlaceRepositoryImpl objects, which share only what the underlying
        // providers hand back.
        return new SelectGeocodingPlaceEditPresenter(createGetPlaceByCurrentLocationUseCase(), createGetPlaceByLocationUseCase(), createEditCachedDestinationUseCase(), createGetLiveOrderUseCase(), createGetCachedDestinationsUseCase(), createUpdateGeotokenStatusUseCase(), createGetGeoTokenUseCase(), createGetLocaleGeotokenDataUseCase());
      }

      public final UpdateGeotokenStatusUseCase createUpdateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      private SelectGeocodingPlaceEditFragmentComponentImpl(SelectGeocodingPlaceEditFragment fragment) {}
    }

    /**
     * Builder that must be seeded with the fragment before build() is called.
     */
    public final class SelectGeocodingPlaceEditFragmentComponentBuilder extends SelectGeocodingPlaceEditFragmentComponent.Builder {
      public SelectGeocodingPlaceEditFragment fragment;

      private SelectGeocodingPlaceEditFragmentComponentBuilder() {}

      @Override
      public SelectGeocodingPlaceEditFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called, so no component is built
        // without a fragment.
        Preconditions.checkBuilderRequirement(fragment, SelectGeocodingPlaceEditFragment.class);
        return new SelectGeocodingPlaceEditFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(SelectGeocodingPlaceEditFragment fragment) {
        // A null fragment is rejected here with NullPointerException instead of surfacing later in
        // build().
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment component for EditRouteFragment, with the same shape as the geocoding one.
     * Create methods are unscoped, threads come from the root, and order and destination
     * repositories come from the activity component.
     */
    public final class EditRouteFragmentComponentImpl implements EditRouteFragmentComponent {
      public final EditCachedDestinationsUseCase createEditCachedDestinationsUseCase() {
        // Takes both the order and destinations repositories from the activity component, in that
        // order, after the two threads.
        return new EditCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.getDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final EditRoutePresenter createEditRoutePresenter() {
        // Thirteen use cases are passed in the presenter constructor's parameter order.
        // UpdateGeotokenStatus, GetGeoToken and GetLocaleGeotokenData each build their own
        // GeotokenRepositoryImpl, so this presenter ends up with three of them.
        return new EditRoutePresenter(createRemoveDestinationsFromCacheUseCase(), createGetLiveOrderUseCase(), createGetCachedDestinationsUseCase(), createRecalculateOrderUseCase(), createGetLivePriceUseCase(), createRenewOrderRouteUseCase(), createEditCachedDestinationsUseCase(), createUpdateGeotokenStatusUseCase(), createGetGeoTokenUseCase(), createGetLocaleGeotokenDataUseCase(), createGetTimeWaitingUseCase(), createSaveTimeWaitingUseCase(), createSaveOrderUseCase());
      }

      public final GeotokenRepositoryImpl createGeotokenRepository() {
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.accessLocalGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetCachedDestinationsUseCase createGetCachedDestinationsUseCase() {
        return new GetCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.getDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      public final GetLiveOrderUseCase createGetLiveOrderUseCase() {
        return new GetLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLivePriceUseCase createGetLivePriceUseCase() {
        return new GetLivePriceUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepository());
      }

      public final GetTimeWaitingUseCase createGetTimeWaitingUseCase() {
        return new GetTimeWaitingUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      @Override
      public void inject(EditRouteFragment fragment) {
        injectEditRouteFragment(fragment);
      }

      public final EditRouteFragment injectEditRouteFragment(EditRouteFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EditRouteActivityComponentImpl.getDispatchingAndroidInjector(EditRouteActivityComponentImpl.this));
        // The cell presenter takes no dependencies and is created directly. Each injection gets
        // its own instance, separate from the route presenter.
        EditRouteFragment_MembersInjector.injectEditPlacesCellPresenter(fragment, new EditPlacesCellPresenter());
        // Built after the cell presenter. Every call creates all thirteen use cases anew, so
        // nothing is shared with an earlier injection of this fragment.
        EditRouteFragment_MembersInjector.injectEditRoutePresenter(fragment, createEditRoutePresenter());
        return fragment;
      }

      public final RecalculateOrderUseCase createRecalculateOrderUseCase() {
        return new RecalculateOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final RemoveDestinationsFromCacheUseCase createRemoveDestinationsFromCacheUseCase() {
        // Same argument shape as createEditCachedDestinationsUseCase: two threads, then the order
        // and destinations repositories.
        return new RemoveDestinationsFromCacheUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.getDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final RenewOrderRouteUseCase createRenewOrderRouteUseCase() {
        return new RenewOrderRouteUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final SaveOrderUseCase createSaveOrderUseCase() {
        return new SaveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final SaveTimeWaitingUseCase createSaveTimeWaitingUseCase() {
        return new SaveTimeWaitingUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final UpdateGeotokenStatusUseCase createUpdateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      private EditRouteFragmentComponentImpl(EditRouteFragment fragment) {}
    }

    /**
     * Builder for the EditRouteFragment component. It must be seeded with the fragment before
     * build() is called.
     */
    public final class EditRouteFragmentComponentBuilder extends EditRouteFragmentComponent.Builder {
      public EditRouteFragment fragment;

      private EditRouteFragmentComponentBuilder() {}

      @Override
      public EditRouteFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called on this builder.
        Preconditions.checkBuilderRequirement(fragment, EditRouteFragment.class);
        return new EditRouteFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(EditRouteFragment fragment) {
        // A null fragment fails here with NullPointerException.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Component for the select-place edit fragment. It uses PlacesRepositoryImpl (remote places,
     * local zone and locale stores) instead of the PlaceRepositoryImpl used by the geocoding
     * fragment.
     */
    public final class EditRouteSelectPlaceEditFragmentComponentImpl implements com.fennovo.taxi.driver.mvp.order.editRoute.select.di.SelectPlaceEditFragmentComponent {
      public final EditCachedDestinationUseCase createEditCachedDestinationUseCase() {
        return new EditCachedDestinationUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.getDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GeotokenRepositoryImpl createGeotokenRepository() {
        return new GeotokenRepositoryImpl((GeotokenDataStore) DaggerAppComponent.accessRemoteGeotokenDataStoreProvider(DaggerAppComponent.this).get(), (GeotokenDataStore) DaggerAppComponent.accessLocalGeotokenDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetAutocompleteAddressesUseCase createGetAutocompleteAddressesUseCase() {
        // Builds its own GetZoneUseCase, so the zone lookup inside autocomplete gets its own
        // thread pair and the activity's ZoneRepository. It also takes zone settings and location
        // from the activity component.
        return new GetAutocompleteAddressesUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGetZoneUseCase(), EditRouteActivityComponentImpl.newGetZoneSettingsUseCase(EditRouteActivityComponentImpl.this), createPlacesRepository(), (LocationRepository) EditRouteActivityComponentImpl.getLocationRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetCachedDestinationsUseCase createGetCachedDestinationsUseCase() {
        return new GetCachedDestinationsUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (DestinationsRepository) EditRouteActivityComponentImpl.getDestinationsRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), createGeotokenRepository());
      }

      public final GetLiveOrderUseCase createGetLiveOrderUseCase() {
        return new GetLiveOrderUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (OrderRepository) EditRouteActivityComponentImpl.getOrderRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepository());
      }

      public final GetZoneUseCase createGetZoneUseCase() {
        // The zone repository comes from the activity component, so every GetZoneUseCase built
        // here reads from that component's provider.
        return new GetZoneUseCase((WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) EditRouteActivityComponentImpl.getZoneRepositoryProvider(EditRouteActivityComponentImpl.this).get());
      }

      @Override
      public void inject(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment) {
        injectSelectPlaceEditFragment(fragment);
      }

      public final com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment injectSelectPlaceEditFragment(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment) {
        // The dispatching injector is set before the presenter, the same order as in the other two
        // fragment components. Each inject call builds a new presenter.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EditRouteActivityComponentImpl.getDispatchingAndroidInjector(EditRouteActivityComponentImpl.this));
        com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment_MembersInjector.injectPresenter(fragment, createSelectPlaceEditPresenter());
        return fragment;
      }

      public final LocaleRepositoryImpl createLocaleRepository() {
        // All three arguments are LocaleDataStore. The order locale, remote locale, cached locale
        // is the only thing that tells the constructor which store is which.
        return new LocaleRepositoryImpl((LocaleDataStore) DaggerAppComponent.accessLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessRemoteLocaleDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessCachedLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final PlacesRepositoryImpl createPlacesRepository() {
        // Remote places, local zone and locale stores are passed in this order. The locale store
        // is the same provider used first by createLocaleRepository.
        return new PlacesRepositoryImpl((RemotePlacesDataStore) DaggerAppComponent.accessRemotePlacesDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (LocaleDataStore) DaggerAppComponent.accessLocaleDataStoreProvider(DaggerAppComponent.this).get());
      }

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
      public void seedInstance(com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment fragment) {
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
    public void seedInstance(EditRouteActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity-level graph for FinanceActivity. The fragment subcomponents below reach its
   * dispatching injector and zone-settings use case through its static *Of accessors.
   */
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
          return new DetailsFinanceHistoryFragmentComponentBuilder();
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
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOf());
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
      public void seedInstance(WithdrawalFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Only exposes a use case. Nothing here injects RefillAccountFragment.
     */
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

    public Provider financeActivityProvider;

    public Provider locationRepositoryProvider2;

    public Provider getZoneSettingsUseCaseProvider;

    public Provider transactionsRepositoryProvider;

    public Provider paymentCardsRepositoryProvider;

    public Provider dispatchingInjectorProvider;

    public Provider cardsPresenterProvider;

    public Provider financeHistoryPresenterProvider;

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
      public void seedInstance(RefillAccountFragment fragment) {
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
            FinanceActivityComponentImpl.dispatchingAndroidInjectorOf(FinanceActivityComponentImpl.this));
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
      public void seedInstance(AddPaymentCardFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class FinanceDetailsComponentImpl implements FinanceDetailsComponent {
      /**
       * Unlike the sibling presenters, this takes its use case from the activity graph rather than
       * building one here.
       */
      public final FinanceDetailsPresenter financeDetailsPresenter() {
        return new FinanceDetailsPresenter(FinanceActivityComponentImpl.getZoneSettingsUseCaseOf(FinanceActivityComponentImpl.this));
      }

      @Override
      public void inject(FinanceDetailsFragment fragment) {
        injectFinanceDetailsFragment(fragment);
      }

      public final FinanceDetailsFragment injectFinanceDetailsFragment(FinanceDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            FinanceActivityComponentImpl.dispatchingAndroidInjectorOf(FinanceActivityComponentImpl.this));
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
      public void seedInstance(FinanceDetailsFragment fragment) {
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
            FinanceActivityComponentImpl.dispatchingAndroidInjectorOf(FinanceActivityComponentImpl.this));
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
      public void seedInstance(CardsFragment fragment) {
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
            FinanceActivityComponentImpl.dispatchingAndroidInjectorOf(FinanceActivityComponentImpl.this));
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
      public void seedInstance(FinanceRequestsFragment fragment) {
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
            FinanceActivityComponentImpl.dispatchingAndroidInjectorOf(FinanceActivityComponentImpl.this));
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
      public void seedInstance(FinanceHistoryFragment fragment) {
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
    public void seedInstance(FinanceActivity activity) {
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
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.dispatchingInjectorOf(DaggerAppComponent.this));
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
    public void seedInstance(ExoVideoViewActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one MediaActivity. It owns the five fragment builder providers and its own
   * zone and location repositories, built from app-level data stores and preferences.
   */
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
     * Static form so nested classes can reach this component's dispatching injector.
     */
    public static DispatchingAndroidInjector dispatchingInjectorOf(MediaActivityComponentImpl impl) {
      return impl.dispatchingInjector();
    }

    public final DispatchingAndroidInjector dispatchingInjector() {
      // Builds a new DispatchingAndroidInjector on every call. The second map, keyed by string, is
      // always empty, so only class-keyed injector factories can match.
      return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase((WorkExecutionThread) DaggerAppComponent.workThreadProviderOf(DaggerAppComponent.this)
          .get(), (UIExecutionThread) DaggerAppComponent.uiThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public Provider photoFragmentComponentBuilderProvider;

    public Provider videoFragmentComponentBuilderProvider;

    public Provider cameraFragmentComponentBuilderProvider;

    public Provider cameraNewFragmentComponentBuilderProvider;

    public Provider photoCameraFragmentComponentBuilderProvider;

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
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingInjector());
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.dispatchingInjectorOf(MediaActivityComponentImpl.this));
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.dispatchingInjectorOf(MediaActivityComponentImpl.this));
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.dispatchingInjectorOf(MediaActivityComponentImpl.this));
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.dispatchingInjectorOf(MediaActivityComponentImpl.this));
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
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MediaActivityComponentImpl.dispatchingInjectorOf(MediaActivityComponentImpl.this));
        // PhotoPresenter takes no dependencies and is created here per injection, so each
        // PhotoFragment gets its own.
        PhotoFragment_MembersInjector.injectPresenter(instance, new PhotoPresenter());
        return instance;
      }
    }
  }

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
   * Component for one RemovalReasonActivity instance. Its zone and location repositories are
   * memoized per component instance. Every use case built here shares them, but a new activity
   * with a new component gets new repositories.
   */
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
      // createInjectorMap(). Each call builds a new injector over a newly built map.
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    public Provider removalReasonFragmentComponentBuilderProvider;

    /**
     * initialize must run before any injection. createInjectorMap reads
     * removalReasonFragmentComponentBuilderProvider, and ImmutableMap rejects a null value with
     * NullPointerException.
     */
    private RemovalReasonActivityComponentImpl(RemovalReasonActivity removalReasonActivity) {
      initialize(removalReasonActivity);
    }

    public final void initialize(final RemovalReasonActivity removalReasonActivity) {
      // Returns a fresh builder on every get, so a fragment seeded for one injection never carries
      // over into the next.
      this.removalReasonFragmentComponentBuilderProvider =
          new Provider<RemovalReasonFragmentComponent.Builder>() {
            @Override
            public RemovalReasonFragmentComponent.Builder get() {
              return new RemovalReasonFragmentComponentBuilder();
            }
          };
      // The assignment inside the argument keeps the unscoped factory in
      // zoneRepositoryImplProvider, which builds a new repository on each get. Only
      // zoneRepositoryProvider, wrapped in DoubleCheck, hands out one instance for the life of
      // this component. Use cases must read the wrapped field to share that instance.
      this.zoneRepositoryProvider =
          DoubleCheck.provider(
              this.zoneRepositoryImplProvider =
                  ZoneRepositoryImpl_Factory.create(
                      DaggerAppComponent.zoneRemoteDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this)));
      // Same pattern as the zone repository: locationRepositoryProvider is the memoized one. It
      // depends on the app-wide local and remote location stores plus shared preferences.
      this.locationRepositoryProvider =
          DoubleCheck.provider(
              this.locationRepositoryImplProvider =
                  LocationRepositoryImpl_Factory.create(
                      DaggerAppComponent.localLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.remoteLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(RemovalReasonActivity removalReasonActivity) {
      injectActivity(removalReasonActivity);
    }

    /**
     * Sets all four members before returning. Each call builds new use case objects, but they all
     * share this component's zone repository.
     */
    public final RemovalReasonActivity injectActivity(RemovalReasonActivity instance) {
      AuthorizedComponentActivity_MembersInjector
          .injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      AuthorizedComponentActivity_MembersInjector
          .injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    /**
     * Needs both the zone and the location repository. The two zone-settings use cases below take
     * only the zone repository.
     */
    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    // Injector factories for the app's activities and services plus this activity's fragment
    public final Map createInjectorMap() {
      // The size is only a sizing hint: 26 activities plus 2 services plus the one fragment give
      // 29. A duplicate key makes build() throw IllegalArgumentException, so each class may appear
      // only once. A class absent from this map has no injector factory here, and dispatching an
      // injection for it throws IllegalArgumentException.
      return ImmutableMap.builderWithExpectedSize(29)
          .put(
              HomeActivity.class,
              DaggerAppComponent.homeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SupportChatActivity.class,
              DaggerAppComponent.supportChatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ChatActivity.class,
              DaggerAppComponent.chatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderDetailsActivity.class,
              DaggerAppComponent.orderDetailsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderOnMapActivity.class,
              DaggerAppComponent.orderOnMapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RemovalReasonActivity.class,
              DaggerAppComponent.removalReasonActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MediaActivity.class,
              DaggerAppComponent.mediaActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ExoVideoViewActivity.class,
              DaggerAppComponent.exoVideoViewActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceActivity.class,
              DaggerAppComponent.financeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditRouteActivity.class,
              DaggerAppComponent.editRouteActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SplashActivity.class,
              DaggerAppComponent.splashActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SignInActivity.class,
              DaggerAppComponent.signInActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              BillActivity.class,
              DaggerAppComponent.billActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SettingsActivity.class,
              DaggerAppComponent.settingsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ProposalActivity.class,
              DaggerAppComponent.proposalActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              PermissionActivity.class,
              DaggerAppComponent.permissionActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              DebugActivity.class,
              DaggerAppComponent.debugActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              WogDiscountActivity.class,
              DaggerAppComponent.wogDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OkkoDiscountActivity.class,
              DaggerAppComponent.okkoDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              HomeWayActivity.class,
              DaggerAppComponent.homeWayActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrdersHistoryActivity.class,
              DaggerAppComponent.ordersHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceHistoryActivity.class,
              DaggerAppComponent.financeHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              UserMyRateActivity.class,
              DaggerAppComponent.userMyRateActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RatesHistoryActivity.class,
              DaggerAppComponent.ratesHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditProfileActivity.class,
              DaggerAppComponent.editProfileActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MapActivity.class,
              DaggerAppComponent.mapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(
              LocationService.class,
              DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(RemovalReasonFragment.class, removalReasonFragmentComponentBuilderProvider)
          .build();
    }

    /**
     * Builder for the fragment component. seedInstance must be called with a non-null fragment
     * before build.
     */
    public final class RemovalReasonFragmentComponentBuilder
        extends RemovalReasonFragmentComponent.Builder {
      public RemovalReasonFragment fragment;

      private RemovalReasonFragmentComponentBuilder() {}

      @Override
      public RemovalReasonFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(fragment, RemovalReasonFragment.class);

        return new RemovalReasonFragmentComponentImpl(fragment);
      }

      @Override
      public void seedInstance(RemovalReasonFragment fragment) {
        // A null fragment is rejected here with NullPointerException, not later at build.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    public final class RemovalReasonFragmentComponentImpl implements RemovalReasonFragmentComponent {
      /**
       * The fragment is only needed to satisfy the builder. This component keeps no reference to
       * it.
       */
      private RemovalReasonFragmentComponentImpl(RemovalReasonFragment removalReasonFragment) {}

      @Override
      public void inject(RemovalReasonFragment removalReasonFragment) {
        injectFragment(removalReasonFragment);
      }

      public final RemovalReasonFragment injectFragment(RemovalReasonFragment instance) {
        // Hands the fragment the enclosing activity component's injector. Anything the fragment
        // injects in turn resolves through the same class-keyed map, which includes
        // RemovalReasonFragment itself.
        DaggerFragment_MembersInjector
            .injectAndroidInjector(
                instance,
                RemovalReasonActivityComponentImpl.getDispatchingAndroidInjector(
                    RemovalReasonActivityComponentImpl.this));
        RemovalReasonFragment_MembersInjector
            .injectPresenter(instance, createRemovalReasonPresenter());
        return instance;
      }

      /**
       * Each presenter gets its own pair of use cases, built fresh on every injection.
       */
      public final RemovalReasonPresenter createRemovalReasonPresenter() {
        return new RemovalReasonPresenter(
            createGetAdditionalRemovalReasonUseCase(), createRemoveOrderUseCase());
      }

      /**
       * Builds its own RemovalReasonRepositoryImpl. State held in that repository object is not
       * shared with the RemoveOrderUseCase built for the same presenter.
       */
      public final GetAdditionalRemovalReasonUseCase createGetAdditionalRemovalReasonUseCase() {
        return new GetAdditionalRemovalReasonUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            createRemovalReasonRepositoryImpl());
      }

      /**
       * Also builds its own repository, separate from the one given to
       * GetAdditionalRemovalReasonUseCase.
       */
      public final RemoveOrderUseCase createRemoveOrderUseCase() {
        return new RemoveOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            createRemovalReasonRepositoryImpl());
      }

      /**
       * Unscoped: a new repository on every call. Only the local and remote removal reason stores
       * come from the app component.
       */
      public final RemovalReasonRepositoryImpl createRemovalReasonRepositoryImpl() {
        return new RemovalReasonRepositoryImpl(
            (LocalRemovalReasonDataStore) DaggerAppComponent.localRemovalReasonDataStoreProviderOf(DaggerAppComponent.this).get(),
            (RemoteRemovalReasonDataStore) DaggerAppComponent.remoteRemovalReasonDataStoreProviderOf(DaggerAppComponent.this).get());
      }
    }
  }

  /**
   * Builder for the activity component, with the same contract as the fragment builder.
   * seedInstance with a non-null activity, then build; otherwise build throws
   * IllegalStateException.
   */
  public final class RemovalReasonActivityComponentBuilder
      extends RemovalReasonActivityComponent.Builder {
    public RemovalReasonActivity activity;

    private RemovalReasonActivityComponentBuilder() {}

    @Override
    public RemovalReasonActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, RemovalReasonActivity.class);

      return new RemovalReasonActivityComponentImpl(activity);
    }

    @Override
    public void seedInstance(RemovalReasonActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * A non-static inner class, so each instance holds its DaggerAppComponent and reaches the
   * app-wide providers through DaggerAppComponent.this. It keeps its own zone and location
   * repository fields, separate from those of OrderDetailActivityComponentImpl.
   */
  /**
   * Component for one OrderOnMapActivity instance. It uses the same repository scoping as the
   * removal reason component, and registers two fragment components in its injector map.
   */
  public final class OrderOnMapActivityComponentImpl implements OrderOnMapActivityComponent {
    public Provider buttonListDialogFragmentComponentBuilderProvider;

    public Provider orderOnMapFragmentComponentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    /**
     * These static accessors let the nested fragment component reach this component's members.
     */
    public static GetZoneSettingsUseCase getZoneSettingsUseCaseOf(OrderOnMapActivityComponentImpl impl) {
      return impl.createGetZoneSettingsUseCase();
    }

    /**
     * Returns the memoized provider, so the fragment's route use case shares one zone repository
     * with this activity's zone use cases.
     */
    public static Provider zoneRepositoryProviderOf(OrderOnMapActivityComponentImpl impl) {
      return impl.zoneRepositoryProvider;
    }

    public static DispatchingAndroidInjector dispatchingInjectorOf(OrderOnMapActivityComponentImpl impl) {
      return impl.dispatchingInjector();
    }

    /**
     * Builds a new map and a new injector on every call. The second argument is the string-keyed
     * factory map; it is left empty, so lookups go by class only.
     */
    public final DispatchingAndroidInjector dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase createFetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase createGetZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    public final GetZoneSettingsUseCase createGetZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    /**
     * Must run before dispatchingInjector is first used. createInjectorMap puts both builder
     * providers into an ImmutableMap, which throws NullPointerException on a null value.
     */
    public final void initialize(final OrderOnMapActivity orderOnMapActivity) {
      // A fresh builder per get, so separate dialog fragment injections never share seeded state.
      this.buttonListDialogFragmentComponentBuilderProvider =
          new Provider<ButtonListDialogFragmentComponent.Builder>() {
            @Override
            public ButtonListDialogFragmentComponent.Builder get() {
              return new ButtonListDialogFragmentComponentBuilder();
            }
          };
      this.orderOnMapFragmentComponentBuilderProvider =
          new Provider<OrderOnMapFragmentComponent.Builder>() {
            @Override
            public OrderOnMapFragmentComponent.Builder get() {
              return new OrderOnMapFragmentComponentBuilder();
            }
          };
      // zoneRepositoryImplProvider builds a new instance per get. Consumers that need the shared
      // repository, including the fragment component, must go through zoneRepositoryProvider.
      this.zoneRepositoryProvider =
          DoubleCheck.provider(
              this.zoneRepositoryImplProvider =
                  ZoneRepositoryImpl_Factory.create(
                      DaggerAppComponent.zoneRemoteDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.localZoneDataStoreProviderOf(DaggerAppComponent.this)));
      this.locationRepositoryProvider =
          DoubleCheck.provider(
              this.locationRepositoryImplProvider =
                  LocationRepositoryImpl_Factory.create(
                      DaggerAppComponent.localLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.remoteLocationDataStoreProviderOf(DaggerAppComponent.this),
                      DaggerAppComponent.sharedPreferencesProviderOf(DaggerAppComponent.this)));
    }

    @Override
    public void inject(OrderOnMapActivity orderOnMapActivity) {
      injectActivity(orderOnMapActivity);
    }

    /**
     * Same member set and order as the removal reason activity. The use cases are new per call but
     * share this component's repositories.
     */
    public final OrderOnMapActivity injectActivity(OrderOnMapActivity instance) {
      AuthorizedComponentActivity_MembersInjector
          .injectDispatchingAndroidInjector(instance, dispatchingInjector());
      AuthorizedComponentActivity_MembersInjector
          .injectFetchZoneSettingsUseCase(instance, createFetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneSettingsUseCase(instance, createGetZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector
          .injectGetZoneGPSUseCase(instance, createGetZoneGPSUseCase());
      return instance;
    }

    // Injector factories for the app's activities and services plus this activity's fragments
    public final Map createInjectorMap() {
      // 28 app-wide entries plus ButtonListDialogFragment and OrderOnMapFragment give 30. The
      // number is a sizing hint only; duplicate keys still throw at build().
      return ImmutableMap.builderWithExpectedSize(30)
          .put(
              HomeActivity.class,
              DaggerAppComponent.homeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SupportChatActivity.class,
              DaggerAppComponent.supportChatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ChatActivity.class,
              DaggerAppComponent.chatActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderDetailsActivity.class,
              DaggerAppComponent.orderDetailsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrderOnMapActivity.class,
              DaggerAppComponent.orderOnMapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RemovalReasonActivity.class,
              DaggerAppComponent.removalReasonActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MediaActivity.class,
              DaggerAppComponent.mediaActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ExoVideoViewActivity.class,
              DaggerAppComponent.exoVideoViewActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceActivity.class,
              DaggerAppComponent.financeActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditRouteActivity.class,
              DaggerAppComponent.editRouteActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SplashActivity.class,
              DaggerAppComponent.splashActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SignInActivity.class,
              DaggerAppComponent.signInActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              BillActivity.class,
              DaggerAppComponent.billActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SettingsActivity.class,
              DaggerAppComponent.settingsActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              ProposalActivity.class,
              DaggerAppComponent.proposalActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              PermissionActivity.class,
              DaggerAppComponent.permissionActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              DebugActivity.class,
              DaggerAppComponent.debugActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              WogDiscountActivity.class,
              DaggerAppComponent.wogDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OkkoDiscountActivity.class,
              DaggerAppComponent.okkoDiscountActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              HomeWayActivity.class,
              DaggerAppComponent.homeWayActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              OrdersHistoryActivity.class,
              DaggerAppComponent.ordersHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              FinanceHistoryActivity.class,
              DaggerAppComponent.financeHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              UserMyRateActivity.class,
              DaggerAppComponent.userMyRateActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              RatesHistoryActivity.class,
              DaggerAppComponent.ratesHistoryActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              EditProfileActivity.class,
              DaggerAppComponent.editProfileActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              MapActivity.class,
              DaggerAppComponent.mapActivityInjectorProviderOf(DaggerAppComponent.this))
          .put(
              SharkFirebaseMessagingService.class,
              DaggerAppComponent.firebaseMessagingServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(
              LocationService.class,
              DaggerAppComponent.locationServiceInjectorProviderOf(DaggerAppComponent.this))
          .put(ButtonListDialogFragment.class, buttonListDialogFragmentComponentBuilderProvider)
          .put(OrderOnMapFragment.class, orderOnMapFragmentComponentBuilderProvider)
          .build();
    }

    private OrderOnMapActivityComponentImpl(OrderOnMapActivity orderOnMapActivity) {
      initialize(orderOnMapActivity);
    }

    /**
     * Nested inside the activity component, so it can only exist alongside an
     * OrderOnMapActivityComponentImpl instance. It reads both that instance and the app component.
     */
    /**
     * Fragment component for OrderOnMapFragment. Use cases and repositories built here are new on
     * each call, except the zone repository, which comes from the enclosing activity component.
     */
    public final class OrderOnMapFragmentComponentImpl implements OrderOnMapFragmentComponent {
      public final BuildRouteUseCase createBuildRouteUseCase() {
        // Pairs a route repository built per call with the activity component's shared zone
        // repository.
        return new BuildRouteUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            routesRepositoryImpl(),
            (ZoneRepository) OrderOnMapActivityComponentImpl.zoneRepositoryProviderOf(
                OrderOnMapActivityComponentImpl.this).get());
      }

      /**
       * Both stores have the type GeotokenDataStore, so swapping local and remote would still
       * compile. Only the argument position, local first then remote, keeps them apart.
       */
      public final GeotokenRepositoryImpl createGeotokenRepositoryImpl() {
        return new GeotokenRepositoryImpl(
            (GeotokenDataStore) DaggerAppComponent.localGeotokenDataStoreProviderOf(DaggerAppComponent.this).get(),
            (GeotokenDataStore) DaggerAppComponent.remoteGeotokenDataStoreProviderOf(DaggerAppComponent.this).get());
      }

      /**
       * Each call gets its own GeotokenRepositoryImpl, so this use case and the locale one below
       * never share a repository instance.
       */
      public final GetGeoTokenUseCase createGetGeoTokenUseCase() {
        return new GetGeoTokenUseCase(
            (WorkExecutionThread) DaggerAppComponent.workExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.uiExecutionThreadProviderOf(DaggerAppComponent.this).get(),
            createGeotokenRepositoryImpl());
      }

      /**
       * Unlike GetGeoTokenUseCase, this use case takes no work or UI execution threads; it
       * receives only a repository.
       */
      public final GetLocaleGeotokenDataUseCase createGetLocaleGeotokenDataUseCase() {
        return new GetLocaleGeotokenDataUseCase(createGeotokenRepositoryImpl());
      }

      @Override
      public void inject(OrderOnMapFragment orderOnMapFragment) {
        injectOrderOnMapFragment(orderOnMapFragment);
      }

      public final OrderOnMapFragment injectOrderOnMapFragment(OrderOnMapFragment instance) {
        // The fragment's injector is taken from the enclosing OrderOnMapActivityComponentImpl, so
        // its child fragments resolve through that activity component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderOnMapActivityComponentImpl.dispatchingInjectorOf(OrderOnMapActivityComponentImpl.this));
        OrderOnMapFragment_MembersInjector.injectPresenter(instance, orderOnMapPresenter());
        return instance;
      }

      public final OrderOnMapPresenter orderOnMapPresenter() {
        // The presenter and all six use cases are built fresh on every call; injecting the same
        // fragment twice yields two unrelated presenters.
        return new OrderOnMapPresenter(createBuildRouteUseCase(), saveCurrentOrderUseCase(), savePriceUseCase(), updateGeotokenStatusUseCase(), createGetGeoTokenUseCase(), createGetLocaleGeotokenDataUseCase());
      }

      public final OrderRepositoryImpl orderRepositoryImpl() {
        // Constructor arguments are positional and must follow OrderRepositoryImpl's parameter
        // order. Each call builds a new repository, so saveCurrentOrderUseCase and
        // savePriceUseCase each hold a different OrderRepositoryImpl instance.
        return new OrderRepositoryImpl(
            (LocalOrderDataStore) DaggerAppComponent.accessLocalOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteOrderDataStore) DaggerAppComponent.accessRemoteOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (EditDestinationsDataStore) DaggerAppComponent.accessDestinationsDataStoreProvider(DaggerAppComponent.this).get(),
            (LocalZoneDataStore) DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteRoutesDataStore) DaggerAppComponent.accessRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get(),
            (LoginDataStore) DaggerAppComponent.accessLoginDataStoreProvider(DaggerAppComponent.this).get(),
            (RouteTimeDataStore) DaggerAppComponent.accessRouteTimeDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final RoutesRepositoryImpl routesRepositoryImpl() {
        return new RoutesRepositoryImpl(
            (RemoteRoutesDataStore) DaggerAppComponent.accessRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      public final UpdateGeotokenStatusUseCase updateGeotokenStatusUseCase() {
        return new UpdateGeotokenStatusUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            createGeotokenRepositoryImpl());
      }

      /**
       * Keeps no reference to the fragment. The seeded instance is only required for build to
       * succeed.
       */
      private OrderOnMapFragmentComponentImpl(OrderOnMapFragment ordersOnMapFragment) {
      }
    }

    public Provider zoneRepositoryImpl;

    public Provider locationRepositoryImpl;

    public final class OrderOnMapFragmentComponentBuilder extends OrderOnMapFragmentComponent.Builder {
      public OrderOnMapFragment ordersOnMapFragment;

      private OrderOnMapFragmentComponentBuilder() {
      }

      @Override
      public OrderOnMapFragmentComponent build() {
        // build is valid only after seedInstance. checkBuilderRequirement throws
        // IllegalStateException while ordersOnMapFragment is still null.
        Preconditions.checkBuilderRequirement(ordersOnMapFragment, OrderOnMapFragment.class);
        return new OrderOnMapFragmentComponentImpl(ordersOnMapFragment);
      }

      @Override
      public void seedInstance(OrderOnMapFragment instance) {
        this.ordersOnMapFragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Nested inside the activity component like the map fragment component. Its repositories and
     * use cases are rebuilt on every injection.
     */
    public final class ButtonListDialogFragmentComponentImpl implements ButtonListDialogFragmentComponent {
      public final ActionButtonPresenter actionButtonPresenter() {
        // The zone settings use case comes from the enclosing activity component, so it shares
        // that component's repository wiring. The other four use cases are built fresh here on
        // each call.
        return new ActionButtonPresenter(saveAdditionalRemovalReasonUseCase(), saveCurrentOrderUseCase(), savePriceUseCase(),
            OrderOnMapActivityComponentImpl.getZoneSettingsUseCaseOf(OrderOnMapActivityComponentImpl.this), removeOrderUseCase());
      }

      @Override
      public void inject(ButtonListDialogFragment buttonListDialogFragment) {
        injectButtonListDialogFragment(buttonListDialogFragment);
      }

      public final ButtonListDialogFragment injectButtonListDialogFragment(
          ButtonListDialogFragment instance) {
        ButtonListDialogFragment_MembersInjector.injectPresenter(instance, actionButtonPresenter());
        return instance;
      }

      /**
       * This is a separate copy of the factory method in OrderOnMapFragmentComponentImpl. A change
       * to OrderRepositoryImpl's constructor has to be made in both places.
       */
      public final OrderRepositoryImpl orderRepositoryImpl() {
        return new OrderRepositoryImpl(
            (LocalOrderDataStore) DaggerAppComponent.accessLocalOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteOrderDataStore) DaggerAppComponent.accessRemoteOrderDataStoreProvider(DaggerAppComponent.this).get(),
            (EditDestinationsDataStore) DaggerAppComponent.accessDestinationsDataStoreProvider(DaggerAppComponent.this).get(),
            (LocalZoneDataStore) DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteRoutesDataStore) DaggerAppComponent.accessRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get(),
            (LoginDataStore) DaggerAppComponent.accessLoginDataStoreProvider(DaggerAppComponent.this).get(),
            (RouteTimeDataStore) DaggerAppComponent.accessRouteTimeDataStoreProvider(DaggerAppComponent.this).get());
      }

      /**
       * A new repository is made per call, so RemoveOrderUseCase and
       * SaveAdditionalRemovalReasonUseCase never share one instance.
       */
      public final RemovalReasonRepositoryImpl removalReasonRepositoryImpl() {
        return new RemovalReasonRepositoryImpl(
            (LocalRemovalReasonDataStore) DaggerAppComponent.accessLocalRemovalReasonDataStoreProvider(DaggerAppComponent.this).get(),
            (RemoteRemovalReasonDataStore) DaggerAppComponent.accessRemoteRemovalReasonDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final RemoveOrderUseCase removeOrderUseCase() {
        return new RemoveOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            removalReasonRepositoryImpl());
      }

      public final SaveAdditionalRemovalReasonUseCase saveAdditionalRemovalReasonUseCase() {
        return new SaveAdditionalRemovalReasonUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            removalReasonRepositoryImpl());
      }

      public final SaveCurrentOrderUseCase saveCurrentOrderUseCase() {
        return new SaveCurrentOrderUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      public final SavePriceUseCase savePriceUseCase() {
        return new SavePriceUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            orderRepositoryImpl());
      }

      private ButtonListDialogFragmentComponentImpl(ButtonListDialogFragment buttonListDialogFragment) {
      }
    }

    public final class ButtonListDialogFragmentComponentBuilder extends ButtonListDialogFragmentComponent.Builder {
      public ButtonListDialogFragment buttonListDialogFragment;

      private ButtonListDialogFragmentComponentBuilder() {
      }

      @Override
      public ButtonListDialogFragmentComponent build() {
        // Throws IllegalStateException if seedInstance was never called.
        Preconditions.checkBuilderRequirement(buttonListDialogFragment, ButtonListDialogFragment.class);
        return new ButtonListDialogFragmentComponentImpl(buttonListDialogFragment);
      }

      @Override
      public void seedInstance(ButtonListDialogFragment instance) {
        this.buttonListDialogFragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * seedInstance must be called with the activity before build.
   */
  public final class OrderOnMapActivityComponentBuilder extends OrderOnMapActivityComponent.Builder {
    public OrderOnMapActivity orderOnMapActivity;

    private OrderOnMapActivityComponentBuilder() {
    }

    @Override
    public OrderOnMapActivityComponent build() {
      // Throws IllegalStateException if seedInstance was never called before build.
      Preconditions.checkBuilderRequirement(orderOnMapActivity, OrderOnMapActivity.class);
      return new OrderOnMapActivityComponentImpl(orderOnMapActivity);
    }

    @Override
    public void seedInstance(OrderOnMapActivity instance) {
      this.orderOnMapActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the order details screen. It builds the fragment and dialog subcomponents
   * below, which resolve activity-level bindings through OrderDetailActivityComponentImpl.this.
   */
  /**
   * One instance per injected OrderDetailsActivity, created through initialize. Its zone and
   * location repository providers belong to this component only.
   */
  public final class OrderDetailActivityComponentImpl implements OrderDetailActivityComponent {
    public Provider buttonListDialogBuilderProvider;

    public Provider orderDetailsFragmentBuilderProvider;

    public Provider zoneRepositoryImplProvider;

    public Provider zoneRepositoryProvider;

    public Provider locationRepositoryImplProvider;

    public Provider locationRepositoryProvider;

    public static GetZoneSettingsUseCase accessGetZoneSettingsUseCase(OrderDetailActivityComponentImpl impl) {
      return impl.getZoneSettingsUseCase();
    }

    public static Provider accessLocationRepositoryProvider(OrderDetailActivityComponentImpl impl) {
      return impl.locationRepositoryProvider;
    }

    /**
     * Used by OrderDetailsFragment injection, so the fragment receives an injector built from this
     * activity component's map.
     */
    public static DispatchingAndroidInjector accessDispatchingAndroidInjector(OrderDetailActivityComponentImpl impl) {
      return impl.dispatchingAndroidInjectorOfObject();
    }

    public final DispatchingAndroidInjector dispatchingAndroidInjectorOfObject() {
      // Builds a new map and a new injector on every call. The activity and each of its fragments
      // therefore receive separate injector instances that are backed by the same providers.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    public final FetchZoneSettingsUseCase fetchZoneSettingsUseCase() {
      return new FetchZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    public final GetZoneGPSUseCase getZoneGPSUseCase() {
      return new GetZoneGPSUseCase(
          (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get(),
          (LocationRepository) locationRepositoryProvider.get());
    }

    /**
     * All three zone use cases read the same zoneRepositoryProvider of this component. The use
     * case objects themselves are new on every call.
     */
    public final GetZoneSettingsUseCase getZoneSettingsUseCase() {
      return new GetZoneSettingsUseCase(
          (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
          (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
          (ZoneRepository) zoneRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final OrderDetailsActivity orderDetailsActivity) {
      // Every get() returns a new builder, so each injected fragment gets its own builder and its
      // own subcomponent. Nothing is cached in these two providers.
      this.buttonListDialogBuilderProvider = new Provider<ButtonListDialogFragmentComponent.Builder>() {
        @Override
        public ButtonListDialogFragmentComponent.Builder get() {
          return new ButtonListDialogFragmentComponentBuilder();
        }
      };
      this.orderDetailsFragmentBuilderProvider = new Provider<OrderDetailFragmentComponent.Builder>() {
        @Override
        public OrderDetailFragmentComponent.Builder get() {
          return new OrderDetailFragmentComponentBuilder();
        }
      };
      // Passes the app-level data store providers themselves, not their values; no get() is called
      // on them at this point.
      this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(
          DaggerAppComponent.accessZoneRemoteDataStoreProvider(DaggerAppComponent.this),
          DaggerAppComponent.accessLocalZoneDataStoreProvider(DaggerAppComponent.this));
      // Must come after zoneRepositoryImplProvider is assigned, because the field's current value
      // is read here. Swapping the two lines would wrap null. The use cases in this component read
      // only the wrapped zoneRepositoryProvider, never the raw factory.
      this.zoneRepositoryProvider = DoubleCheck.provider(zoneRepositoryImplProvider);
      this.locationRepositoryImplProvider = LocationRepositoryImpl_Factory.create(
          DaggerAppComponent.accessLocationRemoteDataStoreProvider(DaggerAppComponent.this),
          DaggerAppComponent.accessLocalLocationDataStoreProvider(DaggerAppComponent.this),
          DaggerAppComponent.accessSharedPreferences(DaggerAppComponent.this));
      // Same ordering rule as the zone repository: locationRepositoryImplProvider must already be
      // set when it is read here.
      this.locationRepositoryProvider = DoubleCheck.provider(locationRepositoryImplProvider);
    }

    @Override
    public void inject(OrderDetailsActivity orderDetailsActivity) {
      injectOrderDetailsActivity(orderDetailsActivity);
    }

    public final OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      // All four members are set before the instance is returned. Each injection gets new use case
      // objects and a new dispatching injector.
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

    // Injector factories of the app-wide activities and services plus this component's own fragments.
    public final Map mapOfClassOfAndProviderOfFactoryOf() {
      // The expected size matches the entries: 28 app-level activities and services plus this
      // component's 2 fragments gives 30. It is only a sizing hint, so adding an entry does not
      // fail, but keeping it in step avoids a resize. The two fragment keys map to this
      // component's own builder providers; every other key delegates to the app component.
      return ImmutableMap.builderWithExpectedSize(30)
          .put(HomeActivity.class, DaggerAppComponent.accessHomeActivityInjectorProvider(DaggerAppComponent.this))
          .put(SupportChatActivity.class, DaggerAppComponent.accessSupportChatActivityInjectorProvider(DaggerAppComponent.this))
          .put(ChatActivity.class, DaggerAppComponent.accessChatActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrderDetailsActivity.class, DaggerAppComponent.accessOrderDetailsActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrderOnMapActivity.class, DaggerAppComponent.accessOrderOnMapActivityInjectorProvider(DaggerAppComponent.this))
          .put(RemovalReasonActivity.class, DaggerAppComponent.accessRemovalReasonActivityInjectorProvider(DaggerAppComponent.this))
          .put(MediaActivity.class, DaggerAppComponent.accessMediaActivityInjectorProvider(DaggerAppComponent.this))
          .put(ExoVideoViewActivity.class, DaggerAppComponent.accessExoVideoViewActivityInjectorProvider(DaggerAppComponent.this))
          .put(FinanceActivity.class, DaggerAppComponent.accessFinanceActivityInjectorProvider(DaggerAppComponent.this))
          .put(EditRouteActivity.class, DaggerAppComponent.accessEditRouteActivityInjectorProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.accessSplashActivityInjectorProvider(DaggerAppComponent.this))
          .put(SignInActivity.class, DaggerAppComponent.accessSignInActivityInjectorProvider(DaggerAppComponent.this))
          .put(BillActivity.class, DaggerAppComponent.accessBillActivityInjectorProvider(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.accessSettingsActivityInjectorProvider(DaggerAppComponent.this))
          .put(ProposalActivity.class, DaggerAppComponent.accessProposalActivityInjectorProvider(DaggerAppComponent.this))
          .put(PermissionActivity.class, DaggerAppComponent.accessPermissionActivityInjectorProvider(DaggerAppComponent.this))
          .put(DebugActivity.class, DaggerAppComponent.accessDebugActivityInjectorProvider(DaggerAppComponent.this))
          .put(WogDiscountActivity.class, DaggerAppComponent.accessWogDiscountActivityInjectorProvider(DaggerAppComponent.this))
          .put(OkkoDiscountActivity.class, DaggerAppComponent.accessOkkoDiscountActivityInjectorProvider(DaggerAppComponent.this))
          .put(HomeWayActivity.class, DaggerAppComponent.accessHomeWayActivityInjectorProvider(DaggerAppComponent.this))
          .put(OrdersHistoryActivity.class, DaggerAppComponent.accessOrdersHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(FinanceHistoryActivity.class, DaggerAppComponent.accessFinanceHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(UserMyRateActivity.class, DaggerAppComponent.accessUserMyRateActivityInjectorProvider(DaggerAppComponent.this))
          .put(RatesHistoryActivity.class, DaggerAppComponent.accessRatesHistoryActivityInjectorProvider(DaggerAppComponent.this))
          .put(EditProfileActivity.class, DaggerAppComponent.accessEditProfileActivityInjectorProvider(DaggerAppComponent.this))
          .put(MapActivity.class, DaggerAppComponent.accessMapActivityInjectorProvider(DaggerAppComponent.this))
          .put(SharkFirebaseMessagingService.class, DaggerAppComponent.accessFirebaseMessagingServiceInjectorProvider(DaggerAppComponent.this))
          .put(LocationService.class, DaggerAppComponent.accessLocationServiceInjectorProvider(DaggerAppComponent.this))
          .put(ButtonListDialogFragment.class, buttonListDialogBuilderProvider)
          .put(OrderDetailsFragment.class, orderDetailsFragmentBuilderProvider)
          .build();
    }

    private OrderDetailActivityComponentImpl(OrderDetailsActivity orderDetailsActivity) {
      // initialize must stay the first thing the constructor does.
      // mapOfClassOfAndProviderOfFactoryOf puts buttonListDialogBuilderProvider and
      // orderDetailsFragmentBuilderProvider into a Guava ImmutableMap, which rejects null values.
      // The use case methods also read zoneRepositoryProvider and locationRepositoryProvider,
      // which are null until initialize has run.
      initialize(orderDetailsActivity);
    }

    /**
     * Reaches both the enclosing activity component and the app component; the ATB repository is
     * rebuilt on every getATBCodeUseCase call.
     */
    public final class OrderDetailFragmentComponentImpl implements OrderDetailFragmentComponent {
      public final ATBRepositoryImpl aTBRepositoryImpl() {
        return new ATBRepositoryImpl(
            (RemoteATBDataStore) DaggerAppComponent.accessRemoteATBDataStoreProvider(DaggerAppComponent.this).get());
      }

      public final GetATBCodeUseCase getATBCodeUseCase() {
        return new GetATBCodeUseCase(
            (WorkExecutionThread) DaggerAppComponent.accessWorkExecutionThreadProvider(DaggerAppComponent.this).get(),
            (UIExecutionThread) DaggerAppComponent.accessUiExecutionThreadProvider(DaggerAppComponent.this).get(),
            aTBRepositoryImpl());
      }

      @Override
      public void inject(OrderDetailsFragment orderDetailsFragment) {
        injectOrderDetailsFragment(orderDetailsFragment);
      }

      public final OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
        // The fragment's injector comes from the enclosing activity component, not the app
        // component. This is how child fragments of OrderDetailsFragment resolve
        // ButtonListDialogFragment through the activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            OrderDetailActivityComponentImpl.accessDispatchingAndroidInjector(OrderDetailActivityComponentImpl.this));
        OrderDetailsFragment_MembersInjector.injectPresenter(instance, orderInfoPresenter());
        return instance;
      }

      /**
       * A new presenter and new use cases are built on every call, so nothing is shared between
       * two presenters except what the providers themselves return.
       */
      public final OrderInfoPresenter orderInfoPresenter() {
        return new OrderInfoPresenter(saveCurrentOrderUseCase(), savePriceUseCase(), updateLocationUseCase(), OrderDetailActivityComponentImpl.accessGetZoneSettingsUseCase(OrderDetailActivityComponentImpl.this), getATBCodeUseCase());
      }

      /**
       * Each call constructs a separate OrderRepositoryImpl. The two use cases built here get
       * different repository objects, and any sharing between them can come only from the data
       * stores the app-level providers return.
       */
      public final OrderRepositoryImpl orderRepository() {
        return new OrderRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.getLocalOrderDataStoreProvider(DaggerAppComponent.this).get(), (RemoteOrderDataStore) DaggerAppComponent.getRemoteOrderDataStoreProvider(DaggerAppComponent.this).get(), (EditDestinationsDataStore) DaggerAppComponent.getDestinationsDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (RemoteRoutesDataStore) DaggerAppComponent.getRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get(), (LoginDataStore) DaggerAppComponent.getLoginDataStoreProvider(DaggerAppComponent.this).get(), (RouteTimeDataStore) DaggerAppComponent.getRouteTimeDataStoreProvider(DaggerAppComponent.this).get());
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
        return new UpdateLocationUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (LocationRepository) OrderDetailActivityComponentImpl.accessLocationRepositoryProvider(OrderDetailActivityComponentImpl.this).get());
      }

      /**
       * The fragment argument is accepted but not stored. Nothing in this subcomponent depends on
       * the fragment instance.
       */
      private OrderDetailFragmentComponentImpl(OrderDetailsFragment fragment) {
      }
    }

    public Provider orderDetailFragmentComponentBuilderProvider;

    public Provider buttonListDialogFragmentComponentBuilderProvider;

    public Provider zoneRepositoryImplFactory;

    public Provider locationRepositoryImplFactory;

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
        return new ActionButtonPresenter(saveAdditionalRemovalReasonUseCase(), saveCurrentOrderUseCaseOf(), savePriceUseCaseOf(), OrderDetailActivityComponentImpl.accessGetZoneSettingsUseCase(OrderDetailActivityComponentImpl.this), removeOrderUseCase());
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
        return new OrderRepositoryImpl((LocalOrderDataStore) DaggerAppComponent.getLocalOrderDataStoreProvider(DaggerAppComponent.this).get(), (RemoteOrderDataStore) DaggerAppComponent.getRemoteOrderDataStoreProvider(DaggerAppComponent.this).get(), (EditDestinationsDataStore) DaggerAppComponent.getDestinationsDataStoreProvider(DaggerAppComponent.this).get(), (LocalZoneDataStore) DaggerAppComponent.getLocalZoneDataStoreProvider(DaggerAppComponent.this).get(), (RemoteRoutesDataStore) DaggerAppComponent.getRemoteRoutesDataStoreProvider(DaggerAppComponent.this).get(), (LoginDataStore) DaggerAppComponent.getLoginDataStoreProvider(DaggerAppComponent.this).get(), (RouteTimeDataStore) DaggerAppComponent.getRouteTimeDataStoreProvider(DaggerAppComponent.this).get());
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
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, DaggerAppComponent.getAndroidInjector(DaggerAppComponent.this));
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
     * Component for SupportChatActivity. Its nested fragment component reads the support chat data
     * stores straight from the root component.
     */
    /**
     * Component for a single SupportChatActivity, with child components for its two fragments.
     * Apart from the activity-level provider fields, nothing here is cached. Every accessor below
     * builds new objects on every call.
     */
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
      AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      AuthorizedComponentActivity_MembersInjector.injectFetchZoneSettingsUseCase(instance, fetchZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneSettingsUseCase(instance, getZoneSettingsUseCase());
      AuthorizedComponentActivity_MembersInjector.injectGetZoneGPSUseCase(instance, getZoneGPSUseCase());
      return instance;
    }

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
          return new GetSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        public final SendSupportMessageUseCase sendSupportMessageUseCase() {
          return new SendSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        public final SendSavedSupportMessageUseCase sendSavedSupportMessageUseCase() {
          return new SendSavedSupportMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        public final SubscribeToSupportMessagesUseCase subscribeToSupportMessagesUseCase() {
          return new SubscribeToSupportMessagesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        public final GetSupportMessageByIdUseCase getSupportMessageByIdUseCase() {
          return new GetSupportMessageByIdUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        public final UploadFileToBufferUseCase uploadFileToBufferUseCase() {
          return new UploadFileToBufferUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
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
          return new SubscribeToGalleryImagesUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        /**
         * Unlike the other use cases, the zone repository comes from the activity component's
         * provider, not from an app-level one or a per-call constructor.
         */
        public final GetZoneSettingsListUseCase getZoneSettingsListUseCase() {
          return new GetZoneSettingsListUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), (ZoneRepository) SupportChatActivityComponentImpl.getZoneRepositoryProvider(SupportChatActivityComponentImpl.this).get());
        }

        public final GetSavedDriverMessageUseCase getSavedDriverMessageUseCase() {
          return new GetSavedDriverMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        public final SaveDriverMessageUseCase saveDriverMessageUseCase() {
          return new SaveDriverMessageUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        /**
         * The android injector comes from the activity component's dispatching injector. This is
         * the one built from activityInjectorMap above, not a fragment-level one. The presenter
         * and the adapter are both built fresh for this injection and assigned straight into the
         * fragment.
         */
        public final SupportChatFragment injectSupportChatFragment(SupportChatFragment supportChatFragment) {
          DaggerFragment_MembersInjector.injectAndroidInjector(supportChatFragment, SupportChatActivityComponentImpl.getDispatchingAndroidInjector(SupportChatActivityComponentImpl.this));
          SupportChatFragment_MembersInjector.injectPresenter(supportChatFragment, supportChatPresenter());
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
          return new AddDayAndMonthMarkersUseCase((WorkExecutionThread) DaggerAppComponent.getWorkExecutionThreadProvider(DaggerAppComponent.this).get(), (UIExecutionThread) DaggerAppComponent.getUiExecutionThreadProvider(DaggerAppComponent.this).get(), createSupportChatRepository());
        }

        /**
         * The module method is reached through the factory's static proxy with the module instance
         * held in chatAdapterModule. The Context passed in is the application context from the
         * app-level provider, not the activity.
         */
        public final SupportChatAdapter supportChatAdapter() {
          return SupportChatFragmentComponent_ChatAdapterModule_ProvideSupportAdapterFactory.provideSupportAdapter(chatAdapterModule, supportChatAdapterPresenter(), (Context) DaggerAppComponent.getAppContextProvider(DaggerAppComponent.this).get());
        }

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
          MediaSupportFragment_MembersInjector.injectPresenter(mediaSupportFragment, mediaSupportPresenter());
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
            public void seedInstance(SupportChatFragment fragment) {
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
        public void seedInstance(SupportChatActivity activity) {
            // A null activity is rejected immediately with NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
        }
    }

  // Wires the home screen's fragments to their presenters and use cases.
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
            AuthorizedComponentActivity_MembersInjector.injectDispatchingAndroidInjector(activity, createDispatchingInjector());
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
            public void seedInstance(BillFragment fragment) {
                // A null fragment is rejected here with NullPointerException.
                this.fragment = Preconditions.checkNotNull(fragment);
            }
        }

    /**
     * Providers owned by the home activity component. The fragment components below read the
     * location repository, the dispatching injector and the zone settings use case from here, so
     * those are shared across all home screen fragments.
     */
    public Provider ordersFragmentComponentBuilderProvider;

    public Provider ordersContainerFragmentComponentBuilderProvider;
    public Provider buttonListDialogFragmentComponentBuilderProvider;
    public Provider personalCabinetFragmentComponentBuilderProvider;
    public Provider orderDetailFragmentComponentBuilderProvider;
    public Provider ordersOnMapFragmentComponentBuilderProvider;
    public Provider homeActivityProvider;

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
