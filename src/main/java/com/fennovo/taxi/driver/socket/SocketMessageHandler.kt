/*
 * Pushes enter through dispatchPush from any thread. They are filtered once per push id and by
 * NotificationHelper, then carried in a Message Bundle onto the main looper. There handleMessage
 * maps each PushType to sticky ActionEvents, stored data or a server fetch. Because EventBus keeps
 * one sticky event per class, a newer ActionEvent replaces an older one that no screen has taken
 * yet. The object also keeps process-wide alert state: the current MediaPlayer, the auto-accept
 * order id and a lock-screen pending flag.
 */
package com.fennovo.taxi.driver.socket

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.dorrolor.domainmodule.driver.model.RatingData
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.dorrolor.domainmodule.model.ChatMessage
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.helper.AutoAcceptAction
import com.fennovo.taxi.driver.helper.NotificationHelper
import com.fennovo.taxi.driver.helper.PushType
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.mvp.chat.datasource.ChatLocalDataSource
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.orders.events.AutoAccept
import com.fennovo.taxi.driver.services.orders.events.AutosnapEnded
import com.fennovo.taxi.driver.taximeter.TaximeterService
import org.greenrobot.eventbus.EventBus

/**
 * Hands socket and push messages to the app on the main thread: each push type becomes the
 * ActionEvent (or event) the screens react to. Also holds the sound of the auto-accept alert.
 */
object SocketMessageHandler : Handler(Looper.getMainLooper()) {

    private const val TAG = "SocketMessageHandler"
    private const val ARG_SOCKET_MESSAGE = "argSocketMessage"

    /**
     * Set by setMediaPlayer and cleared by stopMediaPlayer before it releases the player, so a
     * released player is never started again through this field.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var autoAcceptOrderId: String? = null
    private var lockScreenPending = false

    /**
     * Lets Java callers reach the Kotlin object as a singleton.
     */
    @JvmStatic
    fun getInstance(): SocketMessageHandler = this

    /**
     * A push from the socket: the same path as one from FCM (once per push id, guests get only
     * the pushes meant for them, a notification in background), then handed to the app.
     */
    @JvmStatic
    fun dispatchPush(socketMessage: SocketMessage) {
        // A true result means this push id was not stored yet. A second copy of the same push, for
        // example one from FCM and one from the socket, gets false and is dropped.
        val firstArrival = try {
            DriverModuleImpl.insertNotificationIfAbsent(socketMessage.pushMessageId)
        } catch (e: Exception) {
            // A database failure counts as "already seen", so the push is dropped rather than
            // handled twice.
            false
        }
        if (!firstArrival) return

        // Pushes not meant for this driver, for example for a guest, stop here without a
        // notification or an event.
        val notificationHelper = NotificationHelper()
        if (notificationHelper.isPushAllowed(socketMessage)) {
            notificationHelper.handlePush(TaxiApplication.getAppContext(), socketMessage)
            // The SocketMessage travels as a Serializable in the Bundle, so handleMessage runs on
            // the main looper whatever thread called dispatchPush.
            val message = Message()
            val bundle = Bundle()
            bundle.putSerializable(ARG_SOCKET_MESSAGE, socketMessage)
            message.data = bundle
            sendMessage(message)
        }
    }

    override fun handleMessage(msg: Message) {
        // Messages without that extra, or with another type in it, are ignored.
        val message = msg.data.getSerializable(ARG_SOCKET_MESSAGE) as? SocketMessage ?: return
        Log.d(TAG, "push " + message.pushType)
        // A missing alert becomes an empty string, so every postAction below gets non-null text.
        val alert = message.alert ?: ""
        // Push types with no branch here fall to the empty else and do nothing on this path.
        when (PushType.getPushType(message.pushType)) {
            PushType.REGISTRATION_ACCEPTED -> postAction(Action.REGISTRATION_ACCEPTED, alert)
            PushType.REGISTRATION_DISCARDED -> postAction(Action.BLOCK_MESSAGE, alert)
            PushType.PUSH_BLOCK_PHOTO -> postAction(Action.BLOCK_PHOTO_MESSAGE, alert)
            PushType.PUSH_UNBLOCK_PHOTO -> postAction(Action.PUSH_UNBLOCK_PHOTO, alert)
            PushType.ACCOUNT_INCREASE -> postAction(Action.ACCOUNT_REPLENISH, alert)
            // Only the stored balance changes; no ActionEvent is posted for this type.
            PushType.PUSH_BALANCE_CHANGED -> DriverModuleImpl.updateBalance(message.accBalance)
            // The alert is kept in the "low_balance_message" file for a screen to show later,
            // instead of being posted now.
            PushType.PUSH_LOW_BALANCE ->
                SerializationService.getInstance().saveObject("low_balance_message", alert)
            PushType.PUSH_CHANGED_COUNTRY -> postAction(Action.PUSH_CHANGED_COUNTRY, alert)
            PushType.PUSH_ZONE_SETTINGS -> postAction(Action.UPDATE_ZONE_SETTINGS, alert)
            PushType.PUSH_MIGRATE_TO_NEW_ZONE -> postAction(Action.UPDATE_ZONE, alert)
            PushType.PUSH_PROFILE_SETTINGS_CHANGED,
            PushType.PUSH_DRIVER_DISMISSED -> postAction(Action.UPDATE_DRIVER, alert)
            // An empty or missing id skips the save but still posts NEWS, with the id or an empty
            // string. distinct keeps each id once in first-seen order, so unread [a, b] plus b
            // stays [a, b].
            PushType.PUSH_NEWS_ANNOUNCE -> {
                // Queued as unread, where the NEWS readers take the next item from.
                message.newsId?.takeIf { it.isNotEmpty() }
                    ?.let { DriverModuleImpl.saveNews((DriverModuleImpl.unreadNews + it).distinct()) }
                postAction(Action.NEWS, message.newsId ?: "")
            }
            // first() takes the current driver once. Its rating data is cloned, or created when
            // absent, so the stored object is not changed in place before updateRating. Only
            // ratingPoints is replaced, with rateValue as a Long.
            PushType.PUSH_NEW_RATING -> DriverModuleImpl.driver.first().subscribe({ driver ->
                val ratingData = driver.ratingData?.clone() as? RatingData ?: RatingData()
                ratingData.ratingPoints = message.rateValue.toLong()
                DriverModuleImpl.updateRating(ratingData)
            }, Throwable::printStackTrace)
            // The server's copy of the order: the stored one may not be in progress yet, and a
            // taximeter started with it stays off for the ride.
            PushType.PUSH_AUTO_TAXIMETER_START -> message.orderId?.let { id ->
                NewWebService.getInstance().webService.getOrder(id).subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe({ response -> response.body()?.order?.let { TaximeterService.startTaximeter(it) } }, Throwable::printStackTrace)
            }
            // Posts CHAT_MESSAGE with the order id even when the message fetch is skipped for a
            // missing id.
            PushType.PUSH_CHAT_MESSAGE -> {
                fetchChatMessage(message)
                postAction(Action.CHAT_MESSAGE, message.orderId ?: "")
            }
            // Read and delivered marks only refresh the message in the open chat; no ActionEvent
            // is posted.
            PushType.PUSH_CHAT_MESSAGE_READ,
            PushType.PUSH_CHAT_MESSAGE_DELIVERED -> fetchChatMessage(message)
            PushType.PUSH_SUPPORT_CHAT_MESSAGE ->
                postAction(Action.SUPPORT_CHAT_MESSAGE, message.supportChatMessageId ?: "")
            PushType.PUSH_SUPPORT_CHAT_MESSAGE_READ ->
                postAction(Action.SUPPORT_CHAT_MESSAGE_READ, message.supportChatMessageId ?: "")
            PushType.PUSH_SUPPORT_CHAT_MESSAGE_DELIVERED ->
                postAction(Action.SUPPORT_CHAT_MESSAGE_DELIVERED, message.supportChatMessageId ?: "")
            PushType.PUSH_APPROVED_WITHDRAWAL,
            PushType.PUSH_REJECTED_WITHDRAWAL -> postAction(Action.WITHDRAWAL_STATUS, alert)
            // All these order changes lead to the same refetch of the order list, keyed by the
            // order id or an empty string.
            PushType.PUSH_ORDERS_UPDATED,
            PushType.ORDER_CANCEL,
            PushType.ORDER_CANCELLED,
            PushType.ORDER_CANCELLED_SYSTEM,
            PushType.PUSH_ORDERS_CANCELED,
            PushType.PUSH_ORDER_FINISHED,
            PushType.PUSH_ORDER_REMOVED,
            PushType.PUSH_ORDER_UPDATED_FOR_ROBOT -> postAction(Action.FETCH_ORDERS, message.orderId ?: "")
            // Edits by the dispatcher or the customer are handed to OrdersService to follow that
            // order; a missing id does nothing.
            PushType.PUSH_ORDER_UPDATED_BY_DISP,
            PushType.PUSH_ORDER_UPDATED_BY_CUSTOMER -> message.orderId?.let { OrdersService.subscribeOrderChanges(it) }
            PushType.PUSH_ORDER_UPDATED_FOR_EPHIR_BY_CLIENT,
            PushType.PUSH_ORDER_UPDATED_FOR_EPHIR_BY_DISP -> postAction(Action.UPDATE_FOR_EPHIR, message.orderId ?: "")
            PushType.YOU_HAVE_ARRIVED -> postAction(Action.MEET_CUSTOMER, alert)
            // The ActionEvent drives the screens, while the sticky AutoAccept START is kept for
            // any subscriber that registers later.
            PushType.PUSH_ORDER_AUTO_ACCEPT_ROBOT -> {
                postAction(Action.AUTO_ACCEPT_ORDER, message.orderId ?: "")
                EventBus.getDefault().postSticky(AutoAccept(AutoAcceptAction.START, message.orderId ?: ""))
            }
            // Whether the queue ended or another driver took the order, the local autosnap order
            // is cleared before anyone is told.
            PushType.PUSH_AUTOSNAP_END,
            PushType.PUSH_ORDER_ACCEPTED_BY_OTHER_DRV_IN_QUEUE -> {
                OrdersService.resetAutosnapOrder()
                // Posted without sticky, so only subscribers registered right now receive
                // AutosnapEnded.
                EventBus.getDefault().post(AutosnapEnded(message.orderId ?: ""))
                postAction(Action.AUTO_ACCEPT_ENDED, message.orderId ?: "")
                // A sticky AutoAccept of the same class replaces the earlier START, so a late
                // subscriber sees ENDED rather than a stale start.
                EventBus.getDefault().postSticky(AutoAccept(AutoAcceptAction.ENDED, message.orderId ?: ""))
            }
            // An image URL wins over text. With neither an image nor an alert, nothing is posted.
            PushType.BROADCAST,
            PushType.UNDEFINED -> if (!message.imageUrl.isNullOrEmpty()) {
                EventBus.getDefault().postSticky(ActionEvent(Action.IMAGE_MESSAGE, alert, message.imageUrl, -1))
            } else if (alert.isNotEmpty()) {
                postAction(Action.MESSAGE, alert)
            }
            else -> {
            }
        }
    }

    /** The server's copy of a chat message, with its read and delivered marks, goes to the open chat. */
    private fun fetchChatMessage(message: SocketMessage) {
        // Both ids are needed to fetch a message; if either is missing, the fetch is skipped.
        val orderId = message.orderId ?: return
        val messageId = message.chatMessageId ?: return
        ChatRepositoryImpl.fetchMessage(orderId, messageId)
            .subscribe({ (it as? ChatMessage)?.let(ChatLocalDataSource::publishMessage) }, Throwable::printStackTrace)
    }

    /**
     * Every action is posted sticky, so a screen that registers after the push still receives the
     * latest one.
     */
    private fun postAction(action: Action, message: String) {
        EventBus.getDefault().postSticky(ActionEvent(action, message))
    }

    @JvmStatic
    fun getAutoAcceptOrderId(): String? = autoAcceptOrderId

    @JvmStatic
    fun setAutoAcceptOrderId(orderId: String?) {
        autoAcceptOrderId = orderId
    }

    /** While set, a screen is about to take over and the lock-screen alerts wait. */
    @JvmStatic
    fun setLockScreenPending(pending: Boolean) {
        lockScreenPending = pending
    }

    /** The player of the alert now showing; stopMediaPlayer stops and releases it. */
    @JvmStatic
    fun setMediaPlayer(player: MediaPlayer?) {
        mediaPlayer = player
    }

    /**
     * An IllegalStateException from a player in a bad state, such as one already released, is
     * logged rather than thrown.
     */
    @JvmStatic
    fun startMediaPlayer() {
        try {
            mediaPlayer?.start()
        } catch (e: IllegalStateException) {
            Log.w(TAG, "start", e)
        }
    }

    @JvmStatic
    fun stopMediaPlayer() {
        // The field is cleared first, so a second stopMediaPlayer call finds nothing and returns.
        val player = mediaPlayer ?: return
        mediaPlayer = null
        try {
            // isPlaying itself can throw IllegalStateException, so the check sits inside the try.
            if (player.isPlaying) player.stop()
        } catch (e: IllegalStateException) {
            Log.w(TAG, "stop", e)
        }
        // The player is released even when stopping it failed.
        player.release()
    }

    /**
     * The event name is "State_Changed_" followed by the state; for example, "online" gives
     * State_Changed_online.
     */
    fun flurryLogStateChanged(state: String) {
        Analytics.logEvent("State_Changed_$state")
    }
}
