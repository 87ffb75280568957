/*
 * Event that carries the text reason for a driver block; the reason is readable directly or
 * through getReason.
 */
package com.fennovo.taxi.driver.events;

public class DriverBlockEvent {

    public String reason;

    public DriverBlockEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
