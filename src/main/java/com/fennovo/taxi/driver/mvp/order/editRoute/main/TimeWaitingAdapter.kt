/*
 * Shows a single-choice list of waiting-time options. setItems fills listItems, each row shows its
 * title and shows a check icon only at the selected position, and a tap stores that position,
 * hands the tapped TimeWaitingItem to the callback and rebinds every row.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.model.TimeWaitingItem

class TimeWaitingAdapter(
  private val presenter: EditRoutePresenter,
  private val callback: TimeWaitingClickCallback
) :
  RecyclerView.Adapter<TimeWaitingAdapter.ViewHolder>() {

  val listItems = ArrayList<Any>()
  /**
   * Starts at NO_POSITION, which matches no real row, so nothing is checked.
   */
  private var selectedPosition = RecyclerView.NO_POSITION

  interface TimeWaitingClickCallback {
    fun onTimeItemSelected(timeInterval: TimeWaitingItem)
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextViewCustom = itemView.findViewById(R.id.itemTitle)
    val checkIcon: AppCompatImageView = itemView.findViewById(R.id.check)
  }

  override fun getItemCount(): Int = listItems.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Every item must be a TimeWaitingItem or this cast throws.
    val item = listItems[position] as TimeWaitingItem
    holder.titleView.text = item.title
    if (selectedPosition == position) {
      holder.checkIcon.visibility = View.VISIBLE
    } else {
      holder.checkIcon.visibility = View.GONE
    }
    holder.itemView.setOnClickListener {
      // The position is read when the tap happens, not when the row was bound; NO_POSITION means
      // the holder is leaving the list, so the tap is dropped.
      val pos = holder.adapterPosition
      if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
      selectedPosition = pos
      callback.onTimeItemSelected(listItems[pos] as TimeWaitingItem)
      // A full rebind is needed so the old checked row hides its icon.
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
   * Does not notify, so rows already on screen keep their icons until they are rebound.
   */
  fun setSelectedPosition(pos: Int) {
    selectedPosition = pos
  }
}
