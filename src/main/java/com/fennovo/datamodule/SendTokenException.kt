/*
 * A DataException subtype for sending a token; its default message reads "Registration error".
 */
package com.fennovo.datamodule

class SendTokenException(message: String? = "Registration error") : DataException(message)
