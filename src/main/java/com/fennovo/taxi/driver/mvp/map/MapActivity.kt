/*
 * Shows a map with a pin that stays at the camera center while the user pans, and saves that
 * center as a fixed location when the button is tapped. The map loads asynchronously, so
 * googleMap, the marker and the button's click handler are all set up only in onMapReady. A
 * successful save replaces this screen with SplashActivity; a failed save is only logged. Each
 * activity lifecycle callback is forwarded to the MapView.
 */
package com.fennovo.taxi.driver.mvp.map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.activity.BaseActivity
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

class MapActivity @Inject constructor() : BaseActivity(), MapContract.View, OnMapReadyCallback {

    @Inject
    lateinit var presenter: MapPresenter

    @Inject
    lateinit var setFixedLocationOnUseCase: SetFixedLocationOnUseCase

    private lateinit var mapView: MapView
    private lateinit var fixCoordsButton: Button
    /**
     * Assigned only in onMapReady; any read before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Stays null until onMapReady adds the pin, so the camera listener updates it through a safe
     * call.
     */
    private var marker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills presenter and setFixedLocationOnUseCase; this has to run before
        // presenter.attachView below, or that lateinit read throws.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_select_position_without_gps)

        mapView = findViewById(R.id.mapView)
        fixCoordsButton = findViewById(R.id.fixCoordsButton)
        fixCoordsButton.text = DriverModuleImpl.getString(R.string.fragment_orders_on_map_fix_coordinates)

        // MapView needs its own onCreate, with the saved state, before the map is requested.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)

        presenter.attachView(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // The camera and the pin start at the same point, so the pin begins at the screen center.
        val capitalCoordinates = LatLng(50.4487918, 30.5180775)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(capitalCoordinates, 10f))

        val icon = createMarkerIcon(R.drawable.ic_pin)
        val markerOptions = MarkerOptions()
                .position(capitalCoordinates)
                .icon(icon)

        marker = googleMap.addMarker(markerOptions)

        // Fires repeatedly during a pan, moving the pin to the current camera target each time, so
        // it keeps tracking the center.
        googleMap.setOnCameraMoveListener {
            // update center marker
            val target = googleMap.cameraPosition.target
            marker?.position = target
        }

        // Wiring the button here, rather than in onCreate, means a tap can only happen once
        // googleMap is initialized.
        fixCoordsButton.setOnClickListener {
            // Sends true with the camera target at the moment of the tap; onComplete leaves for
            // the splash screen, while onError only logs and leaves the user on the map.
            val setFixedLocationDisposable = setFixedLocationOnUseCase
                    .buildUseCaseCompletable(SetFixedLocationOnUseCase.Params(true, googleMap.cameraPosition.target))
                    .subscribe({ openSplashScreen() }, { Log.e("MapActivity", "Saving fixed location failed", it) })
            // Registers the subscription with ReactiveUtils under this activity.
            ReactiveUtils.addDisposable(this, setFixedLocationDisposable)
        }
    }

    /**
     * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap for the marker;
     * returns null when getDrawable finds no drawable.
     */
    fun createMarkerIcon(markerIconResId: Int): BitmapDescriptor? {
        return ContextCompat.getDrawable(this, markerIconResId)?.let {
            // A drawable draws into its bounds, and those start out empty; without this call the
            // bitmap would stay blank.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }


    /**
     * This and the following overrides each call super first and then forward the same event to
     * mapView.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * finish() removes the map from the back stack, so pressing back from the splash screen does
     * not return here.
     */
    fun openSplashScreen() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }
}
