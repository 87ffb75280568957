/*
 * Body that sends a list of car type ids under the restricted_list key.
 */
package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

data class RemoveCarTypeRequest(
    @SerializedName("restricted_list") private val restrictedIds: List<String>
)
