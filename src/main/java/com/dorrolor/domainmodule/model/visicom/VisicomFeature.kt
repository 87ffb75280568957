/*
 * Wraps one parsed Visicom feature and exposes read-only address values derived from its
 * properties and geo centroid. Every derived getter dereferences properties or geoData with !!, so
 * reading one before Gson has filled those fields throws NullPointerException.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.LocationModel

class VisicomFeature {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("properties")
    var properties: VisicomProperties? = null

    @SerializedName("geo_centroid")
    var geoData: VisicomGeoData? = null

    // Setters of the derived properties below intentionally ignore the value.
    var address: String
        get() = properties!!.settlement
        set(address) {}

    var city: String
        get() = properties!!.settlement
        set(city) {}

    /**
     * country is always the empty string, whatever the data holds.
     */
    var country: String
        get() = ""
        set(country) {}


    /**
     * For category ADDRESS with name "12", houseNumber is "12"; for STREET it is "".
     */
    var houseNumber: String
        get() = if (properties!!.category == VisicomCategories.ADDRESS) properties!!.name else ""
        set(title) {}

    /**
     * ADDRESS joins streetType and street with a space, so "st" and "Main" give "st Main"; any
     * other category joins type and name instead.
     */
    var mainAddress: String
        get() = if (properties!!.category == VisicomCategories.ADDRESS)
            properties!!.streetType + " " + properties!!.street
        else
            properties!!.type + " " + properties!!.name
        set(title) {}

    var location: LocationModel
        get() = geoData!!.location
        set(location) {}

    /**
     * placeVendor always reports VISICOM for these results.
     */
    var placeVendor: PlaceVendor
        get() = PlaceVendor.VISICOM
        set(placeVendor) {}

    var predictionId: String?
        get() = id
        set(value) {}
}
