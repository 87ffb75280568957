/*
 * Carries the ATB code as a bare string, not as ATBCodeDTO.
 */
package com.fennovo.datamodule.network.response.atb

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class ATBCodeResponse : BaseResponse() {

    /**
     * Null when the key is absent.
     */
    @SerializedName("result")
    var result: String? = null

}
