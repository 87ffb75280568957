package com.fennovo.taxi.driver.helper;

import android.location.Location;

/**
 * Keeps the last device location the start screen found.
 */
public class GeoLocationHelper {

    public static GeoLocationHelper instance;

    private Location location;

    public static GeoLocationHelper getInstance() {
        if (instance == null) {
            instance = new GeoLocationHelper();
        }
        return instance;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
