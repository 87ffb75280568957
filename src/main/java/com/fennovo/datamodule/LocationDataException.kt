/*
 * A DataException subtype for location failures; the default applies only when no message argument
 * is given.
 */
package com.fennovo.datamodule

class LocationDataException(message: String? = "Can`t gel last location") : DataException(message)
