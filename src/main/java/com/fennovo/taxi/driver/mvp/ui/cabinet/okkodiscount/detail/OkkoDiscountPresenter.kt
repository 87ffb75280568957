/*
 * Drives the Okko discount screen. loadDriver subscribes to the driver stream, and each emitted
 * driver starts a profile request. The profile decides which button the view shows and starts
 * loading the discount list. The callbacks live in the companion object and take the presenter
 * explicitly. Two subscription mechanisms are used: an RxJava 1 CompositeSubscription for the
 * driver stream, renewed in attach, and ReactiveUtils disposables keyed by the presenter for the
 * RxJava 2 singles. detach releases both. generateQRCode signs the auth token and timestamp with
 * SHA-256, encodes the current location, and passes everything to the view.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail

import com.google.android.gms.maps.model.LatLng
import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.discounts.okko.DriverOkkoProfile
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoDiscountsUseCase
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoProfileUseCase
import com.dorrolor.domainmodule.usecases.discounts.okko.GetOkkoQRCodeUseCase
import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Date

import org.json.JSONArray

import rx.subscriptions.CompositeSubscription

class OkkoDiscountPresenter(
    private val sendOkkoSMSUseCase: SendOkkoSMSCodeUseCase,
    private val getOkkoDiscountsUseCase: GetOkkoDiscountsUseCase,
    private val getOkkoProfileUseCase: GetOkkoProfileUseCase,
    private val getOkkoQRCodeUseCase: GetOkkoQRCodeUseCase,
) : OkkoDiscountContract.Presenter {
    /**
     * Set by attach. Every callback reaches it through a safe call.
     */
    private var view: OkkoDiscountContract.View? = null
    /**
     * An RxJava 1 container: attach renews it, loadDriver clears and refills it, and detach
     * unsubscribes it.
     */
    private var subscriptions: CompositeSubscription? = null

    companion object {
        private fun onDiscountsLoaded(presenter: OkkoDiscountPresenter, animated: Boolean, destinationList: List<Any>) {
            presenter.view?.showDiscounts(destinationList, animated)
        }

        private fun onDiscountsError(presenter: OkkoDiscountPresenter, error: Throwable) {
            presenter.view?.render(error.message)
        }

        /**
         * Each emission of the driver stream starts a new profile request; nothing here cancels an
         * earlier one.
         */
        private fun onDriverLoaded(presenter: OkkoDiscountPresenter, driver: Driver) {
            ReactiveUtils.addDisposable(
                presenter,
                presenter.getOkkoProfileUseCase
                    .buildUseCaseSingle(GetOkkoProfileUseCase.Params(driver.id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { okkoProfile -> onProfileLoaded(presenter, okkoProfile) },
                        { error -> onProfileError(presenter, error) }
                    )
            )
        }

        private fun onProfileLoaded(presenter: OkkoDiscountPresenter, okkoProfile: DriverOkkoProfile) {
            if (okkoProfile.isJoined) {
                presenter.view?.showQRCodeButton()
            } else {
                presenter.view?.showJoinButton()
            }
            // isJoined doubles as the animated flag. A joined driver's list is replaced with
            // animation, and a driver who has not joined gets replaceItems(..., false).
            presenter.loadDiscounts(okkoProfile.isJoined)
            // Running after the join or QR setup, this wins: a driver who is not allowed to join
            // sees the requirement text and no button, whatever isJoined chose.
            if (okkoProfile.isAllowJoined.not()) {
                presenter.view?.showOrdersRequirement()
            }
        }

        private fun onProfileError(presenter: OkkoDiscountPresenter, error: Throwable) {
            // DataException messages go through localize before display; other errors are
            // shown raw.
            if (error is DataException) {
                presenter.view?.render(DriverModuleImpl.localize(error.message.toString()))
            } else {
                presenter.view?.render(error.message)
            }
        }

        private fun logError(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Both mechanisms must be released, because the driver stream and the RxJava 2 singles are
     * held in different containers.
     */
    override fun detach() {
        RxUtils.unsubscribe(this.subscriptions)
        ReactiveUtils.disposeFor(this)
    }

    /**
     * The timestamp and token appear on each side of a fixed middle segment, in the order
     * timestamp, token, timestamp. The result is hashed, never sent as is.
     */
    fun buildSignSource(timestamp: String, authToken: String): String {
        return "$timestamp:$authToken:$timestamp::SIGN_SECRET_PLACEHOLDER::$timestamp:$authToken:$timestamp"
    }


    override fun attach(view: OkkoDiscountContract.View) {
        this.view = view
        // Must run before loadDriver, which adds to this container through a safe call and would
        // subscribe nothing while it is null.
        this.subscriptions = RxUtils.renew(this.subscriptions)
    }

    fun loadDiscounts(animated: Boolean) {
        ReactiveUtils.addDisposable(
            this,
            this.getOkkoDiscountsUseCase
                .buildUseCaseSingle(GetOkkoDiscountsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { destinationList -> onDiscountsLoaded(this, animated, destinationList) },
                    { error -> onDiscountsError(this, error) }
                )
        )
    }

    fun loadDriver() {
        // Clearing first keeps repeated loadDriver calls from stacking driver subscriptions.
        this.subscriptions?.clear()
        this.subscriptions?.add(
            DriverModuleImpl.driver
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { driver -> onDriverLoaded(this, driver) },
                    { throwable -> logError(throwable) }
                )
        )
    }

    fun generateQRCode() {
        val apiKey: String = AuthService.getInstance().token
        // время в миллисекундах
        val timestampGMT: String = Date().time.toString()

        val msg: String = buildSignSource(timestampGMT, apiKey)
        var signature: String = ""
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(msg.toByteArray(charset("UTF-8")))
            val bytes = digest.digest()
            // BigInteger(1, bytes) reads the digest as positive, and %064x left-pads with zeros. A
            // digest whose first byte is 0x00 would otherwise print as 62 hex digits instead of
            // 64.
            val hex = String.format("%064x", BigInteger(1, bytes))
            signature = hex
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        try {

            (LocationService.getInstance().getLatLngForClientLocation().blockingFirst(null) as LatLng?)?.let { latLng ->

                // порядок координат: [долгота, широта]
                val cordsList = ArrayList<Double>()
                cordsList.add(latLng.longitude)
                cordsList.add(latLng.latitude)

                // Coordinates go longitude first; for example, latitude 55.7 and longitude 37.6
                // become the JSON text [37.6,55.7].
                val locationZone = JSONArray(cordsList)

                var base64: String
                try {
                    // Base64.DEFAULT line-wraps and ends the output with a newline, which the trim
                    // below removes before the value becomes a header.
                    base64 = android.util.Base64.encodeToString(
                        locationZone.toString().toByteArray(charset("UTF-8")), android.util.Base64.DEFAULT
                    )
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    // The fallback encodes with the platform default charset; flag 0 is the same
                    // as Base64.DEFAULT.
                    base64 = android.util.Base64.encodeToString(locationZone.toString().toByteArray(), 0)
                }

                view?.showQRCode(
                    url = "https://api.example/api/v4/drv/okko_profiles/qr_discount.html",
                    zoneLoc = base64.trim(),
                    vt = signature,
                    ts = timestampGMT
                )
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
