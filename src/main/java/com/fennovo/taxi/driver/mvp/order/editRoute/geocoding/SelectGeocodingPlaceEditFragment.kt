/*
 * Shows a map on which the driver picks an address for one route point, and hands that choice to
 * the injected presenter. The presenter is attached in onViewCreated and detached in
 * onDestroyView, and initMap adds a SupportMapFragment that is configured once the map arrives.
 * Each time the camera stops, the map center becomes the presenter's location and a place lookup
 * is requested. Results come back through showPlaceAddress, showAddressNotFound and render, and
 * the add button sends the point through editDestination.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.geocoding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.Slide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.fennovo.taxi.driver.DimensionUtils
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.order.editRoute.main.EditRouteFragment
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.LocationModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.geocoding_fragment.*
import org.jetbrains.anko.support.v4.withArguments

class SelectGeocodingPlaceEditFragment: BaseComponentFragment(), SelectGeocodingPlaceEditContract.View {

    /**
     * Created in initMap as a child fragment in mapLayoutContainer; googleMap stays null until its
     * getMapAsync callback runs configureMap.
     */
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    @Inject
    lateinit var presenter: SelectGeocodingPlaceEditPresenter

    companion object {
        /**
         * The bundle keys must match the ones read in onViewCreated and by the add button, because
         * Bundle getters fall back to 0, false or null for absent keys.
         */
        fun newInstance(geocodingPlacePosition: Int, geocodingTimeWaiting: Int, fromSelectPlace: Boolean, newCarTypeId: String?): SelectGeocodingPlaceEditFragment {
            return SelectGeocodingPlaceEditFragment().withArguments(
                "GeocodingPlacePosition" to geocodingPlacePosition,
                "GeocodingTimeWaiting" to geocodingTimeWaiting,
                "fromSelectPlace" to fromSelectPlace,
                "GeocodingNewCarTypeId" to newCarTypeId
            )
        }

        /**
         * Companion helpers get the fragment passed in and use apply to reach its private
         * googleMap and presenter.
         */
        private fun configureMap(currentFragment: SelectGeocodingPlaceEditFragment, map: GoogleMap) {
            currentFragment.apply {
                googleMap = map
                map.uiSettings.isZoomControlsEnabled = false
                googleMap?.uiSettings?.isTiltGesturesEnabled = false
                googleMap?.uiSettings?.isCompassEnabled = false
                googleMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
                // Each time the camera settles, whether after a drag or a moveCameraToPlace call,
                // the center is sent to the presenter for a lookup.
                map.setOnCameraIdleListener { onCameraIdle(map, currentFragment) }
                // The camera target is the center of the padded area, so 80 dp of bottom padding
                // lifts the looked-up point by 40 dp above the view's middle.
                map.setPadding(0, 0, 0, DimensionUtils.dpToPx(80, context))
            }
        }

        private fun onCameraIdle(map: GoogleMap, currentFragment: SelectGeocodingPlaceEditFragment) {
            val mapCenter = map.cameraPosition.target
            currentFragment.apply {
                presenter.locationModel = LocationModel(mapCenter.latitude, mapCenter.longitude)
                presenter.loadPlaceByLocation()
            }
        }

        /**
         * Only the top bar frame slides, from the end edge over 300 ms. The exit starts at once
         * and the enter waits 300 ms, so the old bar is gone before the new one slides from 300 to
         * 600 ms.
         */
        private fun createSlideTransition(reversed: Boolean): Slide {
            return Slide().apply {
                setDuration(300)
                slideEdge = Gravity.END
                setStartDelay(if (reversed) 0L else 300L)
                addTarget(R.id.top_bar_frame)
            }
        }

        private fun onAddButtonClick(currentFragment: SelectGeocodingPlaceEditFragment) {
            currentFragment.goBack()
        }

    }

    /**
     * With only an else branch, every state reaches the toast: a null state shows the
     * address-not-found string, and any other value is shown as is.
     */
    override fun render(state: Any?) {
        state.let {
            when(it) {
                else -> {
                    val message = state ?: DriverModuleImpl.getString(R.string.geocoding_address_not_found)
                    showToast(message)
                }
            }
        }
    }

    override fun moveCameraToPlace(place: Place) {
        place.location?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            // The camera stays put unless both coordinates are nonzero.
            if (latitude != 0.0 && longitude != 0.0) {
                val placeLocation = LatLng(latitude, longitude)
                // Zoom 15 matches configureMap, and the move ends in a camera idle event that
                // starts a lookup for this point.
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(placeLocation).zoom(15f).build()))
            }
        }
    }

    /**
     * The current place is requested before the map is ready, and until then moveCameraToPlace
     * does nothing because googleMap is null. Setting the click listeners again replaces the
     * earlier ones.
     */
    override fun initMap() {
        mapFragment = SupportMapFragment()
        childFragmentManager?.beginTransaction()?.add(R.id.mapLayoutContainer, mapFragment!!)?.commit()
        presenter.loadCurrentPlace()
        mapFragment?.getMapAsync { configureMap(this, it) }
        initClickListeners()
    }

    override fun openEditRoute() {
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, EditRouteFragment.newInstance(), "EditRouteFragment")?.commit()
    }

    override fun hideKeyboard() {
        hideKeyboard2()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = createSlideTransition(false)
        exitTransition = createSlideTransition(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.geocoding_fragment, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * The presenter is attached before the listeners can fire. The editing flag is false when
     * fromSelectPlace is missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        initClickListeners()
        arguments?.apply {
            presenter.editing = getBoolean("fromSelectPlace")
        }
        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.geocoding_add_button))
            .setBackClickListener { onAddButtonClick(this) }
    }

    /**
     * Disabling the add button keeps a point with an unknown address from being sent.
     */
    override fun showAddressNotFound(message: Any?) {
        btnAddPlace.isEnabled = false
        tvPinAddress.text = DriverModuleImpl.getString(R.string.geocoding_address_not_found)
        tvPinAddress.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun showPlaceAddress(place: Place) {
        if (place.address != null && place.address!!.isNotEmpty()) {
            btnAddPlace.isEnabled = true
            tvPinAddress.text = place.address
            tvPinAddress.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            showAddressNotFound(null)
        }
    }

    private fun initClickListeners() {
        btnAddPlace.setOnClickListener {
            // Arguments are read at click time and passed to editDestination in this order.
            arguments?.let { bundle ->
                presenter.editDestination(bundle.getInt("GeocodingPlacePosition"), bundle.getInt("GeocodingTimeWaiting"), bundle.getString("GeocodingNewCarTypeId"))
            }
        }
        btnCurrentPlace.setOnClickListener { presenter.loadCurrentPlace() }
    }

    override fun goBack() {
        activity?.onBackPressed()
    }
}
