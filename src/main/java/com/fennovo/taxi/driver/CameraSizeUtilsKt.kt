@file:JvmName("CameraSizeUtilsKt")

package com.fennovo.taxi.driver

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import android.view.Display

/** Upper bound for the preview output size */
val maxPreviewSize = SmartSize(1920, 1080)

/** Returns a [SmartSize] object for the given [Display] */
fun getRealDisplaySize(display: Display): SmartSize {
    // getRealSize reports the full display size without subtracting system decorations.
    val size = Point()
    display.getRealSize(size)
    return SmartSize(size.x, size.y)
}

/**
 * Returns the largest available output size that fits both the screen and [maxPreviewSize].
 */
fun getPreviewOutputSize(
        display: Display,
        characteristics: CameraCharacteristics,
        targetClass: Class<*>,
        format: Int? = null
): Size {

    // Find which is smaller: screen or 1080p
    val screenSize = getRealDisplaySize(display)
    // Either side reaching 1080p caps the buffer at 1920x1080. A 2340x1080 screen gives 1920x1080,
    // while a 1280x720 screen keeps 1280x720.
    val hdScreen = screenSize.longSide >= maxPreviewSize.longSide ||
            screenSize.shortSide >= maxPreviewSize.shortSide
    val maxBuffer = if (hdScreen) maxPreviewSize else screenSize

    // If image format is provided, use it to determine supported sizes; else use target class
    val config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
    if (format == null)
        StreamConfigurationMap.isOutputSupportedFor(targetClass)
    else
        config.isOutputSupportedFor(format)

    // With no format, sizes come from the target class; otherwise from the image format.
    val allSizes = if (format == null)
        config.getOutputSizes(targetClass) else config.getOutputSizes(format)

    // Get available sizes and sort them by area from largest to smallest
    return allSizes
        .sortedWith(Comparator<Size> { o1, o2 ->
            compareValues(o1.height * o1.width, o2.height * o2.width)
        })
        .map { SmartSize(it.width, it.height) }
        .reversed().first {
            // Sizes are sorted largest area first. Sides are compared regardless of orientation.
            // first throws NoSuchElementException when no size fits.
            it.longSide <= maxBuffer.longSide && it.shortSide <= maxBuffer.shortSide
        }.size
}
