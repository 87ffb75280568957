/*
 * A DataException subtype for sending a message, with "Send message error" as its default.
 */
package com.fennovo.datamodule

class SendMessageException(message: String? = "Send message error") : DataException(message)
