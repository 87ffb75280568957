package com.fennovo.taxi.driver

import android.net.Uri

/**
 * Reads the video id out of a YouTube link: watch?v=ID, youtu.be/ID, embed/ID or shorts/ID.
 */
object YouTubeHelper {

    @JvmStatic
    fun extractVideoId(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url.trim())
        uri.getQueryParameter("v")?.let { if (it.isNotEmpty()) return it }
        val segments = uri.pathSegments
        if (uri.host?.endsWith("youtu.be") == true) return segments.firstOrNull()
        val index = segments.indexOfFirst { it == "embed" || it == "shorts" || it == "v" }
        return if (index >= 0) segments.getOrNull(index + 1) else null
    }
}
