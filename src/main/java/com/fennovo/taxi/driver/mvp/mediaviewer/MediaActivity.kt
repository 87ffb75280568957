/*
 * Hosts one media fragment, chosen by the "media" intent extra: photo capture, image viewer,
 * video, or one of two camera screens. For "camera", CameraFragment is used only when the device
 * runs above Android Q and supportsCamera2 accepts its first camera; otherwise CameraNewFragment
 * is shown. A missing or unrecognized extra leaves the container empty. cameraManager is created
 * lazily and read only by supportsCamera2.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.mediaviewer.camera.CameraFragment
import com.fennovo.taxi.driver.mvp.mediaviewer.cameranew.CameraNewFragment
import com.fennovo.taxi.driver.mvp.mediaviewer.photo.PhotoFragment
import com.fennovo.taxi.driver.mvp.mediaviewer.photocamera.PhotoCameraFragment
import com.fennovo.taxi.driver.mvp.mediaviewer.video.VideoFragment

class MediaActivity : AuthorizedComponentActivity() {

    /**
     * Obtained from the application context the first time it is accessed.
     */
    val cameraManager: CameraManager by lazy {
        applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Inspects only the first id in cameraIdList. Returns true for FULL, LEVEL_3 or LIMITED.
     * Returns false for LEGACY, for an unreported level, when there are no cameras, or when a
     * CameraAccessException is thrown.
     */
    fun supportsCamera2(): Boolean {
        try {
            val camIds = cameraManager.cameraIdList
            if (camIds.isNotEmpty()) {
                val id = camIds[0]

                val characteristics = cameraManager.getCameraCharacteristics(id)
                val support = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)?.toInt()

                // Logging only; the decision is made in the expression below.
                when (support) {
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED -> Log.d("MediaActivity", "Camera $id has LIMITED Camera2 support")
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY -> Log.d("MediaActivity", "Camera $id has LEGACY Camera2 support")
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL -> Log.d("MediaActivity", "Camera $id has FULL Camera2 support")
                    CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3 -> Log.d("MediaActivity", "Camera $id has LEVEL_3 Camera2 support")
                    else -> Log.d("MediaActivity", "Camera $id has unknown Camera2 support")
                }

                // The CameraMetadata and CameraCharacteristics constants can be mixed freely,
                // because CameraCharacteristics extends CameraMetadata and inherits the same
                // values. For example, a LEGACY camera logs its level and returns false.
                val supportedCamera2 = (support == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL) || (support == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3) ||
                        (support == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)

                return supportedCamera2
            }
        } catch (e: CameraAccessException) {
            // Only CameraAccessException is caught here; any other exception from the camera
            // service propagates to the caller.
            e.printStackTrace()
        }
        return false

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_media)
        val extras = intent?.extras
        // With extras present but no "media" key, getString returns the default ""; with no extras
        // at all, the value is null. Neither matches a branch, so no fragment is added.
        when (extras?.getString("media", "")) {
            "photo" -> supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, PhotoCameraFragment.newInstance(), "PhotoCameraFragment")
                    .commit()
            "images" -> supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, PhotoFragment.newInstance(), "PhotoFragment")
                    .commit()
            "video" -> supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer, VideoFragment.newInstance(), "VideoFragment")
                    .commit()
            "camera" -> {
                // The check is strictly greater than Q, so Android Q itself always gets
                // CameraNewFragment. Because && short-circuits, older devices never query the
                // camera service.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && supportsCamera2()) {
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, CameraFragment.newInstance(), "CameraFragment")
                            .commit()
                } else {
                    // This fallback shows the same screen as the explicit "new_camera" option.
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, CameraNewFragment.newInstance(), "CameraNewFragment")
                            .commit()
                }
            }
            "new_camera" -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, CameraNewFragment.newInstance(), "CameraNewFragment")
                        .commit()
            }
        }
    }

    companion object {

    }
}
