/*
 * Hosts the orders area. It swaps a list or map child fragment into one container and opens order
 * details in a side pane. Lifecycle steps drive the presenter: attach in onCreate, the first
 * refresh in onViewCreated, EventBus listening between onStart and onStop, and a ten-second
 * fixed-location poll between onResume and onPause. The layout is chosen by tablet mode.
 */
package com.fennovo.taxi.driver.mvp.ordercontainer

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment
import com.fennovo.taxi.driver.mvp.orderlist.OrdersFragment
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapFragment
import com.dorrolor.domainmodule.model.Order

class OrdersContainerFragment : BaseComponentFragment(), OrdersContainerContract.View {

    private var allOrdersText: AppCompatTextView? = null
    private var driversText: AppCompatTextView? = null

    private var mapButton: FloatingActionButton? = null
    private val viewCache = mutableMapOf<Int, android.view.View>()

    lateinit var presenter: OrderContainerPresenter

    lateinit var handler: Handler
    /**
     * Runs the fixed-location query, then reposts itself 10000 ms later, so the button tint
     * refreshes every ten seconds until onPause removes it.
     */
    private val mapButtonUpdater = object : Runnable {
        override fun run() {
            presenter.subscribeFixedLocation();
            handler.postDelayed(this, 10000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaches here, before onViewCreated, because refreshView and the click handler read the
        // lateinit view and model.
        presenter.attach(this, OrdersContainerModel())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(if (TaxiApplication.isTabletMode()) R.layout.fragment_work else R.layout.fragment_phone_work, container, false)

    override fun onDestroy() {
        presenter.clearSubscriptions()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Removing the runnable ends the reposting loop; without this, polling would continue
        // while the fragment is paused.
        handler.removeCallbacks(mapButtonUpdater)
    }

    override fun onResume() {
        super.onResume()
        // Posting at once runs the first query on resume rather than ten seconds later; handler
        // must already be set by onViewCreated.
        handler.post(mapButtonUpdater)
    }

    override fun onStart() {
        super.onStart()

        presenter.startListening()
    }

    override fun onStop() {
        // Unregisters before super.onStop, so no zone or autosnap event reaches the view while it
        // stops.
        presenter.stopListening()

        super.onStop()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapButton = view.findViewById(R.id.work_map_button)
        mapButton?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.fab_color))

        allOrdersText = view.findViewById(R.id.work_all_orders)
        driversText = view.findViewById(R.id.work_drivers)

        presenter.refreshView()
        presenter.onReady()

        mapButton?.setOnClickListener {
            presenter.toggleOrdersMode()
        }

        // Assigned on every view creation, before onResume first posts the updater that uses it.
        handler = Handler(Looper.getMainLooper())
    }

    override fun showList() {
        mapButton?.setImageResource(R.drawable.map_fab)
        // commitNow swaps the child synchronously, so each toggle replaces the current list or map
        // with a fresh instance.
        childFragmentManager.beginTransaction().replace(R.id.work_orders_container, OrdersFragment()).commitNow()
    }

    override fun showMap() {
        mapButton?.setImageResource(R.drawable.list_fab)
        childFragmentManager.beginTransaction().replace(R.id.work_orders_container, OrdersOnMapFragment()).commitNow()
    }

    override fun showOrderDetails(order: Order) {
        var fragment = OrderDetailsFragment()
        var extra = Bundle()
        extra.putSerializable("key_extra_order", order)
        fragment.arguments = extra

        // Replaces the right-hand pane through the parent's fragment manager.
        // commitAllowingStateLoss lets the replace proceed even after state is saved, but then the
        // change may not be restored.
        fragmentManager?.beginTransaction()?.replace(R.id.work_layout_content_right, fragment)?.commitAllowingStateLoss()
    }

    override fun setMapButtonHighlight(b: Boolean) {
        if (b) {
            // Red marks an active fixed location; otherwise the button returns to the default fab
            // colour set in onViewCreated.
            mapButton?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red))
        } else {
            mapButton?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.fab_color))
        }
    }

    override fun clearItems() {
        viewCache.clear()
    }

    /**
     * Empties the view cache along with the view, so it holds nothing from a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        clearItems()
    }

}
