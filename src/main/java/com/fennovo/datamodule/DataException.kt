package com.fennovo.datamodule

/**
 * Base of the data layer's errors; unchecked, so Rx chains and Java callers need not declare it.
 */
open class DataException(message: String?) : RuntimeException(message)
