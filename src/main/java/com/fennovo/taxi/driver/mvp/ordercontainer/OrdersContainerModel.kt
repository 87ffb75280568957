package com.fennovo.taxi.driver.mvp.ordercontainer

import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.ZoneOrdersStatus

class OrdersContainerModel : OrdersContainerContract.Model {

    private var zoneStatus: ZoneOrdersStatus? = null

    /**
     * Online state is the map-mode flag on the shared UserService, so it outlives this model
     * instance.
     */
    override fun isOnline(): Boolean {
        return UserService.getInstance().isMapMode
    }

    override fun setOnline(b: Boolean) {
        UserService.getInstance().isMapMode = b
    }

    override fun setZoneStatus(status: ZoneOrdersStatus) {
        zoneStatus = status
    }
}
