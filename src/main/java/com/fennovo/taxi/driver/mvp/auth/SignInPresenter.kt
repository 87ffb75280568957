/*
 * Runs a driver's sign-in by phone number and SMS code. requestCode asks the backend for a code,
 * and submitCredentials signs in; the result code of that call picks a dialog, a message or the
 * post-login chain. That chain runs in order: balance and settings are fetched together and stored
 * on the driver, then the location is sent and the driver reloaded to set the buttons, then the
 * push token is fetched and uploaded. Requests added to the shared CompositeSubscription clear it
 * first, so each one unsubscribes the one before it; the country lookup and push-token calls are
 * not added to it. attach must run before any other call, because view and model are lateinit.
 */
package com.fennovo.taxi.driver.mvp.auth

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.fennovo.datamodule.event.UnauthorizedEvent
import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.InfoDialogEvent
import com.fennovo.taxi.driver.exceptions.NoDriverException
import com.fennovo.taxi.driver.log.DebugLog
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.model.request.TokenRequest
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.SignInResponse
import com.dorrolor.domainmodule.model.Driver

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class SignInPresenter() : SignInContract.Presenter{

    lateinit var view: SignInContract.View

    lateinit var model: SignInContract.Model


    /**
     * Stays null until attach; before that, every subscriptions?. call does nothing and the
     * request it wraps is never subscribed.
     */
    private var subscriptions: CompositeSubscription? = null

    override fun start() {
        // The field is not reassigned here, so requests made after start still add to whatever
        // container the field holds.
        RxUtils.unsubscribe(subscriptions)
    }

    override fun attach(view: SignInContract.View, model: SignInContract.Model) {
        this.view = view
        this.model = model
        subscriptions = RxUtils.renew(subscriptions)
    }


    override fun submitCredentials(phone: String, smsCode: String) {
        // Opens the progress dialog. The error callback and every result code except 0 post
        // InfoDialogEvent(false); on the code 0 path, only errors in loadBalanceAndSettings close
        // it, through hideDialogOnError.
        EventBus.getDefault().post(InfoDialogEvent(true, DriverModuleImpl.getString(R.string.progress_waiting)))
        // Cancels any pending code request or post-login step before signing in.
        subscriptions?.clear()
        subscriptions?.add(model.signIn(phone, smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    handleSignInResponse(phone, response)
                }) { throwable ->
                    EventBus.getDefault().post(InfoDialogEvent(false))
                    view.showInfo(throwable.message ?: "")
                })
    }

    private fun hideDialogOnError(throwable: Throwable) {
        EventBus.getDefault().post(InfoDialogEvent(false))
        throwable.printStackTrace()
    }

    /**
     * stop fills the view with the saved login, but only when it matches the current country's
     * phone prefix.
     */
    override fun stop() {
        // This subscription is not kept in subscriptions, so clear() does not cancel it.
        DriverModuleImpl.getCountry().subscribe({
            // The stored phone is shown only if it starts with the country's prefix
            view.showMessage(model.getLogin()?.let { value ->
                if (value.take(it.phonePrefix.length) != it.phonePrefix) {
                    ""
                }
                else {
                    // Example: with prefix "+7", a login of "+79001234567" gives take(2) == "+7"
                    // and is shown, while "+38050..." becomes "". A null login also becomes "".
                    // take never throws on a string shorter than the prefix.
                    value
                }
            }?: "")
        }, Throwable::printStackTrace)
    }


    override fun requestCode(phone: String?) {
        // A null phone counts as length 0. Any string of fewer than 11 characters gets the
        // invalid-phone message and is never sent.
        if ((phone?.length ?: 0) >= 11){
            // The number is saved before the request, so it stays saved even if the request fails.
            model.savePhoneNumber(phone!!)
            subscriptions?.clear()
            subscriptions?.add(model.confirmCode(CodeRequest(phone))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null response or body falls through to else with an empty message.
                        when (it?.body()?.code) {
                            0 -> {
                                // The success text goes through showError, the same channel the
                                // other branches use for server messages.
                                view.showError(DriverModuleImpl.getString(R.string.fragment_registration_sms_request_sent))
                                view.showLoading()
                                view.hideLoading()
                                view.showCodeScreen()
                            }
                            // Code 17 shows the server's message but still opens the code screen,
                            // unlike the else branch.
                            17 -> {
                                view.showError(it?.body()?.message ?: "")
                                view.showCodeScreen()
                            }
                            else -> view.showError(it?.body()?.message ?: "")
                        }
                    }, {
                        view.showError(it.message ?: "")
                    }))
        }
        else{
            view.showInfo(model.getInvalidPhoneMessage())
        }
    }

    /**
     * Routes the sign-in result by the body's code. A missing body closes the dialog and shows the
     * HTTP status message instead.
     */
    private fun handleSignInResponse(phone: String, it: Response<SignInResponse>) {
        if (it.body() == null) {
            EventBus.getDefault().post(InfoDialogEvent(false))
            view.showInfo(it.message() ?: "")
            return
        }
        it?.body()?.let { response ->
            val code = response.code
            // Signed in
            if (code == 0) {
                // Login and token are saved before the balance and settings calls, so they stay
                // saved even if those calls fail.
                model.saveLogin(phone)
                model.saveAuthToken(response.authToken)
                val user = response.user!!
                loadBalanceAndSettings(user)
            }
            // Account discarded
            else if(code == 9) {
                EventBus.getDefault().post(InfoDialogEvent(false))
                model.saveLogin(phone)
                model.saveDriver(response.user)
                model.saveDriverId(response.user.id)

                val alertMessage = formatDiscardReason(response.user.discardReason)

                val listener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog?.dismiss()
                    val args = Bundle()
                    args.putBoolean("key_extra_user_is_discarded", true)
                    args.putString("key_extra_user_discard_reason", alertMessage)
                    view.restoreState(args)
                }

                view.showDialog(alertMessage, listener)
            }

            // Account not activated yet
            else if(code == 42) {
                EventBus.getDefault().post(InfoDialogEvent(false))

                val listener = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    EventBus.getDefault().post(UnauthorizedEvent())
                }

                view.showDialog(model.getAccountNotActivatedMessage(), listener)
            }

            // Waiting for confirmation
            else if(code == 33){
                EventBus.getDefault().post(InfoDialogEvent(false))
                view.showInfo(model.getWaitApproveMessage())
            }

            else{
                EventBus.getDefault().post(InfoDialogEvent(false))
                // Any other code only closes the dialog and shows the server's message.
                view.showInfo(response.message)
            }
        }
    }

    /**
     * With an empty reason the template's placeholder is filled with an empty string.
     */
    fun formatDiscardReason(discardReason: String): String {
        // Example: a reason of "X" fills the template's placeholder with "X".
        return if (!TextUtils.isEmpty(discardReason)) {
            String.format(DriverModuleImpl.getString(R.string.fragment_signin_account_discarded_template), discardReason)
        } else {
            String.format(DriverModuleImpl.getString(R.string.fragment_signin_account_discarded_template), "")
        }
    }

    fun loadBalanceAndSettings(user: Driver) {
        subscriptions?.clear()
        val driverStatusObservable: Observable<Response<BalanceResponse>> =
                model.fetchDriverStatus(user.id)
        val form = model.fetchDriverById(user.id)
        // zipWith emits once both requests have emitted, pairing balance first and settings
        // second. An error from either request goes to hideDialogOnError.
        subscriptions?.add(driverStatusObservable.zipWith(form) { first, second ->
            zipResponses(first, second)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            // If onUserDataLoaded throws NoDriverException inside this onNext, RxJava 1's
            // subscriber passes it to the error callback below, which closes the dialog.
            onUserDataLoaded(user, it.first, it.second)
        }, {
            hideDialogOnError(it)
        }))
    }

    /**
     * Both bodies must be present. The balance value is read from getBalance().getBalance() before
     * the driver is stored.
     */
    private fun onUserDataLoaded(user: Driver, balanceResponseValue: Response<BalanceResponse>?, settingsResponseValue: Response<SettingsResponse>?) {
        val balanceResponse = balanceResponseValue?.body()
        val settingsResponse = settingsResponseValue?.body()
        if (balanceResponse != null && settingsResponse != null) {
            user.setAccountBalance(balanceResponse.getBalance().getBalance())
            user.setSetting(settingsResponse.getSettings())

            // The driver is stored only after its balance and settings are set, and then the
            // location step starts.
            model.saveDriverId(user.id)
            model.saveDriver(user)

            refreshDriverData()
        }
        else {
            throw NoDriverException()
        }
    }

    private fun zipResponses(balance: Response<BalanceResponse>, settings: Response<SettingsResponse>): Pair<Response<BalanceResponse>, Response<SettingsResponse>> {
        return Pair<Response<BalanceResponse>, Response<SettingsResponse>>(balance, settings)
    }

    fun refreshDriverData() {
        subscriptions?.clear()
        // The location is sent first. Only after it emits is the driver reloaded through flatMap,
        // so the buttons reflect the stored driver's settings.
        subscriptions?.add(model.sendLocation(
            LocationRequest(model.location))
                .flatMap { fetchAfterLocationUpdate() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onLocationUpdated(it)
                }, {
                    onLocationUpdateFailed(it!!)
                })!!)
    }


    private fun fetchAfterLocationUpdate(): Observable<Driver>? {
        return model.loadDriver()
    }

    private fun onLocationUpdated(driver: Driver) {
        // The first flag is whether an auth token exists; the second is autosnap OR robot-always.
        // Example: token "abc", autosnap false and robot true give (true, true).
        view.setButtonsEnabled(
                !TextUtils.isEmpty(model.authToken), driver!!.setting!!.isAutosnapEnabled
                || driver.setting!!.isRobotEnableAlways)

        subscribeFcmToken()
    }

    private fun onLocationUpdateFailed(throwable: Throwable) {
        // After a failure the second flag is always false. The token step runs on both paths.
        view.setButtonsEnabled(!TextUtils.isEmpty(model.authToken), false)

        subscribeFcmToken()
    }

    fun subscribeFcmToken() {
        // This chain uses RxJava 2 schedulers (io.reactivex), unlike the RxJava 1 chains above,
        // and it is not kept in subscriptions.
        DriverModuleImpl.getFirebaseToken().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    sendFcmToken(it)
                }, {
                    onFcmTokenError(it)
                })
    }

    private fun sendFcmToken(s: String?) {
        // A null or empty token clears the fields and skips the upload.
        if (s == null || s.length == 0) {
            view.clearFields()
            return
        }
        // The current driver id is resolved first, and the token update is then chained onto it.
        DriverModuleImpl.currentDriverId.flatMap { id: String ->
            updateFcmToken(s, id)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<BaseResponse?>?> {
                    override fun onError(e: Throwable) {
                        Log.d("FcmJobService", "onError")
                        view.clearFields()
                        DebugLog.error(e.message)
                    }

                    override fun onNext(baseResponseResponse: Response<BaseResponse?>?) {
                        Log.d("FcmJobService", "onNext")
                        view.clearFields()
                    }

                    override fun onCompleted() {
                        Log.d("FcmJobService", "onCompleted")
                        view.clearFields()
                    }
                })
    }


    private fun updateFcmToken(token: String?, id: String): Observable<Response<BaseResponse?>?> {
        // The token is non-null here, because sendFcmToken returns early on null.
        return NewWebService.getInstance().webService.updateDeviceToken(id,
                TokenRequest(token!!))
    }

    /**
     * A failed token lookup clears the fields as well.
     */
    private fun onFcmTokenError(throwable: Throwable) {
        view.clearFields()
        throwable.printStackTrace()
    }
}
