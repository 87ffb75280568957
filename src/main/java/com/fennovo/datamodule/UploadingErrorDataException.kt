/*
 * A DataException subtype for a failed upload, whose default message is the string "upload_error".
 */
package com.fennovo.datamodule

class UploadingErrorDataException(message: String? = "upload_error") : DataException(message)
