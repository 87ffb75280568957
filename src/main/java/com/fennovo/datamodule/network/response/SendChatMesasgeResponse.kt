/*
 * Holds the ChatMessage returned in "result" after a message is sent, on top of BaseResponse.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.ChatMessage

class SendChatMesasgeResponse : BaseResponse() {
    /**
     * Gson fills this val by reflection, and it stays null when "result" is absent.
     */
    @SerializedName("result")
    val idMesssage: ChatMessage? = null
}
