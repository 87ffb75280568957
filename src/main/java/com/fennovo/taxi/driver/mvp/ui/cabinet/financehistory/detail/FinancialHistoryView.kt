/*
 * A fragment that renders the finance history screen. It creates and attaches the presenter in
 * onCreate and detaches it in onDestroy. In onViewCreated it builds the list, its adapter and the
 * top bar, then asks for the first page. The presenter appends pages into a list the adapter
 * shares. Between onStart and onStop it also listens for ProfileChangedEvent, which refreshes the
 * balance directly.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.datamodule.event.ProfileChangedEvent
import com.fennovo.taxi.driver.R
import com.dorrolor.domainmodule.driver.model.Transaction
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.view.TopBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinancialHistoryView : BaseComponentFragment(), FinancialHistoryContract.View {

    private var presenter: FinancialHistoryContract.Presenter? = null
    /**
     * The same list instance the adapter reads, so appending here and notifying shows the new
     * rows. It is null until onViewCreated, so appends before then are dropped.
     */
    private var transactions: MutableList<Any?>? = null
    private var adapter: TransactionHistoryAdapter? = null
    /**
     * Handed to the adapter; each loadMore call asks the presenter for its current page.
     */
    private val pagination = object: FinancialHistoryContract.Pagination {
        override fun loadMore() {
            presenter?.loadTransactions()
        }
    }

    override fun showLoadMore() {
        adapter?.setHasLoadingFooter(true)
    }

    override fun hideLoadMore() {
        adapter?.setHasLoadingFooter(false)
    }

    override fun showMessage(message: String) {
        // Empty server messages produce no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast
                .makeText(activity, message, Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun appendTransactions(transactions: List<*>) {
        this.transactions?.addAll(transactions)
        adapter?.notifyDataSetChanged()
    }

    override fun showAccountBalance(accountBalance: Double) {
        // Looks the text view up on each call, so the fragment's view must already exist.
        val balance: AppCompatTextView = requireView().findViewById(R.id.tvAccountBalance)
        balance.setTypeface(balance.typeface, Typeface.BOLD)
        // A balance of 12.5 is shown as "12.5", a space and the currency from CurrencyHelper, with
        // no further number formatting.
        balance.text = "$accountBalance ${CurrencyHelper.getInstance().currency}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so the presenter and its page counter outlive view
        // recreation.
        presenter = FinancialHistoryPresenter().apply {
            attach(this@FinancialHistoryView, FinancialHistoryModel())
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_finance_history, null, false)

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attach in onCreate and cancels every presenter request.
        presenter?.detach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileChangedEvent) {
        showAccountBalance(event.driver.accountBalance)
    }

    override fun onStart() {
        super.onStart()
        // The guard stops EventBus from throwing when the fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built only for its effect on this fragment's view; the instance is not kept.
        TopBar(
            this.view,
            R.id.top_bar_frame,
            activity,
            DriverModuleImpl.getString(R.string.acquiring_finance_title)
        )
        // A fresh empty list on each view creation, shared with the adapter below.
        val list = ArrayList<Any?>()
        transactions = list
        @Suppress("UNCHECKED_CAST")
        adapter = TransactionHistoryAdapter(list as List<Transaction>, pagination)
        requireView().findViewById<RecyclerView>(R.id.fragment_transactions_list)?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // Requests whatever page the presenter is on, because the counter lives in the presenter
        // and not in the view.
        presenter?.loadTransactions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
