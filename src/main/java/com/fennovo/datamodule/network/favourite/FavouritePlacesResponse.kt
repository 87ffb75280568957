/*
 * Carries the favourite places Gson reads from "result", along with BaseResponse's fields.
 */
package com.fennovo.datamodule.network.favourite

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class FavouritePlacesResponse(
    @SerializedName("result")
    val result: List<FavouritePlaceDTO>
) : BaseResponse()
