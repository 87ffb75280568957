/*
 * Base screen for signed-in driver activities: it turns app-wide sticky ActionEvents and driver
 * and news updates into dialogs, store links, exits and server calls. onCreate subscribes to the
 * driver stream, which turns shake-to-debug on or off, and to newsSubject, which feeds handleNews.
 * showNextNews pulls from newsQueue into newsSubject, and handleNews calls showNextNews again
 * whenever an item is skipped or fails, so the queue is worked through one item at a time.
 * onNewIntent reposts notification extras as a sticky MESSAGE event, so they reach onEvent by the
 * same route as other events. Every Rx subscription is held in one CompositeSubscription, which
 * onDestroy releases together with the shake detector and order subscriptions.
 */
package com.fennovo.taxi.driver.activity

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.database.vm.News
import com.fennovo.taxi.driver.debug.DebugActivity
import com.fennovo.taxi.driver.dialogs.NewsDialogFragment
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.view.AlertDialogFragment
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.squareup.seismic.ShakeDetector
import java.util.Deque
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

open class AuthorizedActivity : BaseActivity() {
    /**
     * Holds every Rx subscription the activity makes; it is renewed in onCreate and released in
     * onDestroy, and each add first checks it for null.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * Pending news items, polled from the head by showNextNews; while this is null, no news is
     * emitted.
     */
    private var newsQueue: Deque<News>? = null
    /**
     * Each item pushed here leads to exactly one handleNews call.
     */
    private val newsSubject = PublishSubject.create<News>()
    /**
     * Set only while the latest driver has showDebugScreen; it is stopped before each driver
     * update and on destroy.
     */
    private var shakeDetector: ShakeDetector? = null
    /**
     * Kept so that confirming the forgotten-order dialog again removes the earlier finish chain
     * before a new one is added.
     */
    private var forgottenOrderSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptions = RxUtils.renew(subscriptions)
        if (subscriptions != null) {
            subscriptions!!.add(
                DriverModuleImpl.driver
                    .subscribe(object : Observer<Driver?> {
                        override fun onCompleted() {}
                        override fun onError(e: Throwable) {
                            Log.i("WebSocketService", "Stopped onError getDriver()")
                        }

                        override fun onNext(driver: Driver?) {
                            // Stopping first leaves at most one sensor listener across repeated
                            // driver updates, and none after the debug flag turns off.
                            shakeDetector?.stop()
                            if (driver != null && driver.showDebugScreen) {
                                // Shaking the device opens the debug screen
                                val sd = ShakeDetector {
                                    startDebugActivity()
                                }
                                sd.start(
                                    applicationContext.getSystemService(SENSOR_SERVICE) as SensorManager
                                )
                                shakeDetector = sd
                            }
                        }
                    })
            )
        }
        // The error callback does nothing, so an error would end news delivery without any
        // message.
        if (subscriptions != null) {
            subscriptions!!.add(
                newsSubject.subscribe(
                    { newsId -> handleNews(newsId) },
                    { })
            )
        }
    }

    override fun onDestroy() {
        // Subscriptions are released before super.onDestroy, so no callback runs against a
        // destroyed activity.
        RxUtils.unsubscribe(subscriptions)
        shakeDetector?.stop()
        OrdersService.unsubscribeOrders()
        super.onDestroy()
    }

    fun showNextNews() {
        // poll removes the head; an empty or null queue emits nothing, which ends the news chain.
        val news = newsQueue?.poll()
        if (news != null) {
            newsSubject.onNext(news)
        }
    }

    @Subscribe(sticky = true)
    fun onEvent(event: ActionEvent) {
        // Removing the sticky event at once means it is handled once and is not delivered again to
        // a later subscriber.
        EventBus.getDefault().removeStickyEvent(event)
        when (event.getAction()) {
            Action.OUTDATED_VERSION -> AlertDialogHelper.getInstance().showConfirmDialog(
                supportFragmentManager,
                this,
                getString(R.string.version_update_button),
                getString(R.string.version_close_button),
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        getDialogFragment().dismiss()
                        // The store page opens only if some installed app can resolve the market
                        // URI; otherwise the GMS error message is shown.
                        val marketIntent = Intent(Intent.ACTION_VIEW)
                        marketIntent.data =
                            Uri.parse("market://details?id=com.fennovo.taxi.driver")
                        if (marketIntent.resolveActivity(packageManager) != null) {
                            startActivityForResult(marketIntent, Constants.ACTIVITY_REQUEST_VERSION)
                        } else {
                            AlertDialogHelper.getInstance().showFragmentMessage(
                                supportFragmentManager,
                                this@AuthorizedActivity,
                                DriverModuleImpl.getString(R.string.alert_gms_error)
                            )
                        }
                    }
                },
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        getDialogFragment().dismiss()
                        this@AuthorizedActivity.prepareForExit()
                        // Refusing the update closes this activity and every activity below it in
                        // the task, after prepareForExit.
                        finishAffinity()
                    }
                },
                getString(R.string.version_deny_text),
                false
            )

            // Has only an OK button, and it exits the app the same way as refusing an update.
            Action.GPS_FRAUD -> AlertDialogHelper.getInstance().showOkDialog(
                supportFragmentManager,
                this,
                DriverModuleImpl.getString(R.string.v2_fake_gps_alert),
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        getDialogFragment().dismiss()
                        this@AuthorizedActivity.prepareForExit()
                        finishAffinity()
                    }
                }
            )

            Action.FORGOTTEN_ORDER -> AlertDialogHelper.getInstance().showConfirmDialog(
                supportFragmentManager,
                this,
                DriverModuleImpl.getString(R.string.v2_cancel_order),
                DriverModuleImpl.getString(R.string.cancel),
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        // Set inside the map step so that the success callback, which ignores
                        // finishOrder's result, still knows which order to look up.
                        var currentId = ""
                        if (subscriptions != null) {
                            // Drops the previous chain, if any, so that repeated confirms do not
                            // finish the order twice.
                            forgottenOrderSubscription?.let { subscriptions!!.remove(it) }
                        }
                        // Send the current order id to the server, then finish the order locally
                        if (subscriptions != null) {
                            subscriptions!!.add(
                                StoreModel.driverOrderUpdates
                                    .flatMap({ order: Order? ->
                                        if (order == null) Observable.empty() else Observable.just(
                                            order
                                        )
                                    })
                                    .take(1)
                                    .map({ order ->
                                        currentId = order.id
                                        order.id
                                    })
                                    .flatMap({ id ->
                                        NewWebService.getInstance().webService.finishOrder(
                                            id
                                        )
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({
                                        // After the server accepts, file sync is turned off and
                                        // the order is finished locally once it arrives by id.
                                        DriverModuleImpl.setFileSyncEnabled(false)
                                        OrdersService.subscribeOrderById(
                                            currentId
                                        ) { finishedOrder: Order -> OrdersService.finishOrder(finishedOrder) }
                                    },
                                        { unused: Throwable? -> }).also { forgottenOrderSubscription = it }
                            )
                        }
                        // The dialog closes right away, without waiting for the server call.
                        getDialogFragment().dismiss()
                    }
                },
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        getDialogFragment().dismiss()
                    }
                },
                event.getMessage(),
                false
            )

            Action.MESSAGE -> {
                // The message dialog and the notification cancel are independent; an empty text
                // still clears the notification.
                if (!TextUtils.isEmpty(event.getMessage())) {
                    AlertDialogHelper.getInstance().showFragmentMessage(
                        supportFragmentManager,
                        this,
                        event.getMessage()
                    )
                }
                // -1 means there is no notification; otherwise the type is used as the
                // notification id to cancel.
                if (event.getType() != -1) {
                    val manager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    manager.cancel(event.getType())
                }
            }

            Action.IMAGE_MESSAGE -> {
                // Needs both the text and the tag, which is passed on as the image URL.
                if (!TextUtils.isEmpty(event.getMessage()) && !TextUtils.isEmpty(event.getTag())) {
                    showAlertWithImage(event.getMessage(), event.getTag())
                }
                if (event.getType() != -1) {
                    val manager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    manager.cancel(event.getType())
                }
            }

            // NEWS and NEWS_SKIP both move on to the next queued item, except while finishing.
            Action.NEWS, Action.NEWS_SKIP -> if (!isFinishing) showNextNews() else {
            }

            else -> {}
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 9999 stands for "absent" both when the intent is null and when the extra is missing; for
        // example, id 5 with body "Hi" posts MESSAGE with type 5, which shows "Hi" and cancels
        // notification 5.
        val notificationId =
            intent?.getIntExtra("key_extra_notification_id", 9999) ?: 9999
        val messageBody = intent?.getStringExtra("key_extra_message")
        if (notificationId != 9999 && !TextUtils.isEmpty(messageBody)) {
            EventBus.getDefault().postSticky(
                ActionEvent(
                    Action.MESSAGE,
                    messageBody,
                    notificationId
                )
            )
        }
    }

    fun handleNews(news: News) {
        // Unread news fetches its details and shows a dialog; read news skips straight to the next
        // item.
        if (!news.read) {
            if (subscriptions != null) {
                this.subscriptions!!.add(
                    NewWebService.getInstance().webService.getNews(news.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { response ->
                                val args = Bundle()
                                // If the body is null, the dialog gets null news.
                                args.putSerializable("key_extra_news_details", response.body()?.news)
                                val newsDialogFragment = NewsDialogFragment()
                                newsDialogFragment.setArguments(args)
                                // commitAllowingStateLoss lets the dialog be added even after the
                                // activity has saved its state.
                                supportFragmentManager.beginTransaction().add(newsDialogFragment, "news_announce").commitAllowingStateLoss()
                            },
                            { if (!isFinishing) showNextNews() })
                )
            }
        } else if (!isFinishing) {
            showNextNews()
        }
    }

    /**
     * A null message shows nothing; the dialog appears only once the image has loaded.
     */
    fun showAlertWithImage(message: String?, imageUrl: String?) {
        if (message != null) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_with_image, null)
            val builder = AlertDialog.Builder(this).setView(view)
                .setPositiveButton("OK",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    })
            val alertWithImage = builder.create()
            val textView =
                view.findViewById<AppCompatTextView>(R.id.tvDialogWithImage)
            if (textView != null) {
                textView.text = message
            }
            // The positive button exists only once the dialog is shown, so its color is set in the
            // show listener.
            alertWithImage.setOnShowListener(DialogInterface.OnShowListener { dialog: DialogInterface? ->
                alertWithImage.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(
                        ContextCompat.getColor(
                            textView.getContext(),
                            R.color.gray_dark
                        )
                    )
            })
            val ivAlertDialog =
                view.findViewById<PhotoView>(R.id.ivDialogWithImage)
            // The dialog is shown only after the image has loaded
            Glide.with(this).load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true marks the failure as handled, and the dialog is never
                        // shown, so a failed image load produces no alert.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ivAlertDialog.setImageDrawable(resource)
                        // The listener may run off the main thread, so showing the dialog is
                        // posted to the UI thread.
                        runOnUiThread(Runnable { alertWithImage.show() })
                        return true
                    }
                }).submit()
        }
    }

    private fun startDebugActivity() {
        // Reached only through the shake detector set up in onCreate.
        startActivity(Intent(this, DebugActivity::class.java))
    }
}
