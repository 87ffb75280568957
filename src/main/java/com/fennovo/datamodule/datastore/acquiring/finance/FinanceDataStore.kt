/*
 * Memberless interface that the remote finance history data store implements.
 */
package com.fennovo.datamodule.datastore.acquiring.finance

interface FinanceDataStore
