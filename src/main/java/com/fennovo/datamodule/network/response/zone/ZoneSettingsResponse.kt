/*
 * Holds the zone settings object Gson reads from "result", beside the fields BaseResponse
 * declares.
 */
package com.fennovo.datamodule.network.response.zone

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO

class ZoneSettingsResponse(
    @SerializedName("result")
    val settings: ZoneSettingsDTO
) : BaseResponse()
