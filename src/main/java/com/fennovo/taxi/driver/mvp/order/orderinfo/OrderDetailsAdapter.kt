/*
 * Binds an order's route points to a RecyclerView list, one row per Place, with the row's icon,
 * address, locality line, comment and divider chosen by the point's position. The caller must
 * assign places and icons, which are parallel lists read at the same position, before the list is
 * laid out, and may set comment, nightMode and itemClickCallback. onBindViewHolder asks
 * orderListType for the row kind, fills the row, then sets the address colour and may hide the
 * divider. formatAddress and formatComment build the first row's texts, and
 * FinanceListUtilsCallback lets a caller diff two Place lists by id.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.Place

import kotlinx.android.synthetic.main.list_view_item_order_detail.view.*

class OrderDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Route points in display order; lateinit, so getItemCount throws if the list is laid out
    // before this is assigned.
    lateinit var places: List<Place>
    // Drawable resource ids read at the same index as places, so this list needs at least as many
    // entries as places.
    lateinit var icons: List<Int>
    // Order-level comment; when it is non-empty, formatComment merges it into the first row's
    // comment.
    var comment: String? = null
    var itemClickCallback: ItemClickCallback? = null
    // When true, unresolved addresses use the night colour resource instead of plain blue.
    var nightMode: Boolean = false

    interface ItemClickCallback {
        fun onItemClick(comment: String?)
    }

    enum class OrderListType {
        FIRST_DESTINATION, DESTINATION, FINISH_DESTINATION, EXPAND_DESTINATIONS;

        companion object {
            /**
             * Returns null for any ordinal outside 0..3.
             */
            fun fromOrdinal(i: Int) = values().firstOrNull { it.ordinal == i }
        }

    }

    // Only view type 0 is inflated; getItemViewType always returns 0, so this adapter's own types
    // never reach the exception branch.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> OrdersViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.list_view_item_order_detail, viewGroup, false)
            )
            else -> throw RuntimeException("Adapter ViewType == null")
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder.itemViewType == 0) {
            val itemView = viewHolder.itemView
            val place: Place = places[i]
            val order_list_type = orderListType(i)

            when (order_list_type) {
                OrderListType.FIRST_DESTINATION -> {
                    itemView.itemOrderDetailImage.visibility = View.VISIBLE
                    itemView.itemOrderDetailImage.setImageResource(icons[i])
                    itemView.itemOrderDetailAddress.text = formatAddress(place)
                    itemView.itemOrderDetailCell.setOnClickListener(null)
                    itemView.divider.visibility = View.VISIBLE

                    // The comment is shown if either the place or the order has one. With an order
                    // comment the text is combined by formatComment, which accepts an empty place
                    // comment; otherwise the place's own comment is shown as is.
                    if (place.hasComment() || !TextUtils.isEmpty(comment)) {
                        itemView.itemOrderDetailComment.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(comment)) {
                            itemView.itemOrderDetailComment.text = formatComment(place.comment)
                        } else {
                            itemView.itemOrderDetailComment.text = place.comment
                        }
                    } else {
                        itemView.itemOrderDetailComment.visibility = View.GONE
                    }

                    // The callback receives the place's own comment, not the combined text shown
                    // in the row.
                    itemView.itemOrderDetailComment.setOnClickListener { itemClickCallback?.onItemClick(place.comment) }
                }
                OrderListType.DESTINATION -> {
                    itemView.itemOrderDetailImage.visibility = View.VISIBLE
                    itemView.itemOrderDetailImage.setImageResource(icons[i])
                    itemView.itemOrderDetailAddress.text = place.address
                    itemView.itemOrderDetailCell.setOnClickListener(null)
                    itemView.divider.visibility = View.VISIBLE

                    if (place.hasComment()) {
                        itemView.itemOrderDetailComment.visibility = View.VISIBLE
                        itemView.itemOrderDetailComment.text = place.comment
                    } else {
                        itemView.itemOrderDetailComment.visibility = View.GONE
                    }
                }
                OrderListType.FINISH_DESTINATION -> {
                    itemView.itemOrderDetailImage.visibility = View.VISIBLE
                    itemView.itemOrderDetailImage.setImageResource(icons[i])
                    itemView.itemOrderDetailAddress.text = place.address
                    itemView.itemOrderDetailCell.setOnClickListener(null)
                    itemView.divider.visibility = View.VISIBLE

                    if (place.hasComment()) {
                        itemView.itemOrderDetailComment.visibility = View.VISIBLE
                        itemView.itemOrderDetailComment.text = place.comment
                    } else {
                        itemView.itemOrderDetailComment.visibility = View.GONE
                    }
                }
                else -> {}
            }
            // An unselected point with no locality gets a highlight colour and no locality line.
            // Every other row gets back the colour captured when its holder was created, because a
            // recycled view may still carry the highlight.
            if (place.locality == null && order_list_type != OrderListType.EXPAND_DESTINATIONS && !place.isSelected) {
                itemView.itemOrderDetailAddress.setTextColor(
                    if (nightMode) ContextCompat.getColor(itemView.itemOrderDetailPlaceAddress.context, R.color.orange_night)
                    else Color.BLUE
                )
                itemView.itemOrderDetailPlaceAddress.visibility = View.GONE
            } else {
                itemView.itemOrderDetailAddress.setTextColor((viewHolder as OrdersViewHolder).defaultAddressColors)
                itemView.itemOrderDetailPlaceAddress.text = place.locality
                itemView.itemOrderDetailPlaceAddress.visibility = View.VISIBLE
            }

            // A route with one point is both first and last, but index 0 is matched first and
            // gives FIRST_DESTINATION, so its divider is hidden here.
            if (order_list_type == OrderListType.FIRST_DESTINATION && places.size == 1) {
                itemView.divider.visibility = View.GONE
            }
        }
    }

    // форматим адрес: добавляем подъезд и дом
    fun formatAddress(place: Place): String {
        // Example: address "Main St", building "5", porch "2" gives "Main St," + building label +
        // "5, " + porch label + "2"; with no building, the porch follows a bare comma. Both labels
        // come from string resources.
        val strBuilder = StringBuilder()
        strBuilder.append(place.address)

        if (!TextUtils.isEmpty(place.building)) {
            strBuilder.append(",").append(DriverModuleImpl.getString(R.string.fragment_user_orders_building)).append(place.building)
        }

        if (!TextUtils.isEmpty(place.porch)) {
            if (!TextUtils.isEmpty(place.building)) {
                strBuilder.append(", ")
            } else {
                strBuilder.append(",")
            }
            strBuilder.append(DriverModuleImpl.getString(R.string.fragment_user_orders_porch)).append(place.porch)
        }
        return strBuilder.toString()
    }

    // форматирование коммента: добавляем комментарий
    fun formatComment(commentFromPlace: String?): String {
        // Drops the last character of the order comment and then appends the place comment on a
        // new line, e.g. "Call me." and "Gate 3" give "Call me\nGate 3". The !! and the substring
        // rely on the caller having checked that comment is non-empty.
        var resultComment = comment!!.substring(0, comment!!.length - 1)
        if (!TextUtils.isEmpty(commentFromPlace)) {
            resultComment += "\n"
            resultComment += commentFromPlace
        }
        return resultComment
    }

    override fun getItemViewType(i: Int) = 0

    // With three places: 0 gives FIRST_DESTINATION, 1 gives DESTINATION and 2 gives
    // FINISH_DESTINATION. EXPAND_DESTINATIONS is never returned here.
    private fun orderListType(i: Int) = when (i) {
        0 -> OrderListType.FIRST_DESTINATION
        places.size - 1 -> OrderListType.FINISH_DESTINATION
        else -> OrderListType.DESTINATION
    }

    override fun getItemCount() = places.size

    // Matches Place rows by id only. Because contents always compare equal, DiffUtil reports
    // inserts, removals and moves but never in-place changes. Both lists must be assigned before
    // the diff runs.
    class FinanceListUtilsCallback : DiffUtil.Callback() {

        lateinit var oldList: List<Place>
        lateinit var newList: List<Place>

        // size of the old list
        override fun getOldListSize() = oldList.size
        // size of the new list
        override fun getNewListSize() = newList.size

        // items are the same when their ids match
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        // contents are always treated as unchanged
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
    }

    inner class OrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once from the freshly inflated layout so that rebinding can undo the highlight
         * colour.
         */
        val defaultAddressColors: ColorStateList = itemView.itemOrderDetailAddress.textColors
    }

    companion object
}
