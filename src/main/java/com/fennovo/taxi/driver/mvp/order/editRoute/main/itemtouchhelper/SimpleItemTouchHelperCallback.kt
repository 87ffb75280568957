/*
 * Drives drag-and-drop reordering of RecyclerView rows and forwards each gesture to an
 * ItemTouchHelperAdapter. getMovementFlags decides which rows may move. onMove records the source
 * and target of each step and passes them on at once through onItemMove. clearView runs when the
 * gesture ends, reports the last recorded pair through onItemDrop and resets both fields.
 * fromPosition and toPosition are the state shared between onMove and clearView, so one callback
 * instance follows one gesture at a time.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main.itemtouchhelper

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SimpleItemTouchHelperCallback(val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {


    /**
     * Holds the positions from the latest onMove step, not from the start of the drag; -1 means no
     * step has happened since the last clearView.
     */
    var fromPosition: Int = -1
    var toPosition = -1

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    override
    fun getMovementFlags(recyclerView: RecyclerView,
                         viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags: Int
        val swipeFlags: Int

        if (recyclerView.layoutManager is GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            swipeFlags = 0
        } else {

            // With 4 rows lastPosition is 3, so only rows 1 and 2 can be dragged. With exactly 5
            // rows it is -1, so rows 1 to 4 can be dragged. With no adapter it is also -1.
            val lastPosition: Int = if (recyclerView.adapter?.itemCount != 5) (recyclerView.adapter?.itemCount ?: 0) - 1 else -1


            val itemAdapterPosition: Int = viewHolder.adapterPosition

            // The first row always stays fixed, and the last row stays fixed too when lastPosition
            // is a real index.
            if (itemAdapterPosition == 0 || itemAdapterPosition == lastPosition) {
                dragFlags = 0
            } else {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            val last = recyclerView.adapter?.itemCount

            swipeFlags = 0
        }

        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override
    fun onMove(recyclerView: RecyclerView,
               source: RecyclerView.ViewHolder,
               target: RecyclerView.ViewHolder): Boolean {
        // Rows of different view types are never swapped, and the stored positions keep their
        // earlier values.
        if (source.itemViewType != target.itemViewType) {
            return false
        } else {
            fromPosition = source.adapterPosition
            toPosition = target.adapterPosition
        }

        adapter.onItemMove(fromPosition, toPosition)
        return true
    }


    override
    fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override
    fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        // onItemDrop fires only for holders that implement ItemTouchHelperViewHolder, and it fires
        // even when nothing moved, in which case it gets -1 and -1.
        if (viewHolder is ItemTouchHelperViewHolder) {
            val itemViewHolder = viewHolder as ItemTouchHelperViewHolder?
            itemViewHolder!!.onItemClear()
            adapter.onItemDrop(fromPosition, toPosition)
            fromPosition = -1
            toPosition = -1
        }
    }

    override
    fun onChildDraw(c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float, dY: Float,
                    actionState: Int, isCurrentlyActive: Boolean) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades the row as it slides: a dX of half the width gives alpha 0.5, and a full width
            // gives 0.
            val alpha = 1 - Math.abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX,
                    dY, actionState, isCurrentlyActive)
        }
    }

    companion object {


    }
}
