package com.fennovo.taxi.driver

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked document's Uri into a file path: a file Uri gives its own path; content is
 * copied into the app's cache folder.
 */
object FileUtils {

    @JvmStatic
    fun getPath(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        var name = "document"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) name = cursor.getString(0)
        }
        val file = File(context.cacheDir, File(name).name)
        return try {
            resolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.path
        } catch (e: Exception) {
            null
        }
    }
}
