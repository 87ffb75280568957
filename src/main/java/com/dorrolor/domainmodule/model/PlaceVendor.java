/*
 * Lists the address sources a result can come from, each tagged with a one-letter mark returned by
 * getDebugMark.
 */
package com.dorrolor.domainmodule.model;

public enum PlaceVendor {
    YANDEX("Y"),
    GOOGLE_AUTOCOMPLETE("G"),
    VISICOM("V"),
    SHARK_TAXI_SERVER("S");

    String debugMark;

    PlaceVendor(String debugMark) {
        this.debugMark = debugMark;
    }

    public String getDebugMark() {
        return debugMark;
    }
}
