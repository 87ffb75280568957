/*
 * Distance-matrix reply: one list of Item cells per JSON row.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName

data class VisicomDistanceMatrixResponse(
    @SerializedName("rows")
    val rows: List<List<Item>>
)
