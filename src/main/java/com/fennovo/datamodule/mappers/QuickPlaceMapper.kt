/*
 * Turns a quick-places DTO into a domain Place as an RxJava Function and marks it with address
 * type "quick".
 */
package com.fennovo.datamodule.mappers

import com.fennovo.datamodule.network.response.places.QuickPlacesDTO
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.LocationModel
import io.reactivex.functions.Function

class QuickPlaceMapper : Function<QuickPlacesDTO, Place> {

    override fun apply(feature: QuickPlacesDTO): Place {
        val place = Place()

        place.apply {
            // The house number is appended only when both parts are non-empty. Address "Main St"
            // with house "5" gives "Main St, 5", and with house "" gives just "Main St".
            address = if (feature.address.isNotEmpty() && feature.houseNumber.isNotEmpty()) {
                "${feature.address}, ${feature.houseNumber}"
            } else {
                feature.address
            }
            name = feature.name
            location = LocationModel(feature.latitude.toDouble(), feature.longitude.toDouble())
            buildingLabel = feature.houseNumber
            // Unlike address, locality always joins all three parts, even empty ones.
            locality = "${feature.name}, ${feature.address},  ${feature.houseNumber}"
            addressType = "quick"
        }

        return place
    }
}
