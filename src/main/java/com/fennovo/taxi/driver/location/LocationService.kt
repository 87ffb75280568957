package com.fennovo.taxi.driver.location

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.annimon.stream.Optional
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.events.LocationChangedEvent
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

/**
 * Follows the device's position while started: each position is kept as the last location,
 * handed to the observers, saved as "file_reference_current_location", posted as
 * LocationChangedEvent and reported to the server (PUT geos/update_location). When fixed
 * coordinates are switched on, those are used instead of GPS.
 */
class LocationService : Service() {

    lateinit var fixedLocationUseCase: GetFixedLocationOnUseCase

    private var subscriptions: CompositeSubscription? = null
    private var fixedLocationDisposable: Disposable? = null

    val business = Business()

    inner class Business {
        val latLng: LatLng?
            get() = lastLatLng
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (subscriptions == null || subscriptions!!.isUnsubscribed) {
            subscriptions = RxUtils.renew(subscriptions)
            fixedLocationDisposable = fixedLocationUseCase
                .buildUseCaseSingle(GetFixedLocationOnUseCase.Params())
                .subscribe({ fixed ->
                    if (fixed.active) onNewLocation(fixed.fixedCoordinates) else startUpdates()
                }, { startUpdates() })
        }
        return START_STICKY
    }

    private fun startUpdates() {
        val request = com.google.android.gms.location.LocationRequest.create()
            .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
        subscriptions?.add(ReactiveLocationProvider(this)
            .getUpdatedLocation(request)
            .subscribe({ location -> onNewLocation(LatLng(location.latitude, location.longitude)) },
                { e -> Log.w(TAG, "location updates", e) }))
    }

    private fun onNewLocation(latLng: LatLng) {
        publish(latLng)
        val location = Location(latLng.latitude, latLng.longitude)
        SerializationService.getInstance().saveObject("file_reference_current_location", location)
        EventBus.getDefault().post(LocationChangedEvent(location))
        subscriptions?.add(NewWebService.getInstance().webService
            .updateLocation(LocationRequest(location))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { e -> Log.w(TAG, "update_location", e) }))
    }

    override fun onDestroy() {
        RxUtils.unsubscribe(subscriptions)
        fixedLocationDisposable?.dispose()
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    fun isRestartRequested(): Boolean = restartRequested

    fun setRestartRequested(restartRequested: Boolean) {
        Companion.restartRequested = restartRequested
    }

    /** The last position as a one-value Observable, or an empty one while none is known. */
    fun getLastLocationObservable(): io.reactivex.Observable<LatLng> =
        lastLatLng?.let { io.reactivex.Observable.just(it) } ?: io.reactivex.Observable.empty()

    fun getLocationObservable(): io.reactivex.Observable<LatLng> = getLastLocationObservable()

    fun getLatLngForClientLocation(): io.reactivex.Observable<LatLng> = getLastLocationObservable()

    fun getLastLatLng(): Optional<LatLng> = Optional.ofNullable(lastLatLng)

    /** Hands the next known position (the last one, if any) to onNext on the main thread. */
    fun subscribe(onNext: (LatLng) -> Unit, onError: (Throwable) -> Unit): Disposable =
        updates2.take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, { onError(it) })

    companion object {
        private const val TAG = "LocationService"

        private var instance: LocationService? = null
        private var restartRequested = false
        private var searchLocation: LatLng? = null

        @Volatile
        private var lastLatLng: LatLng? = null
        private val updates: BehaviorSubject<LatLng> = BehaviorSubject.create()
        private val updates2: io.reactivex.subjects.BehaviorSubject<LatLng> =
            io.reactivex.subjects.BehaviorSubject.create()

        @JvmField
        val holder: Companion = this

        /** The running service, or a detached instance that reads the same positions. */
        @JvmStatic
        fun getInstance(): LocationService = instance ?: LocationService().also { instance = it }

        @JvmStatic
        fun obtainInstance(): LocationService = getInstance()

        @JvmStatic
        fun getLastLocation(): LatLng? = lastLatLng

        /** Every position from the last known one on. */
        @get:JvmName("lastLocationUpdates")
        val lastLocation: Observable<LatLng>
            get() = updates.asObservable()

        @JvmStatic
        fun observeLocation(): Observable<LatLng> = updates.asObservable()

        /** The next known position (the last one, if any), then completes. */
        fun getLatLng(): Observable<LatLng> = updates.take(1)

        @JvmStatic
        fun getSearchLocation(): LatLng? = searchLocation

        @JvmStatic
        fun saveSearchLocation(location: LatLng?) {
            searchLocation = location
        }

        private fun publish(latLng: LatLng) {
            lastLatLng = latLng
            updates.onNext(latLng)
            updates2.onNext(latLng)
        }
    }
}
