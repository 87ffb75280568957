/*
 * Turns camera open callbacks into the result of a cancellable coroutine. onOpened resumes with
 * the device. A disconnect closes the device, and an error builds a message from its code and logs
 * it. Both fail the coroutine only while it is still active.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import android.hardware.camera2.CameraDevice
import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OpenCameraStateCallback(
    private val continuation: CancellableContinuation<CameraDevice>,
    private val cameraId: String
) : CameraDevice.StateCallback() {

    /**
     * Closes the device and fails a pending open on disconnect.
     */
    override fun onDisconnected(device: CameraDevice) {
        Log.w("CameraFragment", "Camera $cameraId has been disconnected")
        device.close()
        // The isActive check skips resuming when the open already finished or was cancelled, for
        // example when the device disconnects after opening.
        if (continuation.isActive) continuation.resumeWithException(RuntimeException("Camera $cameraId has been disconnected"))
    }

    override fun onError(device: CameraDevice, error: Int) {
        // Maps the code to readable text, so an in-use error reads "Camera <id> error: (<code>)
        // Camera in use". Any unlisted code reads "Unknown".
        val msg = when (error) {
            CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
            CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
            CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
            CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
            CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
            else -> "Unknown"
        }
        val exc = RuntimeException("Camera $cameraId error: ($error) $msg")
        Log.e("CameraFragment", exc.message, exc)
        if (continuation.isActive) continuation.resumeWithException(exc)
    }

    override fun onOpened(device: CameraDevice) = continuation.resume(device)
}
