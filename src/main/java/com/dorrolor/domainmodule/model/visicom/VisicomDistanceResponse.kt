/*
 * Single distance result; distance stays 0 when the JSON omits it.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName

class VisicomDistanceResponse {
    @SerializedName("distance")
    var distance: Int = 0
        private set
}
