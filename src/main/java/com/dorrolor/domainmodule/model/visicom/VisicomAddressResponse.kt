/*
 * Wraps the JSON features array; the list stays empty when the key is absent.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName

class VisicomAddressResponse {
    @SerializedName("features")
    var addresses: List<VisicomFeature> = emptyList()
}
