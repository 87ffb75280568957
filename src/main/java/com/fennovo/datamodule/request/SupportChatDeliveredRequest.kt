package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

data class SupportChatDeliveredRequest(
    @SerializedName("elem_ids") private val elemIds: List<String>
)
