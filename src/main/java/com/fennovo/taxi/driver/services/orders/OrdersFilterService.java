/*
 * Decides which incoming orders are shown to the driver, using the current user's settings.
 * getEnabledFilters builds the filter chain: the removed-orders filter always, then the price and
 * destination filters when the settings enable them. An order must pass every filter, then a
 * radius check around either the chosen search point or the last known location. getFilteredList
 * adds a car-class check against the driver's car types. Orders the driver removed are kept
 * through SerializationService, and entries at least an hour old are dropped whenever a new one is
 * added.
 */
package com.fennovo.taxi.driver.services.orders;

import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.datamodule.driver.model.Setting;
import com.fennovo.datamodule.model.CarClass;
import com.fennovo.datamodule.model.Place;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.orders.filters.DestinationOrderFilter;
import com.fennovo.taxi.driver.services.orders.filters.OrderFilter;
import com.fennovo.taxi.driver.services.orders.filters.PriceOrderFilter;
import com.fennovo.taxi.driver.services.orders.filters.RadiusFilter;
import com.fennovo.taxi.driver.services.orders.filters.RemovedOrdersFilter;
import com.fennovo.taxi.driver.services.user.UserService;

import java.util.ArrayList;
import java.util.Date;

public class OrdersFilterService {

    private static OrdersFilterService instance;

    private static final String KEY_REMOVED_ORDERS_LIST = "key_removed_orders_list";

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, which is one hour.
     */
    private static final int CLEAR_REMOVED_ORDERS_OUTDATE_DELTA = 60 * 60 * 1000;

    private OrdersFilterService() {
    }

    public static OrdersFilterService getInstance() {
        if (instance == null) {
            instance = new OrdersFilterService();
        }
        return instance;
    }

    /**
     * Pruning compares the current time with each order's own date, not with the time it was
     * removed. An order dated two hours ago is added and then dropped straight away in the same
     * call.
     */
    public void addOrderToRemoveList(Order order) {
        ArrayList<Order> removedOrders = getRemovedOrders();
        removedOrders.add(order);
        Date currentDate = new Date();

        // Outdated entries are collected first and removed after the loop, because removing from
        // the list while iterating over it would throw ConcurrentModificationException.
        ArrayList<Order> outdatedOrders = new ArrayList<Order>();
        for (Order currentOrder : removedOrders) {
            if (currentDate.getTime() - currentOrder.getDate().getTime() >= CLEAR_REMOVED_ORDERS_OUTDATE_DELTA) {
                outdatedOrders.add(currentOrder);
            }
        }
        removedOrders.removeAll(outdatedOrders);

        SerializationService.getInstance().serializeModel(KEY_REMOVED_ORDERS_LIST, removedOrders);
    }

    public ArrayList<Order> getRemovedOrders() {
        // An empty list is passed as the fallback for when nothing has been stored yet.
        ArrayList<Order> removedOrders = SerializationService.getInstance().getSerializedModel(KEY_REMOVED_ORDERS_LIST, new ArrayList<Order>());
        return removedOrders;
    }

    public ArrayList<Order> getFilteredList(ArrayList<Order> orders) {
        ArrayList<Order> resultList = new ArrayList<Order>();
        ArrayList<OrderFilter> filters = getEnabledFilters();
        for (Order order : orders) {
            if (isOrderMatchFilters(filters, order)) {
                // The radius filter is rebuilt for every order that passes the chain, so it reads
                // the current radius setting and location each time.
                RadiusFilter radiusFilter = new RadiusFilter(
                        SearchRadius.getRadiusObject(
                                UserService.getInstance().getCurrentUser().getSetting().getSearchRadius()),
                        UserService.getInstance().isPointSearch() ?
                                LocationService.getSearchLocation() : LocationService.getLastLocation());

                if (radiusFilter.match(order)) {
                    // If the order's class is unchecked, one of the driver's car types must have
                    // the same id. If it is checked, any driver type with an equal or higher rank
                    // is enough. For example, a checked order of rank 2 against driver types of
                    // ranks 1 and 3 is accepted on rank 3. The break stops the same order from
                    // being added twice.
                    CarClass orderCar = order.getCarClass();

                    for (CarClass currentCarClass : UserService.getInstance().getCurrentUser().getCar().getCarTypes()) {
                        if (!orderCar.isChecked()) {
                            if (orderCar.getId().equals(currentCarClass.getId())) {
                                resultList.add(order);
                                break;
                            }
                        } else {
                            if (orderCar.getRank() <= currentCarClass.getRank()) {
                                resultList.add(order);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return resultList;
    }

    /**
     * Applies the same chain and radius check as getFilteredList, but without the car-class check.
     */
    public boolean isOrderMatchFilters(Order order) {
        ArrayList<OrderFilter> filters = getEnabledFilters();
        if (isOrderMatchFilters(filters, order)) {
            RadiusFilter radiusFilter = new RadiusFilter(
                    SearchRadius.getRadiusObject(
                            UserService.getInstance().getCurrentUser().getSetting().getSearchRadius()),
                    UserService.getInstance().isPointSearch() ?
                            LocationService.getSearchLocation() : LocationService.getLastLocation());
            return radiusFilter.match(order);
        } else {
            return false;
        }
    }

    /**
     * Stops at the first filter that fails. An empty list would accept every order.
     */
    private boolean isOrderMatchFilters(ArrayList<OrderFilter> filters, Order order) {
        for (OrderFilter filter : filters) {
            if (!filter.match(order)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The filters are listed cheapest first: removed orders, then price, then destination.
     * Matching stops at the first failure, so this order affects only cost.
     */
    private ArrayList<OrderFilter> getEnabledFilters() {
        ArrayList<OrderFilter> filters = new ArrayList<OrderFilter>();
        Setting setting = UserService.getInstance().getCurrentUser().getSetting();

        RemovedOrdersFilter removedOrdersFilter = new RemovedOrdersFilter();
        filters.add(removedOrdersFilter);

        if (setting.isPriceFilterEnabled()) {
            PriceOrderFilter orderPriceFilter = new PriceOrderFilter(setting.getPriceFilterType(),
                    setting.getPriceFilterValue());
            filters.add(orderPriceFilter);
        }
        if (setting.isEndPointFilterEnabled()) {
            Place endPoint = setting.getEndPoint();
            FilterDestinationRadius destinationRadius =
                    FilterDestinationRadius.getRadiusObject(setting.getEndPointFilterRange());
            DestinationOrderFilter destinationFilter = new DestinationOrderFilter(endPoint, destinationRadius);
            filters.add(destinationFilter);
        }

        return filters;
    }
}
