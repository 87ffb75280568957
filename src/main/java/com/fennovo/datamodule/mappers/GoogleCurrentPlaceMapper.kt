/*
 * Adapts a Google Places Place into the app's domain Place as an RxJava Function, so it can be
 * passed straight to map.
 */
package com.fennovo.datamodule.mappers

import com.google.android.libraries.places.api.model.Place
import com.dorrolor.domainmodule.model.LocationModel
import io.reactivex.functions.Function

class GoogleCurrentPlaceMapper : Function<Place, com.dorrolor.domainmodule.Place> {
    override fun apply(item: Place): com.dorrolor.domainmodule.Place {
        val places = com.dorrolor.domainmodule.Place()

        places.let {
            it.address = item.address.toString()
            // A place without latLng gets location (0.0, 0.0).
            it.location = LocationModel(
                item.latLng?.latitude ?: 0.0,
                item.latLng?.longitude ?: 0.0
            )
            it.name = item.name.toString()
            // Uses the same "geoservice" address type that toPlace gives geocoded results.
            it.addressType = "geoservice"
        }

        return places
    }
}
