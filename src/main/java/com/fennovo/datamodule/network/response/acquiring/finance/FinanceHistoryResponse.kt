/*
 * Holds the list of Transaction entries that Gson reads from the JSON "result" array, on top of
 * BaseResponse.
 */
package com.fennovo.datamodule.network.response.acquiring.finance

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.driver.model.Transaction

class FinanceHistoryResponse : BaseResponse() {

    /**
     * Null when "result" is absent.
     */
    @SerializedName("result")
    var transactions: List<Transaction>? = null
}
