/*
 * Turns incoming socket push messages into system notifications for the driver app. handlePush
 * first decides per push type whether a notification is wanted. For some types it also does side
 * work: formatting a top-up alert, posting a sticky forgotten-order event, handing new orders to
 * OrdersService, or waiting on StoreModel order updates. It then calls showNotification, which
 * posts only while the app is not in the foreground and builds the tap intent, custom RemoteViews,
 * optional image and channel before notifying. isPushAllowed is a separate check of whether a
 * message may be handled when no auth token is stored.
 */
package com.fennovo.taxi.driver.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.nostra13.universalimageloader.core.ImageLoader
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.driver.model.SocketMessage

import java.io.IOException
import java.net.SocketTimeoutException

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds no fields; every method reads its inputs from the message, the context and app-wide
 * singletons.
 */
class NotificationHelper {

    fun handlePush(context: Context, message: SocketMessage) {
        // Default for types not listed below: notify only when the message carries a non-empty
        // alert text.
        var notify = !TextUtils.isEmpty(message.alert)
        when (PushType.getPushType(message.pushType)) {
            // These types never raise a notification here; showNotification is still called but
            // returns without posting because notify is false.
            PushType.PUSH_DRIVER_LIST_SORT_FINISHED,
            PushType.PUSH_DIST_BETWEEN_CARS,
            PushType.PUSH_ORDERS_CAR_DELIVERY_CAR,
            PushType.PUSH_ORDER_CALC_PROC_FINISH,
            PushType.PUSH_ORDER_CALC_PROC_START,
            PushType.PUSH_ORDER_REMOVED,
            PushType.PUSH_ORDERS_CANCELED,
            PushType.PUSH_ORDER_FINISHED,
            PushType.PUSH_NEWS_ANNOUNCE -> notify = false
            // These types always notify, even when the alert text is empty.
            PushType.CHECK_DELAYING,
            PushType.ORDER_CANCEL,
            PushType.UNDEFINED,
            PushType.BROADCAST -> notify = true
            // notify starts false for order updates; a visible notification comes from the
            // subscription, which calls showNotification with true once an update whose id equals
            // message.orderId arrives.
            PushType.PUSH_ORDERS_UPDATED, PushType.PUSH_ORDER_UPDATED_BY_DISP, PushType.PUSH_ORDER_UPDATED_BY_CUSTOMER -> {
                notify = false
                try {
                    // Work is subscribed on the io scheduler and results are delivered on the main
                    // thread; errors are only logged, and the returned Subscription is not stored,
                    // so nothing here unsubscribes it.
                    StoreModel.driverOrderUpdates
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doOnError { Log.d("NotificationHelper", it?.message.toString()) }
                            .subscribe({
                                if (it?.id == message.orderId) {
                                    notify = true
                                    showNotification(message, context, true)
                                }
                            }, { Log.d("NotificationHelper", it.message.toString()) })
                } catch (ex: SocketTimeoutException) {
                    Log.d("NotificationHelper", "SocketTimeout")
                    ex.printStackTrace()
                } catch (ex: IOException) {
                    Log.d("NotificationHelper", "IoException ${ex.message}")
                    ex.printStackTrace()
                }
            }
            PushType.ACCOUNT_INCREASE -> {
                // Replaces the alert with the localized top-up template filled with
                // transactionAmount, then passes that text through CurrencyHelper.formatCurrency
                // before it is shown.
                message.alert = CurrencyHelper.getInstance().formatCurrency(String.format(DriverModuleImpl.getString(R.string.string_increase_template_push), message.transactionAmount))
                notify = true
            }
            PushType.PUSH_FORGOTTEN_ORDER -> {
                notify = true
                // Sticky post, so a subscriber that registers later still receives the
                // forgotten-order event with the alert text.
                EventBus.getDefault().postSticky(ActionEvent(Action.FORGOTTEN_ORDER, message.alert))
            }
            PushType.PUSH_ORDER_ADDED, PushType.PUSH_AUTOSNAP_START -> {
                // With no discard reason stored, the order goes to OrdersService and the method
                // returns with no notification; otherwise it falls through with notify taken from
                // the alert text.
                if (!DriverModuleImpl.isHasDiscardReason()) {
                    OrdersService.subscribePushOrder(message)
                    return
                }
            }
            else -> {
            }
        }

        showNotification(message, context, notify)
    }

    fun showNotification(message: SocketMessage?, context: Context, notify: Boolean) {
        // Posts only when the app is not in the foreground and notify is true; in every other case
        // it only logs.
        if (!TaxiApplication.isAppInForeground(context) && notify) {
            Log.w("NoificationHelper", "BackGround")
            var channelId = context.getString(R.string.default_notification_channel_id)
            val builder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.plavnik)
                    .setContentTitle("" + context.getString(R.string.app_name))
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())


            // The vibration default is added only when SoundService reports vibration enabled.
            if (SoundService.isVibroEnabled()) {
                builder.setDefaults(Notification.DEFAULT_VIBRATE)
            }



            var intent: Intent
            // Tapping opens HomeActivity only if the app is visible and an auth token exists;
            // otherwise it goes through SplashActivity.
            val clazz: Class<out Any> = if (TaxiApplication.isAppVisible(context) &&
                    !TextUtils.isEmpty(AuthService.getInstance().token)
            )
                HomeActivity::class.java
            else
                SplashActivity::class.java

            // Random id in 0..2147483645, so separate pushes get separate notifications and
            // PendingIntents; chat types use the fixed id -1 so each new chat push reuses one
            // slot, and a null message uses 0.
            var notificationId = (Math.random() * 2147483646).toInt()
            if (message != null) {
                if (PushType.getPushType(message.pushType) == PushType.PUSH_CHAT_MESSAGE ||
                        PushType.getPushType(message.pushType) == PushType.PUSH_SUPPORT_CHAT_MESSAGE) {
                    notificationId = -1
                }
                builder.setContentText(message.alert)
            } else {
                notificationId = 0
                builder.setContentText(DriverModuleImpl.getString(R.string.notification_helper_new_order))
            }

            intent = Intent(context, clazz)
            intent.putExtra("key_extra_notification_id", notificationId)
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity in its
            // task, delivering these extras through onNewIntent instead of stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

            if (message != null) {
                // Updated-order pushes carry the alert and order id; registration-accepted and
                // photo-unblock request an order refresh; photo-block sets a flag; PUSH_DONT_SEE
                // adds nothing; all others carry the alert.
                when (PushType.getPushType(message.pushType)) {
                    PushType.PUSH_ORDER_UPDATED_BY_DISP, PushType.PUSH_ORDER_UPDATED_BY_CUSTOMER -> {
                        intent.putExtra("key_extra_message", message.alert)
                        intent.putExtra("key_extra_updated_order", message.orderId)
                    }
                    PushType.REGISTRATION_ACCEPTED, PushType.PUSH_UNBLOCK_PHOTO -> intent.putExtra("key_extra_update_orders", true)
                    PushType.PUSH_DONT_SEE -> {
                    }
                    PushType.PUSH_BLOCK_PHOTO -> intent.putExtra("key_extra_block_photo", true)
                    else -> intent.putExtra("key_extra_message", message.alert)
                }
            }


            intent.putExtra("push_message_id", message?.pushMessageId)
            if (message != null && message.imageUrl != null) {
                intent.putExtra("image_url", message.imageUrl)
            }
            // The notification id doubles as the request code, so distinct ids keep distinct
            // PendingIntents, while a reused id such as -1 has its extras replaced through
            // FLAG_UPDATE_CURRENT; FLAG_ONE_SHOT lets it fire once.
            val flag = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flag)

            // The collapsed layout shows the alert; its title is the app name, except for support
            // chat pushes that carry a non-empty pushTitle.
            val contentView = RemoteViews(context.packageName, R.layout.notification_small)
            contentView.setTextViewText(R.id.tvNotificationText, message?.alert)
            when (PushType.getPushType(message?.pushType)) {
                PushType.PUSH_SUPPORT_CHAT_MESSAGE -> if (!message?.pushTitle.isNullOrEmpty()) {
                    contentView.setTextViewText(R.id.tvNotificationTitle, message?.pushTitle)
                } else {
                    contentView.setTextViewText(R.id.tvNotificationTitle, context.getString(R.string.app_name))
                }
                else -> contentView.setTextViewText(R.id.tvNotificationTitle, context.getString(R.string.app_name))
            }

            // The same PendingIntent is bound to the layout root and to the notification itself,
            // and auto-cancel removes the notification once it is tapped.
            contentView.setOnClickPendingIntent(R.id.ltNotification, pendingIntent)
            builder.setContentIntent(pendingIntent)
            builder.setCustomContentView(contentView)
            builder.setAutoCancel(true)

            if (message != null && message.imageUrl != null) {
                val extendedContentView = RemoteViews(context.packageName, R.layout.notification_extended)
                extendedContentView.setTextViewText(R.id.tvNotificationText, message.alert)
                extendedContentView.setTextViewText(R.id.tvNotificationTitle, context.getString(R.string.app_name))
                extendedContentView.setOnClickPendingIntent(R.id.ltNotification, pendingIntent)
                intent.putExtra("image_url", message.imageUrl)

                // loadImageSync blocks the calling thread until the image loads; if it yields
                // null, no expanded view is set and only the collapsed layout is used.
                val image = ImageLoader.getInstance().loadImageSync(message.imageUrl)
                if (image != null) {
                    extendedContentView.setImageViewBitmap(R.id.ivNotification, image)
                    builder.setCustomBigContentView(extendedContentView)
                }
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification = builder.build()
            // On Android 8 and later a channel must exist before notify; creating one with an id
            // that already exists does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)

                notificationManager.createNotificationChannel(mChannel)
            }
            // Chat pushes go through CountableNotificationService with their id, and the
            // notification it returns is posted with a delete broadcast that carries the same id.
            if (message != null && PushType.getPushType(message.pushType) == PushType.PUSH_CHAT_MESSAGE) {
                val deleteIntent = Intent("shark.taxi.custom.intent.action.DELETE_NOTIFICATION")
                deleteIntent.putExtra("key_extra_notification_id", notificationId)

                val deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_IMMUTABLE)
                val item = CountableNotificationService.getInstance().addOrUpdate(notification, notificationId)
                item.notification.deleteIntent = deletePendingIntent
                notificationManager.notify(notificationId, item.notification)
            } else if (message != null && PushType.getPushType(message.pushType) == PushType.PUSH_CHAT_MESSAGE) {
                val deleteIntent = Intent("shark.taxi.custom.intent.action.DELETE_NOTIFICATION")
                deleteIntent.putExtra("key_extra_notification_id", notificationId)

                val deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_IMMUTABLE)
                val item = CountableNotificationService.getInstance().addOrUpdate(notification, notificationId)
                item.notification.deleteIntent = deletePendingIntent
                notificationManager.notify(notificationId, item.notification)
            } else if (message != null) {
                notificationManager.notify(notificationId, notification)
            }
        } else Log.w("NoificationHelper", "Foreground $notify")
    }

    // True when a token is present, or when the push type is one that is also delivered without a token
    fun isPushAllowed(message: SocketMessage): Boolean {
        var isAllowed = true
        val pushType = PushType.getPushType(message.pushType)
        if (TextUtils.isEmpty(AuthService.getInstance().token)) {
            val isExchange = pushType == PushType.REGISTRATION_ACCEPTED ||
                    pushType == PushType.REGISTRATION_DISCARDED ||
                    pushType == PushType.PUSH_UNBLOCK_PHOTO ||
                    pushType == PushType.ACCOUNT_INCREASE ||
                    pushType == PushType.BROADCAST


            // Example: with an empty token, ACCOUNT_INCREASE and UNDEFINED return true while
            // PUSH_ORDER_ADDED returns false; with any token present every type returns true.
            isAllowed = pushType == PushType.UNDEFINED || isExchange
        }
        return isAllowed
    }

}
