/*
 * A DataException subtype for an SMS code, with "Invalid sms code" as its default message.
 */
package com.fennovo.datamodule

class InvalidSmsCodeException(message: String? = "Invalid sms code") : DataException(message)
