/*
 * Shows a list of discount rows in a RecyclerView, inflating one row layout per item and filling
 * it with name, amount and a fixed marker string. updateItems replaces the whole list and reports
 * the change as a removal of all old rows followed by an insertion of the new ones. bind reads the
 * adapter's items and showDivider to decide on the divider. Items are held as Any, but
 * onBindViewHolder casts each one to WogDiscount, so every item passed in must be one.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.model.discounts.wog.WogDiscount

class WogDiscountsAdapter : RecyclerView.Adapter<WogDiscountsAdapter.PaymentsViewHolder>() {

    var items = mutableListOf<Any>()
        private set
    var showDivider = false
        private set

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(items: List<Any>, showDivider: Boolean) {
        this.showDivider = showDivider
        // The old size is taken before clearing, because notifyItemRangeRemoved needs the count of
        // rows that existed.
        val removed = this.items.size
        this.items.clear()
        notifyItemRangeRemoved(0, removed)
        this.items.addAll(items)
        // The start index is always 0 here, since the list was just cleared; for example, 3 new
        // items give the range (0, 3).
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        val wogDiscount = items[position] as WogDiscount
        holder.bind(wogDiscount, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wog_discount, parent, false)
        return PaymentsViewHolder(view)
    }

    inner class PaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(wogDiscount: WogDiscount, position: Int) {
            with(itemView) {
                // With showDivider set, every row except the last gets a divider; with 4 items,
                // rows 0 to 2 show it and row 3 hides it.
                if (showDivider && position != items.size - 1) {
                    findViewById<View>(R.id.divider).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.divider).visibility = View.INVISIBLE
                }
                findViewById<TextViewCustom>(R.id.discountName).text = wogDiscount.name
                findViewById<TextViewCustom>(R.id.discountAmount).text = wogDiscount.amount
                findViewById<TextViewCustom>(R.id.discountPrice).text = DriverModuleImpl.getString(R.string.wog_discount_marker)
            }
        }
    }
}
