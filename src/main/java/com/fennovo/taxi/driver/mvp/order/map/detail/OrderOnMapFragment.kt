/*
 * Fragment that shows one order on a Google map for the driver and implements the View side of
 * OrderOnMapContract. onCreate reads the order from the fragment arguments in tablet mode or from
 * the host activity's intent otherwise, and attaches the presenter with an OrderOnMapModel built
 * from that order's id. The map arrives asynchronously in onActivityCreated, and until then the
 * map-drawing methods skip their map calls. The presenter then drives the screen through the
 * contract methods, while taps on the processing button go back to it as loadOrderAcceptance.
 */
package com.fennovo.taxi.driver.mvp.order.map.detail

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.ProgressLinearLayout
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.google.DirectionsData

class OrderOnMapFragment : BaseComponentFragment(), View.OnClickListener,
    OrderOnMapContract.View, OnMapsSdkInitializedCallback {
    private var mapFragment: SupportMapFragment? = null
    /**
     * Null until getMapAsync calls back; addMarker, drawRoute, showTaxiMarker, showLocations and
     * clearMap all check it before touching the map.
     */
    private var googleMap: GoogleMap? = null
    /**
     * showTaxiMarker removes this marker before adding the next one, so repeated calls move the
     * driver pin instead of stacking copies.
     */
    private var taxiMarker: Marker? = null

    /**
     * Must be set before onCreate runs, because onCreate calls attach on it; reading a lateinit
     * property that is still unset throws.
     */
    lateinit var presenter: OrderOnMapPresenter
    /**
     * Holds the route lines from drawRoute so that clearPolylines can remove them before a new
     * route is drawn.
     */
    private val polylines = ArrayList<Polyline>()
    /**
     * Pin images A to J, picked by a location's position in the list. Locations past the tenth
     * reuse the last pin.
     */
    private val pinDrawables = intArrayOf(
        R.drawable.pin_a, R.drawable.pin_b, R.drawable.pin_c, R.drawable.pin_d, R.drawable.pin_e,
        R.drawable.pin_f, R.drawable.pin_g, R.drawable.pin_h, R.drawable.pin_i, R.drawable.pin_j
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the callback makes the SDK report the renderer it actually uses
        // through onMapsSdkInitialized.
        MapsInitializer.initialize(
            requireContext(),
            MapsInitializer.Renderer.LATEST, this
        )
        // Both branches cast to a non-null Order, so a missing key_extra_order extra or a missing
        // activity throws here instead of yielding null.
        val order: Order
        order =
            if (TaxiApplication.isTabletMode()) {
                arguments?.getSerializable("key_extra_order") as Order
            } else {
                activity?.intent?.extras?.getSerializable("key_extra_order") as Order
            }

        // The model receives only the id and reads the order itself from its order stream.
        presenter.attach(this, OrderOnMapModel(order.id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View? {
        // With a null parent and attachToRoot false, the fragment framework adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.fragment_phone_order_on_map, null, false)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterBus in onStop, so each start registers once and each stop undoes
        // it.
        presenter.registerBus()
    }

    override fun onStop() {
        // Unregistering before super.onStop reverses the order used in onStart.
        presenter.unregisterBus()
        super.onStop()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The processing button is the only view wired to this listener, so onClick needs to
        // handle just its id.
        this.requireView().findViewById<ButtonCustom>(R.id.fragment_order_on_map_processing).setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the layout has no SupportMapFragment under map_fragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // googleMap stays null until this callback, so earlier map calls draw nothing. refreshGeotoken
        // comes last so the presenter draws on a styled map.
        mapFragment!!.getMapAsync { googleMap ->
            this@OrderOnMapFragment.googleMap = googleMap
            // Night mode reads the style JSON from a raw resource, and day mode reads it from a
            // string resource.
            if (UserService.instance.isNightMode) {
                this@OrderOnMapFragment.googleMap?.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.style_json
                    )
                )
            } else {
                this@OrderOnMapFragment.googleMap?.setMapStyle(
                    MapStyleOptions(
                        resources.getString(R.string.map_style_json)
                    )
                )
            }
            // The map's own location layer stays off, so the driver is shown only by the taxi
            // marker from showTaxiMarker.
            this@OrderOnMapFragment.googleMap?.setMyLocationEnabled(false)
            presenter.refreshGeotoken()
        }
    }

    override fun onClick(view: android.view.View) {
        when (view.id) {
            // Clicks from any other view id are ignored.
            R.id.fragment_order_on_map_processing -> presenter.loadOrderAcceptance()
        }
    }

    /**
     * Adds one pin for a location and does nothing if the map is not ready; if the fragment has no
     * activity, the return inside the icon argument leaves before any marker is added.
     */
    fun addMarker(model: LocationModel, pinRes: Int) {
        if (googleMap != null) {
            googleMap!!.addMarker(
                MarkerOptions().position(
                    LatLng(
                        model.latitude,
                        model.longitude
                    )
                ).icon(createMarkerIcon(this.activity ?: return, pinRes))
            )
        }
    }

    fun updateTitle(inRoute: Int) {
        // inRoute fills the placeholder in the title string resource.
        val title = String.format(
            DriverModuleImpl.getString(R.string.fragment_order_on_map_title), inRoute
        )
        TopBar(view, R.id.top_bar_frame, activity, title)
    }

    /**
     * Drawing through a Canvas lets any drawable type become a marker bitmap; the result is null
     * only when the resource has no drawable, and addMarker then passes that null on as the icon.
     */
    fun createMarkerIcon(context: Context, resource: Int): BitmapDescriptor? {
        val drawable = ContextCompat.getDrawable(context, resource)
        if (drawable != null) {
            // A new drawable's bounds are empty, so without setBounds it would draw nothing; a
            // drawable without an intrinsic size reports -1 here, and createBitmap then throws.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap: Bitmap =
                Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        return null
    }

    override fun drawRoute(routeData: DirectionsData) {
        // The encoded polyline string is decoded into LatLng points even when the map is not ready
        // and nothing gets drawn.
        val decodePath = PolyUtil.decode(routeData.polylineString)
        if (googleMap != null) {
            // Clearing first keeps a single route on the map; if the context is gone, the return
            // in the color argument leaves the map with no route at all.
            clearPolylines()
            polylines.add(googleMap!!.addPolyline(
                PolylineOptions()
                    .addAll(decodePath)
                    .width(10f)
                    .color(
                        ContextCompat.getColor(
                            context ?: return,
                            R.color.red_dark,
                        ),
                    ),
            ))
        }
    }

    override fun showRetry() {
        requireView().findViewById<ButtonCustom>(R.id.fragment_order_on_map_processing).isEnabled = true
    }

    /**
     * A disabled button stops further loadOrderAcceptance taps until showRetry enables it again.
     */
    override fun hideActions() {
        requireView().findViewById<ButtonCustom>(R.id.fragment_order_on_map_processing).isEnabled = false
    }

    override fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.loading_progress).visibility = VISIBLE
    }

    /**
     * Only hides the loading spinner; no message is shown here.
     */
    override fun showError() {
        requireView().findViewById<ProgressBar>(R.id.loading_progress).visibility = GONE
    }

    /**
     * A null location puts the marker at latitude 0, longitude 0 instead of skipping it, and a map
     * that is not ready leaves taxiMarker null after the old marker is removed.
     */
    override fun showTaxiMarker(taxiMarkerLocation: LocationModel?) {
        if (taxiMarker != null) {
            taxiMarker!!.remove()
        }
        taxiMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(
                    LatLng(
                        taxiMarkerLocation?.latitude ?: 0.0, taxiMarkerLocation
                            ?.longitude ?: 0.0
                    )
                )
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi))
        )
    }

    override fun setProgress(progress: Double) {
        requireView().findViewById<ProgressLinearLayout>(R.id.fragment_order_on_map_progress_layout)
            .setProgress(progress)
    }

    /**
     * The dialog gets the order under the same key_extra_order key this fragment reads, and is not
     * shown when fragmentManager is null.
     */
    override fun showActions(order: Order) {
        val args = Bundle()
        args.putSerializable("key_extra_order", order)
        val dialogFragment = ButtonListDialogFragment()
        dialogFragment.arguments = args
        dialogFragment.show(fragmentManager ?: return, "")
    }

    override fun showLocations(driverLocation: LocationModel, locations: List<LocationModel>,
                               isStart: Boolean) {
        // startIndex picks each pin; with 12 locations it runs from 0 to 11, and minOf caps the
        // last three at lastIndex 9.
        var startIndex = 0
        for (location in locations) {
            addMarker(
                location,
                pinDrawables[minOf(startIndex++, pinDrawables.lastIndex)]
            )
        }

        // Replaces any earlier driver marker.
        showTaxiMarker(driverLocation)
        // The bounds cover the driver and every location, so the camera fits all of them; with an
        // empty list they hold only the driver's point.
        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(LatLng(driverLocation.latitude, driverLocation.longitude))
        for (location in locations) {
            boundsBuilder.include(
                LatLng(
                    location.latitude, location
                        .longitude
                )
            )
        }
        // Reading resources throws once the fragment is detached, so the camera move is skipped in
        // that case.
        if (isAdded) {
            val padding = resources.getDimensionPixelOffset(R.dimen.map_animate_padding)
            // This overload takes an explicit width and height, so it does not depend on the map
            // view having been measured; tablet mode uses a fixed padding of 200 pixels instead of
            // the map_animate_padding dimension.
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    TaxiApplication.screenWidth,
                    TaxiApplication.screenHeight,
                    if (TaxiApplication.isTabletMode()) {
                        200
                    } else {
                        padding
                    },
                )
            )
        }
    }

    /**
     * The list is emptied after the lines are removed, so the next call does not remove them
     * again.
     */
    fun clearPolylines() {
        for (polyline in polylines) {
            polyline.remove()
        }
        polylines.clear()
    }

    /**
     * Closes the host activity with RESULT_OK, so whoever started it can tell that the order
     * screen closed normally.
     */
    override fun hideOrder() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun showTitle(title: Int) {
        updateTitle(title)
    }

    override fun setProcessingText(processingText: String) {
        requireView().findViewById<ButtonCustom>(R.id.fragment_order_on_map_processing).text = processingText
    }

    override fun showOnRouteText() {
        requireView().findViewById<TextViewCustom>(R.id.fragment_order_on_map_foing_on_route)
            .text =
            DriverModuleImpl.getString(R.string.fragment_order_on_map_route)
    }

    override fun clearCachedData() {
        SerializationService.instance.delete(activity, "event_num")
        SerializationService.instance.delete(activity, "file_last_taximeter")
    }

    /**
     * GONE frees the bar's space in the layout, while VISIBLE shows it again.
     */
    override fun setBottomBarVisible(isVisible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.fragment_order_on_map_bottom_bar)
            .visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * No sound plays once the fragment is detached, because startResourceSound needs the activity.
     */
    override fun playSound(soundRes: Int) {
        if (activity != null) {
            SoundService.startResourceSound(soundRes, activity!!)
        }
    }

    /**
     * GoogleMap.clear removes every marker and line from the map, while the polylines list and
     * taxiMarker keep their references.
     */
    override fun clearMap() {
        if (googleMap != null) {
            googleMap!!.clear()
        }
    }

    /**
     * An Int goes to the makeText overload that takes a string resource id; a null or any other
     * type shows nothing, and no toast appears while the fragment is detached.
     */
    override fun showToast2(message: Any?) {
        if (message is String) {
            if (isAdded) {
                Toast.makeText(
                    this.requireActivity(),
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (message is Int) {
            if (isAdded)
                Toast.makeText(
                    this.requireActivity(),
                    message,
                    Toast.LENGTH_SHORT
                )
                    .show()
        }
    }

    /**
     * Unlike showToast2, this uses the long duration, skips null or empty text and checks context
     * instead of isAdded.
     */
    override fun showToast(message: String?) {
        if (!TextUtils.isEmpty(message) && context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Records which renderer the SDK granted, which can be LEGACY even though onCreate requested
     * LATEST.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                Analytics.logEvent("event_google_map_renderer_latest")
                Log.d("OrderOnMapFragment", "The latest version of the renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                Analytics.logEvent("event_google_map_renderer_old")
                Log.d("OrderOnMapFragment", "The legacy version of the renderer is used.")
            }
            else -> {
            }
        }
    }

    companion object
}
