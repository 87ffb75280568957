/*
 * Retrofit call adapter factory that delegates to the RxJava2 factory and then decorates each
 * returned stream. Retrofit calls get for a service method's return type, and the wrapper's adapt
 * adds two stages: first network-error mapping, then a check of payload codes. The listener and
 * context set on the factory are copied into each adapter when it is created.
 */
package com.fennovo.datamodule.utils

import android.content.Context
import android.net.ConnectivityManager
import com.fennovo.datamodule.DataException
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.ApiException

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps the RxJava2 call adapters so that an unknown host while offline becomes a
 * "no internet" [DataException] and a [BaseResponse] with a code other than 0 or 999
 * becomes an [ApiException]; code 401 also notifies the auth exception listener.
 */
class RxErrorCallAdapterFactory(
    private val rxJava2Factory: RxJava2CallAdapterFactory? = RxJava2CallAdapterFactory.create(),
) : CallAdapter.Factory() {

    /**
     * setAuthExceptionListener must be called before Retrofit first calls get; otherwise reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var mAuthExeptionListener: () -> Unit
    /**
     * This context is optional. While it is null, isOffline answers false, so an
     * UnknownHostException passes through unchanged.
     */
    private var context: Context? = null

    /**
     * Returns null when the RxJava2 factory is null or cannot handle the return type, which lets
     * Retrofit try its next factory.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return rxJava2Factory
            ?.get(returnType, annotations, retrofit)
            ?.let { RxErrorCallAdapter(it as CallAdapter<Any, Any>, mAuthExeptionListener, context) }
    }

    fun setAuthExceptionListener(authExeptionListener: () -> Unit) {
        this.mAuthExeptionListener = authExeptionListener
    }

    fun setContext(context: Context) {
        this.context = context
    }

    companion object {

        fun create(): RxErrorCallAdapterFactory {
            return RxErrorCallAdapterFactory()
        }
    }

    class RxErrorCallAdapter<R>(
        private val wrapper: CallAdapter<R, Any>,
        private var authExeptionListener: () -> Unit,
        private val context: Context?
    ) : CallAdapter<R, Any> {

        /**
         * Reports the delegate's type so the converter still parses the same body.
         */
        override fun responseType(): Type {
            return wrapper.responseType()
        }

        /**
         * Network errors are mapped before the code check, so an ApiException raised by the check
         * never goes through the UnknownHostException mapping. Only items that are themselves a
         * BaseResponse are checked: code 0 or 999 is emitted, code 401 calls the listener and then
         * errors, and code 500 simply errors. Response-wrapped items pass through untouched.
         */
        override fun adapt(call: Call<R>): Any {
            return when (val wrapped = wrapper.adapt(call)) {
                is Observable<*> -> wrapped
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is UnknownHostException) {
                            Observable.error(mapNoInternetError(throwable))
                        } else {
                            Observable.error(throwable)
                        }
                    }
                    .flatMap { result ->
                        if (result is BaseResponse && result.code != 0 && result.code != 999) {
                            Observable.error(toApiException(result))
                        } else {
                            Observable.just(result)
                        }
                    }
                is Flowable<*> -> wrapped
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is UnknownHostException) {
                            Flowable.error(mapNoInternetError(throwable))
                        } else {
                            Flowable.error(throwable)
                        }
                    }
                    .flatMap { result ->
                        if (result is BaseResponse && result.code != 0 && result.code != 999) {
                            Flowable.error(toApiException(result))
                        } else {
                            Flowable.just(result)
                        }
                    }
                is Single<*> -> wrapped
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is UnknownHostException) {
                            Single.error(mapNoInternetError(throwable))
                        } else {
                            Single.error(throwable)
                        }
                    }
                    .flatMap { result ->
                        if (result is BaseResponse && result.code != 0 && result.code != 999) {
                            Single.error(toApiException(result))
                        } else {
                            Single.just(result)
                        }
                    }
                is Completable -> wrapped
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is UnknownHostException) {
                            // A Completable emits no item, so only the network-error mapping
                            // applies and no code is ever checked.
                            Completable.error(mapNoInternetError(throwable))
                        } else {
                            Completable.error(throwable)
                        }
                    }
                is Maybe<*> -> wrapped
                    .onErrorResumeNext { throwable: Throwable ->
                        if (throwable is UnknownHostException) {
                            Maybe.error(mapNoInternetError(throwable))
                        } else {
                            Maybe.error(throwable)
                        }
                    }
                    .flatMap { result ->
                        if (result is BaseResponse && result.code != 0 && result.code != 999) {
                            Maybe.error(toApiException(result))
                        } else {
                            Maybe.just(result)
                        }
                    }
                else -> wrapped
            }
        }

        /**
         * Returns a DataException with the message toast_no_internet only when the device reports
         * no usable network. With a network up, the original exception is returned, for example a
         * host that fails to resolve while connected.
         */
        fun mapNoInternetError(e: UnknownHostException): Throwable {
            return if (isOffline()) {
                DataException(
                    message = "toast_no_internet"
                )
            } else {
                e
            }
        }

        /**
         * A missing active network, or one neither connected nor connecting, counts as offline. A
         * network that is still connecting counts as online.
         */
        fun isOffline(): Boolean {
            val context2 = context ?: return false
            val connManager = (context2.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val info = connManager.activeNetworkInfo
            return info == null || !info.isConnectedOrConnecting
        }

        /**
         * Code 401 calls the auth listener synchronously, once per failing item, before the error
         * is delivered. A null message becomes an empty string.
         */
        fun toApiException(baseResponse: BaseResponse): Throwable {
            if (baseResponse.code == 401) {
                authExeptionListener.invoke()
            }
            return ApiException(baseResponse.code, baseResponse.message.orEmpty())
        }
    }
}
