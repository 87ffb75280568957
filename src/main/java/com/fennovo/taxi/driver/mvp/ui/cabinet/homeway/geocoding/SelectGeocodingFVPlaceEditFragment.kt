/*
 * Lets the driver pick an address on a map and save it as a favourite place. The view attaches the
 * presenter once it exists and detaches it when it is destroyed. When initMap is called, it adds a
 * map and asks for the current place. Each time the camera stops, the center coordinates go to the
 * presenter for lookup, and showPlace or showAddressNotFound then updates the address label and
 * enables or disables the add button.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.transition.Slide

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.fennovo.taxi.driver.DimensionUtils
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.LocationModel

class SelectGeocodingFVPlaceEditFragment : BaseComponentFragment(), SelectGeocodingFVPlaceEditContract.View,
    OnMapsSdkInitializedCallback {
    /**
     * Must be assigned before onViewCreated, because the first read of an unassigned lateinit
     * throws.
     */
    lateinit var presenter: SelectGeocodingFVPlaceEditPresenter

    private var mapFragment: SupportMapFragment? = null
    /**
     * Stays null until the getMapAsync callback runs, so camera calls made earlier through it do
     * nothing.
     */
    private var googleMap: GoogleMap? = null

    companion object {
        fun newInstance(): SelectGeocodingFVPlaceEditFragment = SelectGeocodingFVPlaceEditFragment()

        /**
         * Stores the camera target as the presenter's location and asks for a lookup, so the
         * chosen place always follows where the map stopped.
         */
        private fun onCameraIdle(map: GoogleMap, fragment: SelectGeocodingFVPlaceEditFragment) {
            val latLng = map.cameraPosition?.target!!
            fragment.presenter.locationModel = LocationModel(latLng.latitude, latLng.longitude)
            fragment.presenter.loadPlaceByLocation()
        }

        /**
         * Both directions slide 300 ms from the end edge. Entering waits 300 ms, so it starts
         * after a 300 ms exit has finished.
         */
        fun createSlideTransition(reverse: Boolean): Slide {
            return Slide().apply {
                setDuration(300L)
                setSlideEdge(Gravity.END)
                setStartDelay(if (reverse) 0L else 300L)
                addTarget(R.id.container)
            }
        }

        /**
         * Disables zoom buttons, tilt and compass and starts at zoom 15. The bottom padding also
         * shifts the camera target, which is the point reported on idle, to the center of the
         * unpadded area.
         */
        private fun setupMap(fragment: SelectGeocodingFVPlaceEditFragment, map: GoogleMap) {
            fragment.googleMap = map
            fragment.googleMap?.uiSettings?.isZoomControlsEnabled = false
            fragment.googleMap?.uiSettings?.isTiltGesturesEnabled = false
            fragment.googleMap?.uiSettings?.isCompassEnabled = false
            fragment.googleMap?.moveCamera(CameraUpdateFactory.zoomTo(15f))
            map.setOnCameraIdleListener { onCameraIdle(map, fragment) }

            // Leave room at the bottom of the map for the address panel
            map.setPadding(0, 0, 0, DimensionUtils.dpToPx(80, fragment.context))
        }

        private fun handleTopBarBack(fragment: SelectGeocodingFVPlaceEditFragment) {
            fragment.navigateBack()
        }
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the latest renderer before the view is built; onMapsSdkInitialized reports the
        // renderer the SDK actually chose.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
        enterTransition = createSlideTransition(false)
        exitTransition = createSlideTransition(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.geocoding_fragment, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super runs means the presenter is released while the view still exists.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching comes first because the click listeners and refreshGeotoken below both call
        // into the presenter.
        presenter.attach(this)

        initClickListeners()

        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.geocoding_add_button)).setBackClickListener {
            handleTopBarBack(this)
        }

        presenter.refreshGeotoken()
    }

    override fun showPlace(place: Place) {
        // A resolved address enables saving and resets the label to wrap its new text.
        requireView().findViewById<ButtonCustom>(R.id.btnAddPlace).isEnabled = true
        requireView().findViewById<TextView>(R.id.tvPinAddress).text = place.address
        requireView().findViewById<TextView>(R.id.tvPinAddress).layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun showAddressNotFound(data: Any?) {
        requireView().findViewById<ButtonCustom>(R.id.btnAddPlace).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvPinAddress).text =
            DriverModuleImpl.getString(R.string.geocoding_address_not_found)
        requireView().findViewById<TextView>(R.id.tvPinAddress).layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null error falls back to the address-not-found text.
     */
    override fun render(error: Any?) {
        showToast(error ?: DriverModuleImpl.getString(R.string.geocoding_address_not_found))
    }

    /**
     * Runs again from initMap; setOnClickListener replaces the earlier listener, so each button
     * keeps a single handler.
     */
    fun initClickListeners() {
        requireView().findViewById<ButtonCustom>(R.id.btnAddPlace).setOnClickListener {
            presenter.saveCurrentPlaceAsFavourite()
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnCurrentPlace).setOnClickListener {
            presenter.loadCurrentPlace()
        }
    }

    /**
     * Two back presses, leaving this screen and the one beneath it.
     */
    override fun closeScreen() {
        activity?.onBackPressed()
        activity?.onBackPressed()
    }

    override fun moveCameraToPlace(place: Place) {
        val location = place.location ?: return
        val latitude = location.latitude
        val longitude = location.longitude
        // Each coordinate is truncated before the check, so latitude 0.7 becomes 0 and the camera
        // does not move.
        if (latitude.toInt() != 0 && longitude.toInt() != 0) {
            val latLng = LatLng(latitude, longitude)
            googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(latLng)
                .zoom(15f).build()))
        }
    }

    override fun initMap() {
        mapFragment = SupportMapFragment()
        // Does not throw if the state is already saved; the map fragment fills mapLayoutContainer.
        childFragmentManager.beginTransaction().replace(R.id.mapLayoutContainer, mapFragment!!).commitAllowingStateLoss()

        // The current place is requested before the map is ready. If it arrives first,
        // moveCameraToPlace does nothing because googleMap is still null.
        presenter.loadCurrentPlace()
        mapFragment?.getMapAsync { map -> setupMap(this, map) }

        initClickListeners()
    }

    /**
     * Only logs which renderer was granted; the LATEST request can still fall back to LEGACY.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                Analytics.logEvent("event_google_map_renderer_latest")
                Log.d("SelectGeocodingPlaceEditFragment", "The latest version of the renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                Analytics.logEvent("event_google_map_renderer_old")
                Log.d("SelectGeocodingPlaceEditFragment", "The legacy version of the renderer is used.")
            }
        }
    }

    override fun hideKeyboard() {
        hideKeyboard2()
    }
}
