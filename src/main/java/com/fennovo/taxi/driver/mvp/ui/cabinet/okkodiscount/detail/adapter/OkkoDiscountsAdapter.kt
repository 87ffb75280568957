/*
 * Shows a list of discount entries in a RecyclerView, inflating one row layout per entry and
 * filling its name, amount and a fixed marker string. The list is held privately and changed only
 * through replaceItems, which clears and refills it and reports both changes to the adapter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.model.discounts.okko.OkkoDiscount

class OkkoDiscountsAdapter : RecyclerView.Adapter<OkkoDiscountsAdapter.PaymentsViewHolder>() {

    private val items = mutableListOf<OkkoDiscount>()
    /**
     * Holds the last value passed to replaceItems; it is public, so callers can also read or set
     * it.
     */
    var animated = false

    override fun getItemCount(): Int = items.size

    /**
     * Clears the rows with a removal notice, then adds newItems with an insert notice; for
     * example, 3 old and 5 new items give remove(0, 3) and then insert(0, 5).
     */
    fun replaceItems(newItems: List<OkkoDiscount>, animated: Boolean) {
        this.animated = animated
        val removed = items.size
        items.clear()
        notifyItemRangeRemoved(0, removed)
        items.addAll(newItems)
        // After the clear, items.size equals newItems.size, so the start index is always 0.
        notifyItemRangeInserted(items.size - newItems.size, newItems.size)
    }

    fun getItems(): List<OkkoDiscount> = items

    override fun onBindViewHolder(holder: PaymentsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsViewHolder =
        PaymentsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_okko_discount, parent, false))

    inner class PaymentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(okkoDiscount: OkkoDiscount, position: Int) {
            itemView.apply {
                // Only the last row hides its divider, and INVISIBLE keeps the divider's space so
                // every row has the same height.
                if (position != items.size - 1) {
                    findViewById<View>(R.id.divider).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.divider).visibility = View.INVISIBLE
                }
                findViewById<TextViewCustom>(R.id.discountName).text = okkoDiscount.name
                findViewById<TextViewCustom>(R.id.discountAmount).text = okkoDiscount.amount
                findViewById<TextViewCustom>(R.id.discountPrice).text = DriverModuleImpl.getString(R.string.wog_discount_marker)
            }
        }
    }
}
