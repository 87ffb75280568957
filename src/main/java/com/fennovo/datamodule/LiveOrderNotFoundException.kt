/*
 * A DataException subtype for live order lookups, with its own default message string.
 */
package com.fennovo.datamodule

class LiveOrderNotFoundException(message: String? = "Live order not found") : DataException(message)
