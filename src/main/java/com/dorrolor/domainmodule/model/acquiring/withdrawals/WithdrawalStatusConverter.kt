/*
 * Lets Room store WithdrawalStatus as its constant name and rebuild it on read. For every constant
 * the two methods undo each other.
 */
package com.dorrolor.domainmodule.model.acquiring.withdrawals

import androidx.room.TypeConverter
import com.dorrolor.domainmodule.enums.WithdrawalStatus

class WithdrawalStatusConverter {

    @TypeConverter
    fun toString(withdrawalStatus: WithdrawalStatus) : String = withdrawalStatus.name

    @TypeConverter
    fun toWithdrawalStatus(withdrawalStatus: String) : WithdrawalStatus {
        // Compares with the uppercase constant names, so a stored "IN_PROGRESS" maps back. The
        // JSON spelling "in_progress" or any unknown text throws IllegalArgumentException.
        return when (withdrawalStatus) {
            WithdrawalStatus.FAILURE.name -> WithdrawalStatus.FAILURE
            WithdrawalStatus.REJECTED.name -> WithdrawalStatus.REJECTED
            WithdrawalStatus.APPROVED.name -> WithdrawalStatus.APPROVED
            WithdrawalStatus.IN_PROGRESS.name -> WithdrawalStatus.IN_PROGRESS
            else -> throw IllegalArgumentException("Could not recognize withdrawal status")
        }
    }
}
