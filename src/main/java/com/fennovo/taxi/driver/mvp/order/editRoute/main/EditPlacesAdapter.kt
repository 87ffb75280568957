/*
 * Backs the route editor's list of stops. Each Place in routePoints becomes a place row, and a
 * trailing add row follows while there are fewer than ten stops. Drag callbacks from an item touch
 * helper swap entries in routePoints in place, and the drop hands the whole list to
 * ItemClickCallback; a swipe dismissal removes a stop. Taps on a row's clear icon or address area
 * are forwarded to the callback with that row's position, and each bind points the shared cell
 * presenter at the current place and holder.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.mvp.order.editRoute.main.itemtouchhelper.ItemTouchHelperAdapter
import com.fennovo.taxi.driver.mvp.order.editRoute.main.itemtouchhelper.ItemTouchHelperViewHolder
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.Place
import java.util.Collections

class EditPlacesAdapter(
  private val routePoints: MutableList<Place>,
  private val presenter: EditPlacesCellPresenter,
  private val itemClickCallback: ItemClickCallback
) : RecyclerView.Adapter<EditPlacesAdapter.PlacesItem>(), ItemTouchHelperAdapter {

  /**
   * Removes the stop from the list the caller passed in, so the owner sees the change;
   * ItemClickCallback is not told here.
   */
  override fun onItemDismiss(position: Int) {
    routePoints.removeAt(position)
    notifyItemRemoved(position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesItem {
    return when (viewType) {
      TYPE_PLACE -> PlaceItem(
        LayoutInflater.from(parent.context).inflate(R.layout.item_place, parent, false)
      )
      TYPE_ADD -> AddItem(
        LayoutInflater.from(parent.context).inflate(R.layout.item_empty_place, parent, false)
      )
      else -> AddItem(parent.rootView)
    }
  }

  override fun onBindViewHolder(holder: PlacesItem, position: Int) {
    when (holder.itemViewType) {
      TYPE_PLACE -> {
        // One presenter is shared by all rows and is overwritten on every bind, so it holds the
        // last bound place and holder.
        presenter.place = routePoints[position]
        presenter.cellView = holder as EditRouteContract.CellView
        (holder as PlaceItem).bind(
          routePoints[position],
          position
        )
      }
      TYPE_ADD -> (holder as AddItem).bindPosition(position)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // The last position is the add row unless the list is full. Example: 3 stops give 4 items and
    // position 3 is TYPE_ADD; 10 stops give 10 items, all TYPE_PLACE.
    return if (position == itemCount - 1 && routePoints.size != MAX_ROUTE_POINTS) TYPE_ADD else TYPE_PLACE
  }

  // A trailing "add" row is shown until the route holds the maximum number of points.
  override fun getItemCount(): Int {
    return if (routePoints.size != MAX_ROUTE_POINTS) routePoints.size + 1 else MAX_ROUTE_POINTS
  }

  override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
    // Moves onto position 0 are skipped, so nothing dragged over the first stop replaces it; true
    // is still returned.
    if (toPosition != 0) {
      Collections.swap(routePoints, fromPosition, toPosition)
      notifyItemMoved(fromPosition, toPosition)
    }
    return true
  }

  override fun onItemDrop(fromPosition: Int, toPosition: Int): Boolean {
    // Runs unless both positions are NO_POSITION; the rebind refreshes icons, drag handles and
    // clear buttons for the new order before the reordered list goes to the callback.
    if (fromPosition != RecyclerView.NO_POSITION || toPosition != RecyclerView.NO_POSITION) {
      notifyDataSetChanged()
      itemClickCallback.onRoutePointsChanged(routePoints)
    }
    return true
  }

  fun getRoutePoints(): List<Place> {
    return routePoints
  }

  fun setItems(items: List<Place>) {
    routePoints.clear()
    routePoints.addAll(items)
    notifyDataSetChanged()
  }

  override fun getItemId(position: Int): Long = position.toLong()

  private fun onClearClick(position: Int) {
    // This adapter always passes mode 0.
    itemClickCallback.onPlaceCleared(position, 0)
  }

  private fun onAddressClick(position: Int) {
    // Taps on the first stop are ignored.
    if (position > 0) {
      itemClickCallback.onPlaceSelected(position, 0)
    }
  }

  abstract class PlacesItem(itemView: View) : RecyclerView.ViewHolder(itemView),
      ItemTouchHelperViewHolder

  inner class PlaceItem constructor(itemView: View) : PlacesItem(itemView), EditRouteContract.CellView {

    override fun render(data: Any?) {
      // A place row shows only what bind gives it.
    }

    /**
     * Resets the row background to transparent when the touch helper lets the row go.
     */
    override fun onItemClear() {
      itemView.setBackgroundColor(0)
    }

    /**
     * The label is "name, address" when both are set, the address is not blank and they differ;
     * otherwise a non-blank address, then the name, then the comment. Example: name "Airport" and
     * address "Terminal 1" give "Airport, Terminal 1".
     */
    fun bind(place: Place, position: Int) {
      val address =
        when {
          !place.name.isNullOrEmpty() && !place.address.isNullOrEmpty() && place.address?.trim()?.isNotEmpty() == true && place.name != place.address -> "${place.name}, ${place.address}"
          !place.address.isNullOrEmpty() && place.address?.trim()?.isNotEmpty() == true -> place.address
          !place.name.isNullOrEmpty() -> place.name
          else -> place.comment
        }

      val addressView = itemView.findViewById<TextViewCustom>(R.id.itemTitle)
      val dragIndicator =
        itemView.findViewById<AppCompatImageView>(R.id.dragIndicator)
      val symbol =
        itemView.findViewById<AppCompatImageView>(R.id.litera)
      val itemClear =
        itemView.findViewById<AppCompatImageView>(R.id.clearItem)
      val clItem = itemView.findViewById<LinearLayout>(R.id.clAddress)
      // The first stop and a lone stop show no drag handle.
      dragIndicator.visibility =
        if (position == 0 || getRoutePoints().size == 1) View.INVISIBLE else View.VISIBLE
      addressView?.text = address
      // ROUTE_POINT_ICONS is indexed by position, then by column 1 for the last stop and 0
      // otherwise; the last stop sits at itemCount-1 when the list is full and at itemCount-2 when
      // an add row follows. Example: 4 stops give itemCount 5, so position 3 uses column 1 and
      // positions 0 to 2 use column 0.
      symbol?.setImageResource(
        Constants.ROUTE_POINT_ICONS[position][if (position == 0 || position != (if (getRoutePoints().size == MAX_ROUTE_POINTS) itemCount - 1 else itemCount - 2)) 0 else 1]
      )

      itemClear?.setOnClickListener { onClearClick(position) }

      // The clear icon is hidden on the first stop and whenever exactly two stops remain.
      itemClear?.visibility =
        if (position == 0 || getRoutePoints().size == 2) View.GONE else View.VISIBLE
      clItem.setOnClickListener { onAddressClick(position) }
    }
  }

  /**
   * The add row binds no data and sets no click handler in this adapter.
   */
  inner class AddItem constructor(itemView: View) : PlacesItem(itemView) {

    override fun onItemClear() {
    }

    fun bindPosition(position: Int) {
    }
  }

  interface ItemClickCallback {

    fun onPlaceSelected(position: Int, mode: Int)

    fun onPlaceCleared(position: Int, mode: Int)

    fun onRoutePointsChanged(list: List<Place>)
  }

  companion object {
    private const val TYPE_PLACE = 0
    private const val TYPE_ADD = 1
    private const val MAX_ROUTE_POINTS = 10
  }
}
