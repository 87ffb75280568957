/*
 * Covers the withdrawal screen's sending of the typed sum, the paging of the withdrawal-requests
 * list through its presenter, the rows of the history and requests adapters, and the colour of a
 * transaction's amount. Repositories are proxies. `unused` throws on any call. `transactions`
 * accepts only createWithdrawal and records its amount. Each presenter-level check shares one
 * trampoline thread object, so results are in place when the calls return. shownForTwoPages feeds
 * the requests presenter a full first page and a chosen second answer, then returns what its view
 * received.
 */
package com.fennovo.taxi.driver.mvp.finance

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.EditText
import com.dorrolor.domainmodule.enums.PaymentMethod
import com.dorrolor.domainmodule.enums.WithdrawalStatus
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.repository.TransactionsRepository
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.withdrawals.CreateWithdrawalRequestsUseCase
import com.dorrolor.domainmodule.usecases.withdrawals.GetWithdrawalsListUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.RxAtOnce
import com.dorrolor.domainmodule.driver.model.Transaction
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryAdapter
import com.fennovo.taxi.driver.mvp.finance.details.history.FinanceHistoryContract
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsAdapter
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsContract
import com.fennovo.taxi.driver.mvp.finance.details.requests.FinanceRequestsPresenter
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalFragment
import com.fennovo.taxi.driver.mvp.finance.withdrawal.WithdrawalPresenter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {

    /**
     * Amounts passed to createWithdrawal, in order.
     */
    private val sent = mutableListOf<Int>()

    /**
     * Stands in for a dependency the test must not touch: any call on it throws.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as T

    /**
     * The second argument is cast to Int, so the cast fails the call if the amount arrives as
     * another type.
     */
    private val transactions = Proxy.newProxyInstance(TransactionsRepository::class.java.classLoader,
        arrayOf(TransactionsRepository::class.java)) { _, method, args ->
        if (method.name != "createWithdrawal") throw UnsupportedOperationException()
        sent += args[1] as Int
        Completable.complete()
    } as TransactionsRepository

    @get:Rule
    val rxAtOnce = RxAtOnce()

    private val thread = object : WorkExecutionThread, UIExecutionThread {
        override fun getScheduler() = Schedulers.trampoline()
    }

    /**
     * Ten approved withdrawals, w1 to w10. The adapter test below shows ten rows followed by a
     * loader row.
     */
    private fun fullPage() = (1..10).map { Withdrawal("w$it", "$it", "100", WithdrawalStatus.APPROVED, Date(), "500", "400", "UAH") }

    /** What the requests screen is given for a full first page and then the second page the server answers. */
    private fun shownForTwoPages(second: Single<List<Withdrawal>>): List<String> {
        // Page 1 always gets the full page; any other page number gets `second`.
        val requests = Proxy.newProxyInstance(TransactionsRepository::class.java.classLoader,
            arrayOf(TransactionsRepository::class.java)) { _, method, args ->
            if (method.name != "getWithdrawals") throw UnsupportedOperationException()
            if (args[0] == 1) Single.just(fullPage()) else second
        } as TransactionsRepository
        val shown = mutableListOf<String>()
        val presenter = FinanceRequestsPresenter(GetWithdrawalsListUseCase(thread, thread, requests))
        presenter.attach(object : FinanceRequestsContract.View {
            // Records data as text; the expected "No network" shows that the error's message, not
            // the exception itself, reaches render.
            override fun render(data: Any?) { shown += "$data" }
            override fun showRequests(list: List<Withdrawal>) { shown += "${list.size} requests" }
            override fun showEmptyState() { shown += "empty" }
            override fun onListReset() {}
        })
        // Only page 1 answers the full page, and the first entry expected is "10 requests", so the
        // first call asks for page 1 and the second for a later page.
        presenter.loadRequests(true)
        presenter.loadRequests(false)
        return shown
    }

    @Test
    fun theTypedSumGoesOutInWholeUnitsAndOnlyFromTheMinimumOn() {
        val activity = Robolectric.buildActivity(FinanceActivity::class.java).create().start().get()
        val fragment = WithdrawalFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.presenter = WithdrawalPresenter(GetPaymentCardsListUseCase(thread, thread, unused<PaymentCardsRepository>()),
            CreateWithdrawalRequestsUseCase(thread, thread, transactions), GetZoneSettingsUseCase(thread, thread, unused<ZoneRepository>()))
        fragment.presenter.attach(fragment)
        // Setting the card directly means the card list never has to be loaded from the throwing
        // repository.
        fragment.presenter.setSelectedCard(PaymentCard("card1", PaymentMethod.VISA, "4111"))
        val amount = fragment.requireView().findViewById<EditText>(R.id.etAmount)
        val send = fragment.requireView().findViewById<View>(R.id.btnRefillAccount)

        // "150.50" and "150,50" both go out as 150, so both dot and comma are read as the decimal
        // mark and the fraction is dropped. 5000000000 exceeds the Int range and goes out as
        // Int.MAX_VALUE, 2147483647.
        for (typed in listOf("150.50", "150,50", "5000000000")) {
            amount.setText(typed)
            send.performClick()
        }
        assertEquals(listOf(150, 150, Int.MAX_VALUE), sent)

        // 9.99 is expected to leave the send button disabled.
        amount.setText("9.99")
        assertFalse(send.isEnabled)
    }

    @Test
    fun anEmptyPageAfterAFullOneKeepsTheRequestsShown() {
        // An empty later page reaches showRequests as "0 requests" and showEmptyState is never
        // called, so the requests already listed stay shown.
        assertEquals(listOf("10 requests", "0 requests"), shownForTwoPages(Single.just(emptyList())))
    }

    @Test
    fun aLaterPageThatFailsKeepsTheRequestsShownAndSaysWhy() {
        // A failed later page sends only its message to render, with no empty state.
        assertEquals(listOf("10 requests", "No network"), shownForTwoPages(Single.error(java.io.IOException("No network"))))
    }

    @Test
    fun aFullPageShowsEachOfItsRowsAndTheLoaderAfterThem() {
        // Both adapters get a pagination callback that does nothing, so building rows never loads
        // a further page.
        val history = FinanceHistoryAdapter(object : FinanceHistoryContract.Pagination { override fun loadNextPage() {} }, false)
        history.appendTransactions((1..10).map { Transaction().apply { id = "t$it" } })
        // Ten transactions give 11 rows: position 9 is a transaction row of type 0 and position 10
        // is the loader of type 1.
        assertEquals(listOf(11, 0, 1), listOf(history.itemCount, history.getItemViewType(9), history.getItemViewType(10)))
        // After one more transaction the count stays 11 and position 10 becomes a type-0
        // transaction row, so no loader row remains.
        history.appendTransactions(listOf(Transaction().apply { id = "t11" }))
        assertEquals(listOf(11, 0), listOf(history.itemCount, history.getItemViewType(10)))

        val requests = FinanceRequestsAdapter(object : FinanceRequestsContract.Pagination { override fun loadNextPage() {} }, false)
        requests.addWithdrawals(fullPage())
        assertEquals(listOf(11, 0, 1), listOf(requests.itemCount, requests.getItemViewType(9), requests.getItemViewType(10)))
    }

    @Test
    fun aTransactionsAmountIsRedWhenTheBalanceWentDownAndGreenWhenItWentUp() {
        val history = FinanceHistoryAdapter(object : FinanceHistoryContract.Pagination { override fun loadNextPage() {} }, false)
        // 400 to 300 is a drop and 300 to 450 a rise. Both amounts are set to the absolute
        // difference, 100 and 150, so the colour cannot come from the amount's sign.
        history.appendTransactions(listOf(400.0 to 300.0, 300.0 to 450.0).mapIndexed { i, (before, after) ->
            Transaction().apply { id = "t$i"; updatedAt = Date(); moneyBefore = before; moneyAfter = after
                convertedTransactionAmount = Math.abs(after - before); transactionAmount = convertedTransactionAmount }
        })
        // Gives the created view holders a parent to inflate into.
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // createViewHolder and bindViewHolder are the adapter's public entry points, so each row
        // is built and bound as a list would do it.
        val colours = (0..1).map { position ->
            val holder = history.createViewHolder(parent, history.getItemViewType(position))
            history.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.transactionAmount).currentTextColor
        }
        assertEquals(listOf(Color.RED, Color.GREEN), colours)
    }
}
