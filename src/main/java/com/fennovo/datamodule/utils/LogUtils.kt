/*
 * Writes a debug-level Android log message under the given tag.
 */
package com.fennovo.datamodule.utils

import android.util.Log

object LogUtils {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
