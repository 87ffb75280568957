/*
 * Tags the source of a place result; each debugMark is a one-letter label.
 */
package com.dorrolor.domainmodule.model.visicom

enum class PlaceVendor(val debugMark: String) {
    YANDEX("Y"),
    GOOGLE_AUTOCOMPLETE("G"),
    VISICOM("V"),
    SHARK_TAXI_SERVER("S")
}
