/*
 * Maps adr_street and adr_address to STREET and ADDRESS; VisicomFeature branches on ADDRESS.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName

enum class VisicomCategories {
    @SerializedName("adr_street")
    STREET,

    @SerializedName("adr_address")
    ADDRESS

}
