/*
 * Waits on the queue filled by ImageAvailableListener for the image that belongs to a finished
 * capture, then resumes the capture coroutine with that image, the capture result and an EXIF
 * orientation. The timeout runnable is removed, the reader listener is cleared and leftover images
 * are closed before resuming, so nothing else can resume or refill for this capture. This blocks
 * the calling thread on queue.take(), so it must not run on a thread that delivers images to the
 * queue.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.os.Build
import android.util.Log
import com.fennovo.taxi.driver.getExifOrientation
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun CameraFragment.captureMatchingImage(
    queue: ArrayBlockingQueue<Image>,
    timestamp: Long?,
    timeoutRunnable: TimeoutResumer,
    continuation: Continuation<CameraFragment.Companion.CombinedCaptureResult>,
    result: TotalCaptureResult
) {
    while (true) {
            // take() blocks until an image is available. Below API 29 the first image taken is
            // accepted whatever its timestamp.
            val image = queue.take()
            // On API 29+, non-depth images must match the capture timestamp
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                image.format != ImageFormat.DEPTH_JPEG
            ) {
                // A null timestamp never equals an image timestamp, so on API 29+ every non-depth
                // image is closed and skipped in that case.
                if (timestamp != image.timestamp) {
                    image.close()
                    continue
                }
            }
            Log.d("CameraFragment", "Matching image dequeued: ${image.timestamp}")
            // Unset the image reader listener
            imageReaderHandler.removeCallbacks(timeoutRunnable)
            imageReader.setOnImageAvailableListener(null, null)
            // Clear the queue of images, if there are left
            while (queue.size > 0) {
                queue.take().close()
            }
            // Compute EXIF orientation metadata
            val relOri = relativeOrientation.value ?: 0
            val mirrored =
                characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            val exifOri = getExifOrientation(relOri, mirrored)
            continuation.resume(
                CameraFragment.Companion.CombinedCaptureResult(
                    image, result, exifOri, imageReader.imageFormat
                )
            )
            return
        }
}
