package com.fennovo.taxi.driver.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the driver swipe an order row (view type 1; title rows are type 0) out of the list, while
 * swiping is enabled. No dragging.
 */
public class OrderTouchHelperCallback extends ItemTouchHelper.Callback {

    private final OrderTouchHelperAdapter adapter;
    private boolean swipeEnabled = true;

    public OrderTouchHelperCallback(OrderTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipeFlags = viewHolder.getItemViewType() == 1 ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
