/*
 * A DataException subtype for server errors, with "Server error" used when no message is given.
 */
package com.fennovo.datamodule

class ServerException(message: String? = "Server error") : DataException(message)
