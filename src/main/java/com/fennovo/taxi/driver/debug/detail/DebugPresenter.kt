/*
 * Presenter for the debug screen that reads the current place once and follows the socket and FCM
 * status streams of the shared web socket service. Every subscription is registered with
 * ReactiveUtils under this presenter, so detach can dispose all of them together. Work runs on the
 * io scheduler and results are delivered on the main thread before they reach the view.
 */
package com.fennovo.taxi.driver.debug.detail

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.usecases.location.GetCurrentPlaceUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DebugPresenter constructor(private val getCurrentPlaceUseCase: GetCurrentPlaceUseCase) :
    DebugContract.Presenter {

    /**
     * Set by attach and read with safe calls, so results that arrive while no view is set are
     * dropped.
     */
    private var view: DebugContract.View? = null

    override fun detach() {
        ReactiveUtils.disposeFor(this)
        TaxiApplication.webSocketService.observeConnectionState().unsubscribeOn(Schedulers.io())
        TaxiApplication.webSocketService.fcmStatusSubject.unsubscribeOn(Schedulers.io())
    }

    /**
     * Reads back what fetchCurrentLocation saves under the same key; the cast yields null when no
     * Location is stored there.
     */
    private fun loadLastLocation() {
        SerializationService.getInstance().get("file_reference_current_location").let {
            val lastCurrentLocation = it as? Location
        }

    }

    /**
     * Runs a single location request, stores the result and shows it. For example, latitude 41.0
     * and longitude 29.0 are shown as "41.0,29.0".
     */
    private fun fetchCurrentLocation() {
        ReactiveUtils.addDisposable(
            this,
            getCurrentPlaceUseCase.buildUseCaseSingle(GetCurrentPlaceUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Coordinates are copied into a new Location, and that copy is what gets
                    // stored.
                    it?.let {
                        val location = Location(it.latitude, it.longitude)
                        SerializationService.getInstance().put(
                            "file_reference_current_location",
                            location
                        )
                        view?.setCurrentLocation("${location.latitude},${location.longitude}")
                        // Shows the same fetched coordinates in the last-sent field as well.
                        view?.setLastSentLocation("${location.latitude},${location.longitude}")
                    }
                }, {
                    // An error shows only its message text, through the view's toast.
                    view?.render(it.message)
                })
        )
    }

    /**
     * The view is stored before the loads start, so the callbacks have a target.
     */
    override fun attach(view: DebugContract.View) {
        this.view = view
        loadLastLocation()
        fetchCurrentLocation()
    }

    /**
     * Each emission relabels the FCM button. Errors are swallowed, and an error ends the
     * subscription.
     */
    fun observeFcmStatus() {
        ReactiveUtils.addDisposable(this, TaxiApplication.webSocketService.fcmStatusSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fcmStatus -> view?.setFcmStatus(fcmStatus) },
                { onError -> }
            ))
    }

    /**
     * Relabels the socket button on each connection-state emission. Errors end the subscription
     * without showing anything.
     */
    fun observeSocketStatus() {
        ReactiveUtils.addDisposable(this, TaxiApplication.webSocketService.observeConnectionState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { socketStatus -> view?.setSocketStatus(socketStatus) },
                { onError -> }
            ))
    }
}
