package com.fennovo.taxi.driver.events

import com.dorrolor.domainmodule.model.Location

/**
 * Posted by LocationService for each new position of the driver.
 */
class LocationChangedEvent(val location: Location)
