/*
 * Decodes a list of support messages from "result" on top of the BaseResponse fields.
 */
package com.fennovo.datamodule.network.response.chat

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.supportchat.SupportMessage

class SupportMessagesListResponse: BaseResponse() {

    /**
     * Starts empty, and stays empty when the key is absent, because the no-argument constructor
     * runs.
     */
    @SerializedName("result")
    var messages: List<SupportMessage> = listOf()

}
