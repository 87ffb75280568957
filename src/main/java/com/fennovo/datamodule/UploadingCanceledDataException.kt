/*
 * A DataException subtype for a canceled upload, whose default message is the string
 * "cancel_error".
 */
package com.fennovo.datamodule

class UploadingCanceledDataException(message: String? = "cancel_error") : DataException(message)
