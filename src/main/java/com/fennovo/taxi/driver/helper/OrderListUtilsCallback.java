/*
 * DiffUtil callback over two raw Order lists, using the same order checks as the cell-based
 * callback. oldItems and newItems have no constructor and must be assigned before DiffUtil runs,
 * or the size calls throw NullPointerException.
 */
package com.fennovo.taxi.driver.helper;

import android.util.Log;

import androidx.recyclerview.widget.DiffUtil;

import com.dorrolor.domainmodule.model.Order;

import java.util.List;

public class OrderListUtilsCallback extends DiffUtil.Callback {

    public List<Order> oldItems, newItems;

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
        // Every position pair is reported as the same item, so whether a row changed rests
        // entirely on areContentsTheSame.
        return true;//by default we think that list as container are the same
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean same = true;
        Order old_order = oldItems.get(oldItemPosition), new_order = newItems.get(newItemPosition);
        // Truncation to int and the -1 rule match the cell callback, so 7.4 and 7.9 compare as
        // equal.
        int new_distance = (int) new_order.getDistanceToCustomer(), old_distance = (int) old_order.getDistanceToCustomer();
        boolean compare_distance = false;
        if (old_distance != -1 && new_distance != -1) {
            if (old_distance == new_distance) {
                compare_distance = true;
            }
        }
        boolean statuses_compare =  new_order.getStatus().equals(old_order.getStatus()) ;
        same = old_order.equals(new_order) && old_order.getChangePointer() == new_order.getChangePointer() && old_order.getCarClass().getId() == new_order.getCarClass().getId() && compare_distance && statuses_compare;
        Log.d("DIFF", "old.id=" + old_order.id + " new.id=" + new_order.id + " same=" + same);
        return same;
    }
}
