/*
 * Gson decodes one withdrawal entry into this class. The amount stays as text, the status maps to
 * the WithdrawalStatus enum, and "driver_transaction" becomes a nested DriverTransactionDTO.
 */
package com.fennovo.datamodule.network.response.acquiring.withdrawals

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.enums.WithdrawalStatus
import java.io.Serializable
import java.util.Date

/**
 * This class and its nested DTO are both Serializable, so the whole object can go through Java
 * serialization.
 */
data class WithdrawalDTO(

    @SerializedName("id")
    val id: String,

    @SerializedName("number")
    val number: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("status")
    val status: WithdrawalStatus,

    @SerializedName("created_at")
    val createdAt: Date,

    @SerializedName("driver_transaction")
    val driverTransaction: DriverTransactionDTO

) : Serializable
