/*
 * Model for the order-on-map screen that reads shared stores instead of keeping its own data: the
 * order comes from StoreModel by orderId, the driver from DriverModuleImpl, the online flag from
 * UserService and the current location from SerializationService. fetchOrder is the only network
 * call, subscribed on the io scheduler. isOrderAssignedToDriver zips the driver and order streams
 * into a single yes-or-no answer.
 */
package com.fennovo.taxi.driver.mvp.order.map.detail

import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class OrderOnMapModel(var orderId: String) : OrderOnMapContract.Model {
    /**
     * A getter, so each read asks StoreModel again for the current orderId.
     */
    override val order: Observable<Order>
        get() = StoreModel.getOrderById(orderId)

    /**
     * Uses the orderId parameter, not the orderId field.
     */
    override fun fetchOrder(orderId: String): Observable<Response<OrderResponse>> {
        return NewWebService.getInstance().webService
            .getOrder(orderId)
            .subscribeOn(Schedulers.io())
    }

    override fun isOnline(): Boolean {
        return UserService.instance.isButtonEnabled
    }

    override fun isOrderAssignedToDriver(): Observable<Boolean> {
        // zip emits once both streams have emitted and pairs their first values; an empty stream
        // gives false, and so does any error, including a null order reaching the !! check.
        return Observable.zip(driverObservable, order) { driver, order -> Pair(driver, order) }
            .map { it.second!!.driverId == it.first.id }
            .switchIfEmpty(Observable.just(false))
            .onErrorReturn { false }
    }

    override val location: Location?
        get() = SerializationService.instance.read("file_reference_current_location") as Location?

    override fun setOnline(isOnline: Boolean) {
        UserService.instance.logButtonState(isOnline)
    }

    val driverObservable: Observable<Driver>
        get() = DriverModuleImpl.driver
}
