@file:JvmName("ExifUtilsKt")

package com.fennovo.taxi.driver

import android.media.ExifInterface

/**
 * Returns the [ExifInterface] orientation corresponding to a given device
 * rotation and lens orientation.
 *
 * @param degrees Device rotation in degrees
 * @param mirrored True if the camera is mirrored
 */
fun getExifOrientation(degrees: Int, mirrored: Boolean): Int {
    // Only exactly 0, 90, 180 or 270 match; any other value, such as 360 or -90, gives
    // ORIENTATION_UNDEFINED. The first matching branch wins.
    return when {

        // Identity (0 degrees clockwise)
        degrees == 0 && !mirrored -> ExifInterface.ORIENTATION_NORMAL

        // Mirrored identity (0 degrees clockwise)
        degrees == 0 && mirrored -> ExifInterface.ORIENTATION_FLIP_HORIZONTAL

        // 180 degrees clockwise
        degrees == 180 && !mirrored -> ExifInterface.ORIENTATION_ROTATE_180

        // Mirrored 180 degrees clockwise
        degrees == 180 && mirrored -> ExifInterface.ORIENTATION_FLIP_VERTICAL

        // Mirrored 270 degrees clockwise
        degrees == 270 && mirrored -> ExifInterface.ORIENTATION_TRANSVERSE

        // 90 degrees clockwise
        degrees == 90 && !mirrored -> ExifInterface.ORIENTATION_ROTATE_90

        // Mirrored 90 degrees clockwise
        degrees == 90 && mirrored -> ExifInterface.ORIENTATION_TRANSPOSE

        // Never reached: already handled above
        degrees == 270 && mirrored -> ExifInterface.ORIENTATION_ROTATE_270

        // 270 degrees clockwise
        degrees == 270 && !mirrored -> ExifInterface.ORIENTATION_ROTATE_270

        else -> ExifInterface.ORIENTATION_UNDEFINED
    }
}
