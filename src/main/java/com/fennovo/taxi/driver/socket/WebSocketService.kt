/*
 * Keeps the driver's WebSocket to the dispatch server and turns its traffic into connection state,
 * a channel subscription and push reports. connect() returns a lazy Completable: on subscription,
 * connectSocket waits for the current driver, opens a socket keyed by its socket token, and
 * completes on the handshake. Incoming text drives the protocol: welcome triggers the
 * EventsChannel subscribe command, confirm_subscription starts a 10-second report loop for
 * collected push ids, ping refreshes lastPingTime, and wrapped pushes go to SocketMessageHandler.
 * A 10-second watchdog recreates the socket when pings stop, and disconnect() clears both timers.
 */
package com.fennovo.taxi.driver.socket

import android.os.Handler
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import com.fennovo.datamodule.network.toolbox.LocationDeserializer
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.LocationChangedEvent
import com.fennovo.taxi.driver.model.request.SocketReportRequest
import com.fennovo.taxi.driver.network.NewWebService
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observer
import java.io.IOException
import java.util.concurrent.TimeUnit

class WebSocketService {
    /**
     * Replaced on each driver emission in connectSocket and by the watchdog when it recreates the
     * connection.
     */
    private var socket: WebSocket? = null

    private var handler: Handler? = null

    /**
     * Holds the ping watchdog and the report loop; clear disposes both but leaves the container
     * usable for the next connect.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set on confirm_subscription; until then, push ids in messages are not collected.
     */
    private var subscribed = false
    /**
     * Recreated by connect; whether it has subscribers decides whether connect treats the service
     * as already running, and disconnect completes it.
     */
    private lateinit var subject: PublishProcessor<Any>
    /**
     * Local receive time of the last server ping in seconds, from the device clock divided by
     * 1000. It stays 0 until the first ping arrives.
     */
    private var lastPingTime: Long = 0

    /**
     * Lets scheduleReportSending drop the previous report loop before adding a new one.
     */
    private var reportDisposable: Disposable? = null

    private var gson = Gson()

    /**
     * Has no initial value: true after a handshake or any text message, false after disconnect,
     * errors, closure or a failed driver lookup.
     */
    private val connectionState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    public val readyState: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val fcmStatusSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Push ids waiting to be reported; access synchronizes on the list object, and connectSocket
     * swaps in a fresh list.
     */
    private var pendingPushIds = ArrayList<Long>()

    fun disconnect(): Completable {
        // Observers hear of the disconnect even when no socket exists, in which case nothing else
        // happens.
        connectionState.onNext(false)
        socket?.let {
            it.disconnect()
            it.flush()

            Log.i("WebSocketService", "start disconnected")

            subject.onComplete()
            // Stops the watchdog and report loop so they cannot recreate or report over the closed
            // socket.
            disposables.clear()
        }

        return Completable.complete()
    }

    fun observeConnectionState(): Observable<Boolean> {
        return connectionState
    }


    @Subscribe
    fun onEvent(event: LocationChangedEvent) {
        DriverModuleImpl.socketToken
    }

    private fun schedulePing() {
        // Ticks on RxJava's computation scheduler, so the watchdog and any reconnect it starts run
        // there; errors are dropped.
        disposables.add(Flowable.interval(10, TimeUnit.SECONDS)
                .subscribe({ t: Long? -> checkPingTimeout(this, t!!) }
                ) { e: Throwable -> ignorePingError(e) })
    }

    // Every 10 seconds reports the collected push message ids to the server and clears them
    private fun scheduleReportSending() {
        // remove also disposes the old loop, so a repeated confirm_subscription leaves one timer
        // running.
        reportDisposable?.let { disposables.remove(it) }
        // Each tick copies the ids under the lock, so a request sends a fixed set while new ids
        // keep arriving.
        disposables.add(Observable.interval(10, TimeUnit.SECONDS)
                .flatMap { tick: Long ->
                    val ids = synchronized(pendingPushIds) { ArrayList(pendingPushIds) }
                    if (ids.isNotEmpty()) {
                        // On success, only the sent snapshot is removed: with [5, 7] sent and 9
                        // added meanwhile, [9] remains. On failure, the tick yields nothing, so
                        // the ids stay for the next try and the timer survives.
                        NewWebService.getInstance().webService.reportSocketStatus(SocketReportRequest(ids))
                                .map { ids }
                                .onErrorResumeNext(Observable.empty<ArrayList<Long>>())
                    } else {
                        // An empty snapshot skips the request and removes nothing.
                        Observable.just(ids)
                    }
                }
                .subscribe({ ids -> synchronized(pendingPushIds) { pendingPushIds.removeAll(ids) } }) { }
                .also { reportDisposable = it })
    }

    fun connect(): Completable {
        // An existing subject with subscribers counts as a live session, so the call completes
        // without reconnecting.
        if (this::subject.isInitialized) {
            if (subject.hasSubscribers()) {
                return Completable.complete()
            }
        }
        if (this::subject.isInitialized) {
            disconnect()
        }
        subject = PublishProcessor.create()

        Log.i("WebSocketService", "start connected")

        // Nothing connects until the Completable is subscribed, and each subscription runs
        // connectSocket again.
        return Completable.create { e: CompletableEmitter -> connectSocket(this, e) }
    }

    companion object {
        // Reconnects the socket when no ping has arrived from the server within the timeout
        private fun checkPingTimeout(wss: WebSocketService, timeStamp: Long) {
            // lastPingTime is in seconds and is 0 before the first ping, so the first tick
            // reconnects. With a ping at 100 s and a tick at 104 s, 4 > 3 also reconnects.
            if (System.currentTimeMillis() / 1000 - wss.lastPingTime > pingTimeoutSeconds) {
                try {
                    if (wss.socket != null) {
                        wss.socket!!.flush()
                        wss.socket!!.disconnect()
                        // recreate builds a new socket with the same settings and listeners, and
                        // connect blocks this timer thread during the handshake. If either throws,
                        // the old socket stays assigned and the next tick retries.
                        wss.socket = wss.socket!!.recreate().connect()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: WebSocketException) {
                    e.printStackTrace()
                }
            }
        }

        private fun ignorePingError(throwable: Throwable) {
        }

        private fun connectSocket(wss: WebSocketService, e: CompletableEmitter) {
            val bus = EventBus.getDefault()
            // EventBus rejects registering the same subscriber twice, so registering only when
            // absent lets connect run repeatedly.
            if (!bus.isRegistered(wss)) {
                bus.register(wss)
            }
            wss.pendingPushIds = ArrayList()
            // Handler() binds to the Looper of the thread running this method, which must have
            // one.
            wss.handler = Handler()
            wss.gson = GsonBuilder().registerTypeAdapter(Location::class.java, LocationDeserializer()).create()

            // Every non-null driver emission opens another socket and starts another watchdog.
            // onError only reports false through connectionState.
            DriverModuleImpl.driver.subscribe(object : Observer<Driver?> {

                override fun onError(throwable: Throwable) {
                    Log.i("WebSocketService", "Stopped onError getDriver()")

                    wss.connectionState.onNext(false)
                }

                override fun onCompleted() {
                }

                override fun onNext(t: Driver?) {
                    t?.let {
                        Log.i("WebSocketService", "Starting Web Socket")

                        val url = "wss://dispatch.example:13338/${it.socketToken}"
                        // The token is the last path segment, so the log keeps only the part
                        // before it.
                        Log.i("WebSocketService", "Starting Web Socket ${url.substringBeforeLast('/')}/")

                        // The timeout is 60000 ms, and connect blocks the delivering thread until
                        // the handshake ends.
                        val socket = WebSocketFactory()
                                .createSocket(url, 60000)
                                .addListener(object : WebSocketAdapter() {
                                    override fun onConnected(
                                            websocket: WebSocket,
                                            headers: Map<String, List<String>>
                                    ) {
                                        super.onConnected(websocket, headers)

                                        Log.i("WebSocketService", "connected")
                                        wss.connectionState.onNext(true)
                                        // Completes connect's Completable on the first handshake;
                                        // RxJava ignores later calls after a watchdog reconnect,
                                        // since the emitter has already finished.
                                        e.onComplete()
                                    }


                                    override fun onPongFrame(socket: WebSocket?, frame: WebSocketFrame?) {
                                        super.onPongFrame(socket, frame)
                                        Log.i("WebSocketService", "PONG")
                                        // Each pong is answered with a new ping frame, so an
                                        // exchange, once started, keeps going.
                                        socket!!.sendPing("Are you there?")
                                    }

                                    override fun onUnexpectedError(websocket: WebSocket, cause: WebSocketException) {
                                        super.onUnexpectedError(websocket, cause)
                                        wss.connectionState.onNext(false)
                                        Log.i("WebSocketService", "Unexpected error from WebSocket Server")
                                    }

                                    override fun onConnectError(
                                            websocket: WebSocket,
                                            exception: WebSocketException
                                    ) {
                                        super.onConnectError(websocket, exception)
                                        Log.i("WebSocketService", "OnConnectError")
                                        wss.connectionState.onNext(false)
                                        e.onError(Exception("Can't connect to server"))
                                    }

                                    override fun onDisconnected(
                                            websocket: WebSocket,
                                            serverCloseFrame: WebSocketFrame,
                                            clientCloseFrame: WebSocketFrame,
                                            closedByServer: Boolean
                                    ) {
                                        super.onDisconnected(
                                                websocket,
                                                serverCloseFrame,
                                                clientCloseFrame,
                                                closedByServer
                                        )

                                        wss.connectionState.onNext(false)
                                        Log.i("WebSocketService", "Disconnected from WebSocket Server")
                                    }

                                    override fun onTextMessage(websocket: WebSocket?, message: String?) {
                                        super.onTextMessage(websocket, message)

                                        wss.connectionState.onNext(true)
                                        Log.i("WebSocketService", "Received message: " + message!!)


                                        var socketMessage: SocketMessage
                                        try {
                                            socketMessage = wss.gson.fromJson(message, SocketMessage::class.java)
                                            // Ids 0 and -1 mean no push id, and ids are collected
                                            // only after the subscription is confirmed.
                                            if (wss.subscribed && socketMessage.pushMessageId != -1L && socketMessage.pushMessageId != 0L) {
                                                synchronized(wss.pendingPushIds) { wss.pendingPushIds.add(socketMessage.pushMessageId) }
                                            }

                                            if ("welcome" == socketMessage.type) {
                                                // Answers the greeting by subscribing to
                                                // EventsChannel; the identifier is JSON encoded
                                                // inside a string.
                                                websocket!!.sendText("{\"command\":\"subscribe\",\"identifier\":\"{\\\"channel\\\":\\\"EventsChannel\\\"}\"}")
                                            } else if ("confirm_subscription" == socketMessage.type) {
                                                wss.subscribed = true
                                                wss.scheduleReportSending()
                                            }

                                            if (socketMessage.type == "ping") {
                                                // The local receive time is stored as
                                                // seconds for checkPingTimeout.
                                                wss.lastPingTime = System.currentTimeMillis() / 1000
                                            }
                                        } catch (providerErrorEx: JsonParseException) {
                                            // A payload that fails as a bare SocketMessage is read
                                            // as an identifier plus nested message; a failure here
                                            // is not caught.
                                            val socketMessageWraper = wss.gson.fromJson(
                                                    message,
                                                    SocketMessageWraper::class.java
                                            )
                                            socketMessage = socketMessageWraper.message
                                            if (wss.subscribed && socketMessage.pushMessageId != -1L && socketMessage.pushMessageId != 0L) {
                                                synchronized(wss.pendingPushIds) { wss.pendingPushIds.add(socketMessage.pushMessageId) }
                                            }

                                            // Only messages that arrive through this envelope path
                                            // are dispatched as pushes.
                                            SocketMessageHandler.dispatchPush(socketMessage)
                                        }
                                    }


                                })?.connect()



                        // Assigned only after connect returns, since connect blocks until the
                        // handshake finishes.
                        wss.socket = socket

                        wss.schedulePing()

                    } ?: Log.i("WebSocketService", "Stopped driver == null")


                }
            })
        }

        /**
         * Compared in seconds against lastPingTime, while the watchdog checks only every 10
         * seconds.
         */
        private var pingTimeoutSeconds: Long = 3
    }
}
