/*
 * A DataException subtype whose default message is the plain string "file_is_exceeded", passed
 * through as is.
 */
package com.fennovo.datamodule

class FileSizeDataException(message: String? = "file_is_exceeded") : DataException(message)
