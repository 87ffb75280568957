/*
 * Shows the order's pickup point and destinations as a single-choice list and, on send, routes to
 * the checked point in the navigation app chosen in UserService. List position 0 is the pickup and
 * position i is destinations[i - 1]; openNavigator and onViewCreated both rely on this mapping.
 * openNavigator builds a probe intent to see whether the app is installed, opens that app's Play
 * Store page if it is not, and otherwise fills in the route. For some apps it first waits for the
 * current location. Views are found through a cache that is emptied in onDestroyView.
 */
package com.fennovo.taxi.driver.view

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.adapter.NavigatorDialogAdapter
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.Order

class NavigatorDialog : DialogFragment(), View.OnClickListener {

    private var adapter: NavigatorDialogAdapter? = null
    /**
     * Pickup first, then every destination in order, so an index into this list matches the list
     * view's checked position.
     */
    private lateinit var mListDestinations: MutableList<Place>
    private var order: Order? = null
    /**
     * Above this many points, the list height is capped instead of wrapping its content.
     */
    private val maxVisibleItems = 5

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before content is set, so this is done here, before
        // onCreateView's layout is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Maps a view id to its found view; it is only valid for the current view hierarchy, so it is
     * cleared when that hierarchy is destroyed.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    fun clearViewCache() = viewCache.clear()
    fun findViewCached(@IdRes id: Int): View? {
        // A failed lookup is not stored, so the next call searches again.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    // List of the order's points, looked up through the view cache
    private val dialog_navigator_detail_listview: ListView
        get() = findViewCached(R.id.dialog_navigator_detail_listview) as ListView

    private fun openNavigator() {
        order?.let {
            // "longitude,latitude" and "latitude,longitude" of the chosen point
            val orderLocationStart: String
            val orderLocationEnd: String
            // Position 0, or an order without destinations, means the pickup point; any other
            // position p means destinations[p - 1].
            if (it.destinations.isEmpty() || dialog_navigator_detail_listview.checkedItemPosition == 0) {
                orderLocationStart = "${it.sourceDestination.location?.longitude},${it.sourceDestination.location?.latitude}"
                orderLocationEnd = "${it.sourceDestination.location?.latitude},${it.sourceDestination.location?.longitude}"
            } else {
                orderLocationStart =
                    "${it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.longitude},${it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.latitude}"
                orderLocationEnd =
                    "${it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.latitude},${it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.longitude}"
            }

            // The first branch only builds an intent aimed at the chosen app's package or scheme,
            // so the package manager can check that the app is installed. The route data is added
            // after that check.
            val navigator = UserService.getInstance().navigatorApp
            var intent: Intent
            when (navigator) {
                NavigatorApp.YANDEX -> {
                    intent = Intent("ru.yandex.yandexnavi.action.BUILD_ROUTE_ON_MAP")
                    intent.setPackage("ru.yandex.yandexnavi")
                }
                NavigatorApp.GOOGLE -> {
                    intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("google.navigation:ll=")
                    )
                    intent.setPackage("com.google.android.apps.maps")
                }
                NavigatorApp.TWOGIS -> {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("dgis://"))
                }
                NavigatorApp.NAVITEL -> {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:ll="))
                    intent.setPackage("com.navitel")
                }
                NavigatorApp.CITYGUIDE -> {
                    intent = Intent(Intent.ACTION_SEND)
                    intent.type = "vnd.android.cursor.item/vnd.net.probki.cityguide.cmd"
                    intent.setPackage("cityguide.probki.net")
                }
                NavigatorApp.WAZE -> {
                    intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("google.navigation:ll=")
                    )
                    intent.setPackage("com.waze")
                }
                NavigatorApp.MAPSME -> {
                    intent = Intent("com.mapswithme.maps.pro.action.BUILD_ROUTE")
                    intent.setPackage("com.mapswithme.maps.pro")
                }
            }

            val pm = dialog?.context?.packageManager
            // Lists every activity that can handle the probe intent; an empty list means the
            // navigator is not installed.
            val list = pm?.queryIntentActivities(intent, 0)

            // A negative position means no point is checked, so the driver gets a toast and
            // nothing is launched.
            if (dialog_navigator_detail_listview.checkedItemPosition < 0) {
                activity?.let { activityNN ->
                    Toast.makeText(activityNN, DriverModuleImpl.getString(R.string.fragment_order_details_navigator_nothing_chosen), Toast.LENGTH_LONG)
                        .show()
                }
                return
            }

            // When the navigator can't be resolved, the intent is replaced with a Play Store
            // intent for that app's store page.
            if (list == null || list.size == 0 || intent.resolveActivity(pm) == null) {
                intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage("com.android.vending")
                when (navigator) {
                    NavigatorApp.YANDEX -> intent.data = Uri.parse("market://details?id=ru.yandex.yandexnavi")
                    NavigatorApp.GOOGLE -> intent.data = Uri.parse("market://details?id=com.google.android.apps.maps")
                    NavigatorApp.TWOGIS -> intent.data = Uri.parse("market://details?id=ru.dublgis.dgismobile")
                    NavigatorApp.NAVITEL -> intent.data = Uri.parse("market://details?id=com.navitel")
                    NavigatorApp.CITYGUIDE -> intent.data = Uri.parse("market://details?id=cityguide.probki.net")
                    NavigatorApp.WAZE -> intent.data = Uri.parse("market://details?id=com.waze")
                    NavigatorApp.MAPSME -> intent.data = Uri.parse("market://details?id=com.mapswithme.maps.pro")
                }
                // A null package manager ends the method quietly. If the store itself can't be
                // resolved, the user gets the services error toast instead.
                if (intent.resolveActivity(pm ?: return) == null) {
                    Toast.makeText(activity, DriverModuleImpl.getString(R.string.alert_gms_error), Toast.LENGTH_LONG).show()
                } else {
                    startActivity(intent)
                }
                return
            }

            // Only reached when the probe intent resolved. Each branch reuses that intent, or for
            // 2GIS a new one, and adds the destination in the form that app expects.
            when (navigator) {
                NavigatorApp.GOOGLE -> {
                    // Uses the latitude-first string with driving mode, e.g.
                    // "google.navigation:q=55.75,37.62&mode=d".
                    intent.data = Uri.parse("google.navigation:q=$orderLocationEnd&mode=d")
                    startActivity(intent)
                }
                NavigatorApp.YANDEX -> {
                    // The start point comes from the device location, so the activity starts
                    // inside the LocationService callback, not right away. Errors are only
                    // printed.
                    LocationService.getInstance().subscribe({ latLng ->
                        intent.putExtra("lat_from", latLng.latitude)
                        intent.putExtra("lon_from", latLng.longitude)
                        // Repeats the position-to-point mapping from the top of the method.
                        if (!it.destinations.isEmpty() && dialog_navigator_detail_listview.checkedItemPosition != 0) {
                            intent.putExtra("lat_to", it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.latitude)
                            intent.putExtra("lon_to", it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.longitude)
                        } else {
                            intent.putExtra("lat_to", it.sourceDestination.location?.latitude)
                            intent.putExtra("lon_to", it.sourceDestination.location?.longitude)
                        }
                        startActivity(intent)
                        return@subscribe
                    }, { it.printStackTrace() })

                }
                NavigatorApp.TWOGIS -> {
                    // 2GIS gets a new intent and takes the longitude-first string, e.g.
                    // ".../to/37.62,55.75".
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("dgis://2gis.ru/routeSearch/rsType/car/to/$orderLocationStart")
                    )
                    startActivity(intent)
                }
                NavigatorApp.NAVITEL -> {
                    intent.data = Uri.parse("google.navigation:ll=$orderLocationEnd")
                    startActivity(intent)
                }
                NavigatorApp.CITYGUIDE -> {
                    LocationService.getInstance().subscribe({ latLng ->
                        val routeCityguide = orderLocationEnd.replace(",", " ")
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "cgcmd delroute setroute 1 $routeCityguide view ${latLng.latitude} ${latLng.longitude} 361 -1 100000"
                        )
                        startActivity(intent)
                    }, { it.printStackTrace() })
                }
                NavigatorApp.WAZE -> {
                    // Waze gets an https link with the latitude-first point and navigation turned
                    // on. It still goes to the Waze package set on the probe intent.
                    intent.data = Uri.parse("https://waze.com/ul?ll=" + orderLocationEnd + "&navigate=yes&zoom=17")
                    startActivity(intent)
                }
                NavigatorApp.MAPSME -> {
                    // Same location-wait and extras as the Yandex branch, sent to the MAPS.ME
                    // build-route action.
                    LocationService.getInstance().subscribe({ latLng ->
                        intent.putExtra("lat_from", latLng.latitude)
                        intent.putExtra("lon_from", latLng.longitude)
                        if (!it.destinations.isEmpty() && dialog_navigator_detail_listview.checkedItemPosition != 0) {
                            intent.putExtra("lat_to", it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.latitude)
                            intent.putExtra("lon_to", it.destinations[dialog_navigator_detail_listview.checkedItemPosition - 1].location?.longitude)
                        } else {
                            intent.putExtra("lat_to", it.sourceDestination.location?.latitude)
                            intent.putExtra("lon_to", it.sourceDestination.location?.longitude)
                        }
                        startActivity(intent)
                        return@subscribe
                    }, { it.printStackTrace() })
                }
            }
        }
    }

    /**
     * Cancel closes the dialog. Send starts the routing flow, which may close nothing and only
     * show a toast.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_navigator_cancel -> {
                dismiss()
            }
            R.id.dialog_navigator_send_route -> {
                openNavigator()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put an Order under "key_extra_order"; the non-null cast throws if it is
        // missing or of another type.
        order = arguments?.getSerializable("key_extra_order") as Order
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates into the dialog's container; the views are looked up only after this, in
        // onViewCreated.
        return inflater.inflate(R.layout.navigator_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findViewCached(R.id.dialog_navigator_send_route) as ButtonCustom).setOnClickListener(this)
        (findViewCached(R.id.dialog_navigator_cancel) as ButtonCustom).setOnClickListener(this)

        // A new list is built each time the view is created, so the points are not duplicated when
        // the view is recreated.
        mListDestinations = ArrayList()
        order?.let {
            mListDestinations.add(it.sourceDestination)
            mListDestinations.addAll(it.destinations)
            adapter = NavigatorDialogAdapter(activity, mListDestinations, it.hideLastPointInOrder)
            dialog_navigator_detail_listview.adapter = adapter
            // Checks the pickup point first, so sending without a tap routes to the pickup.
            dialog_navigator_detail_listview.setItemChecked(0, true)

            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

            val layoutParams = dialog_navigator_detail_listview.layoutParams
            // With a pickup and five destinations there are 6 points, which is more than 5, so the
            // height is capped to the dimension resource. With 5 or fewer points the list wraps
            // its content.
            val height: Int = if (mListDestinations.size > maxVisibleItems) {
                (resources.getDimension(R.dimen.recycle_view_max_height)).toInt()
            } else {
                RelativeLayout.LayoutParams.WRAP_CONTENT
            }
            layoutParams?.height = height
            dialog_navigator_detail_listview?.layoutParams = layoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views from the destroyed hierarchy so that findViewCached never returns them after
        // the view is recreated.
        clearViewCache()
    }
}
