/*
 * Shows a single-choice list of car classes. setItems fills listItems, each bound row shows its
 * title and shows a check icon only at the selected position, and a tap stores that position,
 * hands the tapped CarClass to the callback and rebinds every row.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.model.CarClass

class CarRateAdapter(private val callback: CarRateClickCallback) :
  RecyclerView.Adapter<CarRateAdapter.ViewHolder>() {

  val listItems = ArrayList<Any>()
  /**
   * Stays NO_POSITION until something is chosen, so no row shows the check.
   */
  private var selectedPosition = RecyclerView.NO_POSITION

  interface CarRateClickCallback {
    fun onCarRateSelected(car: CarClass)
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextViewCustom = itemView.findViewById(R.id.itemTitle)
    val checkIcon: AppCompatImageView = itemView.findViewById(R.id.check)
  }

  override fun getItemCount(): Int = listItems.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Every item must be a CarClass or this cast throws.
    val item = listItems[position] as CarClass
    holder.titleView.text = item.title
    if (selectedPosition == position && selectedPosition != RecyclerView.NO_POSITION) holder.checkIcon.visibility =
      View.VISIBLE else holder.checkIcon.visibility = View.GONE
    holder.itemView.setOnClickListener {
      // The holder's current position is read at click time, because the bound position can be
      // stale after list changes; a holder being removed gives NO_POSITION and the tap is ignored.
      val pos = holder.adapterPosition
      if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
      selectedPosition = pos
      callback.onCarRateSelected(listItems[pos] as CarClass)
      // A full rebind is needed so the previously checked row hides its icon.
      notifyDataSetChanged()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_time_waiting, parent, false)
    return ViewHolder(view)
  }

  fun setItems(items: List<Any>) {
    listItems.clear()
    listItems.addAll(items)
    notifyDataSetChanged()
  }

  /**
   * Does not notify, so rows already on screen keep their old icons until they are rebound.
   */
  fun setSelectedPosition(pos: Int) {
    Log.d("APP_TAG", "setSelectedPos $pos")
    selectedPosition = pos
  }
}
