/*
 * Gson parses the "result" array into an ArrayList of QuickPlacesDTO, left null when absent.
 */
package com.fennovo.datamodule.network.response.places

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class QuickPlacesResponse : BaseResponse() {
    @SerializedName("result")
    var result : ArrayList<QuickPlacesDTO>? = null
}
