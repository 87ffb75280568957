/*
 * A DataException subtype for zone lookups, with "Zone not found" used when no message is given.
 */
package com.fennovo.datamodule

class ZoneNotFoundException(message: String? = "Zone not found") : DataException(message)
