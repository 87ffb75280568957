/*
 * A DataException subtype for a user update, with "User is not updated" as its default message.
 */
package com.fennovo.datamodule

class UserNotUpdatedException(message: String? = "User is not updated") : DataException(message)
