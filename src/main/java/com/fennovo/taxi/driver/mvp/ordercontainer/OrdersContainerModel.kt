package com.fennovo.taxi.driver.mvp.ordercontainer

import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.ZoneOrdersStatus

class OrdersContainerModel : OrdersContainerContract.Model {

    private var zoneStatus: ZoneOrdersStatus? = null

    /**
     * Map mode is the flag on the shared UserService, so it outlives this model instance.
     */
    override fun isMapMode(): Boolean {
        return UserService.getInstance().isMapMode
    }

    override fun setMapMode(b: Boolean) {
        UserService.getInstance().isMapMode = b
    }

    override fun setZoneStatus(status: ZoneOrdersStatus) {
        zoneStatus = status
    }
}
