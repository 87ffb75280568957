/*
 * Computes routes and prices for the stored active order and keeps the local order, the remote
 * order service and the editable destination list in step. Each price path reads the stored order,
 * routes over the points with calculateRoute, packs the points and order fields into a
 * RequestCalculatePrice with buildCalculatePriceRequest, then sends it to the remote store.
 * calculatePrice only returns the price, recalculateOrder saves it locally, and renewOrderRoute
 * writes price, distance and destinations onto the order and pushes it remotely. The edit-list
 * paths assume the layout saveCurrentOrder writes, with the source point first.
 */
package com.fennovo.datamodule.repositoryImpl

import android.util.Base64

import com.fennovo.datamodule.datastore.destinations.EditDestinationsDataStore
import com.fennovo.datamodule.datastore.login.LoginDataStore
import com.fennovo.datamodule.datastore.order.LocalOrderDataStore
import com.fennovo.datamodule.datastore.order.RemoteOrderDataStore
import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore
import com.fennovo.datamodule.datastore.routetime.RouteTimeDataStore
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore
import com.fennovo.datamodule.request.RequestCalculatePrice
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderDetail
import com.dorrolor.domainmodule.model.OrderTimeWaiting
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.model.Route
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.repository.OrderRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.UnsupportedEncodingException

import org.json.JSONArray
import org.json.JSONException

/**
 * Implements OrderRepository by delegating to the injected local, remote, route-time and
 * edit-destination stores.
 */
class OrderRepositoryImpl (private val localOrderDataStore: LocalOrderDataStore,
                           private val remoteOrderDataStore: RemoteOrderDataStore,
                           private var editDestinationsDataStore: EditDestinationsDataStore,
                           private var localZoneDataStore: LocalZoneDataStore,
                           private val remoteRoutesDataStore: RemoteRoutesDataStore,
                           private val localLoginDataStore: LoginDataStore,
                           private val localRouteTimeDataStore: RouteTimeDataStore) : OrderRepository {


    /**
     * Builds the request without I/O and wraps it in Single.just so it chains with flatMap. Detail
     * ids and encoded points keep the order of their input lists.
     */
    private fun buildCalculatePriceRequest(routePoints: List<Place>,
                                           orderDetails: List<OrderDetail>,
                                           distance: Double,
                                           carClassId: String,
                                           cusChangeCost: Double,
                                           paymentSourceCd: Int,
                                           deliveryToDoor: Boolean?,
                                           buyAndBring: Boolean?): Single<RequestCalculatePrice> {
        val detailsIds = ArrayList(orderDetails.map { orderDetail -> orderDetail.id })
        val pointsList = ArrayList<String>()
        // Each point is sent as a Base64-encoded JSON array [longitude, latitude]
        for (place in routePoints) {
            // A fresh array per point, so each list entry encodes exactly one place.
            val pointArray = JSONArray()
            try {
                pointArray.put(place.location?.longitude)
                pointArray.put(place.location?.latitude)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // If encoding as UTF-8 throws, the same JSON text is encoded with the platform default
            // charset instead.
            val arrayString =
                try { Base64.encodeToString(pointArray.toString().toByteArray(charset("UTF-8")), Base64.DEFAULT) }
                catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    Base64.encodeToString(pointArray.toString().toByteArray(), Base64.DEFAULT)
                }
            // Base64.DEFAULT ends its output with a newline. Trimming every char up to a space
            // removes it, leaving a bare Base64 string.
            pointsList.add(arrayString.trim { it <= ' ' })
        }
        return Single.just(RequestCalculatePrice(detailsIds, distance, 0.0, carTypeId = carClassId, base64Loc = pointsList, cusChangeCost = cusChangeCost,
            paymentSourceCd = paymentSourceCd, deliveryToDoor = deliveryToDoor, buyAndBring = buyAndBring))
    }


    /**
     * Fewer than two points cannot form a route, so the result is a zero route with an empty
     * polyline and no store is called.
     */
    fun calculateRoute(routePoints: List<Place>) : Single<Route> {
        return if (routePoints.size > 1)
            // Zone settings supply the routing system, its fallback, city speed and distance-time
            // percent. The final Route divides distance by 1000, so 12500 becomes 12.5, and copies
            // the duration as a double.
            localZoneDataStore.getZoneSettings("").flatMap { zoneSettingsDto -> remoteRoutesDataStore.getRoutesByPlaces(
                routePoints,
                zoneSettingsDto.buildingRoutesSystem,
                zoneSettingsDto.buildingRoutesSystemFailback,
                zoneSettingsDto.approximateSpeedInCity,
                zoneSettingsDto.distanceTimePercent)
                // Estimate the duration locally when the route service did not provide one
                .flatMap { routeDto -> if (routeDto.duration == -1L)
                    // A duration of -1 is replaced by one derived from distance, city speed and
                    // distance-time percent. The DTO is changed in place and passed on.
                    localRouteTimeDataStore.calculateRouteTime(routeDto.distance, zoneSettingsDto.approximateSpeedInCity, zoneSettingsDto.distanceTimePercent)
                        .flatMap { duration -> routeDto.duration = duration
                            Single.just(routeDto) }
                else
                    Single.just(routeDto)
                }
                .flatMap { routeDto -> Single.just(Route((routeDto.distance.toDouble()/1000), routeDto.duration.toDouble(), routeDto.polylineString)) }
            }
        else
            Single.just(Route(0.0, 0.0, ""))
    }


    /**
     * Returns the remote price without storing it; calculatePrice relies on that.
     */
    private fun calculatePriceRemote(orderId: String,
                                     userId: Int,
                                     porterCount: Int?,
                                     token: String?,
                                     calculatedRequest: RequestCalculatePrice) : Single<Price> {
        return remoteOrderDataStore.calculatePrice(orderId, userId, porterCount, token, calculatedRequest)
    }


    /**
     * Same remote call, but completes only after the price is written to the local store, where
     * observePrice subscribers will see it.
     */
    private fun calculateAndSavePrice(orderId: String,
                              userId: Int,
                              porterCount: Int?,
                              token: String?,
                              calculatedRequest: RequestCalculatePrice) : Completable {
        return remoteOrderDataStore.calculatePrice(orderId, userId, porterCount, token, calculatedRequest)
            .flatMapCompletable { price -> localOrderDataStore.savePrice(price) }            }


    /**
     * Prices the stored order against the caller's destinations rather than the edit list, and
     * does not save the result. A missing cusChangeCost is sent as 0.0.
     */
    override fun calculatePrice(userId: Int, destinations: List<Place>, token: String?): Single<Price> {
        return localOrderDataStore.getOrderSingle()
            .flatMap { item -> Single.just(item.element()) }
            .flatMap { order -> calculateRoute(destinations)
                .flatMap { route -> buildCalculatePriceRequest(destinations, order.orderDetails, route.distance,
                    order.carClassId, order.calculateLog?.cusChangeCost ?: 0.0, order.paymentSourceCd,
                    order.deliveryDetails?.deliveryToDoor, order.deliveryDetails?.buyAndBring)
                    .flatMap { calculatedRequest -> calculatePriceRemote(order.id, userId, order.porterCount, token, calculatedRequest) }
                }
            }
    }


    /**
     * Reroutes the stored order over the current edit list and prices it through
     * calculatePriceValue. It then sends the updated order to the remote store and emits whatever
     * updateOrder returns.
     */
    override fun renewOrderRoute(userId: Int, token: String?) : Single<Order> {
        return localOrderDataStore.getOrderSingle()
            .flatMap { item -> Single.just(item.element()) }
            .flatMap { order ->
                val destinations = editDestinationsDataStore.getItems().toMutableList()
                // The first edit item is the source point (see saveCurrentOrder), so it is left out of
                // the stored destinations but still used for the route.
                val newDestinations = ArrayList<Place>()
                // With edit items [S, A, B], the route runs over S, A, B while the order's
                // destinations become [A, B].
                newDestinations.addAll(destinations.subList(1, destinations.size))
                calculateRoute(destinations).flatMap { route -> buildCalculatePriceRequest(destinations, order.orderDetails, route.distance,
                    order.carClassId, order.calculateLog?.cusChangeCost ?: 0.0, order.paymentSourceCd,
                    order.deliveryDetails?.deliveryToDoor, order.deliveryDetails?.buyAndBring)
                        .flatMap { calculatedRequest -> remoteOrderDataStore.calculatePriceValue(order.id, userId, order.porterCount, token, calculatedRequest)
                            .flatMap { price -> order.priceObj = price
                                // These writes change the order object itself before the remote
                                // update; the local store is not written here.
                                order.distance = route.distance
                                order.destinations = newDestinations
                                remoteOrderDataStore.updateOrder(order, userId, token)
                                    .flatMap { orderDto -> Single.just(orderDto) }
                            }
                        }
                }
            }
    }


    override fun saveOrderPrice(price: Price): Completable {
        return localOrderDataStore.savePrice(price)
    }


    override fun saveOrderTimeWaiting(timeWaiting: OrderTimeWaiting): Completable {
        return localOrderDataStore.saveTimeWaiting(timeWaiting)
    }


    /**
     * Emits whatever the local store holds, including prices saved by saveOrderPrice or
     * recalculateOrder.
     */
    override fun observePrice(): Observable<Optional<Price>> {
        return localOrderDataStore.observePrice()
    }


    override fun observeActiveOrder(): Observable<Optional<Order>> {
        return localOrderDataStore.observeOrder()
    }


    override fun observeTimeWaiting(): Observable<Optional<OrderTimeWaiting>> {
        return localOrderDataStore.observeTimeWaiting()
    }


    /**
     * Seeds the edit list from the order: source [S] and destinations [A, B] give [S, A, B].
     */
    override fun saveCurrentOrder(order: Order) : Completable {
        val destinations = ArrayList<Place>()
        // The source point must stay at index 0; renewOrderRoute drops exactly that first item.
        destinations.add(order.sourceDestination)
        destinations.addAll(order.destinations)
        // The order is saved first, and the edit list is reset only after that save completes.
        return localOrderDataStore.saveOrder(order)
            .andThen(editDestinationsDataStore.resetItems(destinations))
    }


    /**
     * Reroutes over the whole edit list, source included, and stores the new price locally without
     * touching the remote order.
     */
    override fun recalculateOrder(userId: Int, token: String?) : Completable {
        return localOrderDataStore.getOrderSingle().flatMap { item -> Single.just(item.element()) }
            .flatMapCompletable { order ->
                val destinations = editDestinationsDataStore.getItems().toMutableList()
                calculateRoute(destinations).flatMapCompletable { route -> buildCalculatePriceRequest(destinations, order.orderDetails, route.distance,
                    order.carClassId, order.calculateLog?.cusChangeCost ?: 0.0, order.paymentSourceCd,
                    order.deliveryDetails?.deliveryToDoor, order.deliveryDetails?.buyAndBring)
                        .flatMapCompletable { calculatedRequest -> calculateAndSavePrice(order.id, userId, order.porterCount, token, calculatedRequest)
                        }
                }
            }
    }


    /**
     * Saves the order only; unlike saveCurrentOrder, it leaves the edit list as it is.
     */
    override fun saveOrder(order: Order) : Completable {
        return localOrderDataStore.saveOrder(order)
    }


}
