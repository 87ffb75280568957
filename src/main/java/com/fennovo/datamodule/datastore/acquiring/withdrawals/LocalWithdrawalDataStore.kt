/*
 * Adds no behaviour to the memberless WithdrawalsDataStore interface.
 */
package com.fennovo.datamodule.datastore.acquiring.withdrawals

class LocalWithdrawalDataStore : WithdrawalsDataStore
