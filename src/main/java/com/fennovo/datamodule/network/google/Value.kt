/*
 * Holds a Long value with its display text, read from the keys value and text.
 */
package com.fennovo.datamodule.network.google

import com.google.gson.annotations.SerializedName

class Value {
    @SerializedName("value")
    var value: Long = 0
    @SerializedName("text")
    var text: String = ""
}
