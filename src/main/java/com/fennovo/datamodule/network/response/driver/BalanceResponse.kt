/*
 * Gson maps the "result" object straight onto the domain Balance model, with no separate DTO step.
 */
package com.fennovo.datamodule.network.response.driver

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.driver.model.Balance

class BalanceResponse : BaseResponse() {
    @SerializedName("result")
    var balance: Balance? = null
}
