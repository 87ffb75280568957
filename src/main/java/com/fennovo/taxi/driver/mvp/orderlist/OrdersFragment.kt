/*
 * Shows the driver's order list in a RecyclerView and keeps it current by asking the presenter to
 * reload when EventBus events arrive, when the view is created or when the user pulls to refresh.
 * The presenter is attached in onCreate and detached in onDestroy, and register and unregister are
 * paired with onStart and onStop. The presenter calls back into showOrders, which refills the
 * shared orders list, sorts it with a LatLngComparator and applies the adapter's diff through
 * notify calls. Views are looked up once and kept in viewCache until onDestroyView clears it.
 */
package com.fennovo.taxi.driver.mvp.orderlist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.datamodule.event.OnFetchOrdersEvent
import com.fennovo.datamodule.event.OnFinishOrderEvent
import com.fennovo.datamodule.event.OnOrderUpdatedEvent
import com.fennovo.datamodule.event.OnRemovedOrderEvent
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.adapter.OrdersRecyclerListAdapter
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.order.OnOrderListClickListener
import com.fennovo.taxi.driver.helper.LatLngComparator
import com.fennovo.taxi.driver.helper.OrderTouchHelperCallback
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.p2r.CustomSwipeRefreshLayout
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderType
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OrdersFragment : BaseComponentFragment(), OnOrderListClickListener, OrderListContract.View {

    /**
     * Created in onViewCreated and null before that, which is why every callback reaches it
     * through a safe call.
     */
    var adapter: OrdersRecyclerListAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var touchHelperCallback: OrderTouchHelperCallback? = null
    /**
     * Set only in tablet mode, when a row's front cell is clicked.
     */
    var selectedOrderId: String? = null
    /**
     * Must be assigned before onCreate runs, because onCreate attaches it and reading an
     * unassigned lateinit throws.
     */
    lateinit var presenter: OrderListPresenter

    /**
     * The same list instance is handed to the adapter, so showOrders clears and refills it in
     * place rather than replacing it.
     */
    private val orders = mutableListOf<Order>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this, OrderListModel())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_orders_list, null, false)
    }

    override fun onDestroy() {
        // EventBus registration happens in onViewCreated, but unregistering is left to onDestroy,
        // so the fragment keeps receiving events while its view is torn down.
        presenter.detach()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(sticky = true)
    fun onEvent(event: OnFetchOrdersEvent) {
        // Sticky events are delivered as soon as the fragment registers. Removing each one after
        // handling stops it from being delivered again on a later registration.
        presenter.loadOrders(OrderType.ALL)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onStart() {
        super.onStart()
        presenter.register()
    }

    override fun onStop() {
        presenter.unregister()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreating the view calls onViewCreated again while the fragment is still registered,
        // and EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Setup our custom SwipeRefreshLayout
        (getCachedView(R.id.work_swipelayout) as CustomSwipeRefreshLayout).setOnRefreshListener() {
            // Pull-to-refresh goes through observeOrders, while the other reload paths use
            // loadOrders.
            presenter.observeOrders(OrderType.ALL)
        }

        (getCachedView(R.id.work_listview) as RecyclerView).setHasFixedSize(true)
        (getCachedView(R.id.work_listview) as RecyclerView).layoutManager = LinearLayoutManager(context)
        adapter = OrdersRecyclerListAdapter(orders, this)
        (getCachedView(R.id.work_listview) as RecyclerView).adapter = adapter

        // The callback is kept in a field so setSwipeEnabled can switch swiping on and off later.
        touchHelperCallback = OrderTouchHelperCallback(adapter!!)
        itemTouchHelper = ItemTouchHelper(touchHelperCallback!!)
        itemTouchHelper?.attachToRecyclerView(getCachedView(R.id.work_listview) as RecyclerView?)

        // The orders field outlives the view, so after the view is recreated this can pass false.
        presenter.refreshDriver(orders.isEmpty())
        presenter.loadOrders(OrderType.ALL)
    }

    override fun showStatus(message: String?, isStatusOnly: Boolean) {
        (getCachedView(R.id.work_textview_no_items) as TextViewCustom?)?.apply {
            // A non-empty discardReason replaces the given message. A null driver or a null reason
            // counts as empty.
            text = if ((presenter.driver?.discardReason ?: "").isNotEmpty()) {
                TaxiApplication.getAppContext().getString(R.string.driver_was_discarded)
            } else {
                message
            }
            // Status-only messages are always shown. Otherwise the text shows only for a discarded
            // driver with no orders, e.g. discarded with 0 orders is visible, and discarded with 3
            // orders is gone.
            visibility = if (isStatusOnly) {
                View.VISIBLE
            } else {
                if ((presenter.driver?.discardReason ?: "").isNotEmpty()) {
                    if (orders.size == 0) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
            }
        }
    }

    @Subscribe(sticky = true)
    fun onEvent(event: OnFinishOrderEvent) {
        presenter.loadOrders(OrderType.ALL)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: OnRemovedOrderEvent) {
        // A removed order reloads only FREE orders, not ALL.
        presenter.loadOrders(OrderType.FREE)
        EventBus.getDefault().removeStickyEvent(event)
    }


    @Subscribe(sticky = true)
    fun onEvent(event: OnOrderUpdatedEvent) {
        // An updated order does not reload the list; it subscribes to that order's details
        // instead.
        OrdersService.subscribeOrderDetails(event.orderId)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearItems()
    }

    override fun clearItems() {
        // Dropping the cached views releases the old hierarchy, so the next view is looked up
        // afresh.
        viewCache.clear()
    }

    override fun hideLoading() {
        (getCachedView(R.id.work_swipelayout) as CustomSwipeRefreshLayout?)?.stopRefreshing()
    }

    private var viewCache = mutableMapOf<Int, View>()
    fun getCachedView(resId: Int): View? {
        // A null lookup is not cached, so it is retried on the next call. The result is null
        // whenever the fragment has no view.
        return viewCache[resId] ?: run {
            val view = view?.findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
            }
            view
        }
    }

    fun openOrderDetails(order: Order) {
        // Tablets show the details in the right-hand pane, and phones open a separate activity.
        // Both pass the order under the same "key_extra_order" key.
        if (TaxiApplication.isTabletMode()) {
            val fragment = OrderDetailsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_extra_order", order)
            }
            fragmentManager?.beginTransaction()?.replace(R.id.work_layout_content_right, fragment)?.commit()
        } else {
            try {
                val intent = Intent(activity, OrderDetailsActivity::class.java).apply {
                    putExtra("key_extra_order", order)
                }
                // A RuntimeException from starting the activity is logged, and no details are
                // shown.
                startActivityForResult(intent, Constants.ACTIVITY_REQUEST_CODE_ORDER_DETAILS)
            } catch (e: RuntimeException) {
                Log.e("OrdersFragment", "Unable to open order details", e)
            }
        }
    }

    override fun showOrders(ordersList: List<Order>) {
        (getCachedView(R.id.work_textview_no_items) as TextViewCustom?)?.visibility =
                if (ordersList.isEmpty()) View.VISIBLE else View.GONE
        // Posted to the main looper, so the refresh spinner stops after the current work finishes.
        Handler(Looper.getMainLooper()).post {
            hideLoading()
        }

        // Set the adapter values
        Log.d("DIFF", ordersList.count().toString())
        orders.clear()
        // The list is always cleared first, and it is refilled only when the stored
        // "driver_online_status" flag is true (true if nothing is stored). So when the flag is
        // false, the adapter is diffed against an empty list. Collections.sort reorders the
        // incoming list itself.
        if (SerializationService.getInstance().getSerializable("driver_online_status", true) as Boolean) {
            Collections.sort(ordersList, LatLngComparator(LocationService.getInstance().business.latLng))
            orders.addAll(ordersList)
        }
        // updateOrders returns a diff result; an empty string stands in for the id when there is
        // no driver.
        val callback = adapter?.updateOrders(presenter.driver?.id ?: "", orders)
        // Each diff operation is forwarded to the matching adapter notify call, so rows animate
        // instead of the whole list rebinding.
        callback?.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onMoved(p0: Int, p1: Int) {
                adapter?.notifyItemMoved(p0, p1)
            }

            override fun onChanged(p0: Int, p1: Int, p2: Any?) {
                adapter?.notifyItemRangeChanged(p0, p1, p2)
            }

            override fun onRemoved(p0: Int, p1: Int) {
                adapter?.notifyItemRangeRemoved(p0, p1)
            }

            override fun onInserted(p0: Int, p1: Int) {
                adapter?.notifyItemRangeInserted(p0, p1)
                val manager = ((getCachedView(R.id.work_listview) as RecyclerView).layoutManager as LinearLayoutManager)
                val findFirstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                // If rows are inserted above the first visible row, it scrolls smoothly up to
                // them, e.g. first visible 5 and an insert at 2 goes to 2. An insert at 7 stays at
                // row 5.
                if (findFirstVisibleItemPosition > p0) {
                    (getCachedView(R.id.work_listview) as RecyclerView).smoothScrollToPosition(p0)
                } else {
                    (getCachedView(R.id.work_listview) as RecyclerView).scrollToPosition(findFirstVisibleItemPosition)
                }
            }
        })
        // Reports emptiness after the list has been filtered, so an offline driver counts as
        // having no orders.
        presenter.refreshDriver(orders.isEmpty())
    }

    override fun showSettings(driverSettings: Setting) {
        adapter?.setInProgressOnly(driverSettings.isHideLastPointInOrder)
    }

    override fun setSwipeEnabled(enabled: Boolean) {
        // The presenter enables swiping only while the driver has no current order.
        touchHelperCallback?.setSwipeEnabled(enabled)
    }

    override fun onOrderClick(view: View, orderData: Order) {
        // Only clicks on the row's front cell open details; clicks on other views in the row are
        // ignored.
        if (view.id == R.id.cell_work_front) {
            if (TaxiApplication.isTabletMode()) {
                selectedOrderId = orderData.id
            }
            openOrderDetails(orderData)
        }
    }

    override fun playSound(notificationSound: NotificationSound) {
        // No sound plays while the fragment is detached from an activity.
        activity?.let {
            SoundService.startNotificationSound(notificationSound, it)
        }
    }
}
