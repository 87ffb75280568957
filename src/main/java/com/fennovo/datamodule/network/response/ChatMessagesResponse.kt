/*
 * Holds the chat messages that Gson reads from the JSON "result" array, on top of BaseResponse.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.ChatMessage

class ChatMessagesResponse : BaseResponse() {

    /**
     * Starts as an empty list, so it stays empty rather than null when the reply has no "result"
     * key.
     */
    @SerializedName("result")
    var messages: List<ChatMessage> = emptyList()
}
