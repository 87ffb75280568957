/*
 * Body of a support chat message; Gson writes the text under it_text.
 */
package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

data class ChatSupportMessageRequest(
    @SerializedName("it_text") private val text: String
)
