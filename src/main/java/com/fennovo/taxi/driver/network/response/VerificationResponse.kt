/*
 * Gson response that holds one Verification object from the "result" field, which is null when
 * absent.
 */
package com.fennovo.taxi.driver.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.Verification

class VerificationResponse : BaseResponse() {
    @SerializedName("result")
    var result: Verification? = null
}
