/*
 * Gson model pairing response-level metadata with the list of matched feature members.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class GeoObjectCollection(

    @SerializedName("metaDataProperty")
    val metaDataProperty: MetaDataPropertyForResponse,

    @SerializedName("featureMember")
    val featureMember: List<FeatureMember>
)
