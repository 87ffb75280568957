/*
 * Lists the address sources, each tagged with a one-letter mark that getDebugMark returns.
 */
package com.fennovo.datamodule.model;

public enum PlaceVendor {
    YANDEX("Y"),
    GOOGLE_AUTOCOMPLETE("G"),
    SHARK_TAXI_SERVER("S");

    String debugMark;

    PlaceVendor(String debugMark) {
        this.debugMark = debugMark;
    }

    public String getDebugMark() {
        return debugMark;
    }
}
