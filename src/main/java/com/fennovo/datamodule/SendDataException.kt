/*
 * A DataException subtype for failed data sends, with a default message when none is passed.
 */
package com.fennovo.datamodule

class SendDataException(message: String? = "Data wasn't sent") : DataException(message)
