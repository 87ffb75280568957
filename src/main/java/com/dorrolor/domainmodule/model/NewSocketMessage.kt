/*
 * Models one push or socket notification that Gson decodes from snake_case JSON keys. It carries
 * alert text, order and driver ids, a rating, transaction amounts and balances, a nested driver
 * location payload, an author, a creation date and a read flag. Identity rests on id alone, so
 * equals, hashCode and hash-based collections treat messages with equal ids but different content
 * as the same message.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.util.PushDriverLocationData
import java.io.Serializable
import java.util.Date

/**
 * Defaults such as rating 0f and pushMessageId -1L apply only when Kotlin calls this constructor.
 * Not every parameter has a default, so there is no no-arg constructor, and Gson allocates the
 * object without running it. Keys missing from the JSON then leave numbers at 0 and references at
 * null, despite the non-null types.
 */
data class NewSocketMessage(
        @SerializedName("alert")
        var alert: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("push_type")
        var pushType: String,
        @SerializedName("driver_id")
        var driverId: String,
        @SerializedName("rating")
        var rating: Float = 0f,
        @SerializedName("message")
        var message: String,
        @SerializedName("rate_body")
        var rateBody: String,
        @SerializedName("order_id")
        var orderId: String,
        @SerializedName("sound")
        var sound: String,
        @SerializedName("badge")
        var badge: Int = 0,
        @SerializedName("push_msg_id")
        var pushMessageId: Long = -1L,
        @SerializedName("tran_amount")
        var transactionAmount: Double = 0.0,
        @SerializedName("tran_type")
        var transactionType: String,
        @SerializedName("acc_balance")
        var accBalance: Double,
        @SerializedName("avail_acc_balance")
        var availableBalance: Double,

        @SerializedName("data")
        var driverLocationData: PushDriverLocationData,

        @SerializedName("autor")
        var author: PushAuthor,
        @SerializedName("created_at")
        var formatedCreatedAt: Date,
        @SerializedName("ce_is_read")
        var read: Boolean,
        @SerializedName("id")
        var id: String
) : Serializable {

        /**
         * Equality looks only at id; every other field is ignored. A null argument or an
         * argument of any other type yields false.
         */
        override fun equals(other: Any?): Boolean {
                if (other == null) {
                        return false
                }
                // Data classes are final, so this safe cast accepts exactly NewSocketMessage; any
                // other type falls to the elvis and returns false.
                val message: NewSocketMessage = other as? NewSocketMessage ?: return false
                return id == message.id
        }

        /**
         * Hashes id alone, so that it agrees with equals.
         */
        override fun hashCode(): Int {
                return id.hashCode()
        }

        /**
         * Lists every property in constructor order, with nested objects printed through their own
         * toString, so two messages that print differently can still be equal.
         */
        override fun toString(): String {
                return "NewSocketMessage(" +
                        "alert=$alert, " +
                        "type=$type, " +
                        "pushType=$pushType, " +
                        "driverId=$driverId, " +
                        "rating=$rating, " +
                        "message=$message, " +
                        "rateBody=$rateBody, " +
                        "orderId=$orderId, " +
                        "sound=$sound, " +
                        "badge=$badge, " +
                        "pushMessageId=$pushMessageId, " +
                        "transactionAmount=$transactionAmount, " +
                        "transactionType=$transactionType, " +
                        "accBalance=$accBalance, " +
                        "availableBalance=$availableBalance, " +
                        "driverLocationData=$driverLocationData, " +
                        "author=$author, " +
                        "formatedCreatedAt=$formatedCreatedAt, " +
                        "read=$read, " +
                        "id=$id)"
        }

        companion object {

                /**
                 * Kept constant so previously serialized instances still deserialize; changing it
                 * makes reading them fail with InvalidClassException.
                 */
                private const val serialVersionUID: Long = -3406021439048509300L
        }
}
