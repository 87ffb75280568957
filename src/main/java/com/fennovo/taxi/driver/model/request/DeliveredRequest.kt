/*
 * Gson body that lists element ids under the elem_ids key.
 */
package com.fennovo.taxi.driver.model.request

import com.google.gson.annotations.SerializedName

data class DeliveredRequest(@SerializedName("elem_ids") val elemIds: List<String>)
