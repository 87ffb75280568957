package com.dorrolor.domainmodule.driver.model;

import com.dorrolor.domainmodule.model.OrderDetail;

/**
 * An order detail with the driver's choice of it, as listed on the order details screens.
 */
public class SelectableOrderDetail {

    private final OrderDetail orderDetail;
    private boolean selected;

    public SelectableOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public String getTitle() {
        return orderDetail.getTitle();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
