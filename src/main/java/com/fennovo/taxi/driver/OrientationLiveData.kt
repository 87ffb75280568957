package com.fennovo.taxi.driver

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import android.view.Surface
import androidx.lifecycle.LiveData

/**
 * Calculates closest 90-degree orientation to compensate for the device
 * rotation relative to sensor orientation, i.e., allows user to see camera
 * frames with the expected orientation.
 */
class OrientationLiveData(
    context: Context,
    characteristics: CameraCharacteristics
) : LiveData<Int>() {

    private val listener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {
            // Each 90-degree bucket is centred on a right angle, and 316..359 wraps to ROTATION_0.
            // ORIENTATION_UNKNOWN (-1) also maps to ROTATION_0. For example, 100 gives
            // ROTATION_90.
            val rotation = when {
                orientation <= 45 -> Surface.ROTATION_0
                orientation <= 135 -> Surface.ROTATION_90
                orientation <= 225 -> Surface.ROTATION_180
                orientation <= 315 -> Surface.ROTATION_270
                else -> Surface.ROTATION_0
            }
            val relative = getImageRotation(characteristics, rotation)


            // postValue() is called only when the result differs from value.
            if (value != relative)
                postValue(relative)
        }
    }

    override fun onActive() {
        super.onActive()
        // Enabled here and disabled in onInactive(), so events arrive only between those calls.
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }



    companion object {
        private fun getImageRotation(
            characteristics: CameraCharacteristics,
            rotation: Int
        ): Int {
            // Throws if the characteristic is absent.
            val sensorOrientation =
                characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            val degreesFromUpright = when (rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            // A null or external lens facing counts as back-facing.
            val sign = when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
                CameraCharacteristics.LENS_FACING_FRONT -> 1
                else -> -1
            }
            // Adding 360 keeps the dividend non-negative, because % keeps its sign. For a back
            // camera with sensor 90 at rotation 90: (90+90+360)%360 = 180.
            return (sensorOrientation - degreesFromUpright * sign + 360) % 360
        }
    }
}
