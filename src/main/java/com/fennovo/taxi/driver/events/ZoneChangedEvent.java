/*
 * Event that carries the ZoneOrdersStatus of the zone after a change; the status is readable as a
 * field or through getStatus.
 */
package com.fennovo.taxi.driver.events;

import com.dorrolor.domainmodule.driver.model.ZoneOrdersStatus;

/**
 * Зона поменялась
 */

public class ZoneChangedEvent {

    public ZoneOrdersStatus status;

    public ZoneChangedEvent(ZoneOrdersStatus status) {
        this.status = status;
    }

    public ZoneOrdersStatus getStatus() {
        return status;
    }
}
