/*
 * Retrofit endpoints of the main driver API, grouped by area: zones, profile, addresses and
 * location, favourite places, price, orders, payment cards, money movement, feedback,
 * localisation, discounts, Okko and Wog profiles, and support chat. Every method returns an RxJava
 * type. With RxErrorCallAdapterFactory, plain BaseResponse results are checked for error codes,
 * while Completable and Response-wrapped results are not.
 */
package com.fennovo.datamodule.services

import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.client.response.LocaleDataResponse
import com.fennovo.datamodule.network.client.response.PriceResponse
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse
import com.fennovo.datamodule.network.favourite.FavouritePlacesResponse
import com.fennovo.datamodule.network.geo.GeotokenResponse
import com.fennovo.datamodule.network.response.CarTypesMapResponse
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.datamodule.network.response.acquiring.finance.FinanceHistoryResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.datamodule.network.response.acquiring.paymentcards.AddPaymentCardResponse
import com.fennovo.datamodule.network.response.acquiring.paymentcards.PaymentCardStatusResponse
import com.fennovo.datamodule.network.response.acquiring.paymentcards.PaymentCardsListResponse
import com.fennovo.datamodule.network.response.acquiring.withdrawals.WithdrawalsListResponse
import com.fennovo.datamodule.network.response.atb.ATBCodeResponse
import com.fennovo.datamodule.network.response.chat.SupportMessageResponse
import com.fennovo.datamodule.network.response.chat.SupportMessagesListResponse
import com.fennovo.datamodule.network.response.discounts.okko.DriverOkkoProfileResponse
import com.fennovo.datamodule.network.response.discounts.okko.OkkoDiscountsResponse
import com.fennovo.datamodule.network.response.discounts.okko.OkkoVerification
import com.fennovo.datamodule.network.response.discounts.wog.DriverWogProfileResponse
import com.fennovo.datamodule.network.response.discounts.wog.WogDiscountsResponse
import com.fennovo.datamodule.network.response.places.QuickPlacesResponse
import com.fennovo.datamodule.network.response.proposal.ProposalCategoriesResponse
import com.fennovo.datamodule.network.response.zone.ZoneSettingsResponse
import com.fennovo.datamodule.request.ChatSupportMessageRequest
import com.fennovo.datamodule.request.FavouritePlaceRequest
import com.fennovo.datamodule.request.FeedbackRequest
import com.fennovo.datamodule.request.RemoveCarTypeRequest
import com.fennovo.datamodule.request.RemoveOrderRequest
import com.fennovo.datamodule.request.RequestCalculatePrice
import com.fennovo.datamodule.request.SupportChatDeliveredRequest
import com.fennovo.datamodule.request.TokenRequest
import com.fennovo.datamodule.request.UpdateOrderRequest
import com.fennovo.datamodule.request.okko.OkkoProfileRequest
import com.dorrolor.domainmodule.driver.model.Setting

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative, so each one is resolved against the base URL of the Retrofit instance that
 * creates this service.
 */
interface V4RetrofitService {

    /**
     * Zones
     */
    @GET("zones/search")
    fun searchZones(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Observable<Response<ZoneContainerResponse>>

    @GET("zones/{zone_id}/zs")
    fun getZoneSettings(
        @Path("zone_id") zoneId: String?
    ): Single<ZoneSettingsResponse>

    /**
     * Profile
     */
    @DELETE("profiles/{id}/work")
    fun deleteWorkProfile(
        @Path("id") id: String
    ): Completable

    /**
     * This PUT sends only a body and returns Completable. Success means a 2xx status, and any
     * payload is ignored, including a BaseResponse code, so a rejection signalled only by that
     * code is not seen here.
     */
    @PUT("profiles/{driver_id}/car_type_suppression")
    fun removeCarType(
        @Path("driver_id") driverId: String,
        @Body request: RemoveCarTypeRequest
    ): Completable

    /**
     * The domain Setting model itself is serialized as the body, so a change to that model's
     * serialized form changes this request.
     */
    @PUT("profiles/{driver_id}/setting")
    fun updateSettings(
        @Path("driver_id") driverId: String,
        @Body setting: Setting
    ): Completable

    @GET("profiles/{driver_id}/car_type_map")
    fun getCarTypeMap(
        @Path("driver_id") driverId: String,
    ): Single<CarTypesMapResponse>

    /**
     * The result is a BaseResponse, so through RxErrorCallAdapterFactory a code other than 0 or
     * 999 arrives as an ApiException error instead of a value.
     */
    @PUT("profiles/{driver_id}/device_token")
    fun updateDeviceToken(
        @Path("driver_id") driverId: String,
        @Body request: TokenRequest
    ): Single<BaseResponse>

    /**
     * Location
     */
    @GET("addresses/q_index")
    fun searchQuickPlaces(
        @Query("search_str") query: String,
        @Query("city") cityId: String,
    ): Single<QuickPlacesResponse>

    /**
     * The result is wrapped in Response, so an HTTP error status arrives as a value that the
     * caller must inspect. The BaseResponse code check does not run either, because the emitted
     * item is the Response.
     */
    @PUT("geos/update_location")
    fun updateLocation(
        @Body request: LocationRequest
    ): Single<Response<BaseResponse>>

    /**
     * Favourite places
     */
    @GET("favourite_places")
    fun getFavouritePlaces(): Single<FavouritePlacesResponse>

    /**
     * Add and update share FavouritePlaceRequest, and update and delete address the place by the
     * id in the path.
     */
    @POST("favourite_places")
    fun addFavouritePlace(
        @Body request: FavouritePlaceRequest
    ): Completable

    @PUT("favourite_places/{id}")
    fun updateFavouritePlace(
        @Path("id") id: String,
        @Body request: FavouritePlaceRequest
    ): Completable

    @DELETE("favourite_places/{id}")
    fun deleteFavouritePlace(
        @Path("id") id: String
    ): Completable

    /**
     * Price
     */
    @POST("calc_cost_logs")
    fun calculatePrice(
        @Body request: RequestCalculatePrice
    ): Single<PriceResponse>

    /**
     * Orders
     */
    @PUT("orders/{order_id}/take_sc")
    fun takeOrder(
        @Path("order_id") id: String
    ): Single<Response<ATBCodeResponse>>

    /**
     * A null id here also makes Retrofit throw before any request is sent.
     */
    @PUT("orders/{id}")
    fun updateOrder(
        @Path("id") id: String?,
        @Body request: UpdateOrderRequest
    ): Single<OrderResponse>

    /**
     * The order id goes in the path and RemoveOrderRequest goes in the body. The BaseResponse
     * result is code-checked like the other BaseResponse calls.
     */
    @PUT("order_drv_withdrawal_flow/{order_id}/remove_himself")
    fun removeOrderFromWithdrawalFlow(
        @Path("order_id") orderId: String,
        @Body request: RemoveOrderRequest
    ): Single<BaseResponse>

    /**
     * Payment cards
     */
    @GET("payment_cards")
    fun getPaymentCards(): Single<PaymentCardsListResponse>

    /**
     * Unlike deleteFavouritePlace, this returns BaseResponse, so a non-success code surfaces as an
     * error.
     */
    @DELETE("payment_cards/{id}")
    fun deletePaymentCard(
        @Path("id") id: String
    ): Single<BaseResponse>

    @POST("payment_card_requests")
    fun createPaymentCardRequest(): Single<AddPaymentCardResponse>

    @GET("payment_card_requests/{request_id}")
    fun getPaymentCardStatus(
        @Path("request_id") id: String
    ): Single<PaymentCardStatusResponse>

    /**
     * This POST has no body: the card id and amount travel as query parameters, and the
     * Completable result ignores any payload.
     */
    @POST("payment_refill_requests")
    fun createRefillRequest(
        @Query("payment_card_id") id: String,
        @Query("amount") amount: Int,
    ): Completable

    /**
     * This is the same query-only POST as a refill, but the BaseResponse result is code-checked,
     * so a rejected withdrawal can arrive as an ApiException.
     */
    @POST("payment_withdrawal_requests")
    fun createWithdrawalRequest(
        @Query("payment_card_id") id: String,
        @Query("amount") amount: Int,
    ): Single<BaseResponse>

    /**
     * Paging uses page_num and page_count, while getFullTransactions uses page and per_page, so
     * the two paging schemes are not interchangeable.
     */
    @GET("payment_withdrawal_requests")
    fun getWithdrawals(
        @Query("page_num") pageNum: Int,
        @Query("page_count") pageCount: Int,
    ): Single<WithdrawalsListResponse>

    /**
     * Others
     */
    @POST("others/idea")
    fun sendIdea(
        @Body request: FeedbackRequest
    ): Completable

    @GET("others/idea_headings")
    fun getIdeaHeadings(): Single<ProposalCategoriesResponse>

    /**
     * The language fills the path segment. from_time is sent verbatim as a string, so the caller
     * owns its format.
     */
    @GET("app_str_mod/messages/{lang}/android-driver")
    fun getLocaleData(
        @Path("lang") locale: String,
        @Query("from_time") updatedAt: String
    ): Single<LocaleDataResponse>

    /**
     * Geo tokens
     */
    @POST("geo_token")
    fun createGeotoken(): Single<GeotokenResponse>

    /**
     * Discounts
     */
    @GET("okko_discounts")
    fun getOkkoDiscounts(): Single<OkkoDiscountsResponse>

    @GET("wog_discounts")
    fun getWogDiscounts(): Single<WogDiscountsResponse>

    @GET("profiles/{driver_id}/full_trans")
    fun getFullTransactions(
        @Path("driver_id") driverId: String,
        @Query("from_time") fromTime: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Single<FinanceHistoryResponse>

    /**
     * Okko profiles
     */
    @POST("okko_profiles")
    fun createOkkoProfile(): Single<OkkoVerification>

    @GET("okko_profiles/{id}")
    fun getOkkoProfile(
        @Path("id") id: String,
    ): Single<DriverOkkoProfileResponse>

    /**
     * This posts to the same okko_profiles path as createOkkoProfile and returns the same
     * OkkoVerification type. The only difference is the body holding the SMS code.
     */
    @POST("okko_profiles")
    fun verifyOkkoProfile(
        @Body request: OkkoProfileRequest
    ): Single<OkkoVerification>

    /**
     * Wog profiles
     */
    @POST("wog_profiles")
    fun createWogProfile(): Completable

    /**
     * Unlike createOkkoProfile, createWogProfile returns Completable, so its outcome shows only
     * through HTTP status. The profile is read back here by id.
     */
    @GET("wog_profiles/{id}")
    fun getWogProfile(
        @Path("id") id: String,
    ): Single<DriverWogProfileResponse>

    /**
     * Chat
     */

    @POST("chat_with_drvs")
    fun sendSupportMessage(
        @Body request: ChatSupportMessageRequest
    ): Single<SupportMessageResponse>

    /**
     * page_num is a Long here, unlike the Int page numbers used by the finance endpoints.
     */
    @GET("chat_with_drvs/{driver_id}")
    fun getSupportMessages(
        @Path("driver_id") driverId: String,
        @Query("page_num") page: Long,
    ): Single<SupportMessagesListResponse>

    /**
     * Marks several messages read in one call through a body, while markChatMessageRead marks one
     * message by its path id.
     */
    @PUT("chat_with_drvs/read_msg_arr")
    fun markChatMessagesRead(
        @Body request: SupportChatDeliveredRequest
    ): Completable

    @GET("chat_with_drvs/{elem_id}/show")
    fun getSupportMessage(
        @Path("elem_id") messageId: String
    ): Single<SupportMessageResponse>

    /**
     * This PUT has no body. The Completable completes on a 2xx status and ignores any payload.
     */
    @PUT("chat_with_drvs/{elem_id}/read")
    fun markChatMessageRead(
        @Path("elem_id") messageId: String
    ): Completable
}
