/*
 * Memberless interface shared by the local and remote withdrawal data stores.
 */
package com.fennovo.datamodule.datastore.acquiring.withdrawals

interface WithdrawalsDataStore
