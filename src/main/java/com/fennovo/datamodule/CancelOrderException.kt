/*
 * A DataException subtype for order cancellation; leaving out the message uses "Can not cancel".
 */
package com.fennovo.datamodule

class CancelOrderException(message: String? = "Can not cancel") : DataException(message)
