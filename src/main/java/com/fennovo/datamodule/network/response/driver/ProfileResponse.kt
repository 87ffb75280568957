/*
 * Gson maps the "result" object directly onto the domain Driver model, held in user.
 */
package com.fennovo.datamodule.network.response.driver

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.Driver

class ProfileResponse : BaseResponse() {
    @SerializedName("result")
    var user: Driver? = null
}
