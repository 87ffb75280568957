/*
 * Holds one incoming push or socket message, filled from JSON by Gson through the SerializedName
 * keys. A single flat class covers many event kinds: ratings, orders, balance transactions,
 * setting changes, zone status, driver location, news and chat. Fields a given message does not
 * carry keep their defaults. The transaction type is stored as a nullable internal field and read
 * through getMethod, which substitutes EMPTY when it is null. The class is Java-serializable with
 * a fixed version id.
 */
package com.dorrolor.domainmodule.driver.model

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.PushAuthor
import com.dorrolor.domainmodule.model.PushOrderData
import com.dorrolor.domainmodule.model.util.PushDriverLocationData
import java.io.Serializable

/**
 * Every parameter except imageUrl has a default, so building one in code needs only imageUrl;
 * pushMessageId defaults to -1 while the other numbers default to zero.
 */
data class SocketMessage(
        @SerializedName("alert") var alert: String? = "",
        @SerializedName("push_type") var pushType: String = "",
        @SerializedName("type") var type: String = "",
        @SerializedName("driver_id") var driverId: String? = "",
        @SerializedName("rating") var rating: Float = 0F,
        @SerializedName("message") var message: String? = "",
        @SerializedName("rate_body") var rateBody: String? = "",
        @SerializedName("order_id") var orderId: String? = "",
        @SerializedName("sound") var sound: String? = "",
        @SerializedName("badge") var badge: Int = 0,
        @SerializedName("push_title") var pushTitle: String? = "",
        @SerializedName("push_msg_id") var pushMessageId: Long = -1,
        @SerializedName("tran_amount") var transactionAmount: Double = 0.0,
        @SerializedName("identifier") var identifier: String? = "",
        @SerializedName("tran_type") internal var method: Transaction.TransactionMethod? = null,
        @SerializedName("acc_balance") var accBalance: Double = 0.0,
        @SerializedName("driver_transaction_id") var transactionId: String? = "",
        @SerializedName("tran_currency_id") var currencyId: String? = "",
        @SerializedName("changes") var editSettings: SettingChanges? = null,
        @SerializedName("data_for_zone") var dataForZone: ZoneOrdersStatus? = null,
        @SerializedName("avail_acc_balance") var availableBalance: Double = 0.0,
        @SerializedName("data") var driverLocationData: PushDriverLocationData? = null,
        @SerializedName("driver_news_id") var newsId: String? = "",
        @SerializedName("order_add_data") var orderData: PushOrderData? = null,
        @SerializedName("dzb_bal") var rateValue: Double = 0.0,
        @SerializedName("autor") var author: PushAuthor? = null,
        @SerializedName("id") var chatMessageId: String? = null,
        @SerializedName("elem_cwd_id") var supportChatMessageId: String? = null,
        @SerializedName("closed_source") var closedSource: ClosedSource? = null,
        @SerializedName("image_url") var imageUrl: String?
) : Serializable {

    // Falls back to EMPTY when no transaction type was received.
    fun getMethod(): Transaction.TransactionMethod =
            if (this.method == null) Transaction.TransactionMethod.EMPTY else this.method!!

    // Takes only non-null values, so once set through here the field cannot return to null and
    // getMethod's EMPTY fallback stops applying.
    fun setMethod(method: Transaction.TransactionMethod) {
        this.method = method
    }

    // Gson maps the wire strings unknown, disp, drv, tech_admin and cus to these constants; a
    // string not listed leaves closedSource null.
    enum class ClosedSource {
        @SerializedName("unknown")
        UNKNOWN,
        @SerializedName("disp")
        DISPATCHER,
        @SerializedName("drv")
        DRIVER,
        @SerializedName("tech_admin")
        ADMIN,
        @SerializedName("cus")
        CUSTOMER
    }

    companion object {
        /**
         * Changing this id makes earlier serialized instances fail to deserialize with
         * InvalidClassException.
         */
        private const val serialVersionUID = -2869081963923142059L
    }
}
