/*
 * Shows the driver's order history as a paged RecyclerView. onCreate builds the presenter, model
 * and adapter, and onViewCreated attaches the list and asks for a page. After that, the adapter
 * asks for more pages through paginationListener. Presenter callbacks push orders and the
 * loading-footer state into the adapter. The presenter's subscriptions are dropped in onDestroy.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.Order

class OrdersHistoryFragment : BaseComponentFragment(), NewOrderHistoryContract.View {
	var presenter: NewOrderHistoryContract.Presenter? = null
	var adapter: OrderHistoryAdapter? = null
	private var orders: ArrayList<Order?>? = null
	/**
	 * Caches views by id. clearItems empties it in onDestroyView, so views from a destroyed
	 * hierarchy are not returned afterwards.
	 */
	private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
	private val paginationListener: NewOrderHistoryContract.PaginationListener = object : NewOrderHistoryContract.PaginationListener {
		override fun onLoadMore() {
			if (presenter != null) {
				presenter!!.loadNextPage()
			}
		}
	}

	override fun clearItems() {
		viewCache.clear()
	}

	/**
	 * Returns null when there is no view yet or the id is not found. Misses are not cached, so a
	 * later call searches again.
	 */
	protected fun findViewCached(viewId: Int): View? {
		var result = viewCache[viewId]
		if (result == null) {
			result = view?.findViewById<View>(viewId)
			if (result != null) {
				viewCache[viewId] = result
			}
		}
		return result
	}

	override fun showOrders(listOrders: List<Order?>) {
		if (adapter != null) {
			adapter!!.setOrders(listOrders, false)
		}
	}

	override fun hideLoadMore() {
		if (adapter != null) {
			adapter!!.setShowLoading(false)
		}
	}

	override fun showLoadMore() {
		if (adapter != null) {
			adapter!!.setShowLoading(true)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		presenter = NewOrderHistoryPresenter()
		presenter!!.attach(this, NewOrderHistoryModel())
		val list = ArrayList<Order?>()
		// The fragment keeps the same list instance that it gives to the adapter.
		orders = list
		adapter = OrderHistoryAdapter(list, paginationListener)
	}

	override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_orders_history, null)
	}

	override fun onDestroy() {
		super.onDestroy()
		if (presenter != null) {
			presenter!!.unsubscribe()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_orders_history_title))
		// The cast throws if the layout has no RecyclerView with this id.
		val orderList = findViewCached(R.id.fragment_orders_list) as RecyclerView
		orderList.adapter = adapter
		orderList.layoutManager = LinearLayoutManager(orderList.context)
		if (presenter != null) {
			// The presenter and its page counter outlive the view. A recreated view therefore
			// requests the presenter's current page and does not start over at page 1.
			presenter!!.loadNextPage()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		clearItems()
	}
}
