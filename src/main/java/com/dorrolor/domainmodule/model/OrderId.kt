/*
 * Holds an order id and an optional update time; clone is Object's shallow copy, so the copy
 * shares the same Date instance.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class OrderId : Serializable, Cloneable {

    @SerializedName("id")
    lateinit var id: String
    @SerializedName("updated_at")
    var updatedDate: Date? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
