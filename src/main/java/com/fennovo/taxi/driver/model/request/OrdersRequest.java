/*
 * Request body asking for the driver's own orders in ascending order, within the current user's
 * search radius.
 */
package com.fennovo.taxi.driver.model.request;

import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.taxi.driver.services.user.UserService;

public class OrdersRequest {
    private String type;
    private double radius;
    private String order;

    public OrdersRequest(){
        type = Order.OrderType.MY.getValue();
        // Needs a signed-in user with settings loaded; the stored radius is the setting divided by
        // 1000.
        radius = UserService.getInstance().getCurrentUser().getSetting().getSearchRadius() / 1000;
        order = "ASC";
    }

    public String getType() {
        return type;
    }

    public double getRadius() {
        return radius;
    }

    public String getOrder() {
        return order;
    }

}
