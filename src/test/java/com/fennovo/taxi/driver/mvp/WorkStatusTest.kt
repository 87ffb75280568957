/*
 * Tests the home presenter's online switch. With no current order, the first loadOnlineStatus call
 * stops work and the second starts it, through model methods that note themselves in `requests`.
 * The view and the use cases' repositories are `quiet` proxies: all their calls land in `shown`
 * and their streams never emit. The status is read back through a fresh HomeScreenModel, so the
 * check covers what the model keeps beyond one instance. Once an order is current, the switch
 * sends nothing and warns instead.
 */
package com.fennovo.taxi.driver.mvp

import android.os.Looper
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase
import com.dorrolor.domainmodule.usecases.favourite.EnableHomeSearchUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportUnreadMessagesCountUseCase
import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.fennovo.taxi.driver.mvp.home.HomeScreenContract
import com.fennovo.taxi.driver.mvp.home.HomeScreenModel
import com.fennovo.taxi.driver.mvp.home.HomeScreenPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class WorkStatusTest {

    private val requests = mutableListOf<String>()
    private val shown = mutableListOf<String>()

    /** The home screen's model with the driver's current order and the work requests as given. */
    private fun model(current: Order?) = object : HomeScreenContract.Model by HomeScreenModel() {
        override fun getStoreData(): Observable<Order?> = Observable.just(current)
        // `also` notes the request when the model method is called, before anything subscribes to
        // its answer.
        override fun stopWork() = Observable.just(Response.success(BaseResponse())).also { requests.add("stop work") }
        override fun startWork() = Observable.just(Response.success(BaseResponse())).also { requests.add("start work") }
    }

    @Test
    fun busyStopsWorkAndOnlineStartsItUnlessAnOrderIsTaken() {
        val presenter = HomeScreenPresenter(GetSupportUnreadMessagesCountUseCase(IOWorkThread(), UIThread(), quiet(shown)),
            GetFavouritePlacesUseCase(IOWorkThread(), UIThread(), quiet(shown)),
            DisableHomeSearchUseCase(IOWorkThread(), UIThread(), quiet(shown)), EnableHomeSearchUseCase(IOWorkThread(), UIThread(), quiet(shown)))
        val view = quiet<HomeScreenContract.View>(shown)
        presenter.attach(view, model(null))

        // The first call stops work; the status then reads offline and the view is told
        // showOnlineStatus[false].
        presenter.loadOnlineStatus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("stop work"), requests)
        assertFalse(HomeScreenModel().isOnline())
        assertTrue("showOnlineStatus[false]" in shown)

        // The second call starts work again, and the status reads online.
        presenter.loadOnlineStatus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("stop work", "start work"), requests)
        assertTrue(HomeScreenModel().isOnline())

        // Attaching again swaps in a model whose current order is o1. The third call then sends no
        // request, the status stays online and the view gets a status-change warning.
        presenter.attach(view, model(Order().apply { id = "o1" }))
        presenter.loadOnlineStatus()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("stop work", "start work"), requests)
        assertTrue(HomeScreenModel().isOnline())
        assertTrue(shown.any { it.startsWith("showStatusChangeWarning") })
    }
}
