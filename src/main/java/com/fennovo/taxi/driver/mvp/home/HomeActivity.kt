/*
 * Runs the driver's home screen: a ViewPager of work pages plus a custom action-bar view,
 * menuView, whose buttons and badges show state sent by HomeScreenPresenter. User taps go through
 * menuClickListener and onMenuClick to presenter calls, and the presenter answers through the View
 * overrides, which mostly swap icons or visibility inside menuView. Two RxJava 1 subscriptions to
 * DriverModuleImpl.driver apply driver settings and reload support messages. RxJava 2 work is
 * grouped per activity with ReactiveUtils and disposed in onDestroy. EventBus registration follows
 * resume/pause for the activity itself and start/stop for the presenter.
 */
package com.fennovo.taxi.driver.mvp.home

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.Snackbar
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennovo.datamodule.event.ResetFixedCoordsEvent
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.adapter.MenuAdapter
import com.fennovo.taxi.driver.adapter.ViewPagerAdapter
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.AutosnapEvent
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.CountableNotificationService
import com.fennovo.taxi.driver.location.DistanceCalculator
import com.fennovo.taxi.driver.model.request.DeliveredRequest
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment
import com.fennovo.taxi.driver.mvp.permission.PermissionActivity
import com.fennovo.taxi.driver.mvp.supportchat.SupportChatActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.view.AlertDialogFragment
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.usecases.location.ResetFixedCoordsUseCase
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeActivity : AuthorizedComponentActivity(), HomeScreenContract.View {
    /**
     * Static helpers that take the activity as a parameter; the listeners and subscriptions in the
     * class body call them with this@HomeActivity.
     */
    companion object {
        /**
         * Fetches support messages off the main thread and hands the list to handleSupportMessages
         * on the main thread. The disposable is registered under the activity, so
         * ReactiveUtils.disposeFor in onDestroy cancels a pending load. Errors go to the empty
         * ignoreError, so a failed load leaves the badge unchanged.
         */
        private fun loadSupportMessages(activity: HomeActivity, driver: Driver) {
            val subscription: Disposable = activity.getSupportMessagesUseCase
                .buildUseCaseSingle(
                    GetSupportMessagesUseCase.Params(
                        driver.id ?: "", 1,
                        false
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> handleSupportMessages(activity, list) }, { e -> ignoreError(e) })
            ReactiveUtils.addDisposable(activity, subscription)
        }

        private fun ignoreError(e: Throwable) {
        }

        /**
         * Makes two passes over the same list, and messages written by the driver are skipped in
         * both. Example: driver message unread, operator message unread and delivered, operator
         * message read but not delivered gives a badge of 1, and only the third id is sent as
         * delivered.
         */
        private fun handleSupportMessages(activity: HomeActivity, list: List<SupportMessage>) {
            val unreadMessages = ArrayList<SupportMessage>()
            for (message in list) {
                if (!message.isRead && message.autorType != SupportMessage.Sender.DRIVER) {
                    unreadMessages.add(message)
                }
            }
            activity.showSupportMessagesCount(unreadMessages.size)

            val notDeliveredSuppoertIds = ArrayList<String>()
            for (message in list) {
                if (!message.wasDelivered && message.autorType != SupportMessage.Sender.DRIVER) {
                    notDeliveredSuppoertIds.add(message.id)
                }
            }

            // The network call is made only when at least one id is collected; it uses the RxJava
            // 1 schedulers because this web service returns an rx.Observable-style stream.
            if (notDeliveredSuppoertIds.size != 0) {
                NewWebService.getInstance().webService
                    .markChatMessagesDelivered(DeliveredRequest(notDeliveredSuppoertIds))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .retryWhen(RetryWithDelay(2, 2000))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ }, { e -> printError(e) })
            }
        }

        private fun printError(e: Throwable) {
            e.printStackTrace()
        }

        /**
         * Only rating is read: 0 stars disables the send button, and any other value, for example
         * 3.5, enables it.
         */
        private fun updateSendButton(bSendReview: Button?, menuButtonAutosnap: SimpleRatingBar,
                                     rating: Float, fromUser: Boolean) {
            if (rating == 0f) {
                bSendReview!!.isEnabled = false
            } else {
                bSendReview!!.isEnabled = true
            }
        }

        /**
         * The star value is doubled for both analytics and the presenter; 3.5 stars is Float 7.0,
         * so the event name becomes "event_rate_client_7.0" and sendReview receives 7.0. The
         * comment event is logged only for non-blank text, but the text is sent in every case.
         */
        private fun sendRating(menuButtonAutosnap: SimpleRatingBar, etReview: EditText,
                               activity: HomeActivity, lastOrder: Order, v: View?) {
            val rating = menuButtonAutosnap.rating
            Analytics.logEvent("event_rate_client_" + rating * 2)
            if (etReview.text != null && !etReview.text.isBlank()) {
                Analytics.logEvent("event_rate_client_with_comment")
            }
            activity.presenter.sendReview(
                lastOrder, menuButtonAutosnap.rating * 2,
                etReview.text.toString()
            )
        }

        /**
         * Applies the home filter to the chosen place, then closes the picker; cancel uses
         * dismissDialog and skips the presenter.
         */
        private fun confirmFavouritePlace(activity: HomeActivity, selectedPlace: FavouritePlace,
                                          favouritePlacesDialog: AlertDialog, v: View?) {
            activity.presenter.enableHomeFilterForPlace(selectedPlace)
            favouritePlacesDialog.dismiss()
        }

        private fun dismissDialog(favouritePlacesDialog: AlertDialog, v: View?) {
            favouritePlacesDialog.dismiss()
        }

        /**
         * Dispatches by view id. Page indices 1 and 2 are pager positions for selectPage. Ids not
         * listed here do nothing.
         */
        private fun onMenuClick(activity: HomeActivity, v: View) {
            when (v.id) {
                R.id.menu_button_autosnap -> {
                    activity.presenter.handleAutosnapSetting()
                }
                R.id.menu_button_home_way -> {
                    activity.presenter.observeHomeFilterSettings()
                }
                R.id.menu_button_profile -> {
                    activity.selectPage(1, true)
                }
                R.id.menu_button_info -> {
                    activity.selectPage(2, true)
                }
                R.id.menu_button_driver_online -> {
                    activity.presenter.loadOnlineStatus()
                }
                R.id.menuSupportChat -> {
                    activity.openSupportChat()
                }
            }
        }

        /**
         * The stored online status defaults to true when nothing was saved. The online button is
         * shown unless hideBusyBtn is set. When it is hidden and the stored status is offline,
         * this makes the same loadOnlineStatus call that tapping the button would make.
         */
        private fun applyDriverSettings(activity: HomeActivity, driver: Driver) {
            val onlineStatus = SerializationService.getInstance()
                .readObjectOrDefault("driver_online_status", true) as Boolean

            activity.setRefreshing(!driver.setting.hideBusyBtn)
            if (driver.setting.hideBusyBtn && !onlineStatus) {
                activity.presenter.loadOnlineStatus()
            }
        }
    }

    /**
     * Must be assigned before onCreate runs, because onCreate calls attach on it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: HomeScreenPresenter
    lateinit var getSupportMessagesUseCase: GetSupportMessagesUseCase

    /**
     * Used only by onEvent(ResetFixedCoordsEvent).
     */
    lateinit var resetFixedCoordsUseCase: ResetFixedCoordsUseCase

    /**
     * Each setChecked call builds a new Snackbar, and the field keeps only the latest one.
     */
    private var connectionSnackbar: Snackbar? = null
    private var pagerAdapter: ViewPagerAdapter? = null
    private var currentFragment: Fragment? = null
    private var launchExtras: Bundle? = null
    /**
     * Only showRateDialog assigns this. hideLoading, closeScreen, onDestroy and the next
     * showRateDialog dismiss it.
     */
    private var activeDialog: AlertDialog? = null
    /**
     * RxJava 1 subscriptions to DriverModuleImpl.driver, unsubscribed in onDestroy.
     */
    private var driverSettingsSubscription: rx.Subscription? = null
    private var driverSubscription: rx.Subscription? = null

    /**
     * Set to true at the end of onResume, and set back to false in onPause unless the activity is
     * finishing.
     */
    private var isResumed = false

    private var menuAdapter: MenuAdapter? = null
    /**
     * Custom action-bar view inflated in onCreate and installed in onCreateOptionsMenu. The View
     * methods reach their icons through safe calls on it, so while it is null they change nothing.
     */
    private var menuView: View? = null
    /**
     * On each page change, records the page's fragment and passes the page's menu title string to
     * the presenter.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            updateCurrentFragment()

            presenter.openMenuItem(
                getString(
                    menuAdapter?.getItem(position)?.title ?: 0))
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(position: Int) {

        }
    }

    /**
     * One listener shared by all menu buttons; onCreateOptionsMenu attaches it.
     */
    private val menuClickListener = View.OnClickListener { v -> onMenuClick(this@HomeActivity, v) }

    /**
     * The adapter and page listener are installed before menuAdapter is built and before the
     * presenter is attached, so page callbacks and presenter calls find them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home)

        pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        val viewPager: ViewPager = findViewById(R.id.work_view_pager)
        viewPager.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current one alive, so pages 0 to 2 used by
        // selectPage are not recreated when moving between them.
        viewPager.offscreenPageLimit = 2

        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.currentItem = 0
        menuAdapter = MenuAdapter(this, viewPager)

        // The View methods reach their icons through menuView, so it is inflated before the
        // presenter is attached.
        this.menuView = LayoutInflater.from(this).inflate(R.layout.menu_button, null)

        presenter.attach(this, HomeScreenModel())
        // The launch extras go through restoreState, which handles push messages, order updates,
        // the settings reopen flag and notification ids.
        launchExtras = intent?.extras
        restoreState(launchExtras)

        // Opens an autosnapped order carried by the launch intent, if there is one.
        startActivityIntent(intent)
        presenter.refreshOnlineData()

        subscribeDriver()

        val startLocation = Location(46.911943, 36.821312)
        val endLocation = Location(46.8838466, 36.8339471)
        val distance = DistanceCalculator.calculateSphericalDistanceKm(startLocation, endLocation)
        val activity = this
        // Every emission of the driver re-applies the online-button settings on the main thread.
        driverSettingsSubscription = DriverModuleImpl.driver
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    driver ->
                    applyDriverSettings(activity, driver)
                }, { error ->
                    printError(error)
                })
        Log.d("DISTANCE77", "" + distance)
    }

    /**
     * Every driver emission starts a new support-message load for that driver.
     */
    fun subscribeDriver() {
        driverSubscription = DriverModuleImpl.driver
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ driver ->
                    loadSupportMessages(this, driver)
                }, { error ->
                    printError(error)
                })
    }

    /**
     * Unregisters the activity from the application, then closes any open rate dialog.
     */
    override fun closeScreen() {
        TaxiApplication.closeActivity(this)
        activeDialog?.dismiss()
    }

    /**
     * A null url returns without touching the avatar view. resetViewBeforeLoading clears the old
     * image first, and an empty uri shows the no-photo drawable.
     */
    override fun showAvatar(url: String?) {
        if (url == null) {
            return
        }
        val builder = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .showImageForEmptyUri(R.drawable.profile_no_photo).resetViewBeforeLoading(true)
        ImageLoader.getInstance().displayImage(url, findViewById<AppCompatImageView>(R.id.menu_avatar), builder.build())
    }

    /**
     * An empty list throws at places[0]. Confirm stays disabled until a row is tapped, and the tap
     * replaces selectedPlace, so the confirmed place is always one the driver picked.
     */
    override fun showFavouritePlaces(places: List<FavouritePlace>) {
        var selectedPlace: FavouritePlace = places[0]
        val builder = AlertDialog.Builder(this)
        val dialogLayout = LayoutInflater.from(this).inflate(R.layout.fragment_choose_favourite_places, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        val btnCancel: Button = dialogLayout.findViewById(R.id.btnCancel)
        val btnConfirm: Button = dialogLayout.findViewById(R.id.btnChooseAddress)
        val rvPlaces: RecyclerView = dialogLayout.findViewById(R.id.rvFavouritePlaces)
        val adapter = FavouritePlacesAdapter(object : FavouritePlacesAdapter.ItemClickCallback {
            override fun onItemClick(item: FavouritePlace, position: Int) {
                btnConfirm.isEnabled = true
                selectedPlace = item
            }
        })
        btnConfirm.isEnabled = false
        rvPlaces.layoutManager = LinearLayoutManager(this)
        rvPlaces.adapter = adapter
        adapter.setPlaces(places)

        btnConfirm.setOnClickListener { v -> confirmFavouritePlace(this, selectedPlace, dialog, v) }
        btnCancel.setOnClickListener { v -> dismissDialog(dialog, v) }

        // Resizes the dialog when the keyboard opens instead of covering the list.
        dialog.window?.setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Showing a dialog on a finishing activity would fail, so it is skipped then.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Without overlay permission, opens PermissionActivity under request 2084. onActivityResult
     * answers a RESULT_OK for 2084 with the same refreshSettings(false) used here when the
     * permission is already granted.
     */
    override fun showDialog() {
        if (!Settings.canDrawOverlays(this)) {
            startActivityForResult(
                Intent(this, PermissionActivity::class.java),
                2084
            )
        } else
            presenter.refreshSettings(false)
    }

    /**
     * Pressing OK in this dialog ends the app through the dialog fragment's exitApp.
     */
    override fun showStatusChangeWarning(message: String) {
        AlertDialogHelper.getInstance().showOkDialog(supportFragmentManager, this,
            message, object : AlertDialogFragment.Runnable() {
                public override fun run() {
                    getDialogFragment().exitApp()
                }
            })
    }

    /**
     * Puts a long toast at the top centre, lowered by a quarter of the display height; a
     * 1920-pixel-tall display gives a 480-pixel offset.
     */
    override fun showToast(message: String?) {
        val size = Point()
        window.windowManager.defaultDisplay.getSize(size)
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, size.y / 4)
        toast.show()
    }

    override fun showName(name: String) {
        showToast(name)
    }

    // Called once the review is sent: the rate dialog closes.
    override fun hideLoading() {
        activeDialog?.dismiss()
    }

    /**
     * Routes through setAutosnapEnabled, so turning on still checks the overlay permission.
     */
    override fun setVisible(visible: Boolean) {
        setAutosnapEnabled(visible)
    }

    override fun showTitle(title: String?) {
        findViewById<TextView>(R.id.menu_title)?.text = title
    }

    override fun showMessage(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            AlertDialogHelper.getInstance().showFragmentMessage(supportFragmentManager, this, message)
        }
    }

    /**
     * Switches the autosnap icon and starts or stops AutosnapService to match. Only switching on
     * is logged to analytics.
     */
    override fun setOnlineChecked(online: Boolean) {
        val autoSnapService = Intent(this, AutosnapService::class.java)
        if (online) {
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_autosnap)?.setImageResource(R.drawable.autosnap_online)
            startService(autoSnapService)
        } else {
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_autosnap)?.setImageResource(R.drawable.autosnap_offline)
            stopService(autoSnapService)
        }
        if (online) Analytics.logEvent("Set_Autosnap_On")
    }

    /**
     * false shows a red indefinite Snackbar and true a green timed one. Because Snackbar shows one
     * message at a time, the green message replaces a red one still on screen.
     */
    override fun setChecked(checked: Boolean) {
        if (!checked) {
            connectionSnackbar = Snackbar.make(findViewById<LinearLayout>(R.id.activity_layout_root),
                getString(R.string.network_error_occured), Snackbar.LENGTH_INDEFINITE)
            (connectionSnackbar!!.view as ViewGroup).setBackgroundColor(resources.getColor(R.color.red))
            connectionSnackbar!!.show()
        } else {
            connectionSnackbar = Snackbar.make(findViewById<LinearLayout>(R.id.activity_layout_root),
                DriverModuleImpl.getString(R.string.network_connection_established), Snackbar.LENGTH_LONG)
            (connectionSnackbar!!.view as ViewGroup).setBackgroundColor(
                resources.getColor(R.color.green_dark))
            connectionSnackbar!!.show()
        }
    }

    /**
     * A zero count hides the badge; any other count shows it with the number.
     */
    override fun showCounter(count: Int) {
        if (count == 0) {
            menuView?.findViewById<FrameLayout>(R.id.messagesIndicator)?.visibility = View.GONE
        } else {
            menuView?.findViewById<FrameLayout>(R.id.messagesIndicator)?.visibility = View.VISIBLE
            menuView?.findViewById<TextView>(R.id.tvUnreadMessages)?.text = count.toString()
        }
    }

    override fun showSupportMessagesCount(count: Int) {
        if (count == 0) {
            menuView?.findViewById<FrameLayout>(R.id.flSupportChatIndicator)?.visibility = View.GONE
        } else {
            menuView?.findViewById<FrameLayout>(R.id.flSupportChatIndicator)?.visibility = View.VISIBLE
            menuView?.findViewById<TextView>(R.id.tvSupportChatIndicator)?.text = count.toString()
        }
    }

    /**
     * Opens HomeWayActivity under request 998; a RESULT_OK reply makes onActivityResult reload
     * favourite places with true.
     */
    override fun navigateToSettings() {
        startActivityForResult(Intent(this, HomeWayActivity::class.java), 998)
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        if (enabled)
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_home_way)?.setImageResource(R.drawable.ic_home_way)
        else
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_home_way)?.setImageResource(R.drawable.ic_home_way_disabled)
    }

    /**
     * INVISIBLE keeps the button's space in the layout. Clicks are turned off together with
     * visibility, so the hidden button cannot be tapped.
     */
    override fun setRefreshing(enabled: Boolean) {
        if (enabled) {
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_driver_online)?.visibility = View.VISIBLE
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_driver_online)?.isClickable = true
        } else {
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_driver_online)?.visibility = View.INVISIBLE
            menuView?.findViewById<AppCompatImageView>(R.id.menu_button_driver_online)?.isClickable = false
        }
    }

    /**
     * The home-way button is removed from the layout (GONE) while loading.
     */
    override fun setLoading(loading: Boolean) {
        menuView?.findViewById<AppCompatImageView>(R.id.menu_button_home_way)?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * The autosnap button is hidden when auto-accept is enabled and shown otherwise.
     */
    override fun setAutoAcceptEnabled(enabled: Boolean) {
        menuView?.findViewById<AppCompatImageView>(R.id.menu_button_autosnap)?.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun showOnlineStatus(online: Boolean) {
        menuView?.findViewById<AppCompatImageView>(R.id.menu_button_driver_online)?.setImageResource(if (online) R.drawable.taxi_online else R.drawable.taxi_offline)
    }

    /**
     * Installs menuView as the action bar's custom view. After that its parent is the Toolbar, so
     * the cast below holds, and insets are zeroed so the view spans the full width. Click
     * listeners are attached only here, so the buttons react only once the menu is created.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val actionBar = supportActionBar
        actionBar?.setCustomView(menuView)
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(true)

        (menuView?.parent as Toolbar).setContentInsetsAbsolute(0, 0)

        // Passes the presenter the title of the current page, or page 0 if the pager is missing,
        // together with the current overlay permission state.
        presenter.updatePageSettings(
            getString(
                menuAdapter?.getItem(findViewById<ViewPager>(R.id.work_view_pager)?.currentItem
                    ?: 0)?.title ?: 0
            ),
            Settings.canDrawOverlays(this)
        )

        menuView?.findViewById<AppCompatImageView>(R.id.menu_button_driver_online)?.setOnClickListener(menuClickListener)
        menuView?.findViewById<AppCompatImageView>(R.id.menu_button_home_way)?.setOnClickListener(menuClickListener)
        menuView?.findViewById<AppCompatImageView>(R.id.menu_button_autosnap)?.setOnClickListener(menuClickListener)
        menuView?.findViewById<FrameLayout>(R.id.menu_button_profile)?.setOnClickListener(menuClickListener)
        menuView?.findViewById<AppCompatImageView>(R.id.menu_button_info)?.setOnClickListener(menuClickListener)
        menuView?.findViewById<FrameLayout>(R.id.menuSupportChat)?.setOnClickListener(menuClickListener)

        return true
    }

    /**
     * Back only returns to page 0; this override never finishes the activity.
     */
    override fun onBackPressed() {
        selectPage(0, true)
    }

    /**
     * Disposables and subscriptions are released before super.onDestroy. Dismissing a dialog whose
     * window is no longer attached throws IllegalArgumentException, which is caught here.
     */
    override fun onDestroy() {
        ReactiveUtils.disposeFor(this)
        driverSettingsSubscription?.unsubscribe()
        driverSubscription?.unsubscribe()

        try {
            activeDialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Because the subscription is sticky, an event posted while the screen was paused is delivered
     * when onResume registers. Priority 1 puts this handler ahead of lower-priority subscribers.
     */
    @Subscribe(priority = 1, sticky = true)
    fun onEvent(event: ResetFixedCoordsEvent) {
        val disposable: Disposable = resetFixedCoordsUseCase.buildUseCaseCompletable(ResetFixedCoordsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { e -> printError(e) })
        ReactiveUtils.addDisposable(this, disposable)
    }

    /**
     * Intents that arrive while the activity already exists go to the presenter; onCreate's
     * restoreState and startActivityIntent do not run for them.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        presenter.handleIntent(intent)
    }

    // The screen takes its ActionEvents and ResetFixedCoordsEvent while resumed; the check keeps a
    // repeated onResume from registering twice, as in FinanceActivity.
    private fun registerReceivers() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The isRegistered check lets this run on every onPause, even when registration was skipped.
     */
    private fun unregisterReceivers() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        // Leaves the flag unchanged when the activity is finishing.
        if (!isFinishing) {
            isResumed = false
        }

        unregisterReceivers()
        super.onPause()
    }

    /**
     * Registration comes first, so sticky events posted below or earlier reach this activity.
     */
    override fun onResume() {
        super.onResume()
        registerReceivers()

        try {
            // If the stored last order still needs a review, shows the rate dialog; any error
            // while reading it is swallowed and no dialog is shown.
            val lastOrder = SerializationService.getInstance().readObject("file_last_order") as Order?
            if (lastOrder != null && lastOrder.needReview) {
                showRateDialog(lastOrder)
            }
        } catch (e: Exception) {
        }

        isResumed = true

        // A stored low-balance message is re-posted as a sticky NO_ACTION DriverActionEvent, then
        // deleted, so it is delivered only once.
        val sMessage = SerializationService.getInstance().readObject(
            "low_balance_message") as String?
        sMessage?.apply {
            EventBus.getDefault().postSticky(
                DriverActionEvent(OrdersService.DriverAction.NO_ACTION,
                sMessage)
        )

        // Inside apply the receiver is the String, so the activity must be named explicitly as
        // this@HomeActivity.
        SerializationService.getInstance().removeObject(this@HomeActivity,
                "low_balance_message")
        }

        // Without a token the online icon is left as it is; otherwise it follows the stored
        // status, which defaults to true.
        if (!TextUtils.isEmpty(AuthService.getInstance().token)) {
            val isOnlineStatus = SerializationService.getInstance()
                .readObjectOrDefault("driver_online_status", true) as Boolean
            showOnlineStatus(isOnlineStatus)
        }

        updateCurrentFragment()
    }

    /**
     * Only RESULT_OK replies are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Finishes and relaunches this activity with key_extra_interface set, plus the
                // returned extras. restoreState in the new instance then selects page 1 and
                // reopens SettingsActivity under the same request code. With no returned extras,
                // the activity only finishes.
                Constants.ACTIVITY_REQUEST_CHANGE_UI -> {
                    super.finish()
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra("key_extra_interface", true)
                    if (data != null && data.extras != null) {
                        intent.putExtras(data.extras!!)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        overridePendingTransition(0, 0)
                        startActivity(intent)
                    }
                }
                // In tablet mode, clears the right-hand details pane.
                1 -> {
                    if (TaxiApplication.isTabletMode()) {
                        removeCurrentFragment()
                    }
                }
                2084 -> {
                    presenter.refreshSettings(false)
                }

                998 -> {
                    presenter.loadFavouritePlaces(true)
                }
            }
        }
    }

    /**
     * The presenter's bus stays registered from start to stop, which is wider than the activity's
     * own resume-to-pause registration.
     */
    override fun onStart() {
        super.onStart()
        presenter.registerEventBus()
    }

    override fun onStop() {
        presenter.unregisterEventBus()
        super.onStop()
    }

    /**
     * Each extra is handled on its own. A push message is shown only when no updated order comes
     * with it. An updated order either removes an existing "message" fragment or, if the process
     * has not started, subscribes to that order's updates. TaxiApplication.activate runs even for
     * a null bundle.
     */
    override fun restoreState(State: Bundle?) {
        if (State != null) {
            val pushMessage = State.getString("key_extra_broadcast_message")
            val updatedOrder = State.getString("key_extra_updated_order")
            if (!TextUtils.isEmpty(pushMessage) && TextUtils.isEmpty(updatedOrder)) {
                AlertDialogHelper.getInstance().showFragmentMessage(supportFragmentManager, this, pushMessage)
            }

            // Removing the fragment and popping the back stack both target the message dialog, so
            // the order update replaces it.
            if (!TextUtils.isEmpty(State.getString("key_extra_updated_order"))) {
                val messageFragment = supportFragmentManager.findFragmentByTag("message")
                if (messageFragment != null) {
                    val trans = supportFragmentManager.beginTransaction()
                    trans!!.remove(messageFragment).commit()
                    supportFragmentManager.popBackStack()
                } else if (!TaxiApplication.processStarted) {
                    OrdersService.subscribeOrderUpdate(
                        State.getString("key_extra_updated_order")
                            ?: "")
                }

            }

            if (State.getBoolean("key_extra_interface")) {
                selectPage(1, true)
                val alertSettings = State.getSerializable("settings")
                val intent = Intent(this@HomeActivity, SettingsActivity::class.java)
                intent.putExtra("settings", alertSettings)
                startActivityForResult(intent, Constants.ACTIVITY_REQUEST_CHANGE_UI)
                overridePendingTransition(0, 0)
            }

            // 9999 marks a launch that did not come from a notification
            val notificationId = State.getInt(
                "key_extra_notification_id", 9999)
            if (notificationId != 9999) {
                CountableNotificationService.getInstance().remove(notificationId)
                // Services are restarted only when a token is present.
                if (!TextUtils.isEmpty(AuthService.getInstance().token)) {
                    AuthService.getInstance().startServices(this)
                }
            }
        }

        TaxiApplication.activate()
    }

    /**
     * The dialog cannot be cancelled, so only sending a review or another dismiss closes it. Any
     * earlier rate dialog is dismissed before the new one replaces it.
     */
    fun showRateDialog(lastOrder: Order) {
        Analytics.logScreen("screen_rate_client")
        val builder = AlertDialog.Builder(this@HomeActivity)
        val dialogLayout = LayoutInflater.from(this@HomeActivity).inflate(R.layout.fragment_client_rate, null)
        builder.setView(dialogLayout)
        builder.setCancelable(false)

        activeDialog?.dismiss()
        activeDialog = builder.create()

        val bSendReview = dialogLayout.findViewById<Button>(R.id.bSendReview)
        val etReview = dialogLayout.findViewById<EditText>(R.id.etReview)
        // Send starts enabled; only a change reported by the rating bar can disable it, through
        // updateSendButton.
        bSendReview.isEnabled = true
        val menuButtonAutosnap = dialogLayout.findViewById<SimpleRatingBar>(R.id.starsRating)
        menuButtonAutosnap.setOnRatingBarChangeListener { menuButtonAutosnap, rating, fromUser ->
            updateSendButton(
                bSendReview,
                menuButtonAutosnap,
                rating,
                fromUser
            )
        }

        bSendReview.setOnClickListener { v ->
            sendRating(
                menuButtonAutosnap, etReview,
                this@HomeActivity, lastOrder, v
            )
        }

        activeDialog?.setCancelable(false)
        activeDialog?.show()
    }

    /**
     * Moving the pager fires pageChangeListener, which reports the page title to the presenter.
     */
    fun selectPage(position: Int, smoothScroll: Boolean) {
        findViewById<ViewPager>(R.id.work_view_pager).setCurrentItem(position, true)
    }

    /**
     * On tablets the order goes into the right pane as a fragment argument, and a sticky
     * AutosnapEvent carries it to subscribers. On phones it opens OrderDetailsActivity instead.
     */
    fun openOrderDetails(order: Order) {
        if (TaxiApplication.isTabletMode()) {
            val rightContentFragment = OrderDetailsFragment()
            val dataBundle = Bundle()
            dataBundle.putSerializable("key_extra_order", order)
            rightContentFragment.arguments = dataBundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.work_layout_content_right, rightContentFragment).commit()
            EventBus.getDefault().postSticky(AutosnapEvent(order))
        } else {
            val detailsIntent = Intent(this@HomeActivity, OrderDetailsActivity::class.java)
            detailsIntent.putExtra("key_extra_order", order)
            startActivityForResult(detailsIntent, Constants.ACTIVITY_REQUEST_CODE_ORDER_DETAILS)
        }
    }

    /**
     * An autosnapped order switches the pager to page 0 and opens its details. The extra is then
     * removed from getIntent(), so a later read of the activity's intent does not open the same
     * order again.
     */
    override fun startActivityIntent(intent: Intent?) {
        if (intent?.extras != null) {
            val autosnappedOrder = intent.extras!!.getSerializable("KEY_EXTRA_AUTOSNAPPED_ORDER") as Order?
            if (autosnappedOrder != null) {
                val pager = findViewById<ViewPager>(R.id.work_view_pager)
                pager?.currentItem = 0
                openOrderDetails(autosnappedOrder)
                getIntent().removeExtra("KEY_EXTRA_AUTOSNAPPED_ORDER")
            }
        }
    }

    /**
     * Does nothing when the right pane is empty.
     */
    fun removeCurrentFragment() {
        val fragment: Fragment? = getRightContentFragment()

        fragment ?: return

        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment).commit()
    }

    fun getRightContentFragment(): Fragment? {
        val layout = R.id.work_layout_content_right
        return supportFragmentManager.findFragmentById(layout)
    }

    fun openSupportChat() {
        startActivity(Intent(this, SupportChatActivity::class.java))
    }

    /**
     * A null page from the adapter leaves the previous currentFragment in place.
     */
    private fun updateCurrentFragment() {
        val newFragment: Fragment? = pagerAdapter?.getItem(findViewById<ViewPager>(R.id.work_view_pager).currentItem)
        if (newFragment != null) {
            currentFragment = newFragment
        }
    }

    /**
     * Going online needs overlay permission; without it the presenter is asked to refresh settings
     * with true. Going offline, or going online with permission, switches the autosnap state
     * directly.
     */
    override fun setAutosnapEnabled(isOnline: Boolean) {
        if (isOnline && !Settings.canDrawOverlays(this)) {
            presenter.refreshSettings(true)
        } else {
            setOnlineChecked(isOnline)
        }
    }
}
