/*
 * Presents the orders screen, which switches between a list and a map and tracks zone counts. The
 * fragment must call attach first, because view and model are lateinit. startListening registers
 * with EventBus so zone and autosnap events arrive on the main thread, and stopListening
 * unregisters and drops subscriptions. The fixed-location query result is posted to the main
 * looper, where it sets the map button's tint.
 */
package com.fennovo.taxi.driver.mvp.ordercontainer

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.events.AutosnapEvent
import com.fennovo.taxi.driver.events.ZoneChangedEvent
import com.fennovo.taxi.driver.network.RxUtils
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase

import android.os.Handler
import android.os.Looper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.subscriptions.CompositeSubscription

class OrderContainerPresenter(private val getFixedLocationOnUseCase: GetFixedLocationOnUseCase) : OrdersContainerContract.Presenter {

    private val refreshInterval: Long = 60000L

    lateinit var view: OrdersContainerContract.View
    lateinit var model: OrdersContainerContract.Model

    var subscriptions: CompositeSubscription? = null

    var started: Boolean = false

    var allOrdersCount: Int = 0
    var openOrdersCount: Int = 0
    var onlineDriversCount: Int = 0

    fun onReady() {
    }

    fun attach(view: OrdersContainerContract.View, model: OrdersContainerContract.Model) {
        this.view = view
        this.model = model

        // Passes the previous holder to RxUtils.renew and keeps the result as the holder that
        // clearSubscriptions and stopListening release.
        subscriptions = RxUtils.renew(subscriptions)
    }

    fun clearSubscriptions() {
        RxUtils.unsubscribe(subscriptions)
    }

    fun startListening() {
        started = true

        // The isRegistered check stops a repeated start from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    fun stopListening() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        RxUtils.unsubscribe(subscriptions)
    }

    /**
     * Flips the map-mode flag, then switches between map and list to match.
     */
    fun toggleOrdersMode() {
        model.setMapMode(!model.isMapMode())
        refreshView()
    }

    fun subscribeFixedLocation() {
        // Each call builds and subscribes a new single, and posts the result to the main looper
        // because it touches the view. Errors are ignored, so the button keeps its last tint.
        ReactiveUtils.addDisposable(this, getFixedLocationOnUseCase.buildUseCaseSingle(GetFixedLocationOnUseCase.Params())
                .subscribe({ model ->
                    Handler(Looper.getMainLooper()).post { onActiveChanged(model) }
                }, { }))
    }

    private fun onActiveChanged(model: FixedCoordinatesModel) {
        view.setMapButtonHighlight(model.active)
    }

    fun refreshView() {
        if (model.isMapMode()) view.showMap()
        else view.showList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ZoneChangedEvent) {
        onlineDriversCount = event.status.onlineDriversInZone
        openOrdersCount = event.status.openOrdersInZone
        allOrdersCount = event.status.allOrdersInZone

        model.setZoneStatus(event.status)
    }

    /**
     * Because the event is sticky, an autosnap posted before registration is still delivered.
     * Removing it stops the same order from reopening on the next start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: AutosnapEvent) {
        view.showOrderDetails(event.order)

        EventBus.getDefault().removeStickyEvent(event)
    }
}
