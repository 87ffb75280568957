/*
 * Joins metadata, description, name, bounding box and point; Gson matches the SerializedName keys,
 * so renaming a property leaves parsing unchanged.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class GeoObject(
    @SerializedName("metaDataProperty")
    val metaDataProperty: MetaDataProperty,
    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("boundedBy")
    val boundedBy: BoundedBy,
    @SerializedName("Point")
    val point: Point
)
