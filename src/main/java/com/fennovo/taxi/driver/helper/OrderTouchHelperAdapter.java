/*
 * Contract for reacting to the item at the given adapter position being dismissed.
 */
package com.fennovo.taxi.driver.helper;

public interface OrderTouchHelperAdapter {
    void  onItemDismiss(int position);
}
