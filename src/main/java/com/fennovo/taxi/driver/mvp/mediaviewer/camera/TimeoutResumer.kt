/*
 * When run, fails the capture continuation with the given TimeoutException. captureMatchingImage
 * removes it from the handler after a successful match.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class TimeoutResumer(
    private val continuation: Continuation<CameraFragment.Companion.CombinedCaptureResult>,
    private val exception: TimeoutException
) : Runnable {
    override fun run() {
        continuation.resumeWithException(exception)
    }
}
