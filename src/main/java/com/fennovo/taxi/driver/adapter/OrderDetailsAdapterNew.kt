/*
 * Shows an order's stops in a ListView, one row per Place, and picks each row's layout from its
 * position. The first row shows building, porch and optional extra info, and later rows show only
 * the raw address. A row whose place has no locality and is not selected gets a tinted, tappable
 * address. Tapping it starts a GetAddressTask that reverse-geocodes the place, writes the result
 * or a fallback into its locality, and calls notifyDataSetChanged to redraw. notifyDataSetChanged
 * also pads a one-stop list with a selected placeholder by adding to the caller's list.
 * imageResources needs an entry for each position drawn.
 */
package com.fennovo.taxi.driver.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.maps.model.LatLng
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.services.GeocodeService
import com.dorrolor.domainmodule.Place

import org.json.JSONException
import org.json.JSONObject

class OrderDetailsAdapterNew(
    private val context: Context,
    private val places: MutableList<Place>,
    private val imageResources: List<Int>?
) : BaseAdapter() {

    /**
     * Added to the first row's comment; when set it must be at least one character long, because
     * combineWithExtraInfo cuts off its last character.
     */
    var extraInfo: String? = null

    var nightMode: Boolean = false

    private inner class ViewHolder {
        internal var cell: LinearLayout? = null
        internal var image: ImageView? = null
        internal var address: TextView? = null
        internal var comment: TextView? = null
        internal var placeAddress: TextView? = null
        internal var divider: LinearLayout? = null
        /**
         * Text colours taken from the layout when the row is inflated, so a recycled row can drop
         * the blue or orange tint.
         */
        internal var addressColors: ColorStateList? = null
    }

    fun combineWithExtraInfo(info: String?): String {
        // Cuts off the last character of extraInfo, so "Cash\n" with info "Gate" gives
        // "Cash\nGate"; an empty extraInfo would throw here, and getView only calls this after
        // checking that it is not empty.
        var extraInfoTemp = extraInfo!!.substring(0, extraInfo!!.length - 1)
        if (!TextUtils.isEmpty(info)) {
            extraInfoTemp += "\n" + info
        }
        return extraInfoTemp
    }

    /**
     * For address "Main St", building "2" and porch "3" this gives "Main St," + building label +
     * "2, " + porch label + "3"; each empty part and its label are left out.
     */
    fun buildAddress(place: Place): String {
        val builder = StringBuilder()
        builder.append(place.address)
        if (!TextUtils.isEmpty(place.building)) {
            builder.append(",")
            builder.append(DriverModuleImpl.getString(R.string.fragment_user_orders_building))
            builder.append(place.building)
        }
        if (!TextUtils.isEmpty(place.porch)) {
            if (place.building != null) {
                builder.append(", ")
            }
            builder.append(DriverModuleImpl.getString(R.string.fragment_user_orders_porch))
            builder.append(place.porch)
        }
        return builder.toString()
    }

    /**
     * View types are these ordinals, so getViewTypeCount must cover all four; fromOrdinal returns
     * null for any other number.
     */
    private enum class OrderListType {
        FIRST_DESTINATION,
        DESTINATION,
        FINISH_DESTINATION,
        EXPAND_DESTINATIONS;

        companion object {
            fun fromOrdinal(i: Int): OrderListType? {
                for (type in OrderListType.values()) {
                    if (type.ordinal == i) {
                        return type
                    }
                }
                return null
            }
        }
    }

    override fun getItem(position: Int): Place {
        return places[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return places.size
    }

    /**
     * With three places, position 2 is FINISH_DESTINATION; with exactly two, such as a stop plus
     * the padded placeholder, position 1 stays DESTINATION.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            OrderListType.FIRST_DESTINATION.ordinal

        } else if (position == count - 1 && places.size != 2) {
            OrderListType.FINISH_DESTINATION.ordinal

        } else OrderListType.DESTINATION.ordinal
    }

    /**
     * Must equal the number of OrderListType constants, since the ListView keeps a separate
     * recycle pool for each ordinal.
     */
    override fun getViewTypeCount(): Int {
        return 4
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v = convertView
        val holder: ViewHolder

        // Finds the child views once per inflated row and keeps them in the tag, so recycled rows
        // skip the findViewById calls.
        if (v == null) {
            v = View.inflate(context, R.layout.list_view_item_order_detail, null)

            holder = ViewHolder()

            holder.cell = v!!.findViewById(R.id.list_view_item_order_detail_cell)
            holder.image = v.findViewById(R.id.list_view_item_order_detail_image)
            holder.address = v.findViewById(R.id.list_view_item_order_detail_address)
            holder.comment = v.findViewById(R.id.list_view_item_order_detail_comment)
            holder.placeAddress = v.findViewById(R.id.list_view_item_order_detail_place_address)
            holder.divider = v.findViewById(R.id.list_view_item_order_detail_divider)
            holder.addressColors = holder.address!!.textColors
            v.tag = holder
        } else {
            holder = v!!.tag as ViewHolder
        }

        val destination = getItem(position)
        when (OrderListType.fromOrdinal(getItemViewType(position))) {
            OrderListType.FIRST_DESTINATION -> {
                holder.image!!.visibility = View.VISIBLE
                holder.image!!.setImageResource(imageResources!![position])
                holder.address!!.text = buildAddress(destination)
                // Clears any click listener a recycled row may still carry.
                holder.cell!!.setOnClickListener(null)
                holder.divider!!.visibility = View.VISIBLE

                // The comment is shown if the place has a comment or extraInfo is set; with
                // extraInfo, the place comment goes on a new line after the trimmed extra text.
                if (destination.hasComment() || !TextUtils.isEmpty(extraInfo)) {
                    holder.comment!!.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(extraInfo))
                        holder.comment!!.text = combineWithExtraInfo(destination.comment)
                    else
                        holder.comment!!.text = destination.comment
                } else {
                    holder.comment!!.visibility = View.GONE
                }

                // The dialog shows only the place comment, without the extra info, and the
                // adapter's context must be an Activity for the cast to work.
                holder.comment!!.setOnClickListener { showPlaceDialog(destination, it) }

            }
            OrderListType.DESTINATION, OrderListType.FINISH_DESTINATION -> {
                holder.image!!.visibility = View.VISIBLE
                holder.image!!.setImageResource(imageResources!![position])
                // Later stops show the bare address and never get the building or porch labels.
                holder.address!!.text = destination.address
                holder.cell!!.setOnClickListener(null)
                holder.divider!!.visibility = View.VISIBLE

                if (destination.hasComment()) {
                    holder.comment!!.visibility = View.VISIBLE
                    holder.comment!!.text = destination.comment
                } else {
                    holder.comment!!.visibility = View.GONE
                }
            }
            else -> {}
        }

        // Selected places, including the padded placeholder, never become tappable for geocoding,
        // and neither do places that already have a locality.
        if (destination.locality == null && getItemViewType(position) != OrderListType.EXPAND_DESTINATIONS.ordinal && !destination.isSelected) {
            holder.address!!.setTextColor(if (nightMode) context.resources.getColor(R.color.orange_night) else Color.BLUE)
            holder.placeAddress!!.visibility = View.GONE
            holder.address!!.setOnClickListener { geocodeDestination(destination, it) }
        } else {
            // Puts back the saved colours and drops the click listener, because this row view may
            // have been tinted for another place.
            holder.address!!.setTextColor(holder.addressColors)
            holder.address!!.setOnClickListener(null)
            holder.placeAddress!!.text = destination.locality
            holder.placeAddress!!.visibility = View.VISIBLE
        }

        // A single unpadded stop has nothing below it, so its divider is hidden.
        if (getItemViewType(position) == OrderListType.FIRST_DESTINATION.ordinal && places.size == 1) {
            holder.divider!!.visibility = View.GONE
        }

        return v
    }

    private fun geocodeDestination(destination: Place, view: View) {
        // Geocoding needs the place's location to be set; a null location throws here.
        val lat = destination.location!!.latitude
        val lng = destination.location!!.longitude
        Analytics.logEvent("geocoding_api_yandex")
        // The task keeps a reference to this Place and writes the locality straight into it when
        // it finishes.
        GetAddressTask(destination).execute(LatLng(lat, lng))
    }

    private fun showPlaceDialog(place: Place, view: View) {
        AlertDialogHelper.getInstance().showMessage(context as Activity, place.comment)
    }

    // A single destination is padded with an "in city order" placeholder entry
    override fun notifyDataSetChanged() {
        if (places.size == 1) {
            val oneMoreDestination = Place()
            oneMoreDestination.address = DriverModuleImpl.getString(R.string.fragment_order_details_in_city_order)
            oneMoreDestination.isSelected = true
            places.add(oneMoreDestination)
        }
        super.notifyDataSetChanged()
    }

    internal inner class GetAddressTask(private val destination: Place) : AsyncTask<LatLng, Void, String>() {
        private var latLng: LatLng? = null

        /**
         * Reads response.GeoObjectCollection.featureMember[0].GeoObject.name from the JSON reply.
         * It returns "" when the reply is missing, the path is absent or parsing fails, and null
         * only when no coordinate was given.
         */
        override fun doInBackground(vararg params: LatLng): String? {
            latLng = params[0]
            if (latLng == null) {
                return null
            }

            GeocodeService.getInstance().setLanguage(2)
            val json = GeocodeService.getInstance().reverseGeocodeViaYandex(latLng!!) ?: return ""
            try {
                val obj = JSONObject(json)
                val arr = obj.optJSONObject("response")
                        ?.optJSONObject("GeoObjectCollection")
                        ?.optJSONArray("featureMember")
                val obj1 = arr?.optJSONObject(0) ?: return ""
                val name = obj1.optJSONObject("GeoObject")?.optString("name") ?: ""
                return name
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * An empty result shows a toast and stores fallback text. The locality is then non-null in
         * every case, so after the redraw the row is no longer tappable.
         */
        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            val address = if (TextUtils.isEmpty(s)) {
                Toast.makeText(context, DriverModuleImpl.getString(R.string.rder_details_no_address_use_map), Toast.LENGTH_SHORT).show()
                DriverModuleImpl.getString(R.string.order_details_there_is_no_address)
            } else {
                s
            }

            destination.locality = address
            // Redraws the rows, and when the list holds exactly one place this also adds the
            // placeholder.
            notifyDataSetChanged()
        }
    }
}
