package com.fennovo.taxi.driver.location

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.annimon.stream.Optional
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.events.LocationChangedEvent
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.taximeter.TaximeterService
import com.google.android.gms.maps.model.LatLng
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

/**
 * Follows the device's position while started, as a foreground service: each position is kept as
 * the last location, handed to the observers, saved as "file_reference_current_location", posted
 * as LocationChangedEvent and reported to the server (PUT geos/update_location). Each GPS fix is
 * also saved as "file_reference_clean_location" and, during a ride, handed to the taximeter. When
 * fixed coordinates are switched on, those are used instead of GPS; the switch is read again
 * every 10 seconds, as the orders screen polls it.
 */
class LocationService : Service() {

    lateinit var fixedLocationUseCase: GetFixedLocationOnUseCase

    private var subscriptions: CompositeSubscription? = null
    private var fixedLocationDisposable: Disposable? = null
    private var gpsUpdates: Subscription? = null
    private var lastReport: Subscription? = null
    private var lastFix: android.location.Location? = null

    val business = Business()

    inner class Business {
        val latLng: LatLng?
            get() = lastLatLng
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        instance = this
        startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, (application as TaxiApplication).channelId)
            .setSmallIcon(R.drawable.plavnik).setContentTitle(getString(R.string.app_name)).build())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (subscriptions == null || subscriptions!!.isUnsubscribed) {
            subscriptions = RxUtils.renew(subscriptions)
            fixedLocationDisposable = io.reactivex.Observable.interval(0, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .flatMapSingle {
                    fixedLocationUseCase.buildUseCaseSingle(GetFixedLocationOnUseCase.Params())
                        .onErrorReturnItem(FixedCoordinatesModel(false, LatLng(0.0, 0.0)))
                }
                .distinctUntilChanged()
                .subscribe({ fixed ->
                    if (fixed.active) {
                        gpsUpdates?.let { subscriptions?.remove(it) }
                        onNewLocation(fixed.fixedCoordinates)
                    } else startUpdates()
                }, { startUpdates() })
        }
        return START_STICKY
    }

    private fun startUpdates() {
        if (gpsUpdates?.isUnsubscribed == false) return
        // Every 10 s, at most one a second, as the order map asks for its positions
        val request = com.google.android.gms.location.LocationRequest.create()
            .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10000).setFastestInterval(1000)
        gpsUpdates = ReactiveLocationProvider(this)
            .getUpdatedLocation(request)
            .subscribe({ location -> onNewFix(location) },
                { e -> Log.w(TAG, "location updates", e) })
        subscriptions?.add(gpsUpdates)
    }

    /**
     * The taximeter takes the distance in km from the previous fix and the speed in km/h (its
     * staying threshold is 15); only fixes of a running taximeter are added to the ride.
     */
    private fun onNewFix(fix: android.location.Location) {
        val location = Location(fix.latitude, fix.longitude)
        val previous = lastFix
        val distance = if (previous == null) 0.0
            else DistanceCalculator.calculateVincentyDistanceKm(Location(previous.latitude, previous.longitude), location)
        val hours = if (previous == null) 0.0 else (fix.time - previous.time) / 3600000.0
        val speed = if (fix.hasSpeed()) fix.speed * 3.6 else if (hours > 0) distance / hours else 0.0
        lastFix = fix
        SerializationService.getInstance().saveObject("file_reference_clean_location", location)
        if (TaximeterService.running) TaximeterService.addLocation(location, distance, speed, fix.time)
        onNewLocation(LatLng(fix.latitude, fix.longitude))
    }

    private fun onNewLocation(latLng: LatLng) {
        publish(latLng)
        val location = Location(latLng.latitude, latLng.longitude)
        SerializationService.getInstance().saveObject("file_reference_current_location", location)
        EventBus.getDefault().post(LocationChangedEvent(location))
        // Only the newest position matters to the server, so it replaces a report still in flight.
        RxUtils.unsubscribe(lastReport)
        lastReport = NewWebService.getInstance().webService
            .updateLocation(LocationRequest(location))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { e -> Log.w(TAG, "update_location", e) })
    }

    override fun onDestroy() {
        RxUtils.unsubscribe(subscriptions)
        RxUtils.unsubscribe(lastReport)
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
        private const val NOTIFICATION_ID = 7301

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
