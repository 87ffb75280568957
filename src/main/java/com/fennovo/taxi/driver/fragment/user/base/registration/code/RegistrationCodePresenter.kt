/*
 * Runs the final step of driver sign-up. It submits the SMS code, then loads the profile, balance
 * and settings, sends the location and registers the push token before opening home. Each step
 * starts the next from its success callback, so the order is fixed: verifyCode,
 * startRegistrationPolling, onDriverLoaded, sendLocation, handleDriverSettings or its error
 * handler, subscribeFcmToken, then sendFcmToken. attachView must run first because view and model
 * are lateinit and the composite is set there. Failures up to loading the driver post
 * InfoDialogEvent(false), while the token step opens home whatever the outcome.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration.code

import android.text.TextUtils
import android.util.Log

import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.InfoDialogEvent
import com.fennovo.taxi.driver.exceptions.NoDriverException
import com.fennovo.taxi.driver.log.DebugLog
import com.fennovo.taxi.driver.model.request.SignUpRequestLastStep
import com.fennovo.taxi.driver.model.request.TokenRequest
import com.fennovo.taxi.driver.mvp.auth.SignInContract
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.SignUpLastStepResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.model.Driver

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class RegistrationCodePresenter : RegistrationCodeContract.Presenter {

    /**
     * Reading this or model before attachView throws UninitializedPropertyAccessException.
     */
    lateinit var view: RegistrationCodeContract.View

    lateinit var model: SignInContract.Model

    /**
     * Holds the profile, driver and location requests so detachView can stop them; while null, the
     * safe calls below skip both clearing and adding.
     */
    private var subscription: CompositeSubscription? = null

    override fun attachView(view: RegistrationCodeContract.View, model: SignInContract.Model) {
        this.view = view
        this.model = model
        subscription = RxUtils.renew(subscription)
    }

    override fun detachView() {
        // Only subscriptions added to the composite stop here. The verifyCode chain and the
        // device token update are subscribed directly and keep running.
        RxUtils.unsubscribe(subscription)
    }

    /**
     * Waits for the stored driver id, then submits it with the typed code; the submit request runs
     * on the io scheduler and delivers on the main thread.
     */
    override fun verifyCode(smsCode: String) {
        DriverModuleImpl.currentDriverId
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onNext(driverId: String) {
                        NewWebService.getInstance()
                                .webService
                                .submitSignUpLastStep(SignUpRequestLastStep(driverId, smsCode))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .retryWhen(RetryWithDelay(10, 5000))
                                .subscribe(object : Observer<Response<SignUpLastStepResponse>> {
                                    override fun onNext(baseResponse: Response<SignUpLastStepResponse>) {
                                        val response = baseResponse.body()
                                        // Code 0 means success and code 999 only marks the pin as
                                        // wrong. A null body, or any other code with an empty
                                        // message, matches no branch and leaves the view
                                        // unchanged.
                                        if (response != null && response.code == 0) {
                                            // The login comes from the phone number saved earlier
                                            // under this key, with an empty default if none was
                                            // saved.
                                            val login = SerializationService.getInstance().get("file_phone_num", "")
                                            model.saveLogin(login)
                                            model.saveAuthToken(response.authToken.orEmpty())
                                            view.clearPinCode()
                                            // The profile is requested with the driver's regId
                                            // from this response, not with the id submitted above.
                                            startRegistrationPolling(response.driver.regId)
                                        } else if (response != null && response.code == 999) {
                                            view.showPinError()
                                        } else if (!TextUtils.isEmpty(response?.message)) {
                                            view.showPinError()
                                            view.render(response?.message)
                                        }
                                    }

                                    override fun onCompleted() {
                                    }

                                    override fun onError(e: Throwable) {
                                        EventBus.getDefault().post(InfoDialogEvent(false))
                                        e.printStackTrace()
                                    }
                                })
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        EventBus.getDefault().post(InfoDialogEvent(false))
                        e.printStackTrace()
                    }
                })

    }

    /**
     * Clears the composite first, so any earlier request still held there is unsubscribed before
     * this single profile request starts.
     */
    fun startRegistrationPolling(driverId: String) {
        subscription?.clear()
        subscription?.add(NewWebService.getInstance()
                .webService
                .getProfile(driverId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(10, 5000))
                .subscribe(
                        { response ->
                            run {
                                val user = when {
                                    response.body() != null -> response.body()!!.user
                                    else -> null
                                }
                                // Throwing inside the success lambda sends NoDriverException to
                                // the error callback below, so a missing body or user posts the
                                // same dialog event as a network failure.
                                if (user != null) onDriverLoaded(user) else throw NoDriverException()
                            }
                        },
                        fun(error: Throwable) {
                            EventBus.getDefault().post(InfoDialogEvent(false))
                            error.printStackTrace()
                        }
                ))
    }

    /**
     * Sends the current location, ignores its response and then loads the driver; both success and
     * failure go on to onSignedIn and then subscribeFcmToken. Clearing first also drops the
     * onDriverLoaded request that called this.
     */
    fun sendLocation() {
        subscription?.clear()
        subscription?.add(model
                .sendLocation(LocationRequest(model.getLocation()))
                .flatMap { response -> model.loadDriver() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { driver -> handleDriverSettings(driver as Driver) },
                        { error -> handleDriverSettingsError(error) }
                ))
    }

    private fun handleDriverSettings(driver: Driver) {
        // The first flag is true when an auth token is stored. The second is true when either
        // setting is on: with a token saved, autosnap off and robot-always on, this calls
        // onSignedIn(true, true).
        view.onSignedIn(!TextUtils.isEmpty(model.getAuthToken()), driver.setting.isAutosnapEnabled || driver.setting.isRobotEnableAlways)
        subscribeFcmToken()
    }

    private fun handleDriverSettingsError(error: Throwable) {
        // Settings are unknown on failure, so the second flag is false. The token check still
        // applies, and both paths go on to subscribeFcmToken.
        view.onSignedIn(!TextUtils.isEmpty(model.getAuthToken()), false)
        subscribeFcmToken()
    }

    /**
     * Zip emits only once both the status and the driver requests have answered, and an error from
     * either one fails the pair. Unlike the other steps, this adds to the composite without
     * clearing it.
     */
    fun onDriverLoaded(driver: Driver) {
        val observable = Observable
                .zip(
                        model.fetchDriverStatus(driver.id),
                        model.fetchDriverById(driver.id),
                        { balanceResponse, settingsResponse -> Pair(balanceResponse as Response<*>, settingsResponse as Response<*>) }
                )
        subscription?.add(
                observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (balanceResponse, settingsResponse) ->
                            run {
                                // Both bodies must be non-null. If either is missing,
                                // NoDriverException is thrown and reaches the error callback.
                                val balance = balanceResponse.body() as BalanceResponse?
                                val settings = settingsResponse.body() as SettingsResponse?
                                if (balance != null && settings != null) {
                                    with(driver) {
                                        // Copies the fetched balance and settings onto the loaded
                                        // driver, then saves the id and the driver before the
                                        // location step starts.
                                        accountBalance = balance.balance.balance
                                        setting = settings.settings
                                        model.saveDriverId(id)
                                        model.saveDriver(driver)
                                    }
                                    sendLocation()
                                } else throw NoDriverException()
                            }
                        },
                                {
                                    EventBus.getDefault().post(InfoDialogEvent(false))
                                    it.printStackTrace()
                                }
                        )
        )
    }

    // Loads the push token and registers it for the current driver before going home
    fun subscribeFcmToken() {
        // The token source uses RxJava 2, so its own schedulers are needed here. This subscription
        // isn't added to the composite, so detachView does not stop it.
        DriverModuleImpl
                .getFirebaseToken()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { token ->
                            run {
                                sendFcmToken(token)
                            }
                        },
                        { error ->
                            run {
                                onFcmTokenError(error)
                            }
                        }
                )
    }

    private fun sendFcmToken(token: String?) {
        when {
            // A null or empty token skips the server update and opens home directly.
            token.isNullOrEmpty() -> view.navigateToHome()
            else -> DriverModuleImpl.currentDriverId
                    .flatMap { id ->
                        NewWebService.getInstance()
                                .webService
                                .updateDeviceToken(id, TokenRequest(token))
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe(object : Observer<Response<BaseResponse>> {
                        // Every outcome opens home, so a failed token update never blocks sign-in.
                        // Home opens once, on the response or else on completion.
                        private var homeOpened = false

                        override fun onNext(baseResponseResponse: Response<BaseResponse>) {
                            Log.d("FcmJobService", "onNext")
                            homeOpened = true
                            view.navigateToHome()
                        }

                        override fun onCompleted() {
                            Log.d("FcmJobService", "onCompleted")
                            if (!homeOpened) view.navigateToHome()
                        }

                        override fun onError(e: Throwable) {
                            Log.d("FcmJobService", "onError")
                            view.navigateToHome()
                            DebugLog.log(e.message)
                        }
                    })
        }
    }

    /**
     * A failure to read the token still opens home, so sign-in is never blocked at this step.
     */
    private fun onFcmTokenError(error: Throwable) {
        view.navigateToHome()
        error.printStackTrace()
    }

    /**
     * Only stores the flag under this key; nothing in this presenter reads it back.
     */
    override fun setOnlineStatus(online: Boolean) {
        SerializationService
                .getInstance()
                .put("driver_online_status", online)
    }
}
