/*
 * Supplies the data and network calls behind the order action dialog for one order id. getButtons
 * combines the zone settings with the stored order to decide which driver actions to offer. Each
 * server call runs on the io scheduler and is retried through RetryWithDelay. No call sets an
 * observe scheduler, so results arrive off the main thread and callers must switch threads before
 * touching views.
 */
package com.fennovo.taxi.driver.mvp.order.actions

import android.util.Log
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.dorrolor.domainmodule.driver.enums.ExtendedOrderSource
import com.dorrolor.domainmodule.driver.enums.PaymentSource
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Order
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

class ActionButtonModel(private val orderId: String) : ActionsDialogContract.Model {

    /**
     * Pairs the zone settings with the order from getOrder, converted by toSingle, which fails
     * unless that stream emits exactly one order and completes. CANCEL is always the last action
     * added.
     */
    override fun getButtons(zoneSettings: ZoneSettingsDTO): Single<ArrayList<OrdersService.DriverAction>> =
            Single.zip(Single.just(zoneSettings),
                    getOrder().toSingle(), { zoneParams, order ->
                zoneParams to order
            })
                    .flatMap { pair ->
                        val actions = ArrayList<OrdersService.DriverAction>()
                        // Once the seat is confirmed, RECALCULATE is offered only when route
                        // editing is enabled and the order is not by taximeter, not cashless and
                        // not from ORDER_SOURCE_ATB. FINISH follows, then an optional
                        // REMOVE_FROM_ORDER, then CANCEL. Example: a confirmed cashless order with
                        // self-removal allowed gives FINISH, REMOVE_FROM_ORDER, CANCEL.
                        if (pair.second.isConfirmSeat) {
                            Log.d("Actions", "orders = ${pair.first.isEditRouteEnabled}")
                            if (pair.first.isEditRouteEnabled && !pair.second.isOrderByTaximeter
                                    && pair.second.paymentSource != PaymentSource.CASHLESS
                                    && pair.second.extendedOrderSource != ExtendedOrderSource.ORDER_SOURCE_ATB) {
                                actions.add(OrdersService.DriverAction.RECALCULATE)
                            }
                            actions.add(OrdersService.DriverAction.FINISH)
                            if (pair.first.drvCanRemoveHimself) {
                                actions.add(OrdersService.DriverAction.REMOVE_FROM_ORDER)
                            }
                        } else {
                            // Before confirmation the driver gets POKE, NOTIFY and PICK_UP in that
                            // order, then REMOVE_FROM_ORDER if zone settings allow it, then
                            // CANCEL.
                            actions.addAll(arrayListOf(OrdersService.DriverAction.POKE,
                                    OrdersService.DriverAction.NOTIFY,
                                    OrdersService.DriverAction.PICK_UP))
                            if (pair.first.drvCanRemoveHimself) {
                                actions.add(OrdersService.DriverAction.REMOVE_FROM_ORDER)
                            }
                        }
                        actions.add(OrdersService.DriverAction.CANCEL)
                        Single.just(actions)
                    }

    override fun markArrived() = NewWebService.getInstance().webService.markArrived(orderId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))

    /**
     * Reads from the local StoreModel instead of the server, unlike the other calls here, so it
     * gets no io scheduler and no retry.
     */
    override fun getOrder(): Observable<Order> =
            StoreModel.getOrderById(this.orderId)

    override fun getRemovalReasons() = NewWebService.getInstance().webService.getCancelReasons()
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))

    override fun finishOrder() = NewWebService.getInstance().webService.finishOrder(orderId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))

    override fun observeOrderUpdates() = NewWebService.getInstance().webService.getOrder(orderId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))

    override fun cancelOrder() = NewWebService.getInstance().webService.cancelOrder(orderId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))

    /**
     * The order id, returned by getOrderId, is also the key for confirming the seat.
     */
    override fun pokeCustomer() = NewWebService.getInstance().webService.pokeOrder(orderId)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))

    override fun getOrderId(): String = orderId

    override fun confirmSeat() =
            NewWebService.getInstance()
                    .webService
                    .confirmSeat(getOrderId())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(2, 2000))


}
