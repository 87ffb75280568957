/*
 * Holds only a title, which stays null when Gson finds no "title" key.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Microzone(
    @SerializedName("title")
    var title: String? = null
) : Serializable
