/*
 * Gson-mapped, Serializable category record that ties a title to a zone through zoneId.
 */
package com.dorrolor.domainmodule.model.proposal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProposalCategory(
    @SerializedName("id")
    var id: String,
    @SerializedName("zone_id")
    var zoneId: String,
    @SerializedName("title")
    var title: String
)  : Serializable
