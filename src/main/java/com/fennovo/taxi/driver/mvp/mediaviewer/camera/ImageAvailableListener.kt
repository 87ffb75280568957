/*
 * Moves each image the reader makes available into the shared queue that captureMatchingImage
 * drains.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import android.media.Image
import android.media.ImageReader
import android.util.Log
import java.util.concurrent.ArrayBlockingQueue

class ImageAvailableListener(private val queue: ArrayBlockingQueue<Image>) :
    ImageReader.OnImageAvailableListener {

    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireNextImage()
        Log.d("CameraFragment", "Image available in queue: ${image.timestamp}")
        // add throws IllegalStateException when the queue is full instead of waiting for space.
        queue.add(image)
    }
}
