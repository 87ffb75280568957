package com.fennovo.taxi.driver.events

import com.dorrolor.domainmodule.driver.model.TaximeterData

/**
 * The taximeter's state and fare after an update; sessionTime is the time of the current moving
 * or staying session.
 */
class TaximeterEvent(
    val state: TaximeterData.State,
    val speed: Double,
    val distance: Double,
    val stayTime: Double,
    val sessionTime: Double,
    val price: Double
)
