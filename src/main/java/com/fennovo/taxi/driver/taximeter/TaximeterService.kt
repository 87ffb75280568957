/*
 * Runs a per-order taximeter: it counts staying and moving seconds from speed, gathers distance
 * and locations, and every 30 seconds queues an interval entry and sends the oldest queued entry
 * to the server, which answers with running totals. startTaximeter(order) stores the order, makes
 * sure the customer's personal pricing is cached, loads the server's totals, and then starts a
 * one-second state timer and the 30-second sync loop; addLocation() feeds the counters between
 * ticks. All state lives in one Taximeter object shared by the timers, the loop and the network
 * callbacks; it is persisted after each sync response and reloaded on first use of this object.
 * When a send fails, calculateSumOffline() prices the trip locally from stored tariffs. finish()
 * reloads the snapshot saved by destroy(), drains the queue, finishes the order on the server and
 * tears everything down through destroy().
 */
package com.fennovo.taxi.driver.taximeter

import android.content.Context
import android.util.Log
import com.annimon.stream.Stream
import com.fennovo.datamodule.network.response.UserResponse
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.TaximeterEvent
import com.fennovo.taxi.driver.location.DistanceCalculator
import com.fennovo.taxi.driver.model.request.TaximeterRequest
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.PersonalPriceResponse
import com.fennovo.taxi.driver.network.response.TaximeterResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.dorrolor.domainmodule.driver.enums.PersonalTaximeterOption
import com.dorrolor.domainmodule.driver.model.TaximeterData
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.Date
import java.util.concurrent.TimeUnit

object TaximeterService {

    /**
     * Separate one-second clocks: the time observer moves its subscription from one to the other
     * when the state changes, and startTaximeterCounting() begins on the staying one.
     */
    private val stayingTimer: Observable<Long> = Observable.interval(1, TimeUnit.SECONDS)
    private val movingTimer: Observable<Long> = Observable.interval(1, TimeUnit.SECONDS)
    private var stayingTimerSubscription: Subscription? = null
    private var movingTimerSubscription: Subscription? = null
    /**
     * Observer shared by both timer subscriptions; a fresh one is created on each counting start
     * and on each switch to moving.
     */
    private var timerObserver: Observer<Long>? = null
    /**
     * Holds the startup network calls; both startTaximeter overloads clear it before adding, so
     * only the newest chain stays subscribed.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * The 30-second sync loop; while it is live, startTaximeterCounting() does not start another.
     */
    private var syncSubscription: Subscription? = null
    /**
     * Set by startTaximeter(order) and by a successful finish, and cleared only by destroy(); it
     * blocks a second start and gates queueLastInterval().
     */
    var running: Boolean = false
        private set
    /**
     * The queue head picked by the latest sync tick; the tick's response handler removes this
     * entry when the server accepts or rejects it.
     */
    lateinit var taxData: TaximeterData
    /**
     * Reading it before finish() or startTaximeter() assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentOrder: Order
    /**
     * Accumulator for counters, the queue (data, oldest first), totals and event numbers;
     * destroy() replaces it with a fresh instance and finish() with the saved snapshot.
     */
    private var taximeter: Taximeter

    init {
        Log.d("TAXIMETER", "OnCreate")
        // Restores the state persisted by the sync loop, so a restarted process continues the same
        // trip; without a saved file a new Taximeter is used.
        taximeter = SerializationService.getInstance()
            .getOrDefault("file_taximeter", Taximeter()) as Taximeter
    }

    val taximeterInstance: Taximeter
        get() = taximeter

    /**
     * Needs the order, given or stored. The snapshot under "file_last_taximeter" replaces the live
     * taximeter before the queue drains, so entries left at destroy() are still sent.
     */
    fun finish(order: Order?) {
        if (order != null) {
            currentOrder = order
            SerializationService.getInstance()
                .put("file_taximeter_order", currentOrder)
        } else {
            // Without an argument, the order saved by startTaximeter() or an earlier finish() is
            // used. A null result makes the non-null cast throw.
            currentOrder = SerializationService.getInstance()
                .get("file_taximeter_order") as Order
        }
        taximeter = SerializationService.getInstance()
            .getOrDefault("file_last_taximeter", Taximeter()) as Taximeter
        // Iterates a copy, so logging does not touch the live queue.
        for (data in taximeter.data.toTypedArray()) {
            Log.d("TAXIMETER_SYNC_ARR", "" + data.eventNumber + " " + data.date)
        }
        // Once the queue is synced, the order is finished on the server and the taximeter is released
        syncTaximeterQueue {
            currentOrder.apply {
                // Runs only after syncTaximeterQueue() invokes its callback, so when the queue
                // stops on a code 112 reply or the order is not IN_PROGRESS, this request is never
                // made. A failure that outlasts the retries is ignored, and destroy() is not
                // reached.
                NewWebService.getInstance().webService.finishOrder(id)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(10, 5000))
                    .subscribe(
                        { response ->
                            running = true
                            DriverModuleImpl.setFileSyncEnabled(false)
                            // When the server's copy of the order arrives, it is handed to
                            // OrdersService.finishOrder().
                            OrdersService.subscribeOrderById(id) { finishedOrder ->
                                OrdersService.finishOrder(finishedOrder)
                            }
                            destroy()
                        },
                        { })
            }
        }
    }

    /**
     * Drains the queue front to back, one request per entry, and calls function once the queue is
     * empty. The recursion goes on after a code 0 reply, which removes the entry and raises the
     * totals, and after any other code or a missing body, which drops the entry. A code 112 reply
     * stops it without calling function and leaves the entry queued. A request error also stops
     * it, but calls function and leaves the entry for a later attempt.
     */
    fun syncTaximeterQueue(function: () -> Unit) {
        val data = taximeter.data.peekFirst()
        val key =
            if (data != null) {
                Observable.just(data)
            } else {
                // An empty queue calls function right away, on the caller's thread, before
                // anything is subscribed.
                function.invoke()
                Observable.empty<TaximeterData>()
            }
        key
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<TaximeterData> {
                override fun onError(e: Throwable) {}

                override fun onNext(value: TaximeterData) {
                    // With an order that is not IN_PROGRESS, nothing is sent and function is never
                    // called.
                    if (currentOrder.status == Order.OrderStatus.IN_PROGRESS) {
                        sendTaximeterData(value)
                            .subscribe(object : Observer<Response<TaximeterResponse>> {
                                override fun onCompleted() {
                                    Log.e("ONCOMPLETE", "onCompleted")
                                }

                                override fun onError(e: Throwable) {
                                    Log.e("On Error syncTaximeter", "" + value.toString())
                                    Log.e("On Error syncTaximeter", "onError syncTaximeterData")
                                    function.invoke()
                                }

                                override fun onNext(taximeterResponse: Response<TaximeterResponse>) {
                                    val response = taximeterResponse.body()
                                    if (response != null && response.code == 0) {
                                        Log.d("CALCULATE_DATA", value.toString())
                                        // data is the same entry as value, the one peeked at the
                                        // start of this call.
                                        taximeter.data.remove(data)
                                        val sumPrice = response.responseData.sumPrice
                                        // Totals only move up. A reply with sumPrice 80.0 leaves a
                                        // local 88.28 from an offline calculation in place, while
                                        // 90.0 replaces it.
                                        if (taximeter.sumPrice <= sumPrice) {
                                            taximeter.sumPrice = sumPrice
                                        }
                                        val stayTimeOriginal = response.responseData.data.stayTimeOriginal
                                        if (taximeter.stayTimeOriginal <= stayTimeOriginal) {
                                            taximeter.stayTimeOriginal = stayTimeOriginal
                                        }
                                        val distanceOriginal = response.responseData.data.distanceOriginal
                                        if (taximeter.distanceOriginal <= distanceOriginal) {
                                            taximeter.distanceOriginal = distanceOriginal
                                        }
                                        Log.d(
                                            "CALCULATE_ONLINE",
                                            "dataSize= " + taximeter.data.size
                                        )
                                        Log.d(
                                            "CALCULATE_ONLINE",
                                            "eventNumber = " + response.responseData.data.serverEventNum + ", distanceOriginal = " + response.responseData.data.distanceOriginal
                                                    + ", distancePrice= " + response.responseData.data.distancePrice
                                                    + ", stayingPrice= " + response.responseData.data.stayPrice
                                                    + ", stayTime= " + response.responseData.data.stayTime
                                                    + ", stayTimeOriginal= " + response.responseData.data.stayTimeOriginal
                                                    + ", " + sumPrice
                                        )
                                        Log.d("TAXIMETER", "" + value.eventNumber)
                                        // Recurses with the new queue head; each step waits for
                                        // the previous reply, so entries reach the server in queue
                                        // order.
                                        syncTaximeterQueue(function)
                                    } else if (response != null && response.code == 112) {
                                        Log.d(
                                            "TAXIMETER",
                                            response.message
                                        )
                                    } else {
                                        taximeter.data.remove(data)
                                        syncTaximeterQueue(function)
                                        Log.d("TAXIMETER", "" + value.eventNumber)
                                    }
                                }


                            })
                    }
                }

                override fun onCompleted() {

                }
            })
    }

    /**
     * Queues what was gathered since the last 30-second tick, as the tick does with recorded
     * locations, so that the finish's sync sends it too.
     */
    fun queueLastInterval() {
        if (!running || taximeter.locations.isEmpty()) return
        // Post-increment: the entry takes the current number and the counter moves on, as the sync
        // tick numbers its entries.
        taximeter.data.add(TaximeterData(taximeter.state, taximeter.eventNumber++, taximeter.stayTime, taximeter.distance, taximeter.speed, taximeter.locations))
        taximeter.stayTime = 0.0
        taximeter.distance = 0.0
        taximeter.locations = ArrayList()
    }

    /**
     * Safe to reach at any point of the lifecycle in the sense that the persisting branch runs
     * only while running, whereas the timers, the sync loop and the startup calls are unsubscribed
     * on every call.
     */
    fun destroy() {
        if (running) {
            running = false
            // The snapshot, queue included, is kept under "file_last_taximeter" for finish(),
            // while the live order and state files are deleted, so a restarted process does not
            // restore this trip.
            SerializationService.getInstance().put("file_last_taximeter", taximeter)
            SerializationService.getInstance().delete(
                TaxiApplication.getAppContext(),
                "file_taximeter_order"
            )
            SerializationService.getInstance().delete(
                TaxiApplication.getAppContext(),
                "file_taximeter"
            )
            taximeter = Taximeter()
            Log.d("TAXIMETER", "OnDestroy")
        }
        RxUtils.unsubscribe(stayingTimerSubscription)
        RxUtils.unsubscribe(movingTimerSubscription)
        RxUtils.unsubscribe(syncSubscription)
        RxUtils.unsubscribe(subscriptions)
    }

    /**
     * Called between ticks with each new fix. The location and its time are always recorded, but
     * the distance counts only when speed is at least 1.5. The speed stays at the latest value
     * until the next sync response or offline calculation clears it.
     */
    fun addLocation(location: Location, distance: Double, speed: Double, time: Long){
        taximeter.speed = speed
        if (speed >= 1.5) {
            taximeter.distance += distance
        }
        taximeter.lastLocation = location
        taximeter.lastLocationTime = time
        taximeter.locations.add(location)
    }

    /**
     * The request is keyed by currentOrder.id, so currentOrder must be set by finish() or
     * startTaximeter() first.
     */
    fun sendTaximeterData(data: TaximeterData): Observable<Response<TaximeterResponse>> {
        Log.e("TAXIMETER", " send(data: TaximeterData)")
        return NewWebService.getInstance().webService.sendTaximeter(
            currentOrder.id,
            TaximeterRequest(data)
        )
    }

    /**
     * Entry point for a trip. With a null order the stored order is used, and the cast throws if
     * none was saved. It marks running, then reads the settings and the cached customer. Counting
     * starts through the private startTaximeter() only when the order is IN_PROGRESS and the
     * setting is ENABLED, or ZONE with "taxom_is_enabled" true (default true).
     */
    fun startTaximeter(order: Order?) {

        if (running) {
            return
        }
        if (order != null) {
            currentOrder = order
            SerializationService.getInstance()
                .put("file_taximeter_order", currentOrder)
        } else {
            currentOrder = SerializationService.getInstance()
                .get("file_taximeter_order") as Order
        }
        running = true
        Log.d("TAXIMETER", "OnStartCommand")

        subscriptions = RxUtils.renew(subscriptions)
        subscriptions?.clear()
        // defaultIfEmpty(null) lets zip emit even when no customer is cached; an empty source
        // would otherwise end zip without a value.
        subscriptions?.add(
            Observable.zip(
                DriverModuleImpl.setting,
                DriverModuleImpl.fetchCustomer(currentOrder.customerId).defaultIfEmpty(
                    null
                ),
                { setting, customer ->
                    Pair(
                        setting,
                        customer
                    )
                })
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { pair ->
                        val setting = pair.first
                        val customer = pair.second
                        val taximeterIsEnable = TaxiApplication.getAppContext().getSharedPreferences(
                            "taxom",
                            Context.MODE_PRIVATE
                        ).getBoolean("taxom_is_enabled", true)
                        // The checks use the order argument, not currentOrder, so a call with null
                        // never starts counting through this branch or any branch below.
                        if (customer != null && order != null && order.status == Order.OrderStatus.IN_PROGRESS
                            && ((setting.personalTaximeterOption == PersonalTaximeterOption.ZONE && taximeterIsEnable)
                                    || setting.personalTaximeterOption == PersonalTaximeterOption.ENABLED)) {
                            startTaximeter();
                        } else {
                            // The customer is not cached yet: load the profile and the personal price first
                            subscriptions?.add(Observable.zip(
                                NewWebService.getInstance().webService.getUser(
                                    currentOrder.customerId
                                ).subscribeOn(Schedulers.io()),
                                NewWebService.getInstance().webService.getPersonalPrice(
                                    currentOrder.customerId
                                ).subscribeOn(Schedulers.io()),
                                { a, b ->
                                    Pair(
                                        a,
                                        b
                                    )
                                })
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    { rPair ->
                                        val userResponse: Response<UserResponse> =
                                            rPair.first
                                        val priceResponse: Response<PersonalPriceResponse> =
                                            rPair.second
                                        // This branch also runs when the customer is cached but
                                        // the order or setting rules counting out; the profile and
                                        // price are then fetched and cached again.
                                        if (userResponse.body() != null && priceResponse.body() != null) {
                                            val user: Customer = userResponse.body()!!
                                                .getUser()
                                            // The personal price's percent and fixed increases are
                                            // copied onto the customer; calculateSumOffline()
                                            // reads percentAdd from the cached customer.
                                            user.percentAdd =
                                                priceResponse.body()!!.personalPrice.increaseCostPercent
                                            user.stableAdd =
                                                priceResponse.body()!!.personalPrice
                                                    .increaseCostValue
                                            DriverModuleImpl.addCustomer(user)
                                            if (order != null && order.status == Order.OrderStatus.IN_PROGRESS
                                                && ((setting.personalTaximeterOption == PersonalTaximeterOption.ZONE && taximeterIsEnable)
                                                        || setting.personalTaximeterOption == PersonalTaximeterOption.ENABLED)) {
                                                startTaximeter();
                                            }
                                        } else {
                                            Log.d(
                                                "TAXIMETER",
                                                "RuntimeException() zip"
                                            )

                                            // A missing body still lets counting start when
                                            // allowed; only the customer cache is left unchanged.
                                            if (order != null && order.status == Order.OrderStatus.IN_PROGRESS
                                                && ((setting.personalTaximeterOption == PersonalTaximeterOption.ZONE && taximeterIsEnable)
                                                        || setting.personalTaximeterOption == PersonalTaximeterOption.ENABLED)) {
                                                startTaximeter();
                                            }
                                            throw RuntimeException()
                                        }
                                    },
                                    { e ->
                                        Log.e(
                                            "TAXIMETER",
                                            "OnStartCommand  startTaximeter()" + e
                                        )
                                        // A failed request also starts counting when allowed, so a
                                        // profile error does not block the taximeter.
                                        if (order != null && order.status == Order.OrderStatus.IN_PROGRESS
                                            && ((setting.personalTaximeterOption == PersonalTaximeterOption.ZONE && taximeterIsEnable)
                                                    || setting.personalTaximeterOption == PersonalTaximeterOption.ENABLED)) {
                                            startTaximeter();
                                        }
                                    }))
                        }
                    }, { })
        )

    }

    /**
     * Loads the server's view of this order's taximeter before counting, so a resumed trip
     * continues its event numbers and totals. Local totals are only raised to the server's, never
     * lowered. The display event is posted only when the server's sumPrice is not below the local
     * one. Counting starts on success and on failure alike.
     */
    private fun startTaximeter() {
        subscriptions = RxUtils.renew(subscriptions)
        subscriptions?.clear()
        subscriptions?.add(
            NewWebService.getInstance().webService.getTaximeter(currentOrder.id)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        val body: TaximeterResponse? =
                            response.body()
                        // Throwing here hands control to the error handler below, the same path a
                        // network failure takes.
                        if (body == null) {
                            throw RuntimeException()
                        }
                        // The next local entry follows the last one the server holds: a reported
                        // serverEventNum of 41 makes the next entry 42.
                        taximeter.eventNumber = body.responseData.data.serverEventNum + 1
                        Log.d("TAXIMETER", "" + taximeter.eventNumber)
                        val sumPrice = body.responseData.sumPrice
                        val stayTimeOriginal =
                            body.responseData.data.stayTimeOriginal
                        if (stayTimeOriginal >= taximeter.stayTimeOriginal) taximeter.stayTimeOriginal =
                            stayTimeOriginal
                        val distanceOriginal =
                            body.responseData.data.distanceOriginal
                        if (distanceOriginal >= taximeter.distanceOriginal) taximeter.distanceOriginal =
                            distanceOriginal
                        if (sumPrice >= taximeter.sumPrice) {
                            taximeter.sumPrice = sumPrice
                            val state = taximeter.state
                            val event = TaximeterEvent(
                                state,
                                taximeter.speed,
                                taximeter.distance,
                                taximeter.stayTime,
                                if (state == TaximeterData.State.MOVING) taximeter.movingSessionTime else taximeter.stayingSessionTime,
                                taximeter.sumPrice
                            )
                            EventBus.getDefault().post(event)
                        }
                        startTaximeterCounting()
                    },
                    {
                        // Fall back to the locally stored event number
                        taximeter.eventNumber = SerializationService.getInstance()
                            .getOrDefault("event_num", 0L) as Long
                        Log.d("TAXIMETER", "" + taximeter.eventNumber)
                        startTaximeterCounting()
                    })
        )
    }


    private fun startTaximeterCounting() {
        // A new observer is made on every call. A staying subscription that is still live keeps
        // its old observer, and the new one serves later resubscriptions.
        timerObserver = createTimeObserver()
        // The staying clock is subscribed only when there is none or the old one has ended.
        if (stayingTimerSubscription != null) {
            if (stayingTimerSubscription!!.isUnsubscribed) stayingTimerSubscription =
                stayingTimer.subscribe(timerObserver)
        } else {
            stayingTimerSubscription = stayingTimer.subscribe(timerObserver)
        }
        if (syncSubscription != null && !syncSubscription!!.isUnsubscribed) {
            return
        }
        // The first tick fires at once, then one fires every 30 seconds. Each tick queues one
        // entry for the interval just ended and persists the counter, already one ahead, under
        // "event_num", the value startTaximeter() falls back to. It then sends the queue head,
        // which is not always the new entry, so older unsent entries go first.
        syncSubscription = Observable.interval(0, 30, TimeUnit.SECONDS)
            .flatMap { tick ->
                val eventNumber = taximeter.eventNumber++
                SerializationService.getInstance().put(
                    "event_num",
                    taximeter.eventNumber
                )
                val locations: List<Location?>
                var distance: Double
                var speed: Double
                // Locations gathered by addLocation() since the last tick are used as they are.
                // With none, the stored "file_reference_clean_location" becomes the entry's only
                // location (the list may hold null), and distance and speed are computed from the
                // move since lastLocation.
                if (!taximeter.locations.isEmpty()) {
                    locations = taximeter.locations
                    distance = taximeter.distance
                    speed = taximeter.speed
                } else {
                    val location = SerializationService.getInstance()
                        .get("file_reference_clean_location") as Location?
                    locations = listOf(location)
                    distance = 0.0
                    // On the first such tick there is no lastLocation, and the distance stays 0.
                    if (taximeter.lastLocation != null) {
                        distance =
                            DistanceCalculator.calculateVincentyDistanceKm(taximeter.lastLocation, location)
                    }
                    Log.d(
                        "DISTANCE",
                        "" + distance + " - new, " + (if (taximeter.lastLocation != null) DistanceCalculator.calculateSphericalDistanceKm(
                            taximeter.lastLocation, location
                        ) else 0.0) + " - old"
                    )
                    taximeter.lastLocation = location
                    // Speed here is km per hour since lastLocationTime. Date().time is in
                    // milliseconds, so the interval is converted to hours. Example: 0.5 over
                    // 30000 ms gives 60.0.
                    speed = distance * 3600000.0 / (Date().time - taximeter.lastLocationTime)
                    // A zero interval with a nonzero distance gives an infinite speed, which is
                    // set to 0.
                    if (speed.isInfinite()) speed = 0.0
                    // Speeds of 1.5 or less zero the distance, as addLocation() skips distance
                    // below 1.5.
                    if (speed <= 1.5) distance = 0.0
                    // The reference time moves to now, so the next tick of this kind measures from
                    // here.
                    taximeter.lastLocationTime = Date().time
                }
                taximeter.data.add(
                    TaximeterData(
                        taximeter.state, eventNumber,
                        taximeter.stayTime, distance, speed, locations
                    )
                )
                Log.d("CALCULATE_DATA", taximeter.data.peekLast().toString())
                taximeter.stayTime = 0.0
                taximeter.distance = 0.0
                taximeter.locations = ArrayList()
                // Always the oldest entry: after a failed send it is still queued, so the next
                // tick retries it before newer ones.
                taxData = taximeter.data.peekFirst()
                (if (taxData.location.size == 0 && taxData.eventNumber != 0L || currentOrder.status != Order.OrderStatus.IN_PROGRESS) {
                    taximeter.data.remove(taxData)
                    // The counter steps back after a drop of the newest entry. With only entry 7
                    // queued and the counter at 8, the counter becomes 7, so the next tick numbers
                    // its entry 7.
                    if (taxData.eventNumber == taximeter.eventNumber - 1) taximeter.eventNumber -= 1
                    Observable.empty<Response<TaximeterResponse>>()
                } else {
                    sendTaximeterData(taxData)
                })
                    .onErrorResumeNext { e ->
                        Log.e(
                            "TAXIMETER",
                            "onErrorResumeNext startTaximeterCounting"
                        )
                        // A failed send is priced locally and swallowed, so the loop keeps ticking
                        // and the entry stays queued for the next tick.
                        calculateSumOffline()
                        Observable.empty<Response<TaximeterResponse>>()
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    val body = response.body()
                    // Code 0 accepts the entry. When the queue is then empty, the server totals
                    // replace the local ones outright, unlike syncTaximeterQueue(), which only
                    // raises them.
                    if (body != null && body.code == 0) {
                        Log.d(
                            "HERZ TAXIMETER",
                            "SEND SERVER THIS - speed = " + taximeter.speed + "km/h, distance = " + taximeter.distance + "km, currentSessionTime = "
                                    + (if (taximeter.state == TaximeterData.State.MOVING) taximeter.movingSessionTime else taximeter.stayingSessionTime) + "sec, stayTime = " + taximeter.stayTime
                                    + "sec, state = " + taximeter.state.name
                        )
                        Log.d("CALCULATE_DATA", taxData.toString())
                        taximeter.data.remove(taxData)
                        Log.d("CALCULATE_ONLINE", "dataSize= " + taximeter.data.size)
                        Log.d(
                            "CALCULATE_ONLINE",
                            (("eventNumber = " + body.responseData.data.serverEventNum + ", distanceOriginal = " + body.responseData.data.distanceOriginal
                                    + ", distancePrice= " + body.responseData.data.distancePrice
                                    + ", stayingPrice= " + body.responseData.data.stayPrice
                                    + ", stayTime= " + body.responseData.data.stayTime)
                                    + ", stayTimeOriginal= " + body.responseData.data.stayTimeOriginal)
                                    + ", " + taximeter.sumPrice
                        )
                        if (taximeter.data.size == 0) {
                            taximeter.sumPrice = body.responseData.sumPrice
                            taximeter.stayTimeOriginal =
                                body.responseData.data.stayTimeOriginal
                            taximeter.distanceOriginal =
                                body.responseData.data.distanceOriginal
                            EventBus.getDefault().post(
                                TaximeterEvent(
                                    taximeter.state,
                                    taximeter.speed,
                                    taximeter.distance,
                                    taximeter.stayTime,
                                    if (taximeter.state == TaximeterData.State.MOVING) taximeter.movingSessionTime else taximeter.stayingSessionTime,
                                    taximeter.sumPrice
                                )
                            )
                        }
                        // Any remaining entries are sent back to back, and the display event is
                        // posted when the queue runs empty. With an already empty queue it is
                        // posted right away, after the one above.
                        syncTaximeterQueue {
                            val event = TaximeterEvent(
                                taximeter.state, taximeter.speed, taximeter.distance,
                                taximeter.stayTime,
                                if (taximeter.state == TaximeterData.State.MOVING) taximeter.movingSessionTime else taximeter.stayingSessionTime,
                                taximeter.sumPrice
                            )
                            EventBus.getDefault().post(event)
                        }
                    } else if (body != null && body.code == 112) {
                        // Code 112 leaves the entry queued, so the next tick sends it again as the
                        // head.
                        Log.d("TAXIMETER", body.message)
                    } else {
                        // Any other code or a missing body drops the entry unsent.
                        taximeter.data.remove(taxData)
                    }
                    // Persisted under "file_taximeter", which the init block reads back, before
                    // the speed is cleared.
                    SerializationService.getInstance()
                        .put("file_taximeter", taximeter)
                    // The speed is reset after every response, whatever its code. Stay time,
                    // distance and locations are reset when the tick queues its entry, so each
                    // entry carries only what was gathered since the previous tick.
                    taximeter.speed = 0.0
                },
                { e ->
                    Log.e(
                        "TAXIMETER",
                        "onErrorResumeNext startTaximeterCounting"
                    )
                    // The terminated loop is not yet unsubscribed while this handler runs, so it
                    // is forgotten first and the guard above lets the restart create a new loop.
                    syncSubscription = null
                    startTaximeterCounting()
                })
    }

    /**
     * Sets the state each second from the latest speed: below 15.0 is staying, otherwise moving.
     * Each switch moves the subscription to the matching timer. Both session times are reset only
     * when motion resumes, so a new standstill counts from 0.
     */
    private fun createTimeObserver(): Observer<Long> {
        return object : Observer<Long> {
            // Ticks once per second and switches between the staying and the moving timer by speed
            override fun onNext(tick: Long?) {
                Log.e("TAXIMETER", "onNext createTimeObserver")
                if (taximeter.speed < 15.0) {
                    // Only after 21 seconds of staying the time is counted as stay time
                    if (taximeter.stayingSessionTime >= 21.0) {
                        taximeter.stayTime += 1.0
                    } else {
                        // The first 21 ticks of a standstill land here, with stayingSessionTime at
                        // 0 to 20 at the check; the 22nd tick is the first to add to stayTime.
                        taximeter.movingSessionTime += 1.0
                    }
                    if (taximeter.state == TaximeterData.State.MOVING) {
                        // The switch happens on the first slow tick, long before stay time starts
                        // counting.
                        taximeter.state = TaximeterData.State.STAYING
                        if (movingTimerSubscription != null) {
                            if (!movingTimerSubscription!!.isUnsubscribed) {
                                movingTimerSubscription!!.unsubscribe()
                                // An observer is created here only when none exists; the staying
                                // subscription below reuses the one in the field.
                                if (timerObserver == null) {
                                    timerObserver = createTimeObserver()
                                }
                            }
                        }
                        if (stayingTimerSubscription != null) {
                            if (stayingTimerSubscription!!.isUnsubscribed) {
                                stayingTimerSubscription = stayingTimer.subscribe(timerObserver)
                            }
                        } else {
                            stayingTimerSubscription = stayingTimer.subscribe(timerObserver)
                        }
                    }
                    taximeter.stayingSessionTime += 1.0
                } else {
                    if (taximeter.state == TaximeterData.State.STAYING) {
                        taximeter.stayingSessionTime = 0.0
                        taximeter.movingSessionTime = 0.0
                        taximeter.state = TaximeterData.State.MOVING
                        if (stayingTimerSubscription != null) {
                            if (!stayingTimerSubscription!!.isUnsubscribed) {
                                stayingTimerSubscription!!.unsubscribe()
                                // The moving clock gets a new observer. The observer running this
                                // tick finishes its update and is no longer subscribed.
                                timerObserver = createTimeObserver()
                            }
                        }
                        if (movingTimerSubscription != null) {
                            if (movingTimerSubscription!!.isUnsubscribed) {
                                movingTimerSubscription = movingTimer.subscribe(timerObserver)
                            }
                        } else {
                            movingTimerSubscription = movingTimer.subscribe(timerObserver)
                        }
                    }
                    taximeter.movingSessionTime += 1.0
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable) {
                Log.d("TAXIMETER", "onError createTimeObserver")
            }
        }
    }

    /**
     * Prices the trip locally after a failed send. Tariffs and the minimum distance come from the
     * "taxom" preferences (0 when unset), the car class modifier defaults to 1.0, and the order
     * price is the boarding price. The newest queued entry's distance and stay time are first
     * added to the running originals, so each call adds the newest interval.
     */
    fun calculateSumOffline() {
        Log.e("TAXIMETER", "calculateSumOffline()")
        var sumPrice = taximeter.sumPrice
        val distanceTariff = TaxiApplication.getAppContext().getSharedPreferences("taxom", Context.MODE_PRIVATE)
            .getFloat("taxom_min_tariff_distance", 0.0f).toDouble()
        val stayTariff = TaxiApplication.getAppContext().getSharedPreferences("taxom", Context.MODE_PRIVATE)
            .getFloat("taxom_min_tariff_stay", 0.0f).toDouble()
        var boardingPrice = 0.0
        val minDistance = TaxiApplication.getAppContext().getSharedPreferences("taxom", Context.MODE_PRIVATE)
            .getFloat("taxom_min_distance", 0.0f).toDouble()
        if (currentOrder != null) {
            val priceModifire = Stream.of(DriverModuleImpl.getCarClasses())
                .filter { carClass -> carClass.id == currentOrder.carClassId }
                .map { carClass -> carClass.priceModifiere }
                .findFirst()
                .orElse(1.0)!!
            boardingPrice = currentOrder.price
            val data = taximeter.data.peekLast()
            taximeter.distanceOriginal += data?.distance ?: 0.0
            taximeter.stayTimeOriginal += data?.stayTime ?: 0.0
            Log.d("CALCULATE_DATA", "" + taximeter.stayTimeOriginal)
            // Stay time is rounded up to whole minutes, distance up to 100 m
            val stayTime = Math.ceil(taximeter.stayTimeOriginal / 60.0) * 60
            val distance = Math.ceil(taximeter.distanceOriginal * 10) / 10
            // Distance below minDistance is free; beyond it, only the excess is charged. Example:
            // distanceOriginal 3.21 rounds to 3.3; with minDistance 1.0 and a distance tariff of
            // 10 this gives about 23.0. A stayTimeOriginal of 130 s rounds to 180 s, that is 3
            // minutes, and a stay tariff of 2 makes 6.0.
            val distancePrice = if (minDistance > distance) 0.0 else distanceTariff * (distance - minDistance)
            val stayingPrice = stayTariff * Math.ceil(stayTime / 60.0).toInt()
            val tariffPrice = distancePrice + stayingPrice
            // The customer's percentAdd scales only the tariff part, not the boarding price.
            DriverModuleImpl.fetchCustomer(currentOrder.customerId).subscribe(
                { user ->
                    val percentUser = 1 + user.percentAdd / 100
                    Log.d("CALCULATE", "dataSize= " + taximeter.data.size)
                    Log.d(
                        "CALCULATE",
                        "eventNumber = " + data?.eventNumber + ", distance = " + taximeter.distanceOriginal + ", distancePrice = " + distancePrice
                                + ", stayingPrice = " + stayingPrice
                                + ", stayTime= " + stayTime
                                + ", stayTimeOriginal= " + taximeter.stayTimeOriginal
                                + ", " + (boardingPrice + priceModifire * tariffPrice * percentUser)
                    )
                    // Continuing the example: boarding price 50, modifier 1.2 and a customer
                    // factor of 1.1 give 50 + 1.2 * 29 * 1.1 = 88.28.
                    sumPrice = boardingPrice + priceModifire * tariffPrice * percentUser
                    taximeter.sumPrice = sumPrice
                },
                { })
            // If fetchCustomer emitted synchronously, the captured sumPrice already holds the new
            // total. Otherwise the previous total is written now, and the callback replaces it
            // later.
            taximeter.sumPrice = sumPrice
            Log.d("OFFLINE", "TaximeterEvent= " + taximeter.state)
            EventBus.getDefault().post(
                TaximeterEvent(
                    taximeter.state,
                    taximeter.speed,
                    taximeter.distance,
                    taximeter.stayTime,
                    if (taximeter.state == TaximeterData.State.MOVING) taximeter.movingSessionTime else taximeter.stayingSessionTime,
                    taximeter.sumPrice
                )
            )
            // The speed is cleared here too, as after a server response; the tick that queued
            // the entry has already reset the other counters.
            taximeter.speed = 0.0
        }
    }

}
