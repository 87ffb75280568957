package com.fennovo.taxi.driver.taximeter

import com.dorrolor.domainmodule.driver.model.TaximeterData
import com.dorrolor.domainmodule.model.Location
import java.io.Serializable

/**
 * The running taximeter of the current order: the entries waiting to be sent (data), the values
 * gathered since the last entry (distance, stayTime, speed, locations), the session timers and
 * the totals the server last confirmed. Saved whole between runs.
 */
class Taximeter : Serializable {
    var data: java.util.ArrayDeque<TaximeterData> = java.util.ArrayDeque()
    var state: TaximeterData.State = TaximeterData.State.STAYING
    var eventNumber: Long = 0
    var speed: Double = 0.0
    var distance: Double = 0.0
    var stayTime: Double = 0.0
    var distanceOriginal: Double = 0.0
    var stayTimeOriginal: Double = 0.0
    var movingSessionTime: Double = 0.0
    var stayingSessionTime: Double = 0.0
    var sumPrice: Double = 0.0
    var lastLocation: Location? = null
    var lastLocationTime: Long = 0
    var locations: ArrayList<Location?> = ArrayList()

    companion object {
        private const val serialVersionUID = 1L
    }
}
