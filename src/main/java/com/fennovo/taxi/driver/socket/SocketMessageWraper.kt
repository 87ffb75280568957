/*
 * Gson envelope pairing a channel identifier with a SocketMessage, read when a payload won't parse
 * as a bare SocketMessage.
 */
package com.fennovo.taxi.driver.socket

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.driver.model.SocketMessage
import java.io.Serializable

data class SocketMessageWraper(
        @SerializedName("identifier")
        private val identifier: String,
        @SerializedName("message")
        val message: SocketMessage
) : Serializable
