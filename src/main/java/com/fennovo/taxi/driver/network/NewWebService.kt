/*
 * Provides the driver app's REST client as a single shared object. It pairs a Retrofit interface,
 * where each method maps one HTTP verb and relative path to a reactive stream, with overrides that
 * supply the base URL, the OkHttp client and the service proxy. The proxy is built once when the
 * object is constructed, using the inherited getRetrofit(). Callers obtain the object through the
 * companion's getInstance(), which creates it on first use and returns the same object afterwards.
 */
package com.fennovo.taxi.driver.network

import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.client.response.RatingBaseResponse
import com.fennovo.datamodule.network.client.response.RatingHistoryBaseResponse
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse
import com.fennovo.datamodule.network.response.ChatMessagesResponse
import com.fennovo.datamodule.network.response.ChatSingleMessageResponse
import com.fennovo.datamodule.network.response.CountryResponse
import com.fennovo.datamodule.network.response.OrderDetailsResponse
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.datamodule.network.response.OrdersResponse
import com.fennovo.datamodule.network.response.RatingResponse
import com.fennovo.datamodule.network.response.ReferenceInfoResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.UserResponse
import com.fennovo.datamodule.network.response.VersionResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.datamodule.network.response.removeorder.RemoveOrdeReasonsBaseResponse
import com.fennovo.taxi.driver.model.request.ChatMessageRequest
import com.fennovo.taxi.driver.model.request.ClientDeliveredRequest
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.model.request.DeliveredRequest
import com.fennovo.taxi.driver.model.request.RatingRequest
import com.fennovo.taxi.driver.model.request.SendSmsCodeRequest
import com.fennovo.taxi.driver.model.request.SignInRequest
import com.fennovo.taxi.driver.model.request.SignUpRequestFirstStep
import com.fennovo.taxi.driver.model.request.SignUpRequestLastStep
import com.fennovo.taxi.driver.model.request.SocketReportRequest
import com.fennovo.taxi.driver.model.request.SupportFeedbackRequest
import com.fennovo.taxi.driver.model.request.TaximeterRequest
import com.fennovo.taxi.driver.model.request.TokenRequest
import com.fennovo.taxi.driver.network.order.OrdersIdContainerResponse
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.CarClassesResponse
import com.fennovo.taxi.driver.network.response.CarsInfoResponse
import com.fennovo.taxi.driver.network.response.DriverRatesResponse
import com.fennovo.taxi.driver.network.response.FinanceHistoryResponse
import com.fennovo.taxi.driver.network.response.LocationsResponse
import com.fennovo.taxi.driver.network.response.NewOrdersContainerResponse
import com.fennovo.taxi.driver.network.response.NewsListResponse
import com.fennovo.taxi.driver.network.response.NewsResponse
import com.fennovo.taxi.driver.network.response.OrderChangesResponse
import com.fennovo.taxi.driver.network.response.OrdersHistoryResponse
import com.fennovo.taxi.driver.network.response.PersonalPriceResponse
import com.fennovo.taxi.driver.network.response.ProfileResponse
import com.fennovo.taxi.driver.network.response.SignInResponse
import com.fennovo.taxi.driver.network.response.SignUpLastStepResponse
import com.fennovo.taxi.driver.network.response.SignUpResponse
import com.fennovo.taxi.driver.network.response.StatisticsResponse
import com.fennovo.taxi.driver.network.response.TaximeterResponse
import com.fennovo.taxi.driver.network.response.UnreadNewsResponse
import com.fennovo.taxi.driver.network.response.VerificationResponse
import com.dorrolor.domainmodule.driver.model.Setting

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * The constructor is private, so outside code cannot build its own instance; it can only obtain
 * one through getInstance() or peekInstance() in the companion.
 */
class NewWebService private constructor(): BaseWebService<NewWebService.WebService>() {

    /**
     * Built once in the property initializer while the object is constructed, so every
     * getService() call returns this same proxy. Retrofit's create() returns a dynamic proxy that
     * turns each interface call into a request from that method's annotations.
     */
    val webService: WebService = getRetrofit().create(WebService::class.java)

    override fun getService(): WebService = webService

    /**
     * The relative paths in the annotations below have no leading slash, so they resolve under
     * this URL. For example, "zones/search" becomes ".../api/v4/drv/zones/search". A path that
     * began with "/" would replace "api/v4/drv/" instead.
     */
    override fun getBaseUrl(): String = "https://driver-api.example/api/v4/drv/"

    /**
     * Builds the client only when the inherited okHttpClient field is still null; later calls
     * return that cached client unchanged.
     */
    override fun getHttpClient(): OkHttpClient {
        if (okHttpClient == null) {
            // Connect, read and write each allow 30 seconds. A stall longer than that ends the
            // call with a timeout exception, which reaches the subscriber as an error.
            val builder = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added: TokenInterceptor first,
            // then HeaderInterceptor, then the logger. Each one sees the request as changed by
            // those before it.
            builder.interceptors().add(TokenInterceptor())
            builder.interceptors().add(HeaderInterceptor())
            val logger = HttpLoggingInterceptor()
            // NONE level writes nothing for any call, so headers and bodies stay out of the log.
            logger.level = HttpLoggingInterceptor.Level.NONE
            // The logger is added last, so at any level above NONE it would record the request
            // after both earlier interceptors had handled it.
            builder.interceptors().add(logger)
            okHttpClient = builder.build()
        }

        return okHttpClient
    }

    /**
     * Every method wraps its body type in Retrofit's Response. An HTTP error status therefore
     * arrives as a normal emission with isSuccessful false, not through onError. Only transport
     * failures, such as timeouts or no connection, and body conversion failures go to onError.
     * Each returned Observable is cold, so the request is sent once per subscription.
     */
    interface WebService {

        /**
         * A property whose getter carries the GET annotation. Each read calls the proxy again and
         * yields a new Observable, so holding the value and subscribing twice sends two requests.
         */
        @get:GET("others/cars_info")
        val carsInfo: Observable<Response<CarsInfoResponse>>

        /**
         * Query values are written with toString(). For example, latitude 55.75 and longitude 37.6
         * give "zones/search?lat=55.75&lng=37.6".
         */
        @GET("zones/search")
        fun searchZones(@Query("lat") latitude: Double, @Query("lng") longitude: Double): Observable<Response<ZoneContainerResponse>>

        /**
         * Shares the CodeRequest body type with sendActivationCode(), but posts to
         * "au/send_act_code" rather than "au/get_act_code".
         */
        @PUT("au/send_act_code")
        fun requestActivationCode(@Body request: CodeRequest): Observable<Response<BaseResponse>>

        /**
         * Passing a MultipartBody as the whole body makes its own content type, boundary included,
         * the request's content type. The caller must assemble every part before the call.
         */
        @POST("v2_signup/media_step")
        fun uploadSignUpMedia(@Body body: MultipartBody): Observable<Response<BaseResponse>>

        @PUT("au/verify_act_code")
        fun verifyActivationCode(@Body request: SendSmsCodeRequest): Observable<Response<VerificationResponse>>

        @POST("v2_signup/last_step")
        fun submitSignUpLastStep(@Body request: SignUpRequestLastStep): Observable<Response<SignUpLastStepResponse>>

        @POST("v2_signup/first_step")
        fun submitSignUpFirstStep(@Body request: SignUpRequestFirstStep): Observable<Response<SignUpResponse>>

        @PUT("au/login")
        fun signIn(@Body request: SignInRequest): Observable<Response<SignInResponse>>

        @get:GET("others/version_status")
        val versionStatus: Observable<Response<VersionResponse>>

        @GET("countries")
        fun getCountries(): Observable<Response<CountryResponse>>

        @GET("zones/{zone_id}/car_types")
        fun getZoneCarTypes(@Path("zone_id") zoneId: String): Observable<Response<CarClassesResponse>>

        @GET("profiles/{driver_id}")
        fun getProfile(@Path("driver_id") driverId: String): Observable<Response<ProfileResponse>>

        /**
         * Path values are URL-encoded, so a "/" inside driverId is sent as "%2F" and cannot add
         * path segments. For example, driver "42", page 2 and per_page 20 give
         * "profiles/42/full_trans?from_time=…&page=2&per_page=20".
         */
        @GET("profiles/{driver_id}/full_trans")
        fun getFinanceHistory(@Path("driver_id") driverId: String,
                              @Query("from_time") fromTime: String,
                              @Query("page") pageNum: Int,
                              @Query("per_page") pageCount: Int): Observable<Response<FinanceHistoryResponse>>

        @GET("profiles/{driver_id}/balance")
        fun getBalance(@Path("driver_id") driverId: String): Observable<Response<BalanceResponse>>

        /**
         * The period string becomes a path segment, not a query parameter, so an empty string
         * leaves an empty segment after "statistic/".
         */
        @GET("profiles/{driver_id}/statistic/{period}")
        fun getStatistics(@Path("driver_id") driverId: String, @Path("period") period: String): Observable<Response<StatisticsResponse>>

        @GET("customers/{id}/inc_set")
        fun getPersonalPrice(@Path("id") clientId: String): Observable<Response<PersonalPriceResponse>>

        @GET("bals/status")
        fun getBalanceStatus(): Observable<Response<RatingResponse>>

        /**
         * Paging here uses the "page" and "per_page" names, like the orders history and news list
         * endpoints.
         */
        @GET("bals/history")
        fun getDriverRatings(@Query("page") page: Int,
                              @Query("per_page") perPage: Int): Observable<Response<DriverRatesResponse>>

        @PUT("profiles/{profile_id}/media")
        fun uploadProfileMedia(@Path("profile_id") profileId: String, @Body body: MultipartBody): Observable<Response<BaseResponse>>

        @PUT("profiles/{driver_id}/device_token")
        fun updateDeviceToken(@Path("driver_id") driverId: String, @Body request: TokenRequest): Observable<Response<BaseResponse>>

        @GET("profiles/{driver_id}/orders/history")
        fun getOrdersHistory(@Path("driver_id") driverId: String,
                             @Query("page") page: Int,
                             @Query("per_page") perPage: Int): Observable<Response<OrdersHistoryResponse>>

        @GET("profiles/{driver_id}/setting")
        fun getSettings(@Path("driver_id") driverId: String): Observable<Response<SettingsResponse>>

        /**
         * The Setting object is serialized into the request body by the converter that
         * getRetrofit() configures. The reply is parsed as the same SettingsResponse type that
         * getSettings() returns.
         */
        @PUT("profiles/{driver_id}/setting")
        fun updateSettings(@Path("driver_id") driverId: String, @Body setting: Setting): Observable<Response<SettingsResponse>>

        @GET("orders/{id}")
        fun getOrder(@Path("id") id: String): Observable<Response<OrderResponse>>

        @GET("orders/full_list_very_short")
        fun getShortOrderList(@Query("radius") radius: Float, @Query("type") type: String): Observable<Response<OrdersIdContainerResponse>>

        /**
         * A List given to Query repeats the parameter once for each element. encoded = true places
         * both the name and the values as they are, so the brackets are not percent-encoded. For
         * example, ["7","9"] gives "orders/by_ids_arr?ids_arr[]=7&ids_arr[]=9". An empty list adds
         * no parameter, and ids holding reserved characters must be encoded by the caller.
         */
        @GET("orders/by_ids_arr")
        fun getOrdersByIds(@Query("ids_arr[]", encoded = true) ids: List<String>): Observable<Response<NewOrdersContainerResponse>>

        @GET("orders/{id}/order_changes")
        fun getOrderChanges(@Path("id") orderId: String): Observable<Response<OrderChangesResponse>>

        @GET("profiles/{driver_id}/act_orders")
        fun getActiveOrders(@Path("driver_id") driverId: String): Observable<Response<OrdersResponse>>

        @PUT("orders/{id}/arrived")
        fun markArrived(@Path("id") orderId: String): Observable<Response<BaseResponse>>

        @GET("orders/{id}/chats")
        fun getChatMessages(@Path("id") orderId: String): Observable<Response<ChatMessagesResponse>>

        @GET("orders/{id}/chats/{message_id}")
        fun getChatMessage(@Path("id") orderId: String, @Path("message_id") messageId: String): Observable<Response<ChatSingleMessageResponse>>

        @PUT("orders/{id}/chats/{message_id}/read_msg")
        fun markChatMessageRead(@Path("id") orderId: String, @Path("message_id") messageId: String): Observable<Response<BaseResponse>>

        /**
         * Takes the order id in the path. markChatMessagesDelivered() below takes no order id and
         * posts to a separate chat path.
         */
        @PUT("orders/{order_id}/chats/view_msg_arr")
        fun markChatMessagesViewed(@Path("order_id") orderId: String, @Body request: ClientDeliveredRequest): Observable<Response<BaseResponse>>

        @PUT("chat_with_drvs/delivered_msg_arr")
        fun markChatMessagesDelivered(@Body request: DeliveredRequest): Observable<Response<BaseResponse>>

        @POST("orders/{id}/chats")
        fun sendChatMessage(@Path("id") orderId: String, @Body request: ChatMessageRequest): Observable<Response<ChatSingleMessageResponse>>

        @PUT("orders/{order_id}/cus_rating")
        fun rateCustomer(@Path("order_id") orderId: String, @Body request: RatingRequest): Observable<Response<RatingBaseResponse>>

        /**
         * This method alone returns io.reactivex.Observable, the RxJava 2 type, while all others
         * return rx.Observable. Retrofit needs a call adapter for each type; if none handles this
         * one, invoking the method throws.
         */
        @PUT("others/push_send_status")
        fun reportSocketStatus(@Body request: SocketReportRequest): io.reactivex.Observable<Response<BaseResponse>>

        @GET("order_drv_withdrawal_flow/reasons")
        fun getCancelReasons(): Observable<Response<RemoveOrdeReasonsBaseResponse>>

        /**
         * cancelOrder() sends no body. getCancelReasons() fetches its reason list from a different
         * endpoint.
         */
        @PUT("orders/{id}/cancel")
        fun cancelOrder(@Path("id") orderId: String): Observable<Response<BaseResponse>>

        /**
         * Returns an OrderResponse, like acceptOrder(), whereas the skip and soft-skip queue calls
         * return only a BaseResponse.
         */
        @PUT("orders/{id}/accept_from_queue")
        fun acceptOrderFromQueue(@Path("id") orderId: String): Observable<Response<OrderResponse>>

        @PUT("orders/{id}/skip_from_queue")
        fun skipOrderFromQueue(@Path("id") orderId: String): Observable<Response<BaseResponse>>

        @PUT("orders/{id}/soft_skip_from_queue")
        fun softSkipOrderFromQueue(@Path("id") orderId: String): Observable<Response<BaseResponse>>

        @PUT("orders/{id}/poke")
        fun pokeOrder(@Path("id") orderId: String): Observable<Response<BaseResponse>>

        @PUT("orders/{id}/confirm_seat")
        fun confirmSeat(@Path("id") orderId: String): Observable<Response<BaseResponse>>

        @PUT("orders/{id}/accept")
        fun acceptOrder(@Path("id") orderId: String): Observable<Response<OrderResponse>>

        @PUT("orders/{id}/finish")
        fun finishOrder(@Path("id") orderId: String): Observable<Response<BaseResponse>>

        /**
         * The orderId argument fills the customer "{id}" segment of "customers/{id}".
         */
        @GET("customers/{id}")
        fun getUser(@Path("id") orderId: String): Observable<Response<UserResponse>>

        @GET("driver_news/{id}")
        fun getNews(@Path("id") newsId: String): Observable<Response<NewsResponse>>

        @GET("driver_news")
        fun getNewsList(@Query("page") pageNum: Int, @Query("per_page") pageCount: Int): Observable<Response<NewsListResponse>>

        /**
         * Uses GET even though it marks the item read, so repeating the call goes to the same URL
         * each time.
         */
        @GET("driver_news/{news_id}/read")
        fun markNewsRead(@Path("news_id") newsId: String): Observable<Response<BaseResponse>>

        @GET("driver_news/unread")
        fun getUnreadNews(): Observable<Response<UnreadNewsResponse>>

        /**
         * Same path as getTaximeter(); the verb decides the action. POST sends a TaximeterRequest
         * and GET reads back the stored values, and both parse a TaximeterResponse.
         */
        @POST("orders/{order_id}/taxoms")
        fun sendTaximeter(@Path("order_id") orderId: String, @Body request: TaximeterRequest): Observable<Response<TaximeterResponse>>

        @GET("orders/{order_id}/taxoms")
        fun getTaximeter(@Path("order_id") orderId: String): Observable<Response<TaximeterResponse>>

        @PUT("geos/update_location")
        fun updateLocation(@Body request: LocationRequest): Observable<Response<BaseResponse>>

        @POST("orders/{order_id}/taxoms/detect_gps_fraud")
        fun detectGpsFraud(@Path("order_id") orderId: String): Observable<Response<BaseResponse>>

        @POST("orders/swipe_screen")
        fun swipeScreen(): Observable<Response<BaseResponse>>

        /**
         * Here the query names are "latitude" and "longitude", not the "lat" and "lng" that
         * searchZones() uses.
         */
        @GET("drivers/radar")
        fun getNearbyDrivers(@Query("latitude") lat: Double,
                             @Query("longitude") lng: Double,
                             @Query("radius") radius: Double): Observable<Response<LocationsResponse>>

        /**
         * Paging names differ here: "page_num" and "page_count" rather than "page" and "per_page".
         */
        @GET("cus_ratings/{customer_id}/rating_history")
        fun getCustomerRatingHistory(@Path("customer_id") customerId: String,
                                     @Query("page_num") page: Int,
                                     @Query("page_count") perPage: Int): Observable<Response<RatingHistoryBaseResponse>>

        @GET("cus_ratings/{customer_id}/rating")
        fun getCustomerRating(@Path("customer_id") customerId: String): Observable<Response<RatingBaseResponse>>

        @get:GET("zones/reference_info")
        val referenceInfo: Observable<Response<ReferenceInfoResponse>>

        @GET("order_details")
        fun getOrderDetails(): Observable<Response<OrderDetailsResponse>>

        /**
         * Shares "profiles/{driver_id}/work" with startWork(); DELETE on it stops work and POST
         * starts it.
         */
        @DELETE("profiles/{driver_id}/work")
        fun stopWork(@Path("driver_id") driverId: String): Observable<Response<BaseResponse>>

        @POST("profiles/{driver_id}/work")
        fun startWork(@Path("driver_id") driverId: String): Observable<Response<BaseResponse>>

        /**
         * Shares its path with updateProfile(); DELETE removes the profile, while PUT with a
         * multipart body updates it.
         */
        @DELETE("profiles/{driver_id}")
        fun deleteProfile(@Path("driver_id") driverId: String): Observable<Response<BaseResponse>>

        @PUT("profiles/{driver_id}")
        fun updateProfile(@Path("driver_id") driverId: String, @Body body: MultipartBody): Observable<Response<BaseResponse>>

        @PUT("au/get_act_code")
        fun sendActivationCode(@Body request: CodeRequest): Observable<Response<BaseResponse>>

        @POST("others/feedback")
        fun sendFeedback(@Body request: SupportFeedbackRequest): Observable<Response<BaseResponse>>
    }

    /**
     * Holds the one shared instance. It is null until getInstance() or setInstance() fills it.
     */
    companion object {
        private var instance: NewWebService? = null

        /**
         * Creates the object only when peekInstance() returns null, so an instance stored earlier
         * through setInstance() is kept and returned. The first call also builds the Retrofit
         * proxy.
         */
        fun getInstance(): NewWebService {
            if (peekInstance() == null)
                setInstance(NewWebService())
            return peekInstance()!!
        }

        /**
         * Returns the stored instance without creating one, so it yields null before the first
         * getInstance() or setInstance().
         */
        fun peekInstance(): NewWebService? { return instance }

        /**
         * Replaces the stored instance, and every later getInstance() returns it. Because the
         * constructor is private, the argument must be an object this class created.
         */
        fun setInstance(instance: NewWebService) {
            NewWebService.instance = instance
        }
    }
}
