/*
 * Gson body for a chat message, with clientMsgId sent under the ce_msg_num key.
 */
package com.fennovo.taxi.driver.model.request

import com.google.gson.annotations.SerializedName

data class ChatMessageRequest(
    @SerializedName("text")
    val text: String,
    @SerializedName("ce_msg_num")
    val clientMsgId: Long
)
