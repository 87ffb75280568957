/*
 * Keeps the latest order, price and waiting time in memory and pushes each change to subscribers.
 * Each value has a BehaviorSubject that starts at None and replays its latest value to every new
 * subscriber. The save methods wrap the private update methods in a Completable, so nothing is
 * stored until that Completable is subscribed to.
 */
package com.fennovo.datamodule.datastore.order

import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderTimeWaiting
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.model.util.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class LocalOrderDataStore : OrderDataStore, LocalSaveOrderDataStore {

    /**
     * Latest saved order; read by getOrderSingle and written after orderSubject emits.
     */
    private var currentOrder: Optional<Order> = Optional.None
    private var pendingOrder: Optional<Order> = Optional.None

    /**
     * Seeded with None so observers get an immediate value before any save.
     */
    private val orderSubject: BehaviorSubject<Optional<Order>> = BehaviorSubject.createDefault(Optional.None)

    private var currentPrice: Optional<Price> = Optional.None
    private val priceSubject: BehaviorSubject<Optional<Price>> = BehaviorSubject.createDefault(Optional.None)

    private var currentTimeWaiting: Optional<OrderTimeWaiting> = Optional.None
    private var timeWaitingSubject: BehaviorSubject<Optional<OrderTimeWaiting>> = BehaviorSubject.createDefault(Optional.None)

    /**
     * Single.just reads currentOrder when this method is called, not when the Single is subscribed
     * to, so a later save is not seen by an already built Single.
     */
    fun getOrderSingle(): Single<Optional<Order>> = Single.just(currentOrder)
    fun observePrice(): Observable<Optional<Price>> = priceSubject
    fun observeOrder(): Observable<Optional<Order>> = orderSubject
    fun observeTimeWaiting(): Observable<Optional<OrderTimeWaiting>> = timeWaitingSubject

    /**
     * The update runs on each subscription, so subscribing twice emits the same order twice.
     */
    fun saveOrder(order: Order): Completable = Completable.create { emitter ->
        updateOrder(Optional.Some(order))
        emitter.onComplete()
    }

    fun savePrice(price: Price): Completable = Completable.create { emitter ->
        updatePrice(Optional.Some(price))
        emitter.onComplete()
    }

    fun saveTimeWaiting(timeWaiting: OrderTimeWaiting): Completable = Completable.create { emitter ->
        updateTimeWaiting(Optional.Some(timeWaiting))
        emitter.onComplete()
    }

    /**
     * The subject emits before currentOrder is assigned, so a subscriber that calls getOrderSingle
     * from inside onNext still gets the previous order.
     */
    private fun updateOrder(order: Optional<Order>) {
        orderSubject.onNext(order)
        currentOrder = order
    }

    private fun updatePrice(price: Optional<Price>) {
        priceSubject.onNext(price)

        currentPrice = price
    }

    private fun updateTimeWaiting(timeWaiting: Optional<OrderTimeWaiting>) {
        timeWaitingSubject.onNext(timeWaiting)

        currentTimeWaiting = timeWaiting
    }
}
