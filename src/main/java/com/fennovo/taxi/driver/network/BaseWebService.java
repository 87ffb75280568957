/*
 * Base class for the app's Retrofit services. A subclass supplies the base URL, an OkHttpClient
 * and its service interface, and getRetrofit builds a single Retrofit from them on its first call.
 * That Retrofit gets Gson adapters for locations, location models and dates, plus call adapters
 * for RxJava 1 and RxJava 2. Two inner interceptors are offered for those clients.
 * HeaderInterceptor stamps each request with the app version, the language and, when known, the
 * last position; TokenInterceptor signs requests with the user's token, reads the reply's body
 * code, posts EventBus events and marks the server as reachable or not.
 */
package com.fennovo.taxi.driver.network;

import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.datamodule.network.toolbox.DateDeserializer;
import com.fennovo.datamodule.network.toolbox.LocationDeserializer;
import com.fennovo.datamodule.network.toolbox.LocationModelDeserializer;
import com.fennovo.datamodule.network.toolbox.LocationModelSerializer;
import com.fennovo.datamodule.network.toolbox.LocationSerializer;
import com.fennovo.taxi.driver.events.ActionEvent;
import com.fennovo.taxi.driver.events.InfoDialogEvent;
import com.fennovo.taxi.driver.exceptions.NetworkException;
import com.fennovo.taxi.driver.helper.Action;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.services.system.SystemSettingsDataSource;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.LocationModel;

import java.io.IOException;
import java.math.BigInteger;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseWebService<T> {
    public static OkHttpClient httpClient;
    /** This service's own client, built by getHttpClient on first use. */
    protected OkHttpClient okHttpClient;
    /**
     * Header names read by the interceptors on each request; they are public and mutable, so a
     * change applies to requests built after it.
     */
    public String authTokenHeader = "Auth-Token";
    public String zoneLocHeader = "zoneloc";
    public String appVersionHeader = "appversion";
    public String acceptLanguageHeader = "Accept-Language";
    public String timestampHeader = "ts";
    public String vtHeader = "vt";

    public Retrofit retrofit;

    /**
     * Read once, when getRetrofit first builds the Retrofit instance.
     */
    public abstract String getBaseUrl();

    /**
     * Called only by getRetrofit, and only on its first run, so the client it returns is the one
     * all calls of this service use.
     */
    public abstract OkHttpClient getHttpClient();

    /** The Retrofit interface of this service. */
    public abstract T getService();

    // Source text of the request signature: timestamp and token around a shared salt
    public final String buildSignature(String timestamp, String token) {
        // Depends only on its two inputs; TokenInterceptor hashes this text with SHA-256 and sends
        // the hex result in the vt header, together with the ts and token it was built from.
        return timestamp + ":" + token + ":" + timestamp + "::SIGNATURE_SALT_PLACEHOLDER::" + timestamp + ":" + token + ":" + timestamp;
    }

    public Retrofit getRetrofit() {
        // Built once and cached; later calls return the same instance even if getBaseUrl or
        // getHttpClient would now return something else.
        if (retrofit == null) {
            OkHttpClient client = getHttpClient();
            // Location and LocationModel each get a deserializer and a serializer; Date gets only
            // a deserializer, so dates are written in Gson's default form.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Location.class, new LocationDeserializer())
                    .registerTypeAdapter(Location.class, new LocationSerializer())
                    .registerTypeAdapter(LocationModel.class, new LocationModelDeserializer())
                    .registerTypeAdapter(LocationModel.class, new LocationModelSerializer())
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .create();

            // Retrofit asks the call adapter factories in order. The RxJava 1 factory only accepts
            // RxJava 1 return types, so interface methods may return either RxJava 1 or RxJava 2
            // types.
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        return retrofit;
    }

    /**
     * Codes carried in the reply body, read through BaseResponse.getCode, rather than HTTP
     * statuses.
     */
    public enum AuthResponseCode {
        RESPONSE_CODE_ACCOUNT_DECLINED(9),
        RESPONSE_CODE_ACCOUNT_IN_REVIEW(33),
        RESPONSE_CODE_ACCOUNT_IN_REVIEW_AFTER_EDIT(42),
        RESPONSE_CODE_USER_NOT_FOUND(17),

        RESPONSE_CODE_REQUIRES_LOGOUT(200),
        RESPONSE_CODE_AUTH_ERROR(401),

        RESPONSE_CODE_DEFAULT(9_000);

        private int code;

        AuthResponseCode(int code) {
            this.code = code;
        }

        /**
         * Linear search over all constants, so any code not listed maps to DEFAULT. For example,
         * 33 gives ACCOUNT_IN_REVIEW, while 0, the value used when a body did not parse, gives
         * DEFAULT.
         */
        public static AuthResponseCode getCode(int responseCode) {
            for (AuthResponseCode code : AuthResponseCode.values()) {
                if (code.code == responseCode) {
                    return code;
                }
            }
            return RESPONSE_CODE_DEFAULT;
        }
    }

    public class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response;

            Request request = chain.request();
            if (request == null) {
                return new Response.Builder()
                        .code(500)
                        .build();
            }

            // The token is read from AuthService on each request, so a login or logout affects the
            // very next call.
            String token = AuthService.getInstance().getToken();
            // Milliseconds since the epoch; the same value goes into the signature and the ts
            // header, so the two always match.
            String timestamp = String.valueOf(new Date().getTime());
            String sha256 = buildSignature(timestamp, token);

            String digest = "";
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(sha256.getBytes(Charset.forName("UTF-8")));
                byte[] digres = md.digest();
                // BigInteger drops leading zero bytes, and %064x pads them back. A digest starting
                // with 0x00 0x1f would print as 62 hex digits, and the padding restores it to 64,
                // as "001f…".
                digest = String.format("%064x", new BigInteger(1, digres));
            } catch (NoSuchAlgorithmException e) {
                // If SHA-256 is unavailable, digest stays empty and the vt header is sent with an
                // empty value.
                e.printStackTrace();
            }

            Request requestWithAuthToken;
            // Without a token, none of the three signing headers are added and the request goes
            // out as it came.
            if (!TextUtils.isEmpty(token)) {
                requestWithAuthToken = request
                        .newBuilder()
                        .addHeader(authTokenHeader, token)
                        .addHeader(timestampHeader, timestamp)
                        .addHeader(vtHeader, digest)
                        .build();
            } else {
                requestWithAuthToken = request;
            }

            try {
                response = chain.proceed(requestWithAuthToken);

                // A server error is judged on the HTTP status alone, whatever the body says.
                boolean isServerError = response.code() == 500;
                boolean isOutdatedTaxiver = false;

                // A response body can be read only once, so the text is kept here and wrapped in a
                // fresh body before the response is returned.
                String responseNew = response.body().string();

                // A reply body that is not JSON, such as a gateway's error page, and an empty one,
                // which parses as null, give no BaseResponse; the reply is handed on as it came.
                BaseResponse baseResponse = null;
                try {
                    baseResponse = new Gson().fromJson(responseNew, BaseResponse.class);
                } catch (JsonSyntaxException ignored) {
                }
                final int code = baseResponse != null ? baseResponse.getCode() : 0;

                // Any body that parses as JSON marks the server as reachable, including replies
                // that carry an error code.
                if (baseResponse != null) SystemSettingsDataSource.INSTANCE.setAvailable(true);

                // Body code 93 is the only code acted on; it leads to the outdated-version action
                // event below.
                if (code == 93) {
                    isOutdatedTaxiver = true;
                }

                Response.Builder builder = response
                        .newBuilder();

                AuthResponseCode responseCode = AuthResponseCode.getCode(code);
                switch (responseCode) {
                    default:
                        break;
                }


                // The server-error check comes first, so a 500 whose body also has code 93 posts
                // only the dialog event. Both are posted sticky, so a subscriber that registers
                // later still receives the last one.
                if (isServerError) {
                    EventBus.getDefault().postSticky(new InfoDialogEvent(false));
                } else if (isOutdatedTaxiver) {
                    EventBus.getDefault().postSticky(new ActionEvent(Action.OUTDATED_VERSION));
                }

                // The new body keeps the original content type and the text read above, so later
                // interceptors and Retrofit can still read it.
                return builder
                        .body(ResponseBody.create(response.body().contentType(), responseNew))
                        .build();
            } catch (IOException | IllegalStateException | JsonSyntaxException e) {
                // An unresolvable host marks the server unreachable and is replaced by
                // NetworkException; every other caught exception is rethrown unchanged.
                if (e instanceof UnknownHostException) {
                    SystemSettingsDataSource.INSTANCE.setAvailable(false);
                    throw new NetworkException();
                }
                throw e;
            }
        }
    }

    public class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String language = Locale.getDefault().getLanguage().toLowerCase().trim();

            Request.Builder builder = request.newBuilder()
                    .addHeader(appVersionHeader, "1.62.5(72501)")
                    .addHeader(acceptLanguageHeader, Locale.getDefault().getLanguage().toLowerCase().trim());

            // With no known position, the zoneloc header is left out.
            LatLng location = LocationService.holder.getInstance().getLastLatLng().orElse(null);
            if (location != null) {
                double lat = location.latitude;
                double lng = location.longitude;

                // Longitude comes before latitude; for lat 10.5 and lng 20.25, the array text is
                // "[20.25,10.5]".
                List<Double> list = new ArrayList<>();
                list.add(lng);
                list.add(lat);
                JSONArray jsonArray = new JSONArray(list);

                byte[] data = jsonArray.toString().getBytes(Charset.forName("UTF-8"));
                String result = Base64.encodeToString(data, Base64.DEFAULT);

                // Base64.DEFAULT ends its output with a line break, which trim removes, since
                // header values cannot contain one.
                builder.addHeader(zoneLocHeader, result.trim());
            }

            Request requestWithAuthToken = builder.build();

            Response response;
            try {
                response = chain.proceed(requestWithAuthToken);
            } catch (UnknownHostException | ConnectException e) {
                response = new Response.Builder()
                        .request(requestWithAuthToken)
                        .protocol(Protocol.HTTP_1_1)
                        .message(String.valueOf(e.getMessage()))
                        .body(ResponseBody.create(null, ""))
                        .code(500)
                        .build();
            }

            return response;
        }
    }
}
