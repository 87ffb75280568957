/*
 * Event whose single flag says whether a progress indicator should be shown or hidden.
 */
package com.fennovo.taxi.driver.events;

public class ProgressEvent {

    public boolean visible;

    public ProgressEvent(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
