/*
 * Adapts the capture session state callback to a coroutine. A configured session resumes the
 * continuation with the session. A failed configuration logs and resumes it with a
 * RuntimeException naming the device id.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CreateCaptureSessionCallback(
    val continuation: Continuation<CameraCaptureSession>,
    val device: CameraDevice
) : CameraCaptureSession.StateCallback() {
    override fun onConfigureFailed(session: CameraCaptureSession) {
        val exception =
            RuntimeException("Camera ${device.id} session configuration" + " failed")
        Log.e("CameraFragment", exception.message, exception)
        continuation.resumeWithException(exception)
    }

    override fun onConfigured(session: CameraCaptureSession) {
        continuation.resume(session)
    }
}
