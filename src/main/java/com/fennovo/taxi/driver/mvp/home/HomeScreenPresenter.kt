/*
 * Drives the driver home screen: once attach supplies the view and model, it turns driver
 * settings, online state, connection state, stored chat messages and home-filter favourites into
 * calls on the view. RxJava 1 streams go into subscriptions, or into driverSubscriptions for the
 * DriverModuleImpl.driver stream, while RxJava 2 use-case results are handed to
 * ReactiveUtils.addDisposable with this presenter. Going online runs startWork and records the
 * flag through the model, and going offline runs stopWork and clears the store. A PublishSubject
 * acts as a trigger that sends stored chat messages one at a time after a reconnect. attach must
 * run before any other method, because view and model are lateinit and subscriptions stays null
 * until then.
 */
package com.fennovo.taxi.driver.mvp.home

import android.content.Intent
import android.os.Bundle
import com.fennovo.datamodule.event.ProfileChangedEvent
import com.fennovo.datamodule.event.ProfileChangedStickyEvent
import com.fennovo.datamodule.event.UnauthorizedEvent
import com.fennovo.datamodule.exceptions.NoOrderException
import com.fennovo.datamodule.network.client.response.RatingBaseResponse
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.DriverBlockEvent
import com.fennovo.taxi.driver.model.request.RatingRequest
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.system.SystemSettingsDataSource
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase
import com.dorrolor.domainmodule.usecases.favourite.EnableHomeSearchUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportUnreadMessagesCountUseCase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class HomeScreenPresenter(
    private val supportUnreadMessagesUseCase: GetSupportUnreadMessagesCountUseCase,

    private val favouritePlacesUseCase: GetFavouritePlacesUseCase,
    private val disableHomeSearchUseCase: DisableHomeSearchUseCase,
    private val enableHomeSearchUseCase: EnableHomeSearchUseCase
) : HomeScreenContract.Presenter {

    /**
     * Set only in attach; reading either before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: HomeScreenContract.View
    lateinit var model: HomeScreenContract.Model

    /**
     * Null until attach; while it is null, every subscriptions?.add(...) call skips its whole
     * argument, so that stream is never subscribed at all.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * Shared by subscribeDriverBlock, subscribeDriverHomeFilter and enableHomeFilterForPlace; each
     * one clears it first, so starting one unsubscribes whatever the others left there.
     */
    private var driverSubscriptions: CompositeSubscription? = null
    /**
     * Trigger for the unsent-chat loop set up in attach; a PublishSubject delivers only to current
     * subscribers, so any emission before attach is lost.
     */
    private val messagesSubject = PublishSubject.create<Int>()
    /**
     * Last known connection state; because it starts at true, an initial true emission changes
     * nothing and only a false-then-true pair reconnects.
     */
    private var connected = true

    override fun loadAvatar() {
        model.getDriverAvatar()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ url -> view.showAvatar(url) }, { it.printStackTrace() })
    }

    /**
     * skipRefresh lets a caller apply the page without the autosnap toggle that
     * onPageSettingsLoaded would otherwise start.
     */
    override fun updatePageSettings(pageTitleId: String, skipRefresh: Boolean) {
        model.getDriverObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPageSettingsLoaded(skipRefresh, pageTitleId, it) }) { it.printStackTrace() }
    }

    /**
     * Worked case: with autosnap true, robot-always false and skipRefresh false, the switch shows
     * checked, then refreshSettings(false) flips autosnap to false and, if the response code is
     * not 200, shows the robot-off message once the response arrives.
     */
    private fun onPageSettingsLoaded(skipRefresh: Boolean, pageTitleId: String, setting: Setting) {
        view.setOnlineChecked(setting.isAutosnapEnabled || setting.isRobotEnableAlways)
        if (setting.isAutosnapEnabled && !skipRefresh) {
            refreshSettings(false)
        }
        // refreshSettings is asynchronous, so this shows the online state as it is before that
        // response comes back.
        view.showOnlineStatus(model.isOnline())
        loadAvatar()
        openMenuItem(pageTitleId)
    }

    override fun openMenuItem(menuId: String) {
        view.showTitle(model.getLocalizedString(menuId))
    }

    private fun loadStore() = StoreModel.driverOrderUpdates

    override fun refreshOnlineData() {
        // Returns when offline, so work is not started and the message count is not refreshed.
        if (!model.isOnline()) return
        subscriptions?.add(model.startWork()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCurrentOrdersResponse(it) }) { onCurrentOrderError(it) })

        // Each new unread count from DriverModuleImpl reaches the view's counter for as long as
        // subscriptions holds this subscription.
        subscriptions?.add(DriverModuleImpl.unreadNewsCount
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showMessagesCount(it) }) { onMessagesCountError(it) })
    }

    private fun onCurrentOrdersResponse(response: Response<*>) {

    }

    private fun onCurrentOrderError(throwable: Throwable) {

    }

    private fun showMessagesCount(messagesCount: Int) {
        view.showCounter(messagesCount)
    }

    private fun onMessagesCountError(throwable: Throwable) {

    }

    /**
     * Online: checks the stored order. Offline: starts work and goes online on success.
     */
    override fun loadOnlineStatus() {
        if (model.isOnline()) {
            model.getStoreData()
                .flatMap(::requireOrder)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onOrderReady(it) }, { onOrderError(it) })
        } else {
            subscriptions?.add(model.startWork()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onOnlineResponse(it) }, { onOnlineError(it) }))
        }
    }

    /**
     * Runs after stopWork succeeds: it empties the store, records offline, then refreshes the
     * status indicator and the status message from model.isOnline().
     */
    private fun onOfflineResponse(response: Response<*>) {
        model.clearStore()
        model.setOnlineStatus(false)
        view.showOnlineStatus(model.isOnline())
        val botMessageId =
            if (model.isOnline()) R.string.notification_status_free else R.string.notification_status_busy
        view.showName(model.getStringById(botMessageId))
    }

    private fun onOrderReady(order: Order) {
        // The order itself is unused; having any stored order only shows the model's status-change
        // warning.
        view.showStatusChangeWarning(model.getStatusChangeWarning())
    }

    private fun onOrderError(throwable: Throwable) {
        // Reached when getStoreData fails or holds no order; if stopWork itself fails, only a
        // stack trace is printed and the online flag is left unchanged.
        subscriptions?.add(model.stopWork()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onOfflineResponse(it) }, { it.printStackTrace() }))
    }

    /**
     * A null order becomes NoOrderException, so onOrderError runs stopWork and then
     * onOfflineResponse.
     */
    private fun requireOrder(order: Order?): Observable<Order> {
        return if (order != null) {
            Observable.just(order)
        } else {
            Observable.error(NoOrderException())
        }
    }

    /**
     * Each call inverts the driver's current autosnap flag and sends the result through
     * model.updateSettings; silent only affects the message in applySettingsResponse.
     */
    override fun refreshSettings(silent: Boolean) {
        subscriptions?.add(model.getDriverObservable()
            .flatMap(::toggleAutosnap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applySettingsResponse(silent, it) }, { it.printStackTrace() }))
    }

    /**
     * Mutates the emitted Setting in place before sending, so true becomes false and false becomes
     * true; what gets saved later comes from the response body.
     */
    private fun toggleAutosnap(setting: Setting): Observable<Response<SettingsResponse>> {
        setting.isAutosnapEnabled = !setting.isAutosnapEnabled
        return model.updateSettings(setting)
    }

    private fun applySettingsResponse(silent: Boolean, response: Response<SettingsResponse>) {
        if (response.body()?.code == 200) {
            EventBus.getDefault().post(UnauthorizedEvent())
        } else {
            // A null body does nothing; otherwise the settings returned in the body are saved, not
            // the locally toggled copy.
            response.body()?.let {
                model.saveSettings(it.settings)
                val resId = if (it.settings.isAutosnapEnabled) {
                    R.string.notification_robot_on
                } else {
                    R.string.notification_robot_off
                }

                // silent only suppresses the robot on/off message; the switch and the start-work
                // request still happen.
                if (!silent) {
                    view.showName(model.getStringById(resId))

                }

                // The switch stays checked while either flag is set, so turning autosnap off still
                // leaves it checked when robot-always is on.
                view.setOnlineChecked(it.settings.isAutosnapEnabled || it.settings.isRobotEnableAlways)
                subscriptions?.add(model.startWork()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onAutosnapResponse(it) }, { onAutosnapError(it) }))
            }
        }
    }

    private fun onAutosnapResponse(response: Response<*>) {

    }

    private fun onAutosnapError(throwable: Throwable) {

    }

    /**
     * Registered once in attach; every later emission of the driver setting re-applies the three
     * view flags.
     */
    fun observeAutosnapForView() {
        subscriptions?.add(
            model.getDriverObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ applyHomeFilterSettings(it) }) { it.printStackTrace() }
        )
    }

    override fun observeHomeFilterSettings() {
        subscriptions?.add(model.getDriverObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleHomeFilterSetting(it) }, { it.printStackTrace() }))
    }

    /**
     * Filter off loads the favourites so a place can be picked; filter on subscribes to the driver
     * and turns the filter off through applyDisableHomeSearch.
     */
    private fun handleHomeFilterSetting(setting: Setting) {
        if (!setting.isOrdersHomeFilterEnabled) {
            loadFavouritePlaces(false)
        } else {
            subscribeDriverHomeFilter()
        }
    }

    override fun handleAutosnapSetting() {
        subscriptions?.add(model.getDriverObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAutosnapSettingLoaded(it) }, { it.printStackTrace() }))
    }

    /**
     * Autosnap off opens the dialog; autosnap on goes through refreshSettings, which flips it off.
     */
    private fun onAutosnapSettingLoaded(setting: Setting) {
        if (!setting.isAutosnapEnabled) {
            view.showDialog()
        } else {
            refreshSettings(false)
        }
    }

    private fun applyHomeFilterSettings(setting: Setting) {
        view.setNotificationsEnabled(setting.isOrdersHomeFilterEnabled)

        // Any one of the three robot flags enables auto-accept; it is disabled only when all three
        // are false.
        view.setAutoAcceptEnabled(
            setting.isRobotEnableAlways ||
                    setting.isAutoAcceptRobot ||
                    setting.isHideRobotButton
        )
        // The loading state mirrors the hide-filter-button flag, not any request in progress.
        view.setLoading(setting.isHideOrdersHomeFilterButton)
    }

    override fun attach(
        view: HomeScreenContract.View,
        model: HomeScreenContract.Model
    ) {
        this.view = view
        this.model = model
        // Must come before the calls below, which all add to subscriptions and would be skipped
        // while it is still null.
        subscriptions = RxUtils.renew(subscriptions)
        loadSupportUnreadCount()
        observeConnectionState()
        // This fills driverSubscriptions, so a later home-filter toggle or place selection clears
        // it and stops the block check.
        subscribeDriverBlock()
        observeAutosnapForView()

        // Each emission drains one stored chat message: lowest clientMsgId first, then onNext(1)
        // starts the next round. The loop stops when loadStore() yields null or getUnsentMessages()
        // yields nothing, because first() then errors into printStackTrace.
        subscriptions?.add(messagesSubject
            .flatMap {
                return@flatMap loadStore()
            }
            .subscribe({
                if (it != null) {
                    // Handle the stored message with the lowest client id, then trigger the next round
                    ChatRepositoryImpl.getUnsentMessages()
                        .subscribeOn(Schedulers.io())
                        .flatMapIterable { it }
                        .sorted { t1, t2 -> t1.clientMsgId.compareTo(t2.clientMsgId) }
                        .first()
                        .flatMap { m ->
                            ChatRepositoryImpl.sendMessage(it.id, m, true)
                        }
                        .toCompletable()
                        .subscribe({
                            messagesSubject.onNext(1)
                        }, Throwable::printStackTrace)
                }
            }, { it.printStackTrace() })
        )
    }

    fun observeConnectionState() {
        subscriptions?.add(SystemSettingsDataSource.observeConnection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyConnectionState(it) }, Throwable::printStackTrace)
        )
    }

    private fun subscribeDriverHomeFilter() {
        driverSubscriptions = RxUtils.renew(driverSubscriptions)
        driverSubscriptions?.clear()

        // Every emission of the driver, not just the first, sends another disable request.
        driverSubscriptions?.add(DriverModuleImpl.driver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyDisableHomeSearch(it) }, { logDriverLoadError(it) })
        )
    }

    private fun subscribeDriverBlock() {
        driverSubscriptions = RxUtils.renew(driverSubscriptions)
        driverSubscriptions?.clear()

        driverSubscriptions?.add(DriverModuleImpl.driver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ checkDriverBlock(it) }) { logBlockError(it) })
    }

    /**
     * The flag and place id are cleared on the emitted driver's setting, and that same setting is
     * what the use case sends; the view switch changes only on success.
     */
    private fun applyDisableHomeSearch(driver: Driver) {
        driver.setting.isOrdersHomeFilterEnabled = false
        driver.setting.homeFilterPlaceId = null
        val disposable = disableHomeSearchUseCase.buildUseCaseCompletable(
            DisableHomeSearchUseCase.Params(
                driver.id,
                driver.setting
            )
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onDisableHomeSearchSuccess() },
                { onDisableHomeSearchError(it) })
        // Tracked by ReactiveUtils under this presenter rather than in driverSubscriptions, so
        // clearing driverSubscriptions does not cancel this request.
        ReactiveUtils.addDisposable(this, disposable)
    }

    private fun onDisableHomeSearchSuccess() {
        view.setNotificationsEnabled(false)
    }

    private fun onDisableHomeSearchError(throwable: Throwable) {

    }

    private fun applyConnectionState(connectedNew: Boolean) {
        // Worked case: starting from true, the emissions true, false, true give no action, then
        // setChecked(false), then setChecked(true) together with the reconnect and the chat
        // trigger.
        if (connectedNew != connected) {
            connected = connectedNew
            view.setChecked(connectedNew)
            if (connectedNew) {
                // The connect result is not awaited: its errors are dropped by onErrorComplete,
                // and the chat trigger below fires right away whether or not the reconnect
                // succeeds.
                TaxiApplication.getWebSocketService()
                    .connect()
                    .onErrorComplete().subscribe()
                // Restarts the unsent-message loop set up in attach.
                messagesSubject.onNext(1)
            }
        }
    }

    override fun sendReview(lastOrder: Order, rating: Float, comment: String) {
        val estimate = RatingRequest(rating, comment)

        val service = NewWebService.getInstance().webService
        service.rateCustomer(lastOrder.id, estimate)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(2, 2000))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<RatingBaseResponse>> {
                // Only completion clears needReview and saves the order; on error the order still
                // needs review, and both paths hide the loading indicator.
                override fun onCompleted() {
                    lastOrder.needReview = false
                    OrdersService.saveLastOrder(lastOrder)
                    view.hideLoading()
                }

                override fun onError(e: Throwable) {
                    view.hideLoading()
                }

                override fun onNext(referenceInfoResponse: Response<RatingBaseResponse>) {

                }
            })
    }

    private fun logDriverLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun logBlockError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun checkDriverBlock(driver: Driver) {
        // Posted on every driver emission with a non-empty reason, so a repeated emission posts
        // the event again.
        if (driver.discardReason.isNotEmpty()) {
            EventBus.getDefault().post(DriverBlockEvent(driver.discardReason))
        }
    }

    override fun loadFavouritePlaces(selectFirst: Boolean) {
        val disposable = favouritePlacesUseCase.buildUseCaseSingle(GetFavouritePlacesUseCase.Params())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onFavouritePlacesLoaded(selectFirst, it) },
                { onFavouritePlacesError(it) })
        ReactiveUtils.addDisposable(this, disposable)

    }

    /**
     * Reuses driverSubscriptions, so enabling the filter cancels the block check and any pending
     * home-filter disable subscription.
     */
    override fun enableHomeFilterForPlace(place: FavouritePlace) {
        driverSubscriptions = RxUtils.renew(driverSubscriptions)
        driverSubscriptions?.clear()

        driverSubscriptions?.add(DriverModuleImpl.driver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyEnableHomeSearch(place, it) }, { logPlaceLoadError(it) })
        )
    }

    /**
     * Mirrors applyDisableHomeSearch: it sets the flag and this place's id on the setting, sends
     * that setting, and updates the switch only on success.
     */
    private fun applyEnableHomeSearch(place: FavouritePlace, driver: Driver) {
        driver.setting.isOrdersHomeFilterEnabled = true
        driver.setting.homeFilterPlaceId = place.id
        val disposable = enableHomeSearchUseCase.buildUseCaseCompletable(
            EnableHomeSearchUseCase.Params(
                driver.id,
                driver.setting
            )
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onEnableHomeSearchSuccess() },
                { onEnableHomeSearchError(it) })
        ReactiveUtils.addDisposable(this, disposable)
    }

    /**
     * Worked case: no places opens settings; with selectFirst true and places [A, B], A is enabled
     * as the filter; otherwise the list is shown so a place can be picked.
     */
    private fun onFavouritePlacesLoaded(selectFirst: Boolean, favouritePlaces: List<FavouritePlace>) {
        if (favouritePlaces.isEmpty()) {
            view.navigateToSettings()
        } else if (selectFirst) {
            enableHomeFilterForPlace(favouritePlaces.get(0))
        } else {
            view.showFavouritePlaces(favouritePlaces)
        }
    }

    private fun onEnableHomeSearchSuccess() {
        view.setNotificationsEnabled(true)
    }

    private fun onFavouritePlacesError(throwable: Throwable) {

    }

    private fun onEnableHomeSearchError(throwable: Throwable) {

    }

    private fun logPlaceLoadError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun loadSupportUnreadCount() {
        // This is an Observable, so each new count that arrives updates the support counter on the
        // view.
        val disposable = supportUnreadMessagesUseCase.buildUseCaseObservable(GetSupportUnreadMessagesCountUseCase.Params())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ showSupportMessagesCount(it) },
                { onSupportMessagesCountError(it) })
        ReactiveUtils.addDisposable(this, disposable)
    }

    private fun showSupportMessagesCount(supportUnreadCount: Int) {
        view.showSupportMessagesCount(supportUnreadCount)
    }

    private fun onSupportMessagesCountError(throwable: Throwable) {

    }

    /**
     * Sticky, so a profile posted before registerEventBus still arrives as soon as the presenter
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileChangedStickyEvent) {
        view.setVisible(event.driver.setting.isAutosnapEnabled || event.driver.setting.isRobotEnableAlways)
        EventBus.getDefault().post(ProfileChangedEvent(event.driver))
        // Removing the sticky copy stops it from being delivered again on the next register; the
        // plain ProfileChangedEvent posted above passes the driver on to non-sticky subscribers.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun registerEventBus() {
        // EventBus throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun handleIntent(intent: Intent?) {
        // The intent's extras double as the saved state handed to restoreState.
        val savedInstanceState: Bundle? = intent?.getExtras()
        // An already-accepted autosnapped order only shows the message; the intent is not
        // forwarded, state is not restored and online data is not refreshed.
        if (intent?.getBooleanExtra("autosnapped_order_already_accepted", false) == true) {
            val errorMessage = intent?.getStringExtra("autosnap_error_message")
            view?.showMessage(errorMessage)
        } else {
            view.startActivityIntent(intent)
            view.restoreState(savedInstanceState)
            if (model.isOnline()) {
                refreshOnlineData()
            }
        }
    }

    private fun onOnlineError(e: Throwable) {
        // A failed startWork only changes the refreshing state; the online flag is never set.
        view.setRefreshing(true)
    }

    private fun onOnlineResponse(response: Response<*>) {
        // Sets the online flag first so that showOnlineStatus and the status message read the new
        // state.
        model.setOnlineStatus(true)
        // Stored orders are dropped on each successful start.
        StoreModel.clearOrders()
        view.showOnlineStatus(model.isOnline())
        val botMessageId =
            if (model.isOnline()) R.string.notification_status_free else R.string.notification_status_busy
        view.showName(model.getStringById(botMessageId))
        // Read once per successful start; only a true hideBusyBtn changes the view, and a false
        // one leaves the refreshing state as it was.
        DriverModuleImpl.setting
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setting ->
                handleHideBusyButton(setting)
            }
    }

    private fun handleHideBusyButton(setting: Setting) {
        if (setting.hideBusyBtn) {
            view.setRefreshing(false)
        }
    }
}
