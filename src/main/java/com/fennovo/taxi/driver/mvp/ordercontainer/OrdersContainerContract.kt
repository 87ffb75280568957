/*
 * Defines the roles for the orders container. The view switches between list, map and details and
 * tints the map button, while the model keeps map mode and zone status.
 */
package com.fennovo.taxi.driver.mvp.ordercontainer

import com.dorrolor.domainmodule.driver.model.ZoneOrdersStatus
import com.dorrolor.domainmodule.model.Order

interface OrdersContainerContract {

    interface View {
        fun showOrderDetails(order: Order)
        fun showList()
        fun showMap()

        fun setMapButtonHighlight(b: Boolean)
    }

    interface Presenter {

    }

    interface Model {
        fun isMapMode(): Boolean
        fun setMapMode(b: Boolean)
        fun setZoneStatus(status: ZoneOrdersStatus)
    }
}
