/*
 * Drives the three cabinet history presenters through hand-written views and models. The models
 * parse server-shaped JSON with the app's own Gson. Each test records the view callbacks and the
 * page numbers asked for. After each presenter call, the main looper is idled so results posted to
 * the main thread are delivered before the next call. The tests pin when "more" or "last page" is
 * shown, which pages are asked for again, and how raw entries become shown rows.
 */
package com.fennovo.taxi.driver.mvp.ui

import android.os.Looper
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.Rate
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.di.module.NetworkModule
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.FinancialHistoryContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.FinancialHistoryPresenter
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail.NewOrderHistoryContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail.NewOrderHistoryPresenter
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.RatingHistoryContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.RatingHistoryPresenter
import com.fennovo.taxi.driver.network.response.DriverRatesResponse
import com.fennovo.taxi.driver.network.response.FinanceHistoryResponse
import com.fennovo.taxi.driver.network.response.OrdersHistoryResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import rx.Observable

/** The cabinet's history pages as the server sends them: pages of ten, the next asked for only after a full one. */
@RunWith(RobolectricTestRunner::class)
class CabinetHistoryTest {

    /**
     * The app's Gson, so field names and date formats parse as they do in production.
     */
    private val gson = NetworkModule().provideGson()

    /**
     * Runs the main looper's queued tasks, where the presenters deliver their results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun orderHistoryAsksForTheNextPageOnlyAfterAFullOne() {
        val asked = mutableListOf<Int>()
        val shown = mutableListOf<String>()
        // Builds a JSON array of count orders numbered from from to from + count − 1. For example,
        // page(901, 10) gives orders 901 to 910.
        fun page(from: Int, count: Int) = (from until from + count).joinToString(",", "[", "]") {
            """{"id":"o$it","order_number":$it,"order_status":"closed","customer_id":"cus1","approximate_price":120,"created_at":"2026-12-16T08:15:00.000Z"}"""
        }
        val presenter = NewOrderHistoryPresenter()
        presenter.attach(object : NewOrderHistoryContract.View {
            override fun showOrders(listOrders: List<Order?>) { shown += listOrders.map { it!!.orderNumber.toString() }.joinToString(" ") }
            override fun hideLoadMore() { shown += "last page" }
            override fun showLoadMore() { shown += "more" }
        }, object : NewOrderHistoryContract.Model {
            override fun loadOrders(page: Int): Observable<Response<OrdersHistoryResponse>> {
                asked += page
                // Page 1 is full with ten orders. Any later page has only three, which makes it
                // the last.
                val json = """{"success":0,"result":${if (page == 1) page(901, 10) else page(911, 3)}}"""
                return Observable.just(Response.success(gson.fromJson(json, OrdersHistoryResponse::class.java)))
            }
            override fun loadCustomer(customerId: String): Observable<*> = Observable.empty<Any>()
            override fun getCustomer(orderId: String): Customer? = null
            override fun putCustomer(customer: Customer, orderId: String) {}
        })
        // Three calls: the first gets a full page, the second a short one, and the third comes
        // after the short page.
        presenter.loadNextPage(); idle()
        presenter.loadNextPage(); idle()
        presenter.loadNextPage(); idle()

        // After the short page 2 the next call asks for page 2 again, not page 3. The page number
        // only advances after a full page.
        assertEquals(listOf(1, 2, 2), asked)
        // A full page is followed by "more", and a short one by "last page". The repeated page 2
        // is shown again in the same way.
        assertEquals(listOf((901..910).joinToString(" "), "more", "911 912 913", "last page", "911 912 913", "last page"), shown)
    }

    @Test
    fun financeHistoryShowsTheBalanceWhileItsFirstPageLoads() {
        // The balance comes from the stored driver, not from the page model.
        DriverModuleImpl.saveDriver(Driver().apply { accountBalance = 250.0 })
        val shown = mutableListOf<Double>()
        val presenter = FinancialHistoryPresenter()
        presenter.attach(object : FinancialHistoryContract.View {
            override fun showMessage(message: String) {}
            override fun showLoadMore() {}
            override fun hideLoadMore() {}
            override fun appendTransactions(transactions: List<*>) {}
            override fun showAccountBalance(accountBalance: Double) { shown += accountBalance }
        }, object : FinancialHistoryContract.Model {
            // This page never arrives, so any balance shown must come before the first page loads.
            override fun loadPage(page: Int) = Observable.never<Response<FinanceHistoryResponse>>()
        })
        presenter.loadTransactions()
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the looper each time,
        // until the balance reaches the view.
        for (i in 1..100) { if (shown.isNotEmpty()) break; Thread.sleep(20); idle() }

        // Exactly one call, with the stored 250.0.
        assertEquals(listOf(250.0), shown)
    }

    @Test
    fun ratingHistoryPagesDropRatesWithoutPointsAndShowEmptyOnlyForAnEmptyFirstPage() {
        val asked = mutableListOf<Int>()
        val shown = mutableListOf<String>()
        // Page 1 has ten order rates; the fourth has dbp_val 0 and the rest 2. Page 2 has a single
        // fine of −5.
        val pages = mapOf(
            1 to (1..10).joinToString(",", "[", "]") { """{"dbp_type":"dbp_order","created_at":"2026-12-${"%02d".format(it)}T10:00:00.000Z","dbp_val":${if (it == 4) 0 else 2}}""" },
            2 to """[{"dbp_type":"dbp_fine","created_at":"2026-12-11T10:00:00.000Z","dbp_text":"Late","dbp_val":-5}]""")
        val presenter = RatingHistoryPresenter()
        presenter.attach(object : RatingHistoryContract.View {
            override fun appendRatings(rates: List<Rate>) { shown += rates.joinToString(" ") { "${it.type}:${it.rate}" } }
            override fun hideLoadMore() { shown += "last page" }
            override fun showLoadMore() { shown += "more" }
            override fun showList() { shown += "list" }
            override fun showEmpty() { shown += "empty" }
        }, object : RatingHistoryContract.Model {
            override fun fetchPage(page: Int): Observable<Response<DriverRatesResponse>> {
                asked += page
                // sum_count 13 sits in every response, while the result array varies by page.
                val json = """{"success":0,"sum_count":13,"result":${pages.getValue(page)}}"""
                return Observable.just(Response.success(gson.fromJson(json, DriverRatesResponse::class.java)))
            }
        })
        presenter.loadNextPage(); idle()
        presenter.loadNextPage(); idle()

        // Page 1 counts as full with its ten raw entries, so page 2 is asked for. The page after
        // that is not asked for, because page 2 is short.
        assertEquals(listOf(1, 2), asked)
        // Nine rows survive from page 1, because the zero-point rate is dropped. "more" comes
        // before those rows. "last page" and "list" come before the fine. showEmpty never comes,
        // since the first page is not empty.
        assertEquals(listOf("more", List(9) { "ORDER:2.0" }.joinToString(" "), "last page", "list", "FINE:-5.0"), shown)
    }
}
