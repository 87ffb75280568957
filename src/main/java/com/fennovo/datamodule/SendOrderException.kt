/*
 * A DataException subtype for saving an order; any message the caller passes replaces the default.
 */
package com.fennovo.datamodule

class SendOrderException(message: String? = "Order can not be saved") : DataException(message)
