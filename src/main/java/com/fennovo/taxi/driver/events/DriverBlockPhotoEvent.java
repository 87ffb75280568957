/*
 * Event that carries a path string to a photo tied to a driver block.
 */
package com.fennovo.taxi.driver.events;

public class DriverBlockPhotoEvent {

    public String photoPath;

    public DriverBlockPhotoEvent(String photoPath) {
        this.photoPath = photoPath;
    }
}
