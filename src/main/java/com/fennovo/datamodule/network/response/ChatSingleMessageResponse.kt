/*
 * Holds one chat message that Gson reads from the JSON "result" object, on top of BaseResponse.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.ChatMessage

class ChatSingleMessageResponse : BaseResponse() {

    /**
     * Stays null when the reply has no "result" key, so callers must check it.
     */
    @SerializedName("result")
    var message: ChatMessage? = null
}
