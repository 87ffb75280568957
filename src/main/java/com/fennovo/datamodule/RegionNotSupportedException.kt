/*
 * A DataException subtype for regions; its default message is longer than the others, so the
 * declaration wraps.
 */
package com.fennovo.datamodule

class RegionNotSupportedException(message: String? = "Region is not supported, need to switch to another app") :
    DataException(message)
