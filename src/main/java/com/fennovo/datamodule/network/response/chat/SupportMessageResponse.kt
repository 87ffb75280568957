/*
 * Decodes a single SupportMessage from the "result" key of a BaseResponse reply.
 */
package com.fennovo.datamodule.network.response.chat

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.supportchat.SupportMessage

class SupportMessageResponse: BaseResponse() {

    /**
     * The property is named message but reads the wire key "result".
     */
    @SerializedName("result")
    var message: SupportMessage? = null

}
