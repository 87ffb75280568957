/*
 * Gson fills this from a withdrawal's "driver_transaction" object: balances before and after stay
 * raw strings, and the currency maps to the domain Currency.
 */
package com.fennovo.datamodule.network.response.acquiring.withdrawals

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.Currency
import java.io.Serializable

data class DriverTransactionDTO(

    @SerializedName("money_before")
    val moneyBefore: String,

    @SerializedName("money_after")
    val moneyAfter: String,

    @SerializedName("currency")
    val currency: Currency

) : Serializable
