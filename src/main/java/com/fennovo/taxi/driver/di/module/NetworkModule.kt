/*
 * Builds the app's HTTP stack for Dagger: a Gson with custom adapters, two Retrofit builders,
 * three OkHttp clients, and Retrofit instances for two hosts that are turned into three service
 * interfaces. Each Retrofit is put together from a named builder, which picks the converter (Gson
 * or scalars), and a named client, which picks the interceptors and timeouts, plus a fixed base
 * URL. Both builders share the same call adapter setup, which reports auth errors to
 * LoginDataStore. The @Named qualifiers are what tie each builder and client to the Retrofit that
 * uses it.
 */
package com.fennovo.taxi.driver.di.module

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fennovo.datamodule.datastore.login.LoginDataStore
import com.fennovo.datamodule.network.toolbox.DateDeserializer
import com.fennovo.datamodule.network.toolbox.DateSerializer
import com.fennovo.datamodule.network.toolbox.LocationDeserializer
import com.fennovo.datamodule.network.toolbox.LocationModelDeserializer
import com.fennovo.datamodule.network.toolbox.LocationModelSerializer
import com.fennovo.datamodule.network.toolbox.LocationSerializer
import com.fennovo.datamodule.services.GeocodingRetrofitService
import com.fennovo.datamodule.services.V4PlainRetrofitService
import com.fennovo.datamodule.services.V4RetrofitService
import com.fennovo.datamodule.utils.RxErrorCallAdapterFactory
import com.fennovo.taxi.driver.network.interceptor.GeocodingHeaderInterceptor
import com.fennovo.taxi.driver.network.interceptor.GeocodingResponseInterceptor
import com.fennovo.taxi.driver.network.interceptor.HeaderInterceptor
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.LocationModel

import dagger.Module
import dagger.Provides

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetworkModule {

    /**
     * Only the geocoding client reads this; the other clients set 30 seconds inline.
     */
    private val timeoutSeconds = 60L

    @Provides
    fun provideGson(): Gson {
        // Each of the three types gets its deserializer and serializer as separate registrations,
        // so both reading and writing go through the custom classes.
        return GsonBuilder()
                .registerTypeAdapter(Location::class.java, LocationDeserializer())
                .registerTypeAdapter(Location::class.java, LocationSerializer())
                .registerTypeAdapter(LocationModel::class.java, LocationModelDeserializer())
                .registerTypeAdapter(LocationModel::class.java, LocationModelSerializer())
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .registerTypeAdapter(Date::class.java, DateSerializer())
                .create()
    }

    /**
     * Returns a builder with no base URL or client; each consumer must set them before build().
     * Because it is unscoped, every injection gets a fresh builder, so two Retrofits never share
     * one.
     */
    @Provides
    @Named("RetrofitGson")
    fun provideGsonRetrofitBuilder(gson: Gson,
                                   loginDataStore: LoginDataStore,
                                   context: Context): Retrofit.Builder {
        return RxErrorCallAdapterFactory.create()
                .apply {
                    // When the call adapter reports an auth exception, this pushes true into
                    // loginDataStore's login state.
                    setAuthExceptionListener { loginDataStore.emitLoginState(true) }
                    setContext(context)
                }
                .run {
                    // Inside run, this is the call adapter factory configured just above.
                    Retrofit.Builder()
                            .addCallAdapterFactory(this)
                            .addConverterFactory(GsonConverterFactory.create(gson))
                }
    }

    @Provides
    fun provideHeaderInterceptor(): HeaderInterceptor {
        return HeaderInterceptor()
    }

    /**
     * Header interceptor with 30 s connect, read and write timeouts. It is bound without a
     * qualifier.
     */
    @Provides
    fun provideDefaultOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build()
    }

    /**
     * Configured exactly like the default client, but bound under the RetrofitV4Plain name. Both
     * V4 Retrofits take this client.
     */
    @Provides
    @Named("RetrofitV4Plain")
    fun provideV4PlainOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build()
    }

    @Provides
    @Named("RetrofitV4Plain")
    fun provideV4PlainRetrofit(@Named("RetrofitScalars") retrofitBuilder: Retrofit.Builder,
                               @Named("RetrofitV4Plain") okHttpClient: OkHttpClient): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so the trailing slash is
        // required.
        return retrofitBuilder.baseUrl("https://ride-app.example/api/v4/drv/")
                .client(okHttpClient)
                .build()
    }

    @Provides
    fun provideV4PlainService(@Named("RetrofitV4Plain") retrofit: Retrofit): V4PlainRetrofitService {
        return retrofit.create(V4PlainRetrofitService::class.java)
    }


    /**
     * Same call adapter and auth listener as the RetrofitGson builder, but with the scalars
     * converter, so no Gson is needed. Services built from it read and write plain strings and
     * primitives rather than JSON objects.
     */
    @Provides
    @Named("RetrofitScalars")
    fun provideScalarsRetrofitBuilder(loginDataStore: LoginDataStore,
                                      context: Context): Retrofit.Builder {
        return RxErrorCallAdapterFactory.create()
                .apply {
                    setAuthExceptionListener { loginDataStore.emitLoginState(true) }
                    setContext(context)
                }
                .run {
                    Retrofit.Builder()
                            .addCallAdapterFactory(this)
                            .addConverterFactory(ScalarsConverterFactory.create())
                }
    }

    @Provides
    fun provideGeocodingHeaderInterceptor(sharedPreferences: SharedPreferences): GeocodingHeaderInterceptor {
        return GeocodingHeaderInterceptor(sharedPreferences)
    }


    @Provides
    fun provideGeocodingResponseInterceptor(sharedPreferences: SharedPreferences): GeocodingResponseInterceptor {
        return GeocodingResponseInterceptor(sharedPreferences)
    }

    @Provides
    @Named("GeocodingOkHttpClient")
    fun provideGeocodingOkHttpClient(headerInterceptor: GeocodingHeaderInterceptor,
                                     geocodingResponseInterceptor: GeocodingResponseInterceptor): OkHttpClient {
        // Interceptors run in the order added: headerInterceptor sees the outgoing request first
        // and the response last.
        return OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(geocodingResponseInterceptor)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()
    }

    @Provides
    @Named("GeocodingRetrofit")
    fun provideGeocodingRetrofit(@Named("RetrofitGson") retrofitBuilder: Retrofit.Builder,
                                 @Named("GeocodingOkHttpClient") okHttpClient: OkHttpClient): Retrofit {
        // This is a different host from the V4 API, and it uses the Gson builder together with the
        // geocoding client and its 60 s timeouts.
        return retrofitBuilder.baseUrl("https://gsp.ride-app.example/api/cus/")
                .client(okHttpClient)
                .build()
    }

    @Provides
    fun provideGeocodingService(@Named("GeocodingRetrofit") retrofit: Retrofit): GeocodingRetrofitService {
        // Retrofit implements the service interface at runtime from its annotated methods.
        return retrofit.create(GeocodingRetrofitService::class.java)
    }

    /**
     * Same base URL and client as RetrofitV4Plain. Only the converter differs: this one uses
     * Gson, not scalars.
     */
    @Provides
    @Named("RetrofitV4")
    fun provideV4Retrofit(@Named("RetrofitGson") retrofitBuilder: Retrofit.Builder,
                          @Named("RetrofitV4Plain") okHttpClient: OkHttpClient): Retrofit {
        return retrofitBuilder.baseUrl("https://ride-app.example/api/v4/drv/")
                .client(okHttpClient)
                .build()
    }

    @Provides
    fun provideV4Service(@Named("RetrofitV4") retrofit: Retrofit): V4RetrofitService {
        return retrofit.create(V4RetrofitService::class.java)
    }
}
