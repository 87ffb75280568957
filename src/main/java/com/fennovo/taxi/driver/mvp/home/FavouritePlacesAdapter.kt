/*
 * Shows favourite places as a selectable list and reports taps to a callback. setPlaces swaps in
 * the list and redraws it. Each bind fills the name and address, marks the row selected when its
 * position equals selectedPosition, and attaches a click listener. A click stores that position,
 * notifies the callback, then rebinds every row so that only the tapped row keeps its selected
 * state.
 */
package com.fennovo.taxi.driver.mvp.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.model.favourite.FavouritePlace

class FavouritePlacesAdapter(val itemClickCallback: ItemClickCallback) :
    RecyclerView.Adapter<FavouritePlacesAdapter.ViewHolder>() {

    private var places: List<FavouritePlace> = ArrayList()
    /**
     * -1 means no row is selected, so no position matches and every row binds as unselected.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return places.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextViewCustom>(R.id.placeName).text = places[position].name
        holder.itemView.findViewById<TextViewCustom>(R.id.placeAddress).text = places[position].address
        if (selectedPosition == position)
            holder.itemView.isSelected = true
        else if (selectedPosition != position)
            holder.itemView.isSelected = false

        // The lambda keeps the position from bind time. Rebinding all rows afterwards clears the
        // old row's selected state and sets the new one.
        holder.itemView.findViewById<LinearLayout>(R.id.llRoot).setOnClickListener {
            selectedPosition = position
            itemClickCallback.onItemClick(places[position], position)
            notifyItemRangeChanged(0, places.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fv_place, parent, false)
        return ViewHolder(view)
    }

    /**
     * Only the list reference is replaced. selectedPosition is kept, so after new data the same
     * index shows as selected.
     */
    fun setPlaces(reasons: List<FavouritePlace>) {
        this.places = reasons
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ItemClickCallback {
        fun onItemClick(place: FavouritePlace, position: Int)
    }
}
