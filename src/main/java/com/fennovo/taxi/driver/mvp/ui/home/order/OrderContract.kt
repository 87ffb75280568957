/*
 * Groups four empty marker interfaces for an order screen's model, presenter, list view and map
 * view.
 */
package com.fennovo.taxi.driver.mvp.ui.home.order

interface OrderContract {
    interface Model
    interface Presenter
    interface OrderListView
    interface OrderMapView
}
