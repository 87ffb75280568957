/*
 * Shows place search results in a RecyclerView and reports taps through ItemClickCallback. Each
 * row is chosen by type: an empty list becomes a single not-found row, places whose addressType is
 * "quick" get the quick binding, and all others get the regular binding. setPlaces swaps the
 * contents and redraws every row. Click handling lives in the companion, which may rewrite a place
 * before passing it to the callback.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.dorrolor.domainmodule.Place

class SearchAddressAdapter(private val itemClickCallback: ItemClickCallback) :
        RecyclerView.Adapter<SearchAddressAdapter.ViewHolder>() {

    /**
     * The three view-type codes only need to differ from each other; getItemViewType returns them
     * and onCreateViewHolder and onBindViewHolder branch on them.
     */
    private var placeViewType = 1
    private var notFoundViewType = 2
    private var quickViewType = 3
    var places = mutableListOf<Place>()

    override fun getItemCount(): Int {
        // An empty list still reports one item so the not-found row can be drawn; 0 places gives 1
        // row, 3 places give 3 rows.
        return if (places.size == 0) 1 else places.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            places.size == 0 -> notFoundViewType
            // Quick places use the same layout as regular ones; they differ only in how the two
            // text views are filled and in the click handler.
            places[position].addressType == "quick" -> quickViewType
            else -> placeViewType
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            notFoundViewType -> {
                // Rows of this type are only created for an empty list, so in practice this branch
                // makes the row visible.
                if (places.isNotEmpty()) {
                    holder.itemView.visibility = View.GONE
                } else {
                    holder.itemView.visibility = View.VISIBLE
                }
            }

            placeViewType -> {
                val view = holder.itemView
                val place = places[holder.adapterPosition]

                view.findViewById<AppCompatTextView>(R.id.placeName).text = place.name

                // Without an address, the name moves into the address line, and placeName becomes
                // INVISIBLE rather than GONE, so the row keeps its height.
                if (place.address.isNullOrEmpty()) {
                    view.findViewById<AppCompatTextView>(R.id.addressText).text = place.name
                    view.findViewById<AppCompatTextView>(R.id.placeName).visibility =
                            View.INVISIBLE
                } else {
                    view.findViewById<AppCompatTextView>(R.id.addressText).text = place.address
                    view.findViewById<AppCompatTextView>(R.id.placeName).visibility = View.VISIBLE
                }

                // The listener captures the Place bound here, so a tap reports this row's place
                // even if the holder is later rebound.
                view.findViewById<CardView>(R.id.cardRoot).setOnClickListener {
                    onPlaceItemClick(place, this, it)
                }
            }

            quickViewType -> {
                val view = holder.itemView
                val place = places[holder.adapterPosition]

                // The name goes on the main line whenever it is present. With only an address, the
                // address moves up and the second line is blanked. With neither, the two empty
                // values are simply swapped in.
                if (place.name.isNullOrEmpty()) {
                    if (place.address.isNullOrEmpty()) {
                        view.findViewById<AppCompatTextView>(R.id.addressText).text = place.name
                        view.findViewById<AppCompatTextView>(R.id.placeName).text = place.address
                    } else {
                        view.findViewById<AppCompatTextView>(R.id.addressText).text = place.address
                        view.findViewById<AppCompatTextView>(R.id.placeName).text = ""
                    }
                } else {
                    view.findViewById<AppCompatTextView>(R.id.addressText).text = place.name
                    view.findViewById<AppCompatTextView>(R.id.placeName).text = place.address
                }

                view.findViewById<CardView>(R.id.cardRoot).setOnClickListener {
                    onQuickPlaceClick(this, place, it)
                }
            }
        }
    }

    /**
     * Both place types inflate content_address_item; any unknown view type falls back to the
     * not-found layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            notFoundViewType -> {
                ViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_address_not_found, parent, false)
                )
            }

            placeViewType -> {
                return ViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.content_address_item, parent, false)
                )
            }

            quickViewType -> {
                return ViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.content_address_item, parent, false)
                )
            }

            else -> {
                return ViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_address_not_found, parent, false)
                )
            }
        }
    }

    @JvmName("replacePlaces") // a property of the same JVM name stands beside it
    fun setPlaces(newPlaces: List<Place>) {
        places.clear()
        places.addAll(newPlaces)
        notifyDataSetChanged()
    }

    private companion object {
        fun onPlaceItemClick(
                place: Place,
                adapter: SearchAddressAdapter,
                view: View
        ) {
            // Changes the list's own Place: an address-less place leaves with its name copied into
            // address and its comment emptied, so the receiver always sees an address.
            if (place.address.isNullOrEmpty()) {
                place.comment = ""
                place.address = place.name
            }
            adapter.itemClickCallback.onItemClick(place)
        }

        /**
         * Quick places go to the callback unchanged.
         */
        fun onQuickPlaceClick(adapter: SearchAddressAdapter, place: Place, view: View) {
            adapter.itemClickCallback.onItemClick(place)
        }
    }

    interface ItemClickCallback {
        fun onItemClick(place: Place)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
