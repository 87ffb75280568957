/*
 * A DataException subtype for countries data; an explicit null message is passed through
 * unchanged.
 */
package com.fennovo.datamodule

class CountriesDataException(message: String? = "Countries data not found") : DataException(message)
