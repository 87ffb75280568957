/*
 * DiffUtil callback that compares the old and new cell lists of the orders list, which mix title
 * cells and order cells. areItemsTheSame pairs any two cells of the same kind. areContentsTheSame
 * then decides whether a paired row needs rebinding: title cells by their title text, order cells
 * by several order fields.
 */
package com.fennovo.taxi.driver.helper;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import com.fennovo.taxi.driver.adapter.OrdersRecyclerListAdapter;
import com.dorrolor.domainmodule.model.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderListCellDataCallback extends DiffUtil.Callback {

    /**
     * The empty list set here is always replaced by the constructor argument.
     */
    public List<OrdersRecyclerListAdapter.CellData> oldItems = new ArrayList<>(), newItems;


    public OrderListCellDataCallback(List<OrdersRecyclerListAdapter.CellData> oldItems, List<OrdersRecyclerListAdapter.CellData> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A title cell paired with an order cell counts as a different item, so DiffUtil can only
        // report it as removed and inserted.
        OrdersRecyclerListAdapter.CellData old_item = oldItems.get(oldItemPosition), new_item = newItems.get(newItemPosition);
        //TODO we cant distinguish more
        return (old_item instanceof OrdersRecyclerListAdapter.CellTitleData && new_item instanceof OrdersRecyclerListAdapter.CellTitleData) ||
                (old_item instanceof OrdersRecyclerListAdapter.CellOrderData && new_item instanceof OrdersRecyclerListAdapter.CellOrderData);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = false;
        OrdersRecyclerListAdapter.CellData old_item = oldItems.get(oldItemPosition), new_item = newItems.get(newItemPosition);

        if (old_item instanceof OrdersRecyclerListAdapter.CellTitleData && new_item instanceof OrdersRecyclerListAdapter.CellTitleData) {
            // Title cells are compared by getTitle alone; a null title on the old cell throws.
            same = ((OrdersRecyclerListAdapter.CellTitleData) old_item).getTitle().equals(((OrdersRecyclerListAdapter.CellTitleData) new_item).getTitle());
        } else if (old_item instanceof OrdersRecyclerListAdapter.CellOrderData && new_item instanceof OrdersRecyclerListAdapter.CellOrderData) {

            Order old_order = ((OrdersRecyclerListAdapter.CellOrderData) old_item).getOrder(), new_order = ((OrdersRecyclerListAdapter.CellOrderData) new_item).getOrder();
            // Distances are truncated to int before comparing, so 12.9 and 12.1 both become 12 and
            // count as equal; a -1 on either side always makes the contents differ.
            int new_distance = (int) new_order.getDistanceToCustomer(), old_distance = (int) old_order.getDistanceToCustomer();
            boolean compare_distance = false;
            if (old_distance != -1 && new_distance != -1) {
                if (old_distance == new_distance) {
                    compare_distance = true;
                }
            }
            boolean statuses_compare =  new_order.getStatus().equals(old_order.getStatus()) ;
            // All five checks must hold: Order.equals, the same change pointer, the same car class
            // id, the distance check and equal statuses.
            same = old_order.equals(new_order) && old_order.getChangePointer() == new_order.getChangePointer() && old_order.getCarClass().getId() == new_order.getCarClass().getId()  && compare_distance && statuses_compare;
            Log.d("DIFF", "old.id=" + old_order.id + " new.id=" + new_order.id + " same=" + same);
        }
        // Cells of mixed kinds leave same false.
        return same;
    }
}
