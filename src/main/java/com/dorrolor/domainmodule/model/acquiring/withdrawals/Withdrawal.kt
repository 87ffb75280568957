/*
 * Records one withdrawal, with its amount and the balances before and after held as strings
 * alongside a currency. The id, number, amount, status and creation date can be reassigned, but
 * the balances and currency cannot.
 */
package com.dorrolor.domainmodule.model.acquiring.withdrawals

import com.dorrolor.domainmodule.enums.WithdrawalStatus
import java.io.Serializable
import java.util.Date

data class Withdrawal(
        var id: String,
        var number: String,
        var amount: String,
        var status: WithdrawalStatus,
        var createdAt: Date,
        val moneyBefore: String,
        val moneyAfter: String,
        val currency: String
) : Serializable
