/*
 * A DataException subtype for sending a bill, with "Send bill error" as its default message.
 */
package com.fennovo.datamodule

class SendBillException(message: String? = "Send bill error") : DataException(message)
