/*
 * Lazily created singleton that exposes the driver backend's HTTP endpoints as Retrofit methods
 * returning RxJava Observables. It overrides three BaseWebService hooks: the base URL, the OkHttp
 * client, and getService, which hands out the proxy built once in the private constructor from the
 * inherited getRetrofit. The client is built on the first getHttpClient call and cached in the
 * inherited okHttpClient field, with 60-second timeouts and the base class's token and header
 * interceptors attached. Callers obtain the instance through getInstance, then use getService to
 * reach the endpoint interface.
 */
package com.fennovo.taxi.driver.network;

import com.fennovo.datamodule.driver.model.Setting;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.datamodule.network.client.response.LocaleDataResponse;
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse;
import com.fennovo.datamodule.network.response.CountryResponse;
import com.fennovo.datamodule.network.response.OrderDetailsResponse;
import com.fennovo.datamodule.network.response.OrderResponse;
import com.fennovo.datamodule.network.response.OrdersResponse;
import com.fennovo.datamodule.network.response.ReferenceInfoResponse;
import com.fennovo.datamodule.network.response.SettingsResponse;
import com.fennovo.datamodule.network.response.VersionResponse;
import com.fennovo.taxi.driver.model.request.CodeRequest;
import com.fennovo.taxi.driver.model.request.FeedbackRequest;
import com.fennovo.taxi.driver.model.request.LocationRequest;
import com.fennovo.taxi.driver.model.request.OrdersRequest;
import com.fennovo.taxi.driver.model.request.SendSmsCodeRequest;
import com.fennovo.taxi.driver.model.request.SignInRequest;
import com.fennovo.taxi.driver.model.request.SocketReportRequest;
import com.fennovo.taxi.driver.model.request.TokenRequest;
import com.fennovo.taxi.driver.network.response.AutosnapOrderQueueResponse;
import com.fennovo.taxi.driver.network.response.BalanceResponse;
import com.fennovo.taxi.driver.network.response.CalculateLogResponse;
import com.fennovo.taxi.driver.network.response.CarsInfoResponse;
import com.fennovo.taxi.driver.network.response.DriverRatesResponse;
import com.fennovo.taxi.driver.network.response.FinanceHistoryResponse;
import com.fennovo.taxi.driver.network.response.NewOrdersContainerResponse;
import com.fennovo.taxi.driver.network.response.NewsListResponse;
import com.fennovo.taxi.driver.network.response.OrdersHistoryResponse;
import com.fennovo.taxi.driver.network.response.ProfileResponse;
import com.fennovo.taxi.driver.network.response.SignInResponse;
import com.fennovo.taxi.driver.network.response.SignUpResponse;
import com.fennovo.taxi.driver.network.response.ZoneOrdersStatusResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public class RWebService extends BaseWebService<RWebService.WebService> {
    /**
     * Single shared instance, created by the first getInstance call and reused afterwards.
     */
    private static RWebService rWebService;

    /**
     * Retrofit proxy for WebService, created in the constructor and returned unchanged by
     * getService.
     */
    private RWebService.WebService webService;

    /**
     * Private so that instances come only from getInstance; the proxy is created here once and
     * reused by every later call.
     */
    private RWebService() {
        webService = getRetrofit().create(RWebService.WebService.class);
    }

    /**
     * Root that each relative path in WebService resolves against; Retrofit resolves a path
     * starting with a slash from the host instead, dropping this prefix.
     */
    @Override
    public String getBaseUrl() {
        return "https://api.example/api/v3/driver/";
    }

    /**
     * Builds the client once; later calls return the cached instance, so changes to timeouts or
     * interceptors apply only before the first call.
     */
    @Override
    public OkHttpClient getHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.writeTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.connectTimeout(60, TimeUnit.SECONDS);
            // Application interceptors run in list order, so the token interceptor handles each
            // request before the header interceptor does.
            builder.interceptors().add(new BaseWebService.TokenInterceptor());
            builder.interceptors().add(new BaseWebService.HeaderInterceptor());
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static RWebService getInstance() {
        if (rWebService == null) {
            rWebService = new RWebService();
        }
        return rWebService;
    }

    @Override
    public RWebService.WebService getService() {
        return this.webService;
    }

    /**
     * Each method returns an Observable of the raw Retrofit Response, so HTTP error codes arrive
     * as emitted Responses that callers must check, while network failures arrive as errors; the
     * request runs on subscription.
     */
    public interface WebService {

        @GET("in_orders_header_status")
        Observable<Response<ZoneOrdersStatusResponse>> getZoneStatus();

        @POST("reference_info")
        Observable<Response<ReferenceInfoResponse>> fetchReferenceInfo();

        @GET("inter/countries")
        Observable<Response<CountryResponse>> getCountryList();

        @POST("update_location")
        Observable<Response<BaseResponse>> updateLocation(@Body LocationRequest location);

        /**
         * Sends the same location body as updateLocation, but to the path that enables seeking
         * orders around that point; seek_orders_disabled turns it off.
         */
        @POST("seek_orders_enabled")
        Observable<Response<BaseResponse>> setMapSearchPoint(@Body LocationRequest location);

        @POST("seek_orders_disabled")
        Observable<Response<BaseResponse>> disableMapSearchPoint();

        /**
         * online and offline share the work path and differ only by HTTP method: POST for online,
         * DELETE for offline.
         */
        @POST("work")
        Observable<Response<BaseResponse>> online();

        @DELETE("work")
        Observable<Response<BaseResponse>> offline();

        /**
         * Order actions pass the order id as the order_id query parameter, not in a body.
         */
        @POST("confirm_seat")
        Observable<Response<BaseResponse>> confirmSeat(@Query("order_id") String orderId);

        @POST("driver_arrived")
        Observable<Response<BaseResponse>> taxiArrived(@Query("order_id") String orderId);

        @POST("accept_order")
        Observable<Response<OrderResponse>> acceptOrder(@Query("order_id") String orderId);

        @POST("accept_order_from_queue")
        Observable<Response<OrderResponse>> acceptOrderFromQueue(@Query("order_id") String orderId);

        @POST("cancel_order")
        Observable<Response<BaseResponse>> cancelOrder(@Query("order_id") String orderId);

        @POST("skip_order_from_queue")
        Observable<Response<BaseResponse>> skipOrderFromQueue(@Query("order_id") String orderId);

        @POST("finish_order")
        Observable<Response<BaseResponse>> finishOrder(@Query("order_id") String orderId);

        /**
         * The id here is a path segment placed before the fixed suffix, not a query parameter.
         */
        @GET("{id}/in_driver_queue")
        Observable<Response<AutosnapOrderQueueResponse>> isOrderInDriverQueue(@Path("id") String orderId);

        @GET("ccl_info/{id}")
        Observable<Response<CalculateLogResponse>> getCalculateInfo(@Path("id") String id);

        @GET("profile")
        Observable<Response<ProfileResponse>> getProfile();

        @GET("profile/setting")
        Observable<Response<SettingsResponse>> getSettings();

        @GET("profile/balance")
        Observable<Response<BalanceResponse>> getBalance();

        /**
         * Paged: per_page sets the page size and page selects which page to return.
         */
        @GET("bal/history")
        Observable<Response<DriverRatesResponse>> getDriverRatings(@Query("per_page") int perPage, @Query("page") int page);

        @GET("orders/full_list")
        Observable<Response<NewOrdersContainerResponse>> getFullOrdersList();

        /**
         * Filter and sort settings travel in the OrdersRequest body rather than as query
         * parameters.
         */
        @POST("orders")
        Observable<Response<OrdersResponse>> getOrders(@Body OrdersRequest ordersRequest);

        @POST("get_order_history")
        Observable<Response<OrdersHistoryResponse>> getOrdersHistory(@Query("per_page") int perPage, @Query("page") int page);

        @POST("get_order_info")
        Observable<Response<OrderResponse>> orderDetails(@Query("order_id") String id);

        @POST("order_details")
        Observable<Response<OrderDetailsResponse>> getOrderDetails();

        /**
         * The caller assembles the multipart form, including any file parts, into the
         * MultipartBody before calling.
         */
        @POST("signup_2")
        Observable<Response<SignUpResponse>> signUp(@Body MultipartBody body);

        @PUT("verify_activation_code")
        Observable<Response<SignUpResponse>> sendSmsCode(@Body SendSmsCodeRequest codeRequest);

        @PUT("set_device_token")
        Observable<Response<BaseResponse>> resetToken(@Body TokenRequest tokenRequest);

        /**
         * PER_PAGE is only the Java parameter name; on the wire it is sent as per_page.
         */
        @POST("get_drivers_news")
        Observable<Response<NewsListResponse>> getNews(@Query("per_page") int PER_PAGE, @Query("page") int page);

        @POST("profile_v2")
        Observable<Response<BaseResponse>> updateProfile(@Body MultipartBody body);

        @POST("set_push_send_status")
        Observable<Response<BaseResponse>> sendSocketReport(@Body SocketReportRequest socketReportRequest);

        /**
         * The type parameter is fixed in the path and Retrofit appends lang and from_time after
         * it; a null argument leaves that parameter out.
         */
        @GET("app_string_messages/by_lang?type=android-driver")
        Observable<Response<LocaleDataResponse>> getLocaleData(@Query("lang") String locale, @Query("from_time") String time);

        @POST("cars_info")
        Observable<Response<CarsInfoResponse>> getCarsInfo();

        @GET("version_status")
        Observable<Response<VersionResponse>> checkVersionStatus();

        @POST("login")
        Observable<Response<SignInResponse>> login(@Body SignInRequest signInRequest);

        /**
         * feedback_wa and feedback take the same FeedbackRequest body and differ only in path.
         */
        @POST("feedback_wa")
        Observable<Response<BaseResponse>> feedbackUnauthenticated(@Body FeedbackRequest request);

        @POST("feedback")
        Observable<Response<BaseResponse>> feedback(@Body FeedbackRequest request);

        /**
         * Coordinates go as separate lat and lng doubles, unlike the longitude-first array in
         * LocationRequest.
         */
        @GET("geo/search")
        Observable<Response<ZoneContainerResponse>> getZone(@Query("lat") double lat, @Query("lng") double lng);

        @POST("poke_order")
        Observable<Response<BaseResponse>> pokeOrder(@Query("order_id") String orderId);

        @POST("get_act_code")
        Observable<Response<BaseResponse>> getActivationCode(@Body CodeRequest codeRequest);

        @POST("send_activation_code")
        Observable<Response<BaseResponse>> resendSmsCode(@Body CodeRequest codeRequest);

        /**
         * Same path as getSettings: GET reads the settings, while POST writes a Setting object as
         * the body.
         */
        @POST("profile/setting")
        Observable<Response<BaseResponse>> setSettings(@Body Setting setting);

        /**
         * A start time plus the usual paging pair, all sent as query parameters.
         */
        @GET("full_driver_transaction_list")
        Observable<Response<FinanceHistoryResponse>> getFinanceHistory(@Query("from_time") String fromTime,
                                                                       @Query("per_page") int perPage,
                                                                       @Query("page") int page);
    }
}
