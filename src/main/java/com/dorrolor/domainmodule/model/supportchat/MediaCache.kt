/*
 * Mutable playback state for one chat media item: player, progress, maximum value, background
 * bitmap and playing flag.
 */
package com.dorrolor.domainmodule.model.supportchat

import android.graphics.Bitmap
import android.media.MediaPlayer

class MediaCache {

    var maxValue: Double = 0.toDouble()
    var progress: Long = 0L
    var player: MediaPlayer? = null
    var backGround: Bitmap? = null
    var isPlaying: Boolean = false
}
