/*
 * Tests OrderListPresenter's filtering of orders and its status line through a recording view. The
 * presenter gets a zone settings use case built from the app's Dagger graph. It also gets a model
 * that delegates to OrderListModel except for observeDriver, which emits the test's own driver;
 * the same driver is set on the presenter. The view appends orders and status arguments to shown,
 * so each test changes the driver, fires events or refreshes, and compares shown.
 */
package com.fennovo.taxi.driver.mvp

import android.os.Looper
import com.dorrolor.domainmodule.driver.event.CurrentOrderUpdated
import com.dorrolor.domainmodule.driver.event.OrdersUpdated
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore
import com.fennovo.datamodule.datastore.zone.RemoteZoneDataStore
import com.fennovo.datamodule.repositoryImpl.ZoneRepositoryImpl
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.di.app.AppModule
import com.fennovo.taxi.driver.di.app.DaggerAppComponent
import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.fennovo.taxi.driver.mvp.orderlist.OrderListContract
import com.fennovo.taxi.driver.mvp.orderlist.OrderListModel
import com.fennovo.taxi.driver.mvp.orderlist.OrderListPresenter
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class OrderListTest {

    /**
     * Orders and status pairs in the order the view received them, for example [message, true].
     */
    private val shown = mutableListOf<Any?>()
    /**
     * Settings parsed from an empty JSON object, so every field keeps the value Gson leaves it
     * with.
     */
    private val driver = Driver().apply { setting = Gson().fromJson("{}", Setting::class.java) }

    private val view = object : OrderListContract.View {
        override fun showOrders(orders: List<Order>) { shown.addAll(orders) }
        override fun showSettings(setting: Setting) {}
        override fun setSwipeEnabled(enabled: Boolean) {}
        override fun playSound(notificationSound: NotificationSound) {}
        override fun showStatus(emptyMessage: String?, isNeedToShow: Boolean) { shown.addAll(listOf(emptyMessage, isNeedToShow)) }
        override fun hideLoading() {}
    }

    private val orderModel = OrderListModel()

    private fun presenter(): OrderListPresenter {
        val app = RuntimeEnvironment.getApplication() as TaxiApplication
        // The component is cast to its generated class so that its two zone data-store providers
        // can be read and passed to ZoneRepositoryImpl.
        val graph = DaggerAppComponent.builder().setAppModule(AppModule(app)).create(app) as DaggerAppComponent
        val zones = ZoneRepositoryImpl(DaggerAppComponent.getZoneRemoteDataStoreProvider(graph).get() as RemoteZoneDataStore,
            DaggerAppComponent.getLocalZoneDataStoreProvider(graph).get() as LocalZoneDataStore)
        return OrderListPresenter(GetZoneSettingsUseCase(IOWorkThread(), UIThread(), zones)).also {
            // Kotlin delegation: every Model call goes to orderModel except observeDriver.
            it.attach(view, object : OrderListContract.Model by orderModel {
                override fun observeDriver(): Observable<Driver> = Observable.just(driver)
            })
            it.driver = driver
        }
    }

    @Test
    fun aDriverWithADiscardReasonIsShownNoNewOrders() {
        val presenter = presenter()
        val offered = Order().apply { id = "o1" }
        val taken = Order().apply { id = "o2"; status = Order.OrderStatus.ACCEPTED }

        // With a discard reason set, the offered order is shown neither from the list event nor
        // from the current-order event. The accepted order is still shown, so shown is [taken].
        driver.discardReason = "debt"
        presenter.orderUpdated(OrdersUpdated(listOf(offered), listOf(offered)))
        presenter.eventCurrentOrderUpdated(CurrentOrderUpdated(offered))
        presenter.eventCurrentOrderUpdated(CurrentOrderUpdated(taken))
        assertEquals(listOf(taken), shown)

        shown.clear()
        driver.discardReason = null
        // Without a discard reason, the same two events each show the offered order once, giving
        // [offered, offered].
        presenter.orderUpdated(OrdersUpdated(listOf(offered), listOf(offered)))
        presenter.eventCurrentOrderUpdated(CurrentOrderUpdated(offered))
        assertEquals(listOf(offered, offered), shown)
    }

    @Test
    fun aNegativeBalanceAlwaysShowsTheNotEnoughGoldStatus() {
        val presenter = presenter()
        // A balance of -1.0 must show the not-enough-gold message with true. At 0.0 the empty
        // message shows with false, so zero does not count as negative.
        driver.accountBalance = -1.0
        presenter.refreshDriver(false)
        // Idling the main looper lets the work the refresh posted to the UI thread reach the view.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(orderModel.getNotEnoughGoldMessage(), true), shown)

        shown.clear()
        driver.accountBalance = 0.0
        presenter.refreshDriver(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(presenter.getEmptyMessage(), false), shown)
    }
}
