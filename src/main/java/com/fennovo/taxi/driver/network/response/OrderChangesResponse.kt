/*
 * Holds the "result" array of OrderChanges as parsed by Gson, but exposes only one entry through
 * its getter.
 */
package com.fennovo.taxi.driver.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.OrderChanges

class OrderChangesResponse : BaseResponse() {
    @SerializedName("result")
    private var changes: List<OrderChanges>? = null

    fun getChanges(): OrderChanges? {
        // Later entries are ignored, and the result is null when the list is missing or empty.
        return changes?.firstOrNull()
    }

    fun setChanges(changes: List<OrderChanges>) {
        this.changes = changes
    }
}
