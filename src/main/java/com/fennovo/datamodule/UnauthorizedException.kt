/*
 * A DataException subtype for unauthorized responses, with "Unauthorized" as its default message.
 */
package com.fennovo.datamodule

class UnauthorizedException(message: String? = "Unauthorized") : DataException(message)
