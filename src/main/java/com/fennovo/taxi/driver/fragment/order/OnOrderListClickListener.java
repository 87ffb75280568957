/*
 * Callback for a click on an order list item; it receives the clicked view and its Order.
 */
package com.fennovo.taxi.driver.fragment.order;

import android.view.View;

import com.dorrolor.domainmodule.model.Order;

public interface OnOrderListClickListener {

    void onOrderClick(final View view, final Order order);

}
