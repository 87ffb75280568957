/*
 * Gives the orders-on-map screen its driver, order, location and nearby-driver data by forwarding
 * to shared singletons and the web service, mostly as RxJava 1 Observables with their threads set.
 * Nearby drivers are fetched each time LocationService emits a location. Each reply that is not
 * rate-limited is cached in DriverModuleImpl.carList, so a rate-limited reply can reuse it. Marker
 * state lives in one LinkedHashMap exposed as orderIndex, driversMarkers and getDriversMarkers, so
 * all callers mutate the same instance.
 */
package com.fennovo.taxi.driver.mvp.ordermap

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.fennovo.datamodule.network.response.OrderResponse
import retrofit2.Response
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OrdersOnMapModel : OrdersOnMapContract.Model {

    /**
     * Properties initialise in declaration order, so this map is created first and then replaced
     * by the driversMarkers initialiser; as a public var, a later reassignment would split it from
     * the val driversMarkers.
     */
    @JvmField
    var orderIndex: MutableMap<Marker, Location> = LinkedHashMap()

    /**
     * After construction, orderIndex and driversMarkers refer to the same insertion-ordered map,
     * and the first map given to orderIndex is dropped.
     */
    @JvmField
    val driversMarkers: MutableMap<Marker, Location> = LinkedHashMap<Marker, Location>().also { orderIndex = it }

    override fun observeDriver(): Observable<Driver> {
        // Moves emissions to the Android main thread; getDriverId below does not.
        return DriverModuleImpl.driver
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getDriverId(): Observable<String> {
        return DriverModuleImpl.currentDriverId
    }

    override fun saveOrder(currentOrder: Order) {
        StoreModel.replaceCurrentOrder(currentOrder)
    }

    override fun saveLocation(currentLocation: Location) {
        SerializationService.getInstance().serialize("cur_loc_onOrder_start_file", currentLocation)
    }

    override fun getSavedLocation(): Location {
        return SerializationService.getInstance().deserialize("file_reference_current_location") as Location
    }

    /**
     * Subscribes on the io scheduler and resubscribes through RetryWithDelay on error, but sets no
     * observer thread, so callers updating views must add observeOn.
     */
    override fun loadOrder(orderId: String): Observable<*> {
        return NewWebService.getInstance().webService
                .getOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(10, 5000))
    }

    /**
     * Has no retryWhen, unlike loadOrder, so a failed accept surfaces as an error instead of being
     * sent again.
     */
    override fun acceptOrder(orderId: String): Observable<Response<OrderResponse>> {
        return NewWebService.getInstance().webService
                .acceptOrder(orderId)
                .subscribeOn(Schedulers.io())
    }

    override fun getDriversMarkers(): MutableMap<Marker, Location> {
        return driversMarkers
    }

    override fun observeNearbyLocations(): Observable<*> {
        // flatMap merges the fetches started by successive locations, so their results can arrive
        // out of order.
        return LocationService.lastLocation
                .flatMap { lng ->
                    fetchNearbyLocations(lng)
                }
    }

    companion object {
        fun fetchNearbyLocations(lng: LatLng): Observable<*> {
            // The on-map check runs once per call, so retries resubscribe the branch already
            // chosen; off the map the stream is one empty list.
            val dataObservable: Observable<*> =
                    if (UserService.getInstance().isDriverOnMap()) {
                        NewWebService.getInstance().webService
                                .getNearbyDrivers(lng.latitude, lng.longitude, 10.0)
                                .map { response ->
                                    val locationsResponse = response.body()

                                    // Too many requests: fall back to the cached list
                                    if (locationsResponse != null && locationsResponse.getCode() == 429) {
                                        var carList = DriverModuleImpl.carList
                                        carList = if (carList == null) ArrayList() else carList

                                        return@map carList
                                    } else {
                                        // Any other reply overwrites the cache, with an empty list
                                        // when the body or its locations are null.
                                        DriverModuleImpl.carList = response.body()?.getLocations() ?: ArrayList()

                                        return@map response.body()?.getLocations()
                                    }
                                }
                    } else {
                        Observable.just(ArrayList<Any>())
                    }
            return dataObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(10, 5000))
        }
    }
}
