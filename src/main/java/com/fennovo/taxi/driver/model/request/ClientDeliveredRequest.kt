/*
 * Gson body that lists chat element ids under the chat_elem_ids key.
 */
package com.fennovo.taxi.driver.model.request

import com.google.gson.annotations.SerializedName

data class ClientDeliveredRequest(@SerializedName("chat_elem_ids") val elemIds: List<String>)
