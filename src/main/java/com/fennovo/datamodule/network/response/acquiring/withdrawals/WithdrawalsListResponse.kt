/*
 * Wraps the withdrawals list under "result" on top of the shared BaseResponse fields.
 */
package com.fennovo.datamodule.network.response.acquiring.withdrawals

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class WithdrawalsListResponse : BaseResponse() {

    /**
     * Stays null when the reply has no result key.
     */
    @SerializedName("result")
    var result: ArrayList<WithdrawalDTO>? = null

}
