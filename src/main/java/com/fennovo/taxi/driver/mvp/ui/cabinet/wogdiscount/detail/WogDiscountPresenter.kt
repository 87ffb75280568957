/*
 * Fetches the driver's WOG profile and discounts, creates a profile on request, and builds the
 * signed, location-tagged headers for the QR page. subscribeToDriver listens to the driver stream.
 * For each emitted driver it requests the profile, picks the button mode, loads discounts and may
 * mark joining as unavailable. The driver subscription uses the older Rx library and lives in a
 * CompositeSubscription renewed on attach. The RxJava 2 requests are registered under this
 * presenter with ReactiveUtils. detach releases both kinds, and results are observed on the main
 * thread.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail

import android.util.Base64

import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.usecases.discounts.wog.CreateWogProfileUseCase
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogDiscountsUseCase
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogProfileUseCase
import com.dorrolor.domainmodule.usecases.discounts.wog.GetWogQRCodeUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

import rx.subscriptions.CompositeSubscription

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date

class WogDiscountPresenter(private val createWogProfileUseCase: CreateWogProfileUseCase,
                           private val getWogDiscountsUseCase: GetWogDiscountsUseCase,
                           private val getWogProfileUseCase: GetWogProfileUseCase,
                           private val getWogQRCodeUseCase: GetWogQRCodeUseCase
) : WogDiscountContract.Presenter {

    /**
     * This is set by attach; every callback reaches it through a safe call, so nothing is shown
     * before attach.
     */
    private var view: WogDiscountContract.View? = null

    /**
     * This holds the driver-stream subscription and is cleared at the start of subscribeToDriver.
     */
    private var subscriptions: CompositeSubscription? = null

    override fun attach(view: WogDiscountContract.View) {
        this.view = view
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun detach() {
        RxUtils.unsubscribe(subscriptions)
        // This pairs with every ReactiveUtils.addDisposable(this, ...) call below.
        ReactiveUtils.disposeFor(this)
    }

    // Source string for the request signature: timestamp and token around a shared secret
    fun buildSignatureSource(timestamp: String?, token: String?): String {
        // For timestamp 1000, token t and the constant S, the result is
        // 1000:t:1000::S::1000:t:1000; a null argument is written out as the text null.
        return timestamp + ":" + token + ":" + timestamp + "::" +
                "<SIGNATURE_SECRET>" +
                "::" + timestamp + ":" + token + ":" + timestamp
    }

    fun generateQRCode() {
        val token: String = AuthService.getInstance().token
        // These are milliseconds since the epoch; the same value is hashed into the signature and
        // sent as the ts header.
        val timestamp = Date().time.toString()
        var sigString = buildSignatureSource(timestamp, token)
        sigString = try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(sigString.toByteArray(charset("UTF-8")))
            val messageDigest = digest.digest()
            // Signum 1 reads the digest as a positive number, and %064x pads to 64 hex digits, so
            // a digest starting with a zero byte still yields 64 characters, not 62.
            val number = BigInteger(1, messageDigest)
            String.format("%064x", number)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
        var zoneLoc: String
        try {
            // This blocks the calling thread (the main thread when the QR button triggers it)
            // until the first location arrives, or returns null if the stream completes empty.
            val location = LocationService.getInstance().getLocationObservable().blockingFirst(null)
            // With no location, nothing is shown and no error is reported.
            if (location != null) {
                // Location is sent as a Base64-encoded JSON array of two coordinates
                val jsonArray = JSONArray(arrayListOf(location.longitude, location.latitude))
                zoneLoc = try {
                    // Base64.DEFAULT output ends with a newline, which the trim below removes
                    // before the value is used as a header.
                    Base64.encodeToString(jsonArray.toString().toByteArray(charset("UTF-8")), Base64.DEFAULT)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    // This fallback encodes with the platform default charset.
                    Base64.encodeToString(jsonArray.toString().toByteArray(), Base64.DEFAULT)
                }
                view?.showQRCode("https://qr-service.example/api/v4/drv/wog_profiles/qr_discount.html", zoneLoc.trim(), sigString, timestamp)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    fun createProfile() {
        // The button stays disabled until the request finishes; both the success and error paths
        // re-enable it.
        view?.disableDiscountButton()
        val createWog = createWogProfileUseCase.buildUseCaseCompletable(CreateWogProfileUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            view?.enableDiscountButton()
                            view?.showQRCodeButton()
                        },
                        {
                            view?.enableDiscountButton()
                            // The raw error message is shown, with no localization here.
                            view?.render(it.message)
                        }
                )
        ReactiveUtils.addDisposable(this, createWog)
    }

    /**
     * isJoined is not used for the request; it is only passed on to the view along with the
     * discounts.
     */
    fun loadDiscounts(isJoined: Boolean) {
        val getWogDiscounts = getWogDiscountsUseCase.buildUseCaseSingle(GetWogDiscountsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { view?.showDiscounts(it, isJoined) },
                        { view?.render(it.message) }
                )
        ReactiveUtils.addDisposable(this, getWogDiscounts)
    }

    fun subscribeToDriver() {
        // Clearing first means a repeated call replaces the earlier driver subscription rather
        // than adding a second one.
        subscriptions?.clear()
        subscriptions?.add(DriverModuleImpl.driver
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Each driver emission starts a new profile request keyed by that
                            // driver's id, and earlier requests keep running.
                            val getWogProfile = getWogProfileUseCase.buildUseCaseSingle(GetWogProfileUseCase.Params(it.getId()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            {
                                                // The mode is chosen first, so that with isJoined
                                                // true and isAllowJoined false the QR button is set
                                                // up and then hidden by showJoinUnavailable.
                                                if (it.isJoined) view?.showQRCodeButton() else view?.showJoinButton()
                                                loadDiscounts(it.isJoined)
                                                if (!it.isAllowJoined) view?.showJoinUnavailable()
                                            },
                                            {
                                                // DataException messages pass through
                                                // localize before display. Other errors are
                                                // shown unchanged.
                                                if (it is DataException) {
                                                    view?.render(DriverModuleImpl.localize(it.message.toString()))
                                                } else {
                                                    view?.render(it.message)
                                                }
                                            }
                                    )
                            ReactiveUtils.addDisposable(this, getWogProfile)
                        },
                        { it.printStackTrace() }
                ))
    }
}
