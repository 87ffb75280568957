/*
 * Lazily created singleton for a third-party distance API, returning the driving distance between
 * two points as an RxJava Observable. Its client sets only 60-second timeouts and adds no token or
 * header interceptor. The API key is passed as a query parameter on each call instead.
 */
package com.fennovo.taxi.driver.network;

import androidx.annotation.NonNull;

import com.fennovo.taxi.driver.network.response.VisicomDistanceResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class VisicomWebService extends BaseWebService<VisicomWebService.WebService> {
    private static VisicomWebService vWebService;
    private VisicomWebService.WebService webService;

    @NonNull
    @Override
    public OkHttpClient getHttpClient() {
        // Built on the first call and cached in the inherited field, as in the driver service.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.writeTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.connectTimeout(60, TimeUnit.SECONDS);
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    @Override
    public WebService getService() {
        return this.webService;
    }

    @Override
    public String getBaseUrl() {
        return "https://api.visicom.ua/";
    }

    private VisicomWebService() {
        webService = getRetrofit().create(WebService.class);
    }

    public static VisicomWebService getInstance() {
        if (vWebService == null) {
            vWebService = new VisicomWebService();
        }
        return vWebService;
    }

    public interface WebService {
        /**
         * mode=driving is fixed in the path; Retrofit appends origin, destination and key after it
         * and omits any passed as null.
         */
        @GET("data-api/2.0/core/distance.json?mode=driving")
        Observable<Response<VisicomDistanceResponse>> getDistanceToPoint(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key);
    }
}
