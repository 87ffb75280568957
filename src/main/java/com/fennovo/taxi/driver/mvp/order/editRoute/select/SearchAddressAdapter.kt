/*
 * Shows address search results as RecyclerView cards and reports the tapped Place through
 * ItemClickCallback. Results arrive through setPlaces, which refills the places list and rebinds
 * every row. getItemViewType then picks a plain place card, a quick card for places whose
 * addressType is "quick", or a single not-found row when the list is empty. onCreateViewHolder
 * inflates the layout for each type, and onBindViewHolder fills in the texts and sets the click
 * handler.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.dorrolor.domainmodule.Place

class SearchAddressAdapter(val itemClickCallback: ItemClickCallback) : RecyclerView.Adapter<SearchAddressAdapter.ViewHolder>() {

    /**
     * The adapter owns this list; setPlaces changes its contents in place rather than swapping in
     * another list.
     */
    var places: MutableList<Place> = mutableListOf()
    var placeViewType=1
    var notFoundViewType=2
    var quickViewType=3

    override fun getItemCount(): Int {
        // An empty list still yields one row, and getItemViewType makes that row the not-found
        // row.
        return if (places.size == 0) 1
        else places.size
    }

    override fun getItemViewType(position: Int): Int {

        return if (places.size == 0) {
            notFoundViewType
        } else {
            if (places[position].addressType=="quick"){
                quickViewType
            }else{
                placeViewType
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Visibility follows the list, so the not-found row shows only while places is empty.
        if (holder.itemViewType == notFoundViewType) {
            if (places.isNotEmpty()) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
        } else {
            if (holder.itemViewType==placeViewType) {
                val itemView = holder.itemView
                val place = places[holder.adapterPosition]
                itemView.findViewById<AppCompatTextView>(R.id.placeName).text = place.name
                // Without an address, the name fills the address line and the name line turns
                // INVISIBLE, which keeps its space in the layout.
                if (place.address.isNullOrEmpty()) {
                    itemView.findViewById<AppCompatTextView>(R.id.addressText).text = place.name
                    itemView.findViewById<AppCompatTextView>(R.id.placeName).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.addressText).text = place.address
                    itemView.findViewById<AppCompatTextView>(R.id.placeName).visibility = View.VISIBLE
                }
                itemView.findViewById<CardView>(R.id.cardRoot).setOnClickListener {
                    // a place without an address is sent with its name as the address
                    if (place.address.isNullOrEmpty()) {
                        // This changes the Place in places itself, so a later bind of this row
                        // takes the address branch and shows the name line.
                        place.comment = ""
                        place.address = place.name
                    }
                    itemClickCallback.onItemClick(place)
                }
            }else{
                if (holder.itemViewType==quickViewType) {
                    val itemView = holder.itemView
                    val place = places[holder.adapterPosition]
                    // Quick cards put the name in the address line. With no name, the address
                    // moves there and the name line is blanked. With neither a name nor an
                    // address, both lines get the empty values.
                    if (place.name.isNullOrEmpty()){

                        if (place.address.isNullOrEmpty()){
                            itemView.findViewById<AppCompatTextView>(R.id.addressText).text = place.name
                            itemView.findViewById<AppCompatTextView>(R.id.placeName).text = place.address
                        }else{

                            itemView.findViewById<AppCompatTextView>(R.id.addressText).text = place.address
                            itemView.findViewById<AppCompatTextView>(R.id.placeName).text = ""
                        }

                    }else{

                        itemView.findViewById<AppCompatTextView>(R.id.addressText).text = place.name
                        itemView.findViewById<AppCompatTextView>(R.id.placeName).text = place.address
                    }

                    // Quick places are passed on unchanged, unlike plain places without an
                    // address.
                    itemView.findViewById<CardView>(R.id.cardRoot).setOnClickListener {
                        itemClickCallback.onItemClick(place)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == notFoundViewType) {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_address_not_found, parent, false))
        } else if (viewType == placeViewType) {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_address_item, parent, false))
        }else if (viewType==quickViewType){
            // Quick and plain places share one card layout, and any unknown type gets the
            // not-found layout.
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.content_address_item, parent, false))
        }else {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_address_not_found, parent, false))

        }
    }


    @JvmName("replacePlaces") // a property of the same JVM name stands beside it
    fun setPlaces(places: List<Place>) {
        this.places.clear()
        this.places.addAll(places)
        notifyDataSetChanged()

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ItemClickCallback {
        fun onItemClick(place: Place)
    }


}
