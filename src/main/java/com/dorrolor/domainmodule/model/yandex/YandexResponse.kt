/*
 * Top-level Gson wrapper; the whole geocoder payload sits under the "response" key.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class YandexResponse(
    @SerializedName("response")
    val response: Response
)
