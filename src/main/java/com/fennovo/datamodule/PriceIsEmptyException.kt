/*
 * A DataException subtype for an empty price, with a fixed default message.
 */
package com.fennovo.datamodule

class PriceIsEmptyException(message: String? = "Price  is empty") : DataException(message)
