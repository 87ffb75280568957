/*
 * A DataException subtype whose message defaults to "Code not sent" if the caller omits it.
 */
package com.fennovo.datamodule

class CodeNotSentException(message: String? = "Code not sent") : DataException(message)
