/*
 * Tells Dagger how to build each data store the domain layer consumes. Remote stores are wired to
 * the Retrofit services or the HTTP client, and local stores to preferences, assets, DAOs or a
 * Context. Most providers carry no scope, so Dagger calls them again and creates a fresh store for
 * every injection point. Only SharedPreferences, AssetManager and the cache locale store are
 * @Singleton and shared. Several interfaces are bound more than once, and the qualifier on each
 * provider (@ForRemote, @ForLocal, @ForCache or none) keeps those bindings apart, so a consumer
 * must request the matching qualifier to get the intended store.
 */
package com.fennovo.taxi.driver.di.module

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import com.securepreferences.SecurePreferences
import com.fennovo.datamodule.datastore.acquiring.account.RemoteAccountDataStore
import com.fennovo.datamodule.datastore.acquiring.cards.LocalPaymentCardsDataStore
import com.fennovo.datamodule.datastore.acquiring.cards.RemotePaymentCardsDataStore
import com.fennovo.datamodule.datastore.acquiring.finance.RemoteFinanceHistoryDataStore
import com.fennovo.datamodule.datastore.acquiring.withdrawals.RemoteWithdrawalDataStore
import com.fennovo.datamodule.datastore.atb.RemoteATBDataStore
import com.fennovo.datamodule.datastore.carTypes.RemoteCarTypesDataStore
import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore
import com.fennovo.datamodule.datastore.device.DeviceDataStore
import com.fennovo.datamodule.datastore.device.RemoteDeviceDataStore
import com.fennovo.datamodule.datastore.discounts.okko.RemoteOkkoDiscountDataStore
import com.fennovo.datamodule.datastore.discounts.wog.RemoteWogDiscountDataStore
import com.fennovo.datamodule.datastore.driver.RemoteDriverDataStore
import com.fennovo.datamodule.datastore.favouriteplaces.LocalFavouritePlaceDataStore
import com.fennovo.datamodule.datastore.favouriteplaces.RemoteFavouritePlaceDataStore
import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore
import com.fennovo.datamodule.datastore.geotoken.LocalGeotokenDataStore
import com.fennovo.datamodule.datastore.geotoken.RemoteGeotokenDataStore
import com.fennovo.datamodule.datastore.internationalization.LocalLocaleStringsDataStore
import com.fennovo.datamodule.datastore.internationalization.LocaleStringsDataStore
import com.fennovo.datamodule.datastore.internationalization.RemoteLocaleStringsDataStore
import com.fennovo.datamodule.datastore.language.CacheLocaleDataStore
import com.fennovo.datamodule.datastore.language.LocalLocaleDataStore
import com.fennovo.datamodule.datastore.language.LocaleDataStore
import com.fennovo.datamodule.datastore.language.RemoteLocaleDataStore
import com.fennovo.datamodule.datastore.location.LocationDataStore
import com.fennovo.datamodule.datastore.location.ReactiveLocationDataStore
import com.fennovo.datamodule.datastore.location.RemoteLocationDataStore
import com.fennovo.datamodule.datastore.login.LocalLoginDataStore
import com.fennovo.datamodule.datastore.login.LoginDataStore
import com.fennovo.datamodule.datastore.media.LocalMediaChatDataStore
import com.fennovo.datamodule.datastore.order.LocalOrderDataStore
import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore
import com.fennovo.datamodule.datastore.place.RemotePlaceDataStore
import com.fennovo.datamodule.datastore.places.RemotePlacesDataStore
import com.fennovo.datamodule.datastore.proposal.RemoteProposalDataStore
import com.fennovo.datamodule.datastore.push.PushDataStore
import com.fennovo.datamodule.datastore.removalreason.LocalRemovalReasonDataStore
import com.fennovo.datamodule.datastore.removalreason.RemoteRemovalReasonDataStore
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore
import com.fennovo.datamodule.datastore.routetime.LocalRouteTimeDataStore
import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore
import com.fennovo.datamodule.datastore.supportchat.LocalSupportChatDataStore
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportBufferDataStore
import com.fennovo.datamodule.datastore.supportchat.RemoteSupportChatDataStore
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore
import com.fennovo.datamodule.datastore.zone.RemoteZoneDataStore
import com.fennovo.datamodule.db.dao.LocaleDataDao
import com.fennovo.datamodule.db.dao.PaymentCardsDao
import com.fennovo.datamodule.db.dao.ZoneDao
import com.fennovo.datamodule.db.dao.ZoneSettingsDao
import com.fennovo.datamodule.services.GeocodingRetrofitService
import com.fennovo.datamodule.services.V4PlainRetrofitService
import com.fennovo.datamodule.services.V4RetrofitService
import com.fennovo.taxi.driver.fcm.PushClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class DomainModule {

    /**
     * One of three LocaleDataStore bindings: remote here, with cache and local further down. All
     * three are qualified, so a plain LocaleDataStore request has no binding in this module.
     */
    @Provides
    @ForRemote
    fun provideRemoteLocaleDataStore(): LocaleDataStore = RemoteLocaleDataStore()

    @Provides
    fun provideRemoteLocaleStringsDataStore(v4RetrofitService: V4RetrofitService): LocaleStringsDataStore =
        RemoteLocaleStringsDataStore(v4RetrofitService)

    @Provides
    @ForRemote
    fun provideRemoteLocationDataStore(v4RetrofitService: V4RetrofitService): LocationDataStore =
        RemoteLocationDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteOkkoDiscountDataStore(v4RetrofitService: V4RetrofitService): RemoteOkkoDiscountDataStore =
        RemoteOkkoDiscountDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteOrderDataStore(v4RetrofitService: V4RetrofitService): RemoteOrderDataStore =
        RemoteOrderDataStore(v4RetrofitService)

    @Provides
    @ForRemote
    fun provideRemotePaymentCardsDataStore(
        v4RetrofitService: V4RetrofitService,
        v4PlainRetrofitService: V4PlainRetrofitService
    ): RemotePaymentCardsDataStore =
        RemotePaymentCardsDataStore(v4RetrofitService, v4PlainRetrofitService)

    @Provides
    fun provideRemotePlaceDataStore(geocodingRetrofitService: GeocodingRetrofitService): RemotePlaceDataStore =
        RemotePlaceDataStore(geocodingRetrofitService)

    /**
     * Combines the V4 API with geocoding, unlike the single-place store above, which uses
     * geocoding alone.
     */
    @Provides
    fun provideRemotePlacesDataStore(
        v4RetrofitService: V4RetrofitService,
        geocodingRetrofitService: GeocodingRetrofitService
    ): RemotePlacesDataStore =
        RemotePlacesDataStore(v4RetrofitService, geocodingRetrofitService)

    @Provides
    fun provideRemoteProposalDataStore(v4RetrofitService: V4RetrofitService): RemoteProposalDataStore =
        RemoteProposalDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteRemovalReasonDataStore(v4RetrofitService: V4RetrofitService): RemoteRemovalReasonDataStore =
        RemoteRemovalReasonDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteRoutesDataStore(geocodingRetrofitService: GeocodingRetrofitService): RemoteRoutesDataStore =
        RemoteRoutesDataStore(geocodingRetrofitService)

    @Provides
    fun provideRemoteSupportBufferDataStore(
        @AppScope appContext: Context,
        okHttpClient: OkHttpClient
    ): RemoteSupportBufferDataStore =
        RemoteSupportBufferDataStore(appContext, okHttpClient)

    @Provides
    fun provideRemoteSupportChatDataStore(
        v4RetrofitService: V4RetrofitService,
        @AppScope appContext: Context
    ): RemoteSupportChatDataStore = RemoteSupportChatDataStore(v4RetrofitService, appContext)

    @Provides
    fun provideRemoteWithdrawalDataStore(v4RetrofitService: V4RetrofitService): RemoteWithdrawalDataStore =
        RemoteWithdrawalDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteZoneDataStore(v4RetrofitService: V4RetrofitService): RemoteZoneDataStore =
        RemoteZoneDataStore(v4RetrofitService)

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences = SecurePreferences(context)

    /**
     * Cached like the preferences; in this module only the local locale strings store reads it.
     */
    @Provides
    @Singleton
    fun provideAssetManager(context: Context): AssetManager = context.assets

    @Provides
    @ForCache
    @Singleton
    fun provideCacheLocaleDataStore(): LocaleDataStore = CacheLocaleDataStore()

    /**
     * Unqualified DeviceDataStore binding that pairs network calls with the shared singleton
     * preferences.
     */
    @Provides
    fun provideRemoteDeviceDataStore(
        v4RetrofitService: V4RetrofitService, sharedPreferences: SharedPreferences
    ): DeviceDataStore = RemoteDeviceDataStore(v4RetrofitService, sharedPreferences)

    @Provides
    @ForCache
    fun provideEditDestinationsDataStore(): EditDestinationsDataStore = EditDestinationsDataStore()

    /**
     * Built from the V4 Retrofit service and left unqualified, unlike most local stores in this
     * module.
     */
    @Provides
    fun provideLocalFavouritePlaceDataStore(v4RetrofitService: V4RetrofitService): LocalFavouritePlaceDataStore =
        LocalFavouritePlaceDataStore(v4RetrofitService)

    @Provides
    @ForLocal
    fun provideLocalGeotokenDataStore(sharedPreferences: SharedPreferences): GeotokenDataStore =
        LocalGeotokenDataStore(sharedPreferences)

    @Provides
    @ForLocal
    fun provideLocalLocaleDataStore(): LocaleDataStore = LocalLocaleDataStore()

    /**
     * Draws on three sources: the singleton preferences, the singleton AssetManager and the locale
     * DAO.
     */
    @Provides
    @ForLocal
    fun provideLocalLocaleStringsDataStore(
        sharedPreferences: SharedPreferences,
        assetManager: AssetManager,
        localeDataDao: LocaleDataDao
    ): LocaleStringsDataStore =
        LocalLocaleStringsDataStore(sharedPreferences, assetManager, localeDataDao)

    @Provides
    @ForLocal
    fun provideLocalLoginDataStore(): LoginDataStore = LocalLoginDataStore()

    @Provides
    @ForLocal
    fun provideLocalMediaChatDataStore(@AppScope appContext: Context): LocalMediaChatDataStore =
        LocalMediaChatDataStore(appContext)

    /**
     * Has no qualifier and no scope, so it is injected as a plain LocalOrderDataStore and each
     * consumer gets its own instance.
     */
    @Provides
    fun provideLocalOrderDataStore(): LocalOrderDataStore = LocalOrderDataStore()

    @Provides
    @ForLocal
    fun provideLocalPaymentCardsDataStore(paymentCardsDao: PaymentCardsDao): LocalPaymentCardsDataStore =
        LocalPaymentCardsDataStore(paymentCardsDao)

    @Provides
    @ForLocal
    fun provideLocalRemovalReasonDataStore(): LocalRemovalReasonDataStore =
        LocalRemovalReasonDataStore()

    /**
     * Binds the RouteTimeDataStore interface, unqualified, to the local implementation; it is the
     * only RouteTimeDataStore binding here.
     */
    @Provides
    fun provideLocalRouteTimeDataStore(): RouteTimeDataStore =
        LocalRouteTimeDataStore()

    @Provides
    fun provideLocalSupportChatDataStore(@AppScope appContext: Context): LocalSupportChatDataStore =
        LocalSupportChatDataStore(appContext)

    /**
     * Backed by two DAOs, one for zones and one for zone settings.
     */
    @Provides
    @ForLocal
    fun provideLocalZoneDataStore(zoneDao: ZoneDao, zoneSettingsDao: ZoneSettingsDao): LocalZoneDataStore =
        LocalZoneDataStore(zoneDao, zoneSettingsDao)

    @Provides
    fun providePushDataStore(@AppScope context: Context): PushDataStore =
        PushClient(context)

    @Provides
    fun provideReactiveLocationDataStore(context: Context): LocationDataStore =
        ReactiveLocationDataStore(context)

    @Provides
    fun provideRemoteATBDataStore(v4RetrofitService: V4RetrofitService): RemoteATBDataStore =
        RemoteATBDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteAccountDataStore(v4RetrofitService: V4RetrofitService): RemoteAccountDataStore =
        RemoteAccountDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteCarTypesDataStore(v4RetrofitService: V4RetrofitService): RemoteCarTypesDataStore =
        RemoteCarTypesDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteWogDiscountDataStore(v4RetrofitService: V4RetrofitService): RemoteWogDiscountDataStore =
        RemoteWogDiscountDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteDriverDataStore(v4RetrofitService: V4RetrofitService): RemoteDriverDataStore =
        RemoteDriverDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteFavouritePlaceDataStore(v4RetrofitService: V4RetrofitService): RemoteFavouritePlaceDataStore =
        RemoteFavouritePlaceDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteFinanceHistoryDataStore(v4RetrofitService: V4RetrofitService): RemoteFinanceHistoryDataStore =
        RemoteFinanceHistoryDataStore(v4RetrofitService)

    @Provides
    fun provideRemoteGeotokenDataStore(
        v5RetrofitService: V4RetrofitService,
        geocodingRetrofitService: GeocodingRetrofitService
    ): GeotokenDataStore =
        RemoteGeotokenDataStore(v5RetrofitService, geocodingRetrofitService)

}
