/*
 * Order settings screen that edits the working setting held by a UserOrdersContract.Presenter. The
 * presenter is passed through the companion object, because the fragment is created without
 * arguments. onViewCreated wires the delete toggle, the destination filter toggle, the destination
 * spinner and the search radius spinner to presenter setters. Zone settings are then loaded, and
 * the search radius options arrive later through showSearchRadiuses. The presenter is registered
 * only between onStart and onStop. The destination point is chosen in ChoosePlaceOnMapActivity and
 * returned through onActivityResult.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.adapter.SearchRadiusAdapter
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.map.ChoosePlaceOnMapActivity
import com.fennovo.taxi.driver.services.orders.FilterDestinationRadius
import com.fennovo.taxi.driver.services.orders.SearchRadius
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import javax.inject.Inject

/**
 * Order settings: search radius, destination filter and deletion of orders. Edits go to the
 * presenter's working setting, which SettingsActivity sends when the screen is left.
 */
class UserOrdersFragment : BaseComponentFragment(), UserOrdersContract.ViewFragment {

    /**
     * Handed to the presenter in init, which uses it to load the zone's search radiuses.
     */
    @Inject
    lateinit var zoneSettingsUseCase: GetZoneSettingsUseCase

    /**
     * Empty until the zone settings arrive, which is why the spinner listener checks bounds.
     */
    private var searchRadiuses: List<SearchRadius> = emptyList()
    /**
     * Fixed choices for the distance-to-destination spinner, one per FilterDestinationRadius step.
     */
    private val destinationRadiuses: List<SearchRadius> =
        FilterDestinationRadius.radiusSteps.map { SearchRadius(it.toDouble()) }
    /**
     * Captures the companion presenter at construction time, so the fragment remembers which
     * presenter it was created with.
     */
    private val boundPresenter = presenter

    companion object {
        /**
         * Held in the companion like InterfaceFragment's presenter; only createWithPresenter sets it,
         * and the fragment bound to it clears it in onDestroy.
         */
        private var presenter: UserOrdersContract.Presenter? = null

        /**
         * Must be called instead of the constructor. Otherwise onViewCreated finds no presenter
         * and leaves the screen unwired.
         */
        fun createWithPresenter(presenter: UserOrdersContract.Presenter): UserOrdersFragment {
            this.presenter = presenter
            return UserOrdersFragment()
        }

        private const val REQUEST_DESTINATION = 42
        private const val KEY_LOCATION = "key_extra_location_on_map"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_orders, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a presenter, the screen is shown with no listeners attached.
        val presenter = presenter ?: return
        presenter.init(this, zoneSettingsUseCase)

        // The presenter has no price filter, so its views stay hidden.
        view.findViewById<View>(R.id.fragment_user_orders_toggle_price_filter).visibility = View.GONE
        view.findViewById<View>(R.id.fragment_user_orders_spinner_sort_type).visibility = View.GONE
        view.findViewById<View>(R.id.fragment_user_orders_sort_limit).visibility = View.GONE

        // The toggle starts unselected. The presenter sets its real state through
        // setDeleteOrderEnabled.
        val deleteToggle = view.findViewById<ImageView>(R.id.fragment_user_orders_toggle_delete_orders)
        deleteToggle.setOnClickListener {
            it.isSelected = !it.isSelected
            presenter.setDeleteOrder(it.isSelected)
        }

        val destinationToggle = view.findViewById<ImageView>(R.id.fragment_user_orders_toggle_destination_filter)
        // The toggle starts from the presenter's saved setting, and showDestination below applies
        // the same value to the point field.
        destinationToggle.isSelected = presenter.getSetting().isEndPointFilterEnabled
        destinationToggle.setOnClickListener {
            it.isSelected = !it.isSelected
            presenter.setEndPointFilterEnabled(it.isSelected)
            // Refreshes the point field's enabled state to match the new toggle value.
            showDestination()
        }
        view.findViewById<TextView>(R.id.fragment_user_orders_textview_destination_point).setOnClickListener {
            val intent = Intent(activity, ChoosePlaceOnMapActivity::class.java)
            // The current point is passed in under the same key that the result is read back from.
            intent.putExtra(KEY_LOCATION, presenter.getEndPoint())
            startActivityForResult(intent, REQUEST_DESTINATION)
        }

        val destinationSpinner = view.findViewById<Spinner>(R.id.fragment_user_orders_spinner_distance_to_destination)
        destinationSpinner.adapter = SearchRadiusAdapter(activity, destinationRadiuses)
        // Matches on exact radius equality. A saved range that is not one of the steps leaves the
        // spinner at its default item.
        val range = destinationRadiuses.indexOfFirst { it.getRadius() == presenter.getEndPointFilterRange() }
        if (range >= 0) destinationSpinner.setSelection(range)
        destinationSpinner.onItemSelectedListener = onSelected { position ->
            presenter.setEndPointFilterRange(destinationRadiuses[position].getRadius())
        }

        // Search radius choices are ignored until showSearchRadiuses has supplied the list.
        view.findViewById<Spinner>(R.id.fragment_cabinet_search_radius).onItemSelectedListener = onSelected { position ->
            if (position < searchRadiuses.size) presenter.setSearchRadius(searchRadiuses[position].getRadius())
        }

        showDestination()
        // Runs after the listeners are set, so the radius list it produces fills a spinner that is
        // already wired.
        presenter.loadZoneSettings()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is registered only while the fragment is started. onStop unregisters it
        // before the fragment stops.
        presenter?.register()
    }

    override fun onStop() {
        presenter?.unregister()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared presenter only if it is still the one this fragment was created with.
        // For example, if fragment A was made with P1 and fragment B with P2, destroying A leaves
        // P2 in place.
        if (presenter === boundPresenter) presenter = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_DESTINATION && resultCode == Activity.RESULT_OK) {
            // A result without a place leaves the end point unchanged, but the field is still
            // refreshed.
            val place = data?.getSerializableExtra(KEY_LOCATION) as Place?
            if (place != null) presenter?.setEndPoint(place)
            showDestination()
        }
    }

    override fun setDeleteOrderEnabled(enabled: Boolean) {
        view?.findViewById<ImageView>(R.id.fragment_user_orders_toggle_delete_orders)?.isSelected = enabled
    }

    /**
     * Keeps the list for the spinner listener's bounds check, then shows it if the view exists.
     */
    override fun showSearchRadiuses(radiuses: List<SearchRadius>, selectedItem: Int) {
        searchRadiuses = radiuses
        val spinner = view?.findViewById<Spinner>(R.id.fragment_cabinet_search_radius) ?: return
        spinner.adapter = SearchRadiusAdapter(activity, radiuses)
        // An out-of-range index leaves the spinner on its default item.
        if (selectedItem < radiuses.size) spinner.setSelection(selectedItem)
    }

    // The destination point can be picked only while the destination filter is on.
    private fun showDestination() {
        val presenter = presenter ?: return
        val point = view?.findViewById<TextView>(R.id.fragment_user_orders_textview_destination_point) ?: return
        // Falls back to the "no place" text when no end point is set.
        point.text = presenter.getEndPoint()?.address
            ?: DriverModuleImpl.getString(R.string.choose_place_on_map_no_place)
        point.isEnabled = presenter.getSetting().isEndPointFilterEnabled
    }

    /**
     * Wraps a position handler as a spinner listener. Clearing the selection does nothing.
     */
    private fun onSelected(action: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            action(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
