/*
 * A DataException subtype for a driver lookup, with "Driver not found" as its default message.
 */
package com.fennovo.datamodule

class DriverNotFoundException(message: String? = "Driver not found") : DataException(message)
