/*
 * Coordinates the order-settings screen: setters edit the model's working Setting, loadOrders
 * writes the chosen navigator app into it and sends it to the server, and zone-settings events
 * refresh the search-radius list in the fragment. attach and init must both run before any other
 * call, because the lateinit model, activity, fragment and use case are read without checks.
 * register and unregister tie the sticky EventBus handlers to this presenter, and release drops
 * both the old-Rx subscriptions and the RxJava 2 disposables.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order

import com.fennovo.datamodule.event.ProfileChangedStickyEvent
import com.fennovo.datamodule.event.UnauthorizedEvent
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.events.SettingsChangedEvent
import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.ViewActivity
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.orders.SearchRadius
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class UserOrderPresenter : UserOrdersContract.Presenter {

    private lateinit var model: UserOrdersContract.Model
    private lateinit var viewActivity: ViewActivity
    private lateinit var viewFragment: UserOrdersContract.ViewFragment
    private lateinit var zoneSettingsUseCase: GetZoneSettingsUseCase
    /**
     * Cleared by each loadOrders and unsubscribed by release.
     */
    private var subscriptions: CompositeSubscription? = RxUtils.renew(null)


    override fun init(viewFragment: UserOrdersContract.ViewFragment, useCase: GetZoneSettingsUseCase) {
        setViewFragment(viewFragment)
        setZoneSettingsUseCase(useCase)
    }

    /**
     * A null argument is ignored, so the model keeps its current setting.
     */
    override fun setSetting(setting: Setting?) {
        if (setting != null) {
            getModel().setSetting(setting)
        }

    }

    override fun getSetting(): Setting {
        return getModel().getSetting()
    }

    override fun goBack() {
        getViewActivity().finishWithSettings()
    }

    override fun attach(viewActivity: ViewActivity, model: UserOrderModel) {
        setViewActivity(viewActivity)
        setModel(model)
    }


    override fun setDeleteOrder(deleteOrder: Boolean) {
        // Setters like this one change the model's setting in place; nothing is stored until a
        // send response reaches onSettingsSent.
        getModel().getSetting().isDeleteOrder = deleteOrder
    }

    override fun setEndPointFilterRange(d: Double) {
        getModel().getSetting().setEndPointFilterRange(d)
    }

    override fun setEndPointFilterEnabled(b: Boolean) {
        getModel().getSetting().setEndPointFilterEnabled(b)
    }

    override fun getEndPoint(): Place? {
        return getModel().getSetting().getEndPoint()
    }

    override fun setAutoInPlaceNotification(b: Boolean) {
        getModel().getSetting().setAutoInPlaceNotification(b)
    }

    override fun loadOrders() {
        val model = getModel()

        // Drops any earlier send still in flight, so only the latest upload reports back to the
        // activity.
        subscriptions?.clear()
        var app = UserService.getInstance().navigatorApp
        // Done before sending so the uploaded setting carries the navigator currently chosen in
        // UserService.
        applyNavigator(app)

        // Results are handled on the main thread; the value is assumed to be a retrofit Response.
        subscriptions?.add(model.sendSetting(model.getSetting())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onSettingsSent(model, response as Response<*>) },
                { e -> onSendError(e) },
                { onSendComplete() }))
    }

    // Stores the server code of the chosen navigator app in the setting
    fun applyNavigator(type: NavigatorApp) {
        // For example YANDEX sets code 10 and WAZE sets 50; any other value leaves the previous
        // code in the setting.
        when (type) {
            NavigatorApp.GOOGLE -> getModel().getSetting().setGpsNavigator(0)
            NavigatorApp.YANDEX -> getModel().getSetting().setGpsNavigator(10)
            NavigatorApp.TWOGIS -> getModel().getSetting().setGpsNavigator(30)
            NavigatorApp.CITYGUIDE -> getModel().getSetting().setGpsNavigator(20)
            NavigatorApp.NAVITEL -> getModel().getSetting().setGpsNavigator(40)
            NavigatorApp.WAZE -> getModel().getSetting().setGpsNavigator(50)
            NavigatorApp.MAPSME -> getModel().getSetting().setGpsNavigator(60)
            else -> {}
        }
    }

    override fun setSearchRadius(d: Double) {
        getModel().getSetting().setSearchRadius(d)
    }

    override fun getEndPointFilterRange(): Double {
        return getModel().getSetting().getEndPointFilterRange()
    }

    override fun getSearchRadius(): Double {
        return getModel().getSetting().getSearchRadius()
    }

    override fun setEndPoint(place: Place) {
        getModel().getSetting().endPoint = place
    }

    private fun onSendComplete() {
        getViewActivity().close()
    }


    /**
     * An error closes the screen without saving locally.
     */
    private fun onSendError(e: Throwable) {
        getViewActivity().close()
    }


    private fun onSettingsSent(model: UserOrdersContract.Model, response: Response<*>) {
        val settingsResponse = response.body() as SettingsResponse?
        if (settingsResponse != null && settingsResponse.getCode() == 200) {
            EventBus.getDefault().post(UnauthorizedEvent())
        } else {
            getModel().saveSetting(model.getSetting())
            getViewActivity().close()
        }
    }


    override fun release() {
        RxUtils.unsubscribe(subscriptions)
        // Disposes whatever loadZoneSettings registered under this presenter as its key.
        ReactiveUtils.disposeFor(this)
    }

    override fun register() {
        // The check keeps repeated register calls from registering this presenter twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun unregister() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so a settings change posted before register is still delivered on registration;
     * priority 10 puts it ahead of lower-priority subscribers.
     */
    @Subscribe(priority = 10, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SettingsChangedEvent) {
        loadZoneSettings()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileChangedStickyEvent) {
        loadZoneSettings()
    }

    override fun loadZoneSettings() {
        // The use case and the mapping run on io; the results are applied on the main thread.
        val disposable: Disposable = getZoneSettingsUseCase().buildUseCaseSingle(GetZoneSettingsUseCase.Params())
            .map { dto -> mapSearchRadiuses(dto) }
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { pair -> applyZoneSettings(pair) },
                { e -> ignoreZoneError(e) }
            )
        // Stored under this presenter so release can dispose it.
        ReactiveUtils.addDisposable(this, disposable)
    }

    fun getZoneSettingsUseCase(): GetZoneSettingsUseCase {
        return zoneSettingsUseCase
    }

    /**
     * Builds one SearchRadius per zone value and picks the index equal to the current radius, the
     * last match winning and 0 if none match. Example: values 1, 3, 5 with a current radius of 3.0
     * give the pair (1, three items). The comparison is exact double equality.
     */
    private fun mapSearchRadiuses(it: ZoneSettingsDTO): Pair<Int, List<SearchRadius>> {
        val radiuses: MutableList<SearchRadius> = ArrayList()
        var selectedItem = 0
        it.searchRadiuses.forEachIndexed { index, item ->
            val distance = item.toDouble()
            if (distance == getModel().getSetting().getSearchRadius()) selectedItem = index
            radiuses.add(SearchRadius(distance))
        }
        return Pair(selectedItem, radiuses)
    }

    private fun applyZoneSettings(pair: Pair<Int, List<SearchRadius>>) {
        getViewFragment().showSearchRadiuses(pair.second, pair.first)
        // Sets the delete-order control from the model's current value each time zone settings
        // arrive.
        getViewFragment().setDeleteOrderEnabled(getModel().getSetting().isDeleteOrder)
    }

    /**
     * Errors are swallowed, so the fragment keeps whatever list it showed before.
     */
    private fun ignoreZoneError(e: Throwable) {

    }

    /**
     * Throws UninitializedPropertyAccessException if attach has not run yet.
     */
    fun getModel(): UserOrdersContract.Model {
        return model
    }

    fun setZoneSettingsUseCase(useCase: GetZoneSettingsUseCase) {
        zoneSettingsUseCase = useCase
    }

    fun setViewFragment(viewFragment: UserOrdersContract.ViewFragment) {
        this.viewFragment = viewFragment
    }

    fun setViewActivity(viewActivity: ViewActivity) {
        this.viewActivity = viewActivity
    }

    fun setModel(model: UserOrdersContract.Model) {
        this.model = model
    }

    fun getViewActivity(): ViewActivity {
        return viewActivity
    }

    fun getViewFragment(): UserOrdersContract.ViewFragment {
        return viewFragment
    }
}
