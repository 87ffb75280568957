/*
 * Shows free orders and other drivers as markers on a Google map, places the driver's own pin, and
 * lets the driver pick an order marker to accept it or open its details. The presenter pushes data
 * in through the view methods, such as showOrders, showDrivers and showDriverMarker. showOrders
 * fills the orders list from a stream, and syncOrderMarkers keeps orderMarkers, which maps each
 * marker to its order, in step with that list. googleMap is assigned only at the end of the
 * getMapAsync callback, so the marker methods do nothing until the map is ready. Fixed-coordinate
 * mode pins the driver's marker to the camera center while the map is dragged and stores that
 * point through the presenter.
 */
package com.fennovo.taxi.driver.mvp.ordermap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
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
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentEventFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsActivity
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderDetailsFragment
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.ButtonCustom
import com.fennovo.taxi.driver.view.MyInfoWindowAdapter
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderType

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Inject

/**
 * Presenter-driven view that owns the map, its markers, the selected order and the Rx
 * subscriptions that feed them.
 */
class OrdersOnMapFragment : BaseComponentEventFragment(), OrdersOnMapContract.View, OnMapsSdkInitializedCallback {

    /**
     * Created once in onCreate, so it outlives view recreation; showOrders fills it from the order
     * stream, and animateToRadius and setLoading read it.
     */
    private var orders: MutableList<Order>? = null
    var mapFragment: SupportMapFragment? = null
    var googleMap: GoogleMap? = null
    private var positionMarker: Marker? = null

    private var infoWindowAdapter: MyInfoWindowAdapter? = null
    /**
     * Order marker to order, created in onCreate; syncOrderMarkers adds and removes entries, and
     * the marker-click listener looks orders up here.
     */
    private var orderMarkers: MutableMap<Marker, Order>? = null
    /**
     * Set together with selectedMarker by a click on an order marker, and both are cleared again
     * by a click on empty map.
     */
    private var selectedOrder: Order? = null
    private var selectedMarker: Marker? = null
    /**
     * Replaced on every order-marker click and ended in onDestroyView.
     */
    private var markerOrderSubscription: rx.Subscription? = null
    /**
     * Replaced on every showOrders call and ended only in onDestroy.
     */
    private var ordersSubscription: rx.Subscription? = null

    /**
     * Shared by the accept, details and work-drivers buttons and dispatched on the view id.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.info_window_accept_button -> if (selectedOrder == null) return@OnClickListener
            else {
                // Disabled before the request so a second tap cannot accept twice;
                // setRefreshing(true) enables it again.
                view.isEnabled = false
                presenter.acceptOrder(selectedOrder!!)
            }
            R.id.info_window_details_button -> selectedOrder?.let { showOrderDetails(it) }
            // The map-ready callback calls toggleAvailability with true, while this button passes
            // false.
            R.id.work_drivers_button -> presenter.toggleAvailability(false)
        }
    }
    @Inject
    lateinit var presenter: OrdersOnMapPresenter
    private var locationClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the latest renderer, and the renderer actually chosen is reported to
        // onMapsSdkInitialized.
        MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this)
        orders = CopyOnWriteArrayList()
        orderMarkers = ConcurrentHashMap()
        // Attached once per fragment instance and detached in onDestroy, so the presenter stays
        // bound across view recreation.
        presenter.attachView(this, OrdersOnMapModel())
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that presenter is already set when onCreate uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_map, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity, nothing is set up: no location client, no buttons and no map.
        val activity = activity ?: return
        locationClient = LocationServices.getFusedLocationProviderClient(activity)
        selectedOrder = null
        selectedMarker = null
        // Any old markers belonged to the previous view's map, which a new SupportMapFragment
        // replaces below.
        orderMarkers?.clear()

        view.findViewById<Button>(R.id.fixCoordsButton).text = DriverModuleImpl.getString(R.string.fragment_orders_on_map_fix_coordinates)
        view.findViewById<FloatingActionButton>(R.id.work_drivers_button)?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.gray))
        view.findViewById<FloatingActionButton>(R.id.work_drivers_button)?.setImageResource(R.drawable.driver_copy_black)
        view.findViewById<FloatingActionButton>(R.id.work_drivers_button)?.setOnClickListener(clickListener)
        view.findViewById<FloatingActionButton>(R.id.changeFixedCoordsStateButton)?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.green))
        view.findViewById<FloatingActionButton>(R.id.changeFixedCoordsStateButton)?.setImageResource(R.drawable.gps)
        // Switches fixed mode and then subscribes to the driver single again, ignoring what it
        // emits.
        view.findViewById<FloatingActionButton>(R.id.changeFixedCoordsStateButton)?.setOnClickListener {
            toggleFixedCoordinates()
            presenter.getDriverSingle().subscribe()
        }

        // Confirms a dragged position: the current camera center becomes the fixed location and
        // the confirm bar is hidden.
        view.findViewById<Button>(R.id.fixCoordsButton).setOnClickListener {
            googleMap?.let{
                presenter.setFixedLocation(true, it.getCameraPosition().target)
                requireView().findViewById<LinearLayout>(R.id.fixCoordsLayout).visibility = View.GONE
            }
        }

        // Each view creation builds a fresh map fragment inside order_map_view, and the callback
        // below configures it.
        mapFragment = SupportMapFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        mapFragment ?: return
        transaction.replace(R.id.order_map_view, mapFragment!!).commit()
        mapFragment?.getMapAsync { googleMap ->
            if(UserService.getInstance().isNightMode) {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireActivity(), R.raw.style_json))
            } else {
                googleMap.setMapStyle(MapStyleOptions(resources.getString(R.string.map_style_json)))
            }


            // On the main thread, restores a fixed position that is still active: the camera goes
            // to it at zoom 15, the toggle turns red, and dragging starts moving the pin.
            presenter.getDriverSingle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { fixedCoordinates ->
                if(presenter.isUseFixedGps()) {
                    this@OrdersOnMapFragment.view?.findViewById<FloatingActionButton>(R.id.changeFixedCoordsStateButton)?.visibility = View.VISIBLE
                }
                if(fixedCoordinates.active) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fixedCoordinates.fixedCoordinates, 15f))
                    this@OrdersOnMapFragment.view?.findViewById<FloatingActionButton>(R.id.changeFixedCoordsStateButton)?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red))
                    // While fixed mode is on, the driver pin follows the camera center, and the
                    // confirm bar appears so the new center can be saved.
                    googleMap.setOnCameraMoveListener {
                        val newCenter = googleMap.getCameraPosition()
                        positionMarker?.setPosition(newCenter.target)
                        requireView().findViewById<LinearLayout>(R.id.fixCoordsLayout).visibility = View.VISIBLE
                    }
                }
            }

            googleMap.setMyLocationEnabled(false)
            googleMap.getUiSettings().setMapToolbarEnabled(false)
            infoWindowAdapter = MyInfoWindowAdapter(activity)
            googleMap.setInfoWindowAdapter(infoWindowAdapter)
            // A tap on empty map clears the selection and hides the accept and details buttons.
            googleMap.setOnMapClickListener {
                this@OrdersOnMapFragment.view?.findViewById<LinearLayout>(R.id.info_window_buttons)?.visibility = View.GONE
                selectedOrder = null
                selectedMarker = null
            }

            presenter.toggleAvailability(true)
            // Only order markers carry a title (the order id set in createOrderMarker); the driver
            // pin and driver markers have none, so clicks on them are ignored here.
            googleMap.setOnMarkerClickListener { marker ->
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    selectedOrder = orderMarkers!![marker]
                    selectedMarker = marker
                    if (selectedOrder != null) {
                        markerOrderSubscription?.unsubscribe()
                        // Opens the details when the stream emits an order equal to the selected
                        // one; any other emission, null included, shows the accept and details
                        // buttons instead.
                        markerOrderSubscription = StoreModel.driverOrderUpdates.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(rx.functions.Action1 { order ->
                            if (order != null && selectedOrder == order) {
                                showOrderDetails(order)
                            } else {
                                this@OrdersOnMapFragment.view?.findViewById<LinearLayout>(R.id.info_window_buttons)?.visibility = View.VISIBLE
                            }
                        }, rx.functions.Action1<Throwable?> { obj: Throwable? -> obj!!.printStackTrace() })
                    }
                }
                // Returning false keeps the map's default marker handling, which centers the
                // marker and shows its info window.
                false
            }

            // Stored last, so setLoading and the marker methods stay no-ops until the map is fully
            // configured.
            this@OrdersOnMapFragment.googleMap = googleMap
            Analytics.logEvent("maps_sdk_google")
            this@OrdersOnMapFragment.view?.findViewById<LinearLayout>(R.id.info_window_buttons)?.visibility = View.GONE
            this@OrdersOnMapFragment.view?.findViewById<ButtonCustom>(R.id.info_window_accept_button)?.setOnClickListener(clickListener)
            this@OrdersOnMapFragment.view?.findViewById<ButtonCustom>(R.id.info_window_details_button)?.setOnClickListener(clickListener)
        }
    }

    /**
     * Fits the camera around center and every order's pickup point. If any order has no location,
     * the method returns at once and the camera does not move.
     */
    fun animateToRadius(useTopPadding: Boolean, center: LatLng) {
        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(center)
        for (order in orders!!) {
            val location = order.sourceDestination.location ?: return
            boundsBuilder.include(LatLng(location.latitude, location.longitude))
        }
        if (isAdded) {
            val mCameraUpd: CameraUpdate
            val paddingBottom = getResources().getDimensionPixelOffset(R.dimen.map_animate_padding)
            if (activity != null) {
                val metrics = DisplayMetrics()
            }
            // With no orders it zooms to center at level 15; otherwise it fits the bounds with the
            // padding, for example center plus two pickups gives a box spanning all three points.
            mCameraUpd = if (orders!!.size == 0) CameraUpdateFactory.newLatLngZoom(center, 15f) else CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), paddingBottom)
            // Runs the move 100 ms later on the main looper so the map has time to lay out.
            Handler(Looper.getMainLooper()).postDelayed({ moveCameraSafely(useTopPadding, mCameraUpd) }, 100)
        }
    }

    /**
     * useTopPadding only picks an animated move over an instant one; no padding is applied here.
     */
    private fun moveCameraSafely(useTopPadding: Boolean, mCameraUpd: CameraUpdate) {
        try {
            if (useTopPadding) {
                if (googleMap != null) googleMap?.animateCamera(mCameraUpd)
            } else {
                if (googleMap != null) googleMap?.moveCamera(mCameraUpd)
            }
        } catch (e: IllegalStateException) {
            // If the map view is gone or its tree observer is dead, the update is dropped.
            if (mapFragment?.view == null) {
                return
            }
            if (!(if (mapFragment != null) mapFragment!!.requireView().viewTreeObserver.isAlive else false)) {
                return
            }
            // The map is not laid out yet, so move the camera after the next layout pass
            mapFragment?.view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the deferred move runs once; it always uses moveCamera,
                    // even when an animation was asked for.
                    mapFragment?.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    googleMap?.moveCamera(mCameraUpd)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * When the details screen returns OK, free orders are fetched again to refresh the map.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == Constants.ACTIVITY_REQUEST_CODE_ORDER_DETAILS) {
            presenter.fetchOrders(OrderType.FREE)
        }
    }



    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Ends the per-marker order stream with the view, since its callbacks touch the view.
        markerOrderSubscription?.unsubscribe()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.detachView()
        // The orders stream is ended only here, after the presenter is detached.
        ordersSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onPause() {
        this.childFragmentManager.popBackStack()
        super.onPause()
    }

    /**
     * Only hides the selected marker's info window; order markers and the orders list are kept.
     */
    override fun showNoOrders() {
        if (selectedMarker != null) {
            selectedMarker!!.hideInfoWindow()
        }
    }

    override fun showOrders(orders: List<Order>) {
        // The list is cleared at once, but markers change only when the stream next emits and
        // triggers a sync.
        this.orders?.clear()
        ordersSubscription?.unsubscribe()
        // Each non-null emission appends that order; each null appends the whole passed list
        // again. Repeats are possible, but syncOrderMarkers still adds one marker per distinct
        // order.
        ordersSubscription = StoreModel.driverOrderUpdates.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(rx.functions.Action1 { order ->
            if(order != null) {
                this.orders?.add(order)
            } else {
                orders?.let {
                    this.orders?.addAll(orders)
                }
            }

            // In fixed mode the markers are synced directly; otherwise setLoading syncs them and
            // also reloads the current place.
            if(presenter.isFixedLocationActive()) {
                syncOrderMarkers(this.orders!!, orderMarkers!!)
            } else {
                setLoading(false)
            }

        }, rx.functions.Action1<Throwable?> { obj: Throwable? -> obj!!.printStackTrace() })
    }

    override fun setLoading(isLoading: Boolean) {
            // The map is not ready yet, so neither the sync nor the place load runs.
            if (googleMap == null) {
                return
            }
            syncOrderMarkers(orders!!, orderMarkers!!)
            presenter.loadCurrentPlace()
    }

    /**
     * Records which renderer the SDK picked after the request made in onCreate.
     */
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                Analytics.logEvent("event_google_map_renderer_latest")
                Log.d("OrdersOnMapFragment", "The latest version of the renderer is used.")
            }
            MapsInitializer.Renderer.LEGACY -> {
                Analytics.logEvent("event_google_map_renderer_old")
                Log.d("OrdersOnMapFragment", "The legacy version of the renderer is used.")
            }
        }
    }

    /**
     * Removes the markers of orders that are gone and adds markers for new orders.
     *
     * @param orders
     */
    fun syncOrderMarkers(orders: Collection<Order>, markers: MutableMap<Marker, Order>) {
        // Pass one removes each marker whose order is no longer present, both from the map and
        // from the map entry; matching uses Order equality. Example: markers for A and B with
        // orders B and C removes A, keeps B and adds C.
        val iter: MutableIterator<MutableMap.MutableEntry<Marker, Order>> = markers.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            if (!orders.contains(entry.value)) {
                entry.key.remove()
                iter.remove()
            }
        }

        for (order in orders) {
            // containsValue scans every entry, so the sync costs about orders times markers.
            if (!markers.containsValue(order)) {
                // While googleMap is still null createOrderMarker returns null, and the order gets
                // its marker at a later sync.
                val marker = createOrderMarker(order) ?: continue
                markers[marker] = order
            }
        }
    }

    /**
     * Creates order's marker.
     *  @param order
     */
    fun createOrderMarker(order: Order): Marker? {
        // An order without a pickup location throws here; the title set below is the order id that
        // the marker-click filter depends on.
        val sourceMapLatLng = order.sourceDestination.location!!
        val latLng = LatLng(sourceMapLatLng.latitude, sourceMapLatLng.longitude)
        return googleMap?.addMarker(MarkerOptions().position(latLng).title(order.id).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_customer)))
    }

    override fun showDriverMarker(location: Location, resetZoom: Boolean) {
        // Replaces the single driver pin rather than adding a second one.
        if (positionMarker != null) positionMarker!!.remove()
        positionMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude)).icon(BitmapDescriptorFactory.fromResource(
            R.drawable.pin_taxi)))
        // resetZoom fits the camera around the driver and all orders with an instant move.
        if (resetZoom) {
            animateToRadius(false, LatLng(location.latitude, location.longitude))
        }
    }

    override fun showMessage(message: String, duration: Int) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, duration).show()
        }
    }


    override fun setRefreshing(isRefreshing: Boolean) {
        // Enables the accept button only while isRefreshing is true.
        view?.findViewById<ButtonCustom>(R.id.info_window_accept_button)?.isEnabled = isRefreshing
    }

    /**
     * Same two-pass sync as syncOrderMarkers, applied to driver locations; the caller owns
     * driversMarkers and keeps it between calls.
     */
    override fun showDrivers(markers: Collection<Location>, driversMarkers: MutableMap<Marker, Location>) {
        val iter = driversMarkers.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            if (!markers.contains(entry.value)) {
                entry.key.remove()
                iter.remove()
            }
        }

        // Locations that already have a marker are skipped, so each call adds markers only for new
        // drivers.
        val difference = markers.filter { !driversMarkers.containsValue(it) }
        difference.forEach {
            val marker = createDriverMarker(it)
            driversMarkers[marker!!] = it
        }
    }

    /**
     * Only replaces the driver pin at center; the camera itself is not moved.
     */
    override fun moveCameraTo(center: Location) {
        positionMarker?.remove()
        positionMarker = googleMap?.addMarker(MarkerOptions().position(LatLng(center.latitude, center.longitude)).icon(BitmapDescriptorFactory.fromResource(
            R.drawable.pin_taxi)))
    }

    /**
     * Deletes the two serialized objects stored under these keys.
     */
    override fun clearCachedData() {
        SerializationService.getInstance().deleteObject(activity, "event_num")
        SerializationService.getInstance().deleteObject(activity, "file_last_taximeter")
    }

    override fun showOrderDetails(order: Order) {
        // On tablets the details open in the right-hand pane; otherwise an activity opens for a
        // result, which onActivityResult handles.
        if (TaxiApplication.isTabletMode()) {
            val orderDetailsFragment = OrderDetailsFragment()
            val args = Bundle()
            args.putSerializable("key_extra_order", order)
            orderDetailsFragment.arguments = args
            // With no fragment manager the details are not shown.
            val fragmentManager = fragmentManager ?: return
            val trasaction = fragmentManager.beginTransaction() ?: return
            trasaction.replace(R.id.work_layout_content_right, orderDetailsFragment)?.commit()
        } else {
            val intent = Intent(activity, OrderDetailsActivity::class.java)
            intent.putExtra("key_extra_order", order)
            startActivityForResult(intent, Constants.ACTIVITY_REQUEST_CODE_ORDER_DETAILS)
        }
    }

    override fun showToast(message: String?) {
        AlertDialogHelper.getInstance().showMessage(activity, message)
    }

    override fun hideProgress() {
        // Gray while the driver is not on the map; otherwise the color depends on night mode.
        view?.findViewById<FloatingActionButton>(R.id.work_drivers_button)?.backgroundTintList = ColorStateList.valueOf(if(!UserService.getInstance().isDriverOnMap()) {
           resources.getColor(R.color.gray)
        } else {
           if (UserService.getInstance().isNightMode) resources.getColor(R.color.fab_color) else resources.getColor(R.color.green_dark) })
    }

    /**
     * Takes the last known location, stores it and shows the driver's marker there.
     */
    override fun updateOrderMarkers() {
        // A null last location changes nothing; otherwise the work is posted to the main thread,
        // saved, and the pin is shown with the camera refitted.
        locationClient?.getLastLocation()?.addOnSuccessListener { location ->
            Handler(Looper.getMainLooper()).post {
                if (location != null) {
                    SerializationService.getInstance().saveObject("file_reference_current_location", Location(location.latitude, location.longitude))
                    val newLocationStoreModel = Location(location.latitude, location.longitude)
                    showDriverMarker(newLocationStoreModel, true)
                }
            }
        }
    }

    fun toggleFixedCoordinates() {
        // Turning off restores green, stops the pin from following the camera and hides the
        // confirm bar.
        if(presenter.isFixedLocationActive()) {
            presenter.setFixedLocation(false,LatLng(0.0,0.0))
            requireView().findViewById<FloatingActionButton>(R.id.changeFixedCoordsStateButton)?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.green))
            googleMap?.setOnCameraMoveListener(null)
            requireView().findViewById<LinearLayout>(R.id.fixCoordsLayout).visibility = View.GONE
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.changeFixedCoordsStateButton)?.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.red))
            // Without a map nothing is stored, though the toggle has already turned red.
            val googleMap = googleMap ?: return
            val fixedLocations = googleMap.getCameraPosition().target
            // The pin is recreated at the camera center only if one already exists.
            positionMarker?.let {
                it.remove()
                positionMarker = googleMap.addMarker(MarkerOptions().position(fixedLocations).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi)))
                positionMarker?.setPosition(fixedLocations)
            }
            // Stores the current center right away, and dragging afterwards offers to save a new
            // one through fixCoordsButton.
            presenter.setFixedLocation(true, LatLng(fixedLocations.latitude, fixedLocations.longitude))
            googleMap.setOnCameraMoveListener {
                val newCenter = googleMap.getCameraPosition()
                positionMarker?.setPosition(newCenter.target)
                requireView().findViewById<LinearLayout>(R.id.fixCoordsLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Creates a driver's marker.
     *
     * @param location
     */
    fun createDriverMarker(location: Location): Marker? {
        val sourceMapLatLng = LatLng(location.latitude,location.longitude)
        // The pin color follows night mode and is drawn through bitmapDescriptorFromDrawable.
        return googleMap?.addMarker(MarkerOptions().position(sourceMapLatLng).icon(bitmapDescriptorFromDrawable(if(!UserService.getInstance().isNightMode) R.drawable.driver_green_pin else R.drawable.driver_yellow_pin)))
    }

    /**
     * Draws the given drawable into a bitmap usable as a marker icon.
     */
    fun bitmapDescriptorFromDrawable(drawableId: Int): BitmapDescriptor {
        // Throws if the drawable cannot be loaded; the bitmap takes the drawable's intrinsic size,
        // and the drawable is stretched to fill it.
        val drawable = ContextCompat.getDrawable(requireContext(), drawableId)!!
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        // Drawing into a bitmap lets drawables such as vectors, which fromResource cannot load, be
        // used as marker icons.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun playSound(sound: NotificationSound) {
        // Sounds play only while the fragment is attached to an activity.
        activity?.let {
            SoundService.startNotificationSound(sound, it)
        }
    }

    override fun playSoundById(soundId: Int) {
        activity?.let {
            SoundService.startResourceSound(soundId, it)
        }
    }

    companion object
}
