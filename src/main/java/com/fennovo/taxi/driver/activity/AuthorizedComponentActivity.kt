/*
 * The base screen for signed-in screens. On create it injects dependencies, turns notification
 * extras from the launch intent into sticky ActionEvents, arms the debug shake gesture and wires
 * the news pipeline, which runs newsQueue, then showNextNews, then newsSubject, then displayNews.
 * The sticky ActionEvent handler then sends each socket or push action to a dialog, another screen
 * or a follow-up EventBus event, depending on which subclass is showing. Home also owns the
 * floating overlay widget, which WidgetTouchListener drags by writing into this class's widget
 * fields. State shared between screens lives in singletons such as SocketMessageHandler, the
 * AutosnapService timer and the ChatRepositoryImpl syncing flag, so onDestroy must release what
 * this screen took from them.
 */
package com.fennovo.taxi.driver.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.fennovo.datamodule.event.DeleteAccountEvent
import com.fennovo.datamodule.event.OnFetchOrdersEvent
import com.fennovo.datamodule.event.OnMessageDeliveredEvent
import com.fennovo.datamodule.event.OnMessageReadEvent
import com.fennovo.datamodule.event.OnNewMessageEvent
import com.fennovo.datamodule.event.OnWithdrawalStatusEvent
import com.fennovo.datamodule.event.UnauthorizedEvent
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.database.vm.News
import com.fennovo.taxi.driver.debug.DebugActivity
import com.fennovo.taxi.driver.dialogs.NewsDialogFragment
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.events.CloseAppWidgetEvent
import com.fennovo.taxi.driver.events.DriverBlockPhotoEvent
import com.fennovo.taxi.driver.events.HideAppWidgetEvent
import com.fennovo.taxi.driver.events.SettingsChangedEvent
import com.fennovo.taxi.driver.events.ShowAppWidgetEvent
import com.fennovo.taxi.driver.events.StartAppWidgetEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.mvp.chat.ChatActivity
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.socket.SocketMessageHandler
import com.fennovo.taxi.driver.view.AlertDialogFragment
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.usecases.zone.FetchZoneSettingsUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneGPSUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.squareup.seismic.ShakeDetector

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.util.Date
import java.util.Deque
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

/**
 * Behaviour branches on the concrete subclass with `is` checks (HomeActivity, FinanceActivity,
 * ChatActivity, SupportChatActivity), so the same action can be handled, forwarded or ignored
 * depending on which screen receives it.
 */
open class AuthorizedComponentActivity : BaseActivity(), HasAndroidInjector {
    @Inject
    protected lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    protected lateinit var fetchZoneSettingsUseCase: FetchZoneSettingsUseCase

    @Inject
    protected lateinit var getZoneGPSUseCase: GetZoneGPSUseCase

    @Inject
    lateinit var getZoneSettingsUseCase: GetZoneSettingsUseCase

    /**
     * Unread news loaded from DriverModuleImpl.unreadNewsList. Each refill replaces it as a whole,
     * and showNextNews takes one item per call. It stays null until the first refill, so polling
     * it before then emits nothing.
     */
    private var newsQueue: Deque<News>? = null
    /**
     * RxJava 1 subscriptions owned by this screen: renewed at the start of onCreate and
     * unsubscribed first thing in onDestroy. RxJava 2 work goes through
     * ReactiveUtils.addDisposable instead and is released by ReactiveUtils.disposeFor.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * Player for the accepted sound, created anew for each auto-accept dialog and handed to
     * SocketMessageHandler, which starts and stops it.
     */
    private var acceptSoundPlayer: MediaPlayer? = null
    private var shakeDetector: ShakeDetector? = null
    internal var autoRobotView: View? = null
    /**
     * autoRobotView and windowManager are used by AutoRobotCountdownTimer; the floating widget
     * uses overlayWindowManager and widgetView instead.
     */
    internal var windowManager: WindowManager? = null
    private var autosnapDialog: AlertDialog? = null
    /**
     * Set when the widget is added and cleared by removeWidgetView. While it is null,
     * showWidgetView builds and adds a new view even if widgetView is still set.
     */
    internal var overlayWindowManager: WindowManager? = null
    internal var widgetView: View? = null
    internal var widgetMainLayout: FrameLayout? = null
    internal var widgetSecondaryLayout: FrameLayout? = null
    internal var widgetTopLayout: FrameLayout? = null
    internal var widgetBottomLayout: FrameLayout? = null
    /**
     * Window position of the widget, with gravity top-start, so x and y are offsets from the
     * top-left corner. WidgetTouchListener writes them while dragging, and START_WIDGET and
     * STOP_WIDGET read them, sending 0 when there are no params.
     */
    internal var widgetLayoutParams: WindowManager.LayoutParams? = null
    /**
     * The x that WidgetTouchListener snaps to on release when the widget is at or past half of it;
     * WidgetLayoutListener sets it.
     */
    internal var widgetX: Int = 0
    /**
     * The widget view's rectangle, captured on each ACTION_DOWN. A move that leaves it cancels the
     * pending long-press reveal.
     */
    var widgetBounds: Rect? = null

    /**
     * A PublishSubject only delivers to current subscribers; onCreate subscribes displayNews to
     * it.
     */
    protected var newsSubject: PublishSubject<News> = PublishSubject.create()

    /**
     * The floating widget's events come while the app is in the background, when no screen is
     * registered with EventBus: home listens for them for its whole life.
     */
    private val widgetEvents = object {
        @Subscribe
        fun onEvent(event: ShowAppWidgetEvent) = showWidgetView()

        @Subscribe
        fun onEvent(event: HideAppWidgetEvent) {
            widgetView?.visibility = View.GONE
        }
    }
    /**
     * Total time in milliseconds from touch-down until widgetMainLayout is revealed. It is split
     * into two posts: WidgetTouchListener posts showDelayRunnable after the tap timeout, which
     * then posts showViewRunnable for the remainder. Example: with a 100 ms tap timeout the second
     * post waits 400 ms, 500 in all.
     */
    private val longPressDelay = 500

    /**
     * Handler() binds to the looper of the thread that builds the activity, the main thread, so
     * both runnables change views on it. WidgetTouchListener shares it to post and cancel them.
     */
    val handler = Handler()

    val showDelayRunnable = Runnable {
        handler.postDelayed(
            showViewRunnable,
            longPressDelay.toLong() - ViewConfiguration.getTapTimeout().toLong()
        )
    }
    val showViewRunnable = Runnable {
        widgetMainLayout?.visibility = View.VISIBLE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (widgetView?.getVisibility() == View.VISIBLE) {
                val outRect = Rect()
                widgetView?.getGlobalVisibleRect(outRect)
                outRect.contains(ev.getRawX().toInt(), ev.getRawY().toInt())
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Lets Dagger inject fragments hosted by this screen through the injected dispatcher.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the fields are set before the base class and any
        // restored fragments can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        subscriptions = RxUtils.renew(subscriptions)
        SocketMessageHandler.setLockScreenPending(false)
        // Only Home listens for widget show and hide events, and onDestroy unregisters under the
        // same check, so each register has a matching unregister.
        if (this is HomeActivity) EventBus.getDefault().register(widgetEvents)

        if (this is HomeActivity || this is FinanceActivity) {

            // EventBus hands sticky events to new subscribers on registration. A leftover NEWS
            // action is dropped here so it is not replayed; news for this launch comes from the
            // "news" extra below.
            val actionEvent =
                EventBus.getDefault().getStickyEvent(ActionEvent::class.java) as? ActionEvent
            if (actionEvent?.action === Action.NEWS) {
                EventBus.getDefault().removeStickyEvent(actionEvent)
            }

            if (getIntent().getBooleanExtra("news", false)) {
                // Cleared after reading, so a second read of the same intent object does not
                // repeat the request.
                getIntent().removeExtra("news")
                subscriptions?.add(
                    NewWebService.getInstance().webService
                        .getUnreadNews()
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response ->
                            val unread = response.body()
                            // Only a body with code 0 counts as success; other codes and errors
                            // load nothing.
                            if (unread != null && unread.code == 0) {
                                val unreadNewsId = unread.unreadNewsId
                                // The unread ids are stored first, then the queue is rebuilt from
                                // the store and the first item is emitted.
                                DriverModuleImpl.saveNews(unreadNewsId)
                                newsQueue = DriverModuleImpl.unreadNewsList
                                showNextNews()
                            }
                        }) { throwable: Throwable -> throwable.printStackTrace() }
                )
            }


            // 9999 is the default when the extra is absent, and it disables both message branches
            // below.
            val id = getIntent().getIntExtra("key_extra_notification_id", 9999)
            val message = getIntent().getStringExtra("key_extra_message")
            val updatedOrder = getIntent().getStringExtra("key_extra_updated_order")
            val blockPhoto = getIntent().getBooleanExtra("key_extra_block_photo", false)
            val imageUrl = getIntent().getStringExtra("image_url")

            if (blockPhoto) {
                // Posted sticky so a screen that registers later still receives it. refreshOrders
                // then reloads the profile and posts OnFetchOrdersEvent, but only when message is
                // not null.
                EventBus.getDefault().postSticky(DriverBlockPhotoEvent(message))
                refreshOrders(message)
            }

            if (intent?.getBooleanExtra("key_extra_update_orders", false) == true) {
                refreshOrders(message ?: "")
            }

            // Example: id 5, message "Hi", image_url set and no updated order give IMAGE_MESSAGE.
            // The same without image_url gives MESSAGE. Any updated order, an empty message or id
            // 9999 post nothing.
            if (id != 9999 && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(
                    updatedOrder
                )
            ) {
                EventBus.getDefault()
                    .postSticky(ActionEvent(Action.IMAGE_MESSAGE, message, imageUrl, id))
            } else if (id != 9999 && !TextUtils.isEmpty(message) && TextUtils.isEmpty(
                    updatedOrder
                )
            ) {
                EventBus.getDefault().postSticky(ActionEvent(Action.MESSAGE, message, id))
            }
        }

        subscriptions?.add(

                DriverModuleImpl.driver.subscribe(object : Observer<Driver> {
                    // May fire for every driver update, so it checks the existing detector before
                    // starting another.
                    override fun onNext(driver: Driver?) {
                        // The shake gesture that opens the debug screen is registered only for
                        // drivers flagged with showDebugScreen. Only one detector is started per
                        // screen.
                        if(driver?.showDebugScreen == true && shakeDetector == null) {
                            // The sensor service is taken from the application context rather than
                            // from this activity.
                            val sensorManager: SensorManager = this@AuthorizedComponentActivity.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                            val detector = ShakeDetector {
                                            openDebugActivity()
                                        }
                            detector.start(sensorManager)
                            shakeDetector = detector
                        }
                    }

                    // The error ends this subscription, so a later showDebugScreen change is not
                    // seen by this screen.
                    override fun onError(e: Throwable) {
                        Log.i("WebSocketService", "Stopped onError getDriver()")
                    }

                    override fun onCompleted() {
                    }

                })
        )

        subscriptions?.add(
            newsSubject.subscribe({ news ->
                displayNews(news)
            }) { throwable: Throwable? -> }
        )
    }


    override fun onDestroy() {
        // Unsubscribing first stops pending callbacks, such as news dialogs or chat launches, from
        // reaching a screen that is going away.
        RxUtils.unsubscribe(subscriptions)
        if (this is HomeActivity) EventBus.getDefault().unregister(widgetEvents)
        // The overlay is removed, but unlike removeWidgetView the driver's widget setting and the
        // field values are left as they are. After removeWidgetView the manager is null, so this
        // does nothing.
        widgetView?.let { overlayWindowManager?.removeView(it) }
        shakeDetector?.stop()
        shakeDetector = null
        // AutosnapService holds one timer for all screens: it is this screen's only while its dialog shows.
        if (autosnapDialog?.isShowing == true) AutosnapService.getTimer()?.cancel()
        destroyAutosnapDialog()

        // Releases the RxJava 2 zone-settings requests added with
        // ReactiveUtils.addDisposable(this, …).
        ReactiveUtils.disposeFor(this)

        if (this is HomeActivity) {
            // Order subscriptions belong to Home, so only its destruction ends them.
            OrdersService.unsubscribeOrders()
        }

        super.onDestroy()
    }

    /** Log out, a refused session and a deleted account: the session is cleared, the services stop and sign-in opens. */
    @Subscribe
    fun onEvent(event: UnauthorizedEvent) = signOut()

    @Subscribe
    fun onEvent(event: DeleteAccountEvent) = signOut()

    private fun signOut() {
        AuthService.getInstance().logout()
        stopServices()
        navigateToLoginScreen()
    }

    /**
     * Removing the sticky event first keeps screens that register later from replaying it. Screens
     * already registered still receive this same post, and each reacts according to its subclass
     * checks.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: ActionEvent) {
        EventBus.getDefault().removeStickyEvent(event)

        when (event.action) {
            // After the driver acknowledges, services stop and every activity in the task
            // finishes.
            Action.GPS_FRAUD -> AlertDialogHelper.getInstance().showOkDialog(
                supportFragmentManager, this,
                DriverModuleImpl.getString(R.string.v2_fake_gps_alert),
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        this.getDialogFragment().dismiss()
                        this@AuthorizedComponentActivity.stopServices()
                        finishAffinity()
                    }
                })
            // The update button opens the store listing, and the close button stops services and
            // finishes every activity in the task.
            Action.OUTDATED_VERSION -> AlertDialogHelper.getInstance().showConfirmDialog(
                supportFragmentManager, this,
                getString(R.string.version_update_button),
                getString(R.string.version_close_button),
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        this.getDialogFragment().dismiss()
                        val updateIntent = Intent(Intent.ACTION_VIEW)
                        updateIntent.setData(Uri.parse("market://details?id=com.fennovo.taxi.driver"))
                        // Checked first because startActivityForResult throws when no app can
                        // handle the store link; in that case an error message is shown instead.
                        if (updateIntent.resolveActivity(packageManager) != null) {
                            startActivityForResult(updateIntent, Constants.ACTIVITY_REQUEST_VERSION)
                        } else {
                            AlertDialogHelper.getInstance().showFragmentMessage(
                                supportFragmentManager, this@AuthorizedComponentActivity, DriverModuleImpl.getString(R.string.alert_gms_error)
                            )
                        }
                    }
                },
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        this.getDialogFragment().dismiss()
                        this@AuthorizedComponentActivity.stopServices()
                        finishAffinity()
                    }
                },
                getString(R.string.version_deny_text), false
            )
            Action.CHAT_MESSAGE -> {
                // The process-wide syncing flag lets only one request open the chat. It is reset
                // when there is no current order or on error, and left set once the chat is
                // started.
                if (this !is ChatActivity) {
                    if (!ChatRepositoryImpl.getSyncing()) {
                        ChatRepositoryImpl.setSyncing(true)
                        subscriptions?.add(

                                StoreModel.driverOrderUpdates
                                        .subscribeOn(Schedulers.io())
                                        .subscribe({ order ->
                                            if (order != null) {
                                                val chatIntent = Intent(this@AuthorizedComponentActivity, ChatActivity::class.java)
                                                chatIntent.putExtra("key_extra_order", order)
                                                startActivity(chatIntent)
                                            } else {
                                                ChatRepositoryImpl.setSyncing(false)
                                            }
                                        }
                                        ) { throwable: Throwable ->
                                            ChatRepositoryImpl.setSyncing(false)
                                            throwable.printStackTrace()
                                        }

                        )
                    }
                }
            }
            Action.SUPPORT_CHAT_MESSAGE -> if (this !is SupportChatActivity) {
                val chatIntent = Intent(this, SupportChatActivity::class.java)
                // The message travels in the "key_extra_order" extra. CLEAR_TOP removes the
                // screens above an existing support chat in the stack.
                chatIntent.putExtra("key_extra_order", event.message)
                chatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(chatIntent)
            } else {
                EventBus.getDefault().post(OnNewMessageEvent(event.message))
            }
            // The read, delivered, withdrawal and fetch actions are forwarded only when the screen
            // that consumes them is the receiver; other screens ignore them.
            Action.SUPPORT_CHAT_MESSAGE_READ -> if (this is SupportChatActivity) {
                EventBus.getDefault().post(OnMessageReadEvent(event.message))
            }
            Action.SUPPORT_CHAT_MESSAGE_DELIVERED -> if (this is SupportChatActivity) {
                EventBus.getDefault().post(OnMessageDeliveredEvent(event.message))
            }
            Action.WITHDRAWAL_STATUS -> if (this is FinanceActivity) {
                EventBus.getDefault().post(OnWithdrawalStatusEvent(event.message))
            }
            Action.FETCH_ORDERS -> if (this is HomeActivity) {
                EventBus.getDefault().post(OnFetchOrdersEvent(event.message))
            }
            // Unlike FETCH_ORDERS, this is forwarded from any screen.
            Action.UPDATE_FOR_EPHIR -> EventBus.getDefault().post(OnFetchOrdersEvent(event.message))
            Action.ACCOUNT_REPLENISH -> {
                if (!TextUtils.isEmpty(event.message)) {
                    AlertDialogHelper.getInstance()
                        .showFragmentMessage(supportFragmentManager, this, event.message)
                }
                // event.type holds a notification id, and -1 means there is none to cancel. The
                // same pattern repeats in the branches below.
                if (event.type != -1) {
                    val notifManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notifManager.cancel(event.type)
                }
            }
            // The confirm button cancels the driver's current order, and the other button only
            // closes the dialog. The dialog is dismissed at once, without waiting for the request.
            Action.FORGOTTEN_ORDER -> AlertDialogHelper.getInstance().showConfirmDialog(supportFragmentManager,
                this,
                DriverModuleImpl.getString(R.string.v2_cancel_order),
                DriverModuleImpl.getString(R.string.cancel),
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        // Keeps the order id across flatMap, because the cancel response does not
                        // carry it and the follow-up subscription needs it.
                        var currentId = ""

                        subscriptions?.add(

                                StoreModel.driverOrderUpdates
                                        .flatMap({ order -> if (order != null) Observable.just(order) else Observable.empty() })
                                        .map(Func1<Order, String> { order1 ->
                                            currentId = order1.id
                                            order1.id
                                        })
                                        .flatMap(
                                            { id ->
                                                NewWebService.getInstance()
                                                    .webService
                                                    .cancelOrder(id)
                                            }
                                        )
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(
                                            { response ->
                                                DriverModuleImpl.setFileSyncEnabled(false)
                                                OrdersService.subscribeOrderById(
                                                    currentId,
                                                    OrderFinishedCallback
                                                )
                                            }
                                        ) { throwable: Throwable? -> }
                        )
                        this.getDialogFragment().dismiss()
                    }
                },
                object : AlertDialogFragment.Runnable() {
                    override fun run() {
                        this.getDialogFragment().dismiss()
                    }
                },
                event.message,
                false
            )
            Action.NEWS, Action.NEWS_SKIP -> {
                if (!this.isFinishing) {
                    // NEWS announces an item that SocketMessageHandler has queued as unread.
                    if (event.action == Action.NEWS) newsQueue = DriverModuleImpl.unreadNewsList
                    showNextNews()
                }
            }
            Action.MESSAGE -> {
                if (!TextUtils.isEmpty(event.message)) {
                    AlertDialogHelper.getInstance()
                        .showFragmentMessage(supportFragmentManager, this, event.message)
                }
                if (event.type != -1) {
                    val notifManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notifManager.cancel(event.type)
                }

                // After the message is shown, the message text is also sent on as the
                // OnFetchOrdersEvent payload.
                EventBus.getDefault().post(OnFetchOrdersEvent(event.message))
            }
            Action.BLOCK_MESSAGE -> {
                if (!TextUtils.isEmpty(event.message)) {
                    // Here the message is handed to loadProfile instead of being shown.
                    AuthService.getInstance().loadProfile(this, event.message)
                }
                if (event.type != -1) {
                    val notifManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notifManager.cancel(event.type)
                }

                EventBus.getDefault().post(OnFetchOrdersEvent(event.message))
            }
            Action.BLOCK_PHOTO_MESSAGE -> EventBus.getDefault().post(OnFetchOrdersEvent(event.message))
            Action.REGISTRATION_ACCEPTED -> {
                // refreshOrders reloads the profile and balance and posts OnFetchOrdersEvent
                // itself, so this branch does not post it.
                refreshOrders(event.message)
                if (!TextUtils.isEmpty(event.message)) {
                    AlertDialogHelper.getInstance()
                        .showFragmentMessage(supportFragmentManager, this, event.message)
                }
                if (event.type != -1) {
                    val notifManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notifManager.cancel(event.type)
                }
            }
            Action.PUSH_UNBLOCK_PHOTO -> {
                refreshOrders(event.message)
                if (!TextUtils.isEmpty(event.message)) {
                    AlertDialogHelper.getInstance()
                        .showFragmentMessage(supportFragmentManager, this, event.message)
                }
                if (event.type != -1) {
                    val notifManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notifManager.cancel(event.type)
                }
            }
            Action.IMAGE_MESSAGE -> {
                // The image URL is read from event.tag, and both it and the text must be non-empty
                // before the dialog is built.
                if (!TextUtils.isEmpty(event.message) && !TextUtils.isEmpty(event.tag)) {
                    showImageAlert(event.message, event.tag)
                }
                if (event.type != -1) {
                    val notifManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notifManager.cancel(event.type)
                }
            }
            Action.UPDATE_DRIVER -> refreshOrders(event.message)
            Action.UPDATE_ZONE_SETTINGS -> {
                // Fetches the zone settings and posts them sticky, so screens that register later
                // get the latest settings. The disposable is tied to this screen and released in
                // onDestroy.
                val disposableSettings = fetchZoneSettingsUseCase.buildUseCaseSingle(FetchZoneSettingsUseCase.Params())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ zoneSettingsDTO: ZoneSettingsDTO? -> EventBus.getDefault().postSticky(SettingsChangedEvent(zoneSettingsDTO!!)) }, { throwable: Throwable? -> }
                        )
                ReactiveUtils.addDisposable(this, disposableSettings)
            }
            Action.MEET_CUSTOMER -> {
                val disposableZone = getZoneSettingsUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ zoneSettingsDTO ->
                            var language = Locale.getDefault().getLanguage()
                            if (language == "uk") {
                                language = "ua"
                            }
                            val mediaDataDto = zoneSettingsDTO.mediaData
                            if (mediaDataDto != null) {
                                // Every item of type when_cus_landing in the device language with
                                // a non-empty URL starts a sound; items with a null URL are
                                // skipped.
                                for (data in mediaDataDto) {
                                    if ("when_cus_landing" == data.fullType && language == data.locale) {
                                        val soundUrl = data.fileUrl ?: ""
                                        if (soundUrl.length > 0) {
                                            SoundService.startUrlSound(soundUrl, this)
                                        }
                                    }
                                }
                            }
                        }, { throwable: Throwable? -> }
                        )
                ReactiveUtils.addDisposable(this, disposableZone)
            }
            Action.PUSH_CHANGED_COUNTRY -> {
                if (!TextUtils.isEmpty(event.message)) {
                    AlertDialogHelper.getInstance()
                        .showFragmentMessage(supportFragmentManager, this, event.message)
                }
                if (event.type != -1) {
                    val notifManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notifManager.cancel(event.type)
                }
                // Refetches zone settings as UPDATE_ZONE_SETTINGS does, after the message and
                // notification handling.
                val disposablePushChange = fetchZoneSettingsUseCase.buildUseCaseSingle(FetchZoneSettingsUseCase.Params())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ zoneSettingsDTO: ZoneSettingsDTO? -> EventBus.getDefault().postSticky(SettingsChangedEvent(zoneSettingsDTO!!)) }, { throwable: Throwable? -> }
                        )
                ReactiveUtils.addDisposable(this, disposablePushChange)
            }
            Action.UPDATE_ZONE -> {
                // The zone found from GPS is published as the same sticky SettingsChangedEvent as
                // a settings fetch.
                val disposableGPS = getZoneGPSUseCase.buildUseCaseSingle(GetZoneGPSUseCase.Params())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ zoneSettingsDTO: ZoneSettingsDTO? -> EventBus.getDefault().postSticky(SettingsChangedEvent(zoneSettingsDTO!!)) }, { throwable: Throwable? -> }
                        )
                ReactiveUtils.addDisposable(this, disposableGPS)
            }
            Action.AUTO_ACCEPT_ORDER -> {
                // The id stored by showAutosnapDialog keeps a repeated event for the same order
                // from rebuilding the dialog and restarting the sound. Orders are refetched either
                // way.
                if (SocketMessageHandler.getAutoAcceptOrderId() != event.message) {
                    showAutosnapDialog(event.message)
                }
                EventBus.getDefault().post(OnFetchOrdersEvent(event.message))
            }
            Action.AUTO_ACCEPT_ENDED -> {
                // Stops the accept sound and dismisses the dialog, dropping its reference.
                SocketMessageHandler.stopMediaPlayer()
                destroyAutosnapDialog()
            }
            Action.STOP_WIDGET -> {
                    // Hands the widget's current window position to the listeners, sending 0,0
                    // when no widget params exist.
                    EventBus.getDefault().post(
                        CloseAppWidgetEvent(
                            widgetLayoutParams?.x?.toFloat() ?: 0f,
                            widgetLayoutParams?.y?.toFloat() ?: 0f
                        )
                    )
                }
            Action.START_WIDGET -> {
                EventBus.getDefault().post(
                    StartAppWidgetEvent(
                        widgetLayoutParams?.x?.toFloat() ?: 0f,
                        widgetLayoutParams?.y?.toFloat() ?: 0f
                    )
                )
            }
            else -> {
            }
        }
    }


    /**
     * Repeats onCreate's notification handling for any subclass, without the Home or Finance check
     * and without the "news" extra. The new intent is read directly; getIntent() still returns the
     * launch intent because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        val id = intent?.getIntExtra("key_extra_notification_id", 9999) ?: 9999
        val message = intent?.getStringExtra("key_extra_message")
        val updatedOrder = intent?.getStringExtra("key_extra_updated_order")
        val imageUrl = intent?.getStringExtra("image_url")
        val blockPhoto = intent?.getBooleanExtra("key_extra_block_photo", false)
        val updateOrders = intent?.getBooleanExtra("key_extra_update_orders", false)

        if (blockPhoto == true) {
            EventBus.getDefault().postSticky(DriverBlockPhotoEvent(message))
            // Unlike onCreate, a missing message becomes "", so OnFetchOrdersEvent("") is still
            // posted.
            refreshOrders(message ?: "")
        }

        if (updateOrders == true) {
            refreshOrders(message ?: "")
        }

        if (id != 9999 && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(
                updatedOrder
            )
        ) {
            EventBus.getDefault().postSticky(ActionEvent(Action.IMAGE_MESSAGE, message, imageUrl, id))
        } else if (id != 9999 && !TextUtils.isEmpty(message) && TextUtils.isEmpty(
                updatedOrder
            )
        ) {
            EventBus.getDefault().postSticky(ActionEvent(Action.MESSAGE, message, id))
        }
    }

    override fun onResume() {
        super.onResume()

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The music stream is unmuted only when Do Not Disturb lets everything through.
        if (notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL) {
            unmuteAudio()
        }

        startBackgroundServices()
    }

    /**
     * For each of the two services, a restart flag is cleared and the service started only while
     * the app is in the foreground. Otherwise, or when startService throws IllegalStateException,
     * which the platform does for background starts, the flag is set again so a later onResume
     * retries.
     */
    protected fun startBackgroundServices() {
        if (LocationService.obtainInstance().isRestartRequested()) {
            try {
                val locationServiceIntent = Intent(this, LocationService::class.java)

                if (TaxiApplication.inForeground) {
                    LocationService.obtainInstance().setRestartRequested(false)
                    startService(locationServiceIntent)
                } else {
                    LocationService.obtainInstance().setRestartRequested(true)
                }
            } catch (exp: IllegalStateException) {
                LocationService.obtainInstance().setRestartRequested(true)
            }
        }

        if (AutosnapService.getInstance().shouldRestart()) {
            val autosnapServiceIntent = Intent(this, AutosnapService::class.java)

            try {
                if (TaxiApplication.inForeground) {
                    AutosnapService.getInstance().setShouldRestart(false)
                    startService(autosnapServiceIntent)
                } else {
                    AutosnapService.getInstance().setShouldRestart(true)
                }
            } catch (exp: IllegalStateException) {
                AutosnapService.getInstance().setShouldRestart(true)
            }
        }
    }

    /**
     * Keeps the reference, unlike destroyAutosnapDialog, which also clears it.
     */
    private fun dismissAutosnapDialog() {
        if (autosnapDialog != null && autosnapDialog?.isShowing() == true) {
            autosnapDialog?.dismiss()
        }
    }

    internal fun destroyAutosnapDialog() {
        if (autosnapDialog != null) {
            autosnapDialog?.dismiss()
            autosnapDialog = null
        }
    }

    /**
     * Nulling the manager makes the next showWidgetView build a fresh view even though widgetView
     * is still set. A second call only turns the setting off again.
     */
    fun removeWidgetView() {
        if (widgetView != null) {
            overlayWindowManager?.removeView(widgetView)
            overlayWindowManager = null
            UserService.getInstance().setAppWidgetEnabled(false)
        }
    }

    /**
     * Shows the floating widget over other apps when the driver has it on and overlays are
     * allowed: a tap brings the app back, the close button removes it and turns the setting off.
     */
    private fun showWidgetView() {
        if (!UserService.getInstance().isAppWidgetEnabled || !Settings.canDrawOverlays(this)) return
        // The view is built and added once. Later calls only make it visible again.
        if (widgetView == null || overlayWindowManager == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.overlay_widget_activity_layout, null)
            view.setOnTouchListener(WidgetTouchListener().also { it.activity = this })
            val close = WidgetCloseClickHandler2().also { it.activity = this }
            view.findViewById<View>(R.id.flCloseWidget).setOnClickListener { close(it) }
            // TYPE_APPLICATION_OVERLAY draws over other apps. FLAG_NOT_FOCUSABLE leaves key input
            // to the windows below. Top-start gravity makes x and y offsets from the top-left,
            // which the drag arithmetic in WidgetTouchListener relies on.
            widgetLayoutParams = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT).apply { gravity = Gravity.TOP or Gravity.START }
            overlayWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            overlayWindowManager?.addView(view, widgetLayoutParams)
            widgetView = view
        }
        widgetView?.visibility = View.VISIBLE
    }

    private fun openDebugActivity() {
        startActivity(Intent(this, DebugActivity::class.java))
    }

    private fun showNextNews() {
        // Takes the next item off the queue; the queue is refilled by the unread-news request in
        // onCreate and read again on NEWS. An empty queue emits nothing: a null would end newsSubject.
        newsQueue?.poll()?.let { newsSubject.onNext(it) }
    }

    /**
     * Nothing is shown when the text is null. The dialog appears only after the image has loaded,
     * and a failed load returns true, so no dialog is shown.
     */
    private fun showImageAlert(textForImage: String?, imageUrl: String?) {
        textForImage?.let {
            val dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_with_image, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(dialogLayout)
            builder.setPositiveButton("OK") { di, i ->
                di.dismiss()
            }

            val alert = builder.create()

            val tvDialogWithImage = dialogLayout.findViewById<AppCompatTextView>(R.id.tvDialogWithImage)
            tvDialogWithImage?.text = textForImage
            // The button exists only once the dialog is shown, so its color is set in the show
            // listener.
            alert.setOnShowListener { dialog ->
                alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(tvDialogWithImage.context, R.color.gray_dark))
            }

            val ivDialogWithImage = dialogLayout.findViewById<PhotoView>(R.id.ivDialogWithImage)
            // submit() loads into a request future rather than a view. The listener sets the
            // drawable itself and shows the dialog through runOnUiThread, which runs at once when
            // already on the main thread.
            Glide
                .with(this)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ivDialogWithImage.setImageDrawable(resource)
                        this@AuthorizedComponentActivity.runOnUiThread{alert.show()}
                        return true
                    }
                }).submit()
        }
    }

    private fun unmuteAudio() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        try {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
        } catch (exception: SecurityException) {
            // When the system refuses the change with a SecurityException, the driver is taken to
            // the settings screen for notification policy access.
            val settingsIntent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            startActivity(settingsIntent)
        }
    }

    /**
     * A read item is skipped and the next one taken. An unread item is fetched and shown as a
     * NewsDialogFragment, and a failed fetch moves on to the next item. After a dialog is added,
     * the queue advances only when showNextNews runs again, for example on NEWS_SKIP.
     */
    private fun displayNews(news: News) {
        if (!news.read) {

            subscriptions?.add(
                    NewWebService.getInstance().webService.getNews(news.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {response ->
                                        val newsDialogFragment = NewsDialogFragment()
                                        val bundle = Bundle()

                                        // A body without news puts a null under the key.
                                        bundle.putSerializable(
                                            "key_extra_news_details",
                                            response.body()?.news
                                        )
                                            newsDialogFragment.setArguments(bundle)

                                            // commitAllowingStateLoss lets the dialog be added
                                            // even after the state has been saved, at the cost of
                                            // it not being restored.
                                            supportFragmentManager.beginTransaction()
                                                .add(newsDialogFragment, "news_announce").commitAllowingStateLoss()

                            }  ) { throwable: Throwable? -> if (!this.isFinishing) showNextNews() }
            )


        } else if (!this.isFinishing) {
            showNextNews()
        }
    }

    /**
     * Reads the current driver id, loads the profile (with RetryWithDelay), saves it and, only
     * when the code is 0, loads and stores the balance. OnFetchOrdersEvent(orderId) is posted
     * after the profile step whether it succeeded or not, without waiting for the balance.
     */
    private fun refreshOrders(orderId: String?) {
        subscriptions?.add(
            DriverModuleImpl.currentDriverId
                .flatMap(
                    { currentId ->
                        NewWebService.getInstance().webService.getProfile(currentId)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(RetryWithDelay(2, 5000))
                    }
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        val profile = response.body()
                        if (profile != null && profile.code == 0) {
                            DriverModuleImpl.saveDriver(profile.user)
                            subscriptions?.add(DriverModuleImpl.currentDriverId
                                    .flatMap { id ->
                                        NewWebService.getInstance().webService.getBalance(id)
                                            .subscribeOn(Schedulers.io())
                                            .retryWhen(RetryWithDelay(2, 5000))
                                    }
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ balanceResponse ->
                                        val balanceResp = balanceResponse.body()
                                        if (balanceResp != null && balanceResp.code == 0) {
                                            DriverModuleImpl.updateBalance(balanceResp.balance.balance)
                                        }
                                    }) { throwable -> throwable.printStackTrace() }
                            )
                        }

                        // Also posted when the profile code is not 0; a null orderId posts
                        // nothing.
                        if (orderId != null) {
                            EventBus.getDefault().post(OnFetchOrdersEvent(orderId))
                        }
                    }
                ) { throwable ->
                    throwable.printStackTrace()
                    if (orderId != null) {
                        EventBus.getDefault().post(OnFetchOrdersEvent(orderId))
                    }
                }
        )
    }

    /**
     * Replaces any open auto-accept dialog with a new dialog that cannot be cancelled. It starts
     * the close timer and plays the accepted sound through SocketMessageHandler, recording the
     * order id that AUTO_ACCEPT_ORDER compares against.
     */
    private fun showAutosnapDialog(orderId: String?) {
        val autosnapDialogBuilder = AlertDialog.Builder(this)
        autosnapDialogBuilder.setCancelable(false)
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.alert_fragment_auto_autosnap, null)
        autosnapDialogBuilder.setView(dialogLayout)
        // Dismissed before the field is overwritten, so the previous dialog does not stay on
        // screen without a reference.
        dismissAutosnapDialog()
        autosnapDialog = autosnapDialogBuilder.create()
        dialogLayout.findViewById<Button>(R.id.btnOk).setOnClickListener { view ->
            SocketMessageHandler.setAutoAcceptOrderId(null)
            UserService.getInstance().setPhoneDate(Date().getTime())
            SocketMessageHandler.stopMediaPlayer()
            dismissAutosnapDialog()
        }
        autosnapDialog?.getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        autosnapDialog?.show()

        // The dialog closes itself after the restart timeout; the 1 s ticks do nothing. The
        // previous timer is cancelled, so it cannot close this dialog early.
        val milliseconds = AutosnapService.getRestartTimeout()

        AutosnapService.getTimer()?.cancel()
        AutosnapService.setTimer(object : CountDownTimer(milliseconds, 1000) {

            override fun onTick(millisUnitFinished: Long) {
            }

            override fun onFinish() {
                SocketMessageHandler.stopMediaPlayer()
                try {
                    dismissAutosnapDialog()
                } catch (exp: IllegalStateException) {
                    exp.printStackTrace()
                }

            }
        })
        AutosnapService.getTimer()?.start()

        if (autosnapDialog != null) {
            // Any sound already playing is stopped before the new player is handed to
            // SocketMessageHandler and started.
            SocketMessageHandler.stopMediaPlayer()
            acceptSoundPlayer = MediaPlayer.create(
                this, SoundService.getResourceUri(
                    R.raw.accepted
                )
            )
            SocketMessageHandler.setMediaPlayer(acceptSoundPlayer)
            SocketMessageHandler.setAutoAcceptOrderId(orderId)

            SocketMessageHandler.startMediaPlayer()
        }
    }
}
