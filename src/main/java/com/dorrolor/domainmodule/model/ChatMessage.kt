package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A message of an order's chat between the driver and the client.
 */
class ChatMessage(message: String? = null, sender: Sender? = null) : Serializable {

    enum class Sender {
        @SerializedName("driver")
        DRIVER,
        @SerializedName("client")
        CLIENT
    }

    @SerializedName("id")
    var id: String? = null

    @SerializedName("text")
    var text: String? = message

    @SerializedName("source")
    var source: Sender? = sender

    @SerializedName("created_at")
    var time: Date = Date()

    @SerializedName("ce_is_read")
    var isRead: Boolean = false

    @SerializedName("ce_is_delivered")
    var wasDelivered: Boolean = false

    @SerializedName("ce_msg_num")
    var clientMsgId: Long = 0

    /** The message's time in ms: the server's created_at, or the moment a message is sent. */
    var msTime: Long
        get() = time.time
        set(value) { time = Date(value) }

    var sent: Boolean = true

    var dayMarker: String? = null

    var monthMarker: String? = null
}
