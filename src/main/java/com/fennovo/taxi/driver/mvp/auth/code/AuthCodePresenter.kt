/*
 * Runs the SMS-code sign-in flow for a driver and then opens the home screen. Requesting a code
 * and verifying it each start an RxJava 1 call on the model, and the result is handled on the main
 * thread. A successful sign-in then runs these steps in order: fetch status and driver data
 * together, save the driver, send the location, load the driver, start services, and send the
 * device token through an RxJava 2 use case. attachView must run before any other call. Each model
 * request clears the shared subscription set before subscribing, so starting one cancels any model
 * call still pending.
 */
package com.fennovo.taxi.driver.mvp.auth.code

import android.text.TextUtils
import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.InfoDialogEvent
import com.fennovo.taxi.driver.exceptions.NoDriverException
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.mvp.auth.SignInContract
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.SignInResponse
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.usecases.device.SendDeviceTokenUseCase
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class AuthCodePresenter(
    private val sendDeviceTokenUseCase: SendDeviceTokenUseCase
) : AuthCodeContract.Presenter {

    /**
     * Both are lateinit and set only in attachView, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: AuthCodeContract.View
    lateinit var model: SignInContract.Model

    /**
     * Holds the RxJava 1 subscriptions for model calls. While it is null, the safe-call add skips
     * evaluating its argument, so no request is even started.
     */
    private var subscriptions: CompositeSubscription? = null

    override fun attachView(
        view: AuthCodeContract.View,
        model: SignInContract.Model
    ) {
        this.view = view
        this.model = model
        subscriptions = RxUtils.renew(subscriptions)
    }

    /**
     * Hands both the RxJava 1 subscriptions and the RxJava 2 disposables keyed by this presenter
     * (added in sendDeviceToken) to their release helpers.
     */
    override fun detachView() {
        RxUtils.unsubscribe(subscriptions)
        ReactiveUtils.disposeFor(this)
    }

    override fun loadDriverProfile() {
        // Clearing first cancels any pending model call, including the balance-and-settings
        // subscription whose success handler calls this method.
        subscriptions?.clear()

        subscriptions?.add(
            model.sendLocation(LocationRequest(model.getLocation()))
                .flatMap { fetchDriverAfterLocation(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onDriverLocationLoaded(it) },
                    { onDriverLocationError(it) }
                )
        )
    }

    /**
     * The location response is ignored. It only orders the calls, so the driver loads after the
     * location send emits. A failed send skips loadDriver and goes to onDriverLocationError.
     */
    private fun fetchDriverAfterLocation(response: Response<*>): Observable<Driver> {
        return model.loadDriver()
    }

    private fun onDriverLocationLoaded(driver: Driver) {
        // The first flag is true when a saved auth token is non-empty. The second is true when
        // either autosnap or always-on robot is set, so autosnap off with robot always on gives
        // true.
        view.startServices(
            !TextUtils.isEmpty(model.getAuthToken()),
            driver.setting.isAutosnapEnabled || driver.setting.isRobotEnableAlways
        )
        sendDeviceToken()
    }

    /**
     * If the location send or the driver load fails, services still start, with the second flag
     * forced to false, and the flow continues to the device token.
     */
    private fun onDriverLocationError(e: Throwable) {
        view.startServices(!TextUtils.isEmpty(model.getAuthToken()), false)
        sendDeviceToken()
    }

    private fun sendDeviceToken() {
        // The call runs on the io scheduler and reports on the main thread. Success and failure
        // both end in showHomeScreen, so the home screen opens whether or not the token was sent.
        val disposable = sendDeviceTokenUseCase
            .buildUseCaseCompletable(
                SendDeviceTokenUseCase.Params(
                    DriverModuleImpl.currentDriverIdSingle
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onDeviceTokenSent() },
                { error -> onDeviceTokenError(error) }
            )
        ReactiveUtils.addDisposable(this, disposable)
    }

    private fun onDeviceTokenSent() {
        view.showHomeScreen()
    }

    private fun onDeviceTokenError(throwable: Throwable) {
        // Не блокируем переход на главный экран.
        view.showHomeScreen()
    }

    /**
     * Used as the zip combiner and keeps order: the first item is the status response and the
     * second is the by-id response, as onBalanceAndSettingsLoaded expects.
     */
    private fun zipBalanceAndSettings(
        balanceResponse: Response<*>,
        settingsResponse: Response<*>
    ): Pair<Response<*>, Response<*>> {
        return Pair(balanceResponse, settingsResponse)
    }

    private fun onBalanceAndSettingsLoaded(
        user: Driver,
        pair: Pair<Response<*>, Response<*>>
    ) {
        val (balanceResponse, settingsResponse) = pair
        // Bodies are cast to nullable types, so an empty body becomes null and triggers
        // NoDriverException below before anything is saved.
        val balance = balanceResponse.body() as BalanceResponse?
        val settings = settingsResponse.body() as SettingsResponse?

        if (balance == null || settings == null) {
            throw NoDriverException()
        }

        // Copies the fetched balance and settings into the signed-in driver. The driver's id and
        // the whole driver are then persisted before loadDriverProfile starts the next step.
        user.accountBalance = balance.balance.balance
        user.setting = settings.settings

        val driverId = user.id
        model.saveDriverId(driverId)
        model.saveDriver(user)

        loadDriverProfile()
    }

    private fun onBalanceAndSettingsError(error: Throwable) {
        // Posts InfoDialogEvent(false) to the default EventBus and logs the stack trace; the
        // sign-in flow goes no further.
        EventBus.getDefault().post(InfoDialogEvent(false))
        error.printStackTrace()
    }

    private fun onSignInResponse(phone: String, response: Response<*>) {
        val signInResponse = response.body() as SignInResponse?
        signInResponse?.let { result ->
            // Коды ответа, при которых вход выполнен
            when (result.code) {
                // Codes 0, 9, 33 and 42 all take the same path: save the phone and token, clear
                // the entered pin, and load balance and settings for the returned user. Any other
                // code shows a pin error, and a null body does nothing.
                0 -> {
                    model.savePhoneNumber(phone)
                    model.saveAuthToken(result.authToken)
                    view.clearPinCode()
                    loadBalanceAndSettings(result.user)
                }

                9 -> {
                    model.savePhoneNumber(phone)
                    model.saveAuthToken(result.authToken)
                    view.clearPinCode()
                    loadBalanceAndSettings(result.user)
                }

                33 -> {
                    model.savePhoneNumber(phone)
                    model.saveAuthToken(result.authToken)
                    view.clearPinCode()
                    loadBalanceAndSettings(result.user)
                }

                42 -> {
                    model.savePhoneNumber(phone)
                    model.saveAuthToken(result.authToken)
                    view.clearPinCode()
                    loadBalanceAndSettings(result.user)
                }

                else -> view.showPinError()
            }
        }
    }

    private fun onSignInError(error: Throwable) {
        val errorMessage = error.message
        // A throwable without a message still opens the dialog, with empty text.
        view.showErrorDialog(errorMessage ?: "")
    }

    private fun onSmsRequestResponse(phone: String?, response: Response<*>) {
        val baseResponse = response.body() as BaseResponse?
        when (baseResponse?.code) {
            // Code 0 confirms the SMS was sent and starts the resend timer.
            0 -> {
                view.showToast(DriverModuleImpl.getString(R.string.fragment_registration_sms_request_sent))
                view.showResendTimer()
            }

            // Code 17 shows the server message and switches to registration. The phone is saved
            // again only when it is not null, after the screen switch.
            17 -> {
                val response2 = response.body() as BaseResponse?
                view.showToast(response2?.message ?: "")
                view.showRegistrationScreen()
                if (phone == null) return
                model.savePhoneNumber(phone)
            }

            else -> {
                // Any other code, including the null code from an empty body, shows the server
                // message or an empty toast and leaves the screen as it is.
                val response2 = response.body() as BaseResponse?
                view.showToast(response2?.message ?: "")
            }
        }
    }

    private fun onSmsRequestError(error: Throwable) {
        val message = error.message
        view.showToast(message ?: "")
    }

    override fun loadBalanceAndSettings(user: Driver) {
        subscriptions?.clear()

        val fetchBalance = model.fetchDriverStatus(user.id)
        val fetchSettings = model.fetchDriverById(user.id)
        // zip emits once both requests have emitted, pairing their items in order. An error from
        // either one goes to onBalanceAndSettingsError.
        val observable = Observable.zip(fetchBalance, fetchSettings) { t1, t2 ->
            zipBalanceAndSettings(t1, t2)
        }

        subscriptions?.add(
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onBalanceAndSettingsLoaded(user, it) },
                    { onBalanceAndSettingsError(it) }
                )
        )
    }

    override fun verifySmsCode(phone: String, smsCode: String) {
        subscriptions?.clear()

        subscriptions?.add(
            model.signIn(phone, smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSignInResponse(phone, it) },
                    { onSignInError(it) }
                )
        )
    }

    /**
     * A 10-character phone such as 0123456789 gets the model's invalid-phone message and no
     * request is sent; null is handled the same way.
     */
    override fun requestSmsCode(phone: String?) {
        // Номер короче 11 символов не отправляется
        if (phone == null || phone.length < 11) {
            view.showErrorDialog(model.getInvalidPhoneMessage())
            return
        }

        // The phone is saved before the code request is sent, so it stays saved even if the
        // request fails.
        model.savePhoneNumber(phone)
        subscriptions?.clear()

        subscriptions?.add(
            model.confirmCode(CodeRequest(phone))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSmsRequestResponse(phone, it) },
                    { onSmsRequestError(it) }
                )
        )
    }
}
