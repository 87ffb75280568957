/*
 * Shows favourite places in a RecyclerView, one row per place, and reports row taps to a callback.
 * The list stays empty until updateItems supplies both the places and the callback. Each row is
 * drawn in one of two forms. A place with an empty address shows an add icon and a prompt chosen
 * by favouriteForced. Any other place shows its name, its address and a next arrow. Icon choice
 * follows the night mode flag read from UserService each time a row is bound.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.favourite.FavouritePlace

import kotlinx.android.synthetic.main.item_favourite_place.view.*

class HomeWayFavouriteListAdapter : RecyclerView.Adapter<HomeWayFavouriteListAdapter.PaymentsViewHolder>() {
    // Only updateItems changes this list, replacing its whole contents each time.
    private var items: MutableList<FavouritePlace> = mutableListOf()
    // Set together with the items in updateItems, and read when a row is tapped, so the latest
    // callback is the one used.
    private var itemClickCallback: ItemClickCallback? = null


    override fun getItemCount(): Int = items.size

    // Notifies removal of every old row, then insertion of the new ones. Example: 3 old and 5 new
    // places notify removal of 3 rows from 0, then insertion of 5 rows from 0.
    fun updateItems(items: List<FavouritePlace>, callback: ItemClickCallback) {
        itemClickCallback = callback
        // Taken before clear, because clear makes the size zero.
        val removed = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, removed)
        this.items.addAll(items)
        // The list was just cleared, so the start index works out to 0 here.
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        holder.bindPlace(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_favourite_place, parent, false)
        return PaymentsViewHolder(view)
    }

    // Inner class, so that its click listener can reach the adapter's current callback.
    inner class PaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindPlace(place: FavouritePlace, position: Int) {
            // An empty address marks a slot that is not filled yet, so the row becomes an add
            // prompt and the address line is hidden.
            if (place.address.isEmpty()) {
                itemView.ivAdd.visibility = View.VISIBLE
                itemView.ivAdd.setImageDrawable(ContextCompat.getDrawable(
                        itemView.ivAdd.context, if (UserService.getInstance().isNightMode) R.drawable.ic_plus_night else R.drawable.ic_plus))
                itemView.ivNext.visibility = View.GONE
                itemView.placeAddress.visibility = View.GONE

                // "1" and "2" select the home and work prompts; "0" and any other value fall back
                // to the generic prompt.
                val text: String =
                        when (place.favouriteForced) {
                            "0" -> DriverModuleImpl.getString(R.string.home_way_add_new_place)
                            "1" -> DriverModuleImpl.getString(R.string.home_way_add_new_place_home)
                            "2" -> DriverModuleImpl.getString(R.string.home_way_add_new_place_work)
                            else -> DriverModuleImpl.getString(R.string.home_way_add_new_place)
                        }

                itemView.placeName.text = text

                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                // setMargins takes raw pixels, so these margins do not scale with screen density.
                params.setMargins(0, 40, 0, 40)
                itemView.placeName.layoutParams = params
            } else {
                // Filled place: the add icon is hidden and the arrow, name and address are shown.
                itemView.ivAdd.visibility = View.GONE
                itemView.ivNext.visibility = View.VISIBLE
                itemView.ivNext.setImageDrawable(ContextCompat.getDrawable(itemView.ivNext.context,
                        if (UserService.getInstance().isNightMode) R.drawable.ic_next_button_yellow else R.drawable.ic_next_button_red))
                itemView.placeAddress.visibility = View.VISIBLE
                itemView.placeName.text = place.name
                itemView.placeAddress.text = place.address

            }

            // Set again on every bind, so a recycled row reports the place it currently holds.
            itemView.cvRoot.setOnClickListener { itemClickCallback?.onPlaceClick(place) }
        }
    }

    interface ItemClickCallback {
        fun onPlaceClick(place: FavouritePlace)
    }
}
