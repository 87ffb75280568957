/*
 * A DataException subtype for closing an order, with a fixed default message when none is given.
 */
package com.fennovo.datamodule

class CloseOrderException(message: String? = "Order can not be closed") : DataException(message)
