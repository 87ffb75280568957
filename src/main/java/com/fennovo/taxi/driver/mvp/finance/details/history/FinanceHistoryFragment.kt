/*
 * Shows the driver's transaction history as a paged list, or an empty state with an add-funds
 * button. When the view is created it attaches itself to the injected presenter, builds the
 * adapter and asks for the first page. The presenter answers through showTransactions or
 * showEmptyState. loadNextPage, exposed through the Pagination interface the adapter receives,
 * asks the presenter for the following page. Destroying the view disposes the presenter's pending
 * loads and detaches it. Both add-funds controls navigate to the refill-account screen.
 */
package com.fennovo.taxi.driver.mvp.finance.details.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.Transaction
import kotlinx.android.synthetic.main.fragment_finance_list.*
import javax.inject.Inject

class FinanceHistoryFragment : BaseComponentFragment(), FinanceHistoryContract.View, FinanceHistoryContract.Pagination {

    companion object

    @Inject
    lateinit var presenter: FinanceHistoryPresenter

    /**
     * Assigned only in setupAdapter, so touching it before onViewCreated throws an
     * uninitialized-property error.
     */
    lateinit var adapter: FinanceHistoryAdapter

    /**
     * Any data passed here is only shown as a toast.
     */
    override fun render(data: Any?) {
        showToast(data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_finance_list, container, false)
    }

    override fun onDestroyView() {
        // Disposes the subscriptions registered for the presenter, so no late result reaches views
        // that no longer exist.
        presenter.detach()
        // Besides clearing the view reference, attach resets the presenter's page counter to 0.
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first resets the page to 0, so the load below requests page 1.
        presenter.attach(this)
        // The adapter must exist before any page arrives, because showTransactions appends to it.
        setupAdapter()
        presenter.loadTransactions()
        initClickListeners()
    }

    override fun showTransactions(listTransactions: List<Transaction>) {
        rvFinanceList.visibility = View.VISIBLE
        fabAddFunds.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        btnAddFunds.visibility = View.GONE
        // Pages are appended and never replace earlier rows; a recreated view starts over with a
        // fresh adapter.
        adapter.appendTransactions(listTransactions)
    }

    override fun loadNextPage() {
        presenter.loadTransactions()
    }

    override fun showEmptyState() {
        rvFinanceList.visibility = View.GONE
        fabAddFunds.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        btnAddFunds.visibility = View.VISIBLE
    }

    private fun setupAdapter() {
        rvFinanceList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The night-mode flag is read once, when the adapter is built.
        adapter = FinanceHistoryAdapter(this, UserService.getInstance().isNightMode)
        rvFinanceList.adapter = adapter
    }

    private fun initClickListeners() {
        fabAddFunds.setOnClickListener {
            findNavController().navigate(R.id.actionFinanceHistoryScreenToRefillAccount)
        }
        btnAddFunds.setOnClickListener {
            findNavController().navigate(R.id.actionFinanceHistoryScreenToRefillAccount)
        }
    }
}
