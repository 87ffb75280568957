// Stand-in for Android Image Picker's (esafirm) ImagePicker: the system camera, and the images in a picker's result.
package com.esafirm.imagepicker.features

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File
import java.io.FileOutputStream

object ImagePicker {
    class CameraOnly internal constructor() {
        @Suppress("DEPRECATION")
        fun start(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode)
        }
    }

    @JvmStatic
    fun cameraOnly(): CameraOnly = CameraOnly()

    @JvmStatic
    fun getImages(intent: Intent?): List<Image>? {
        if (intent == null) return null
        val images = ArrayList<Image>()
        val clip = intent.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let { images.add(image(it)) }
        } else {
            intent.data?.let { images.add(image(it)) }
        }
        if (images.isEmpty()) {
            // the camera's thumbnail, when it was asked for no output file
            @Suppress("DEPRECATION")
            val thumbnail = intent.extras?.get("data") as? Bitmap ?: return images
            val file = File.createTempFile("camera_", ".jpg")
            FileOutputStream(file).use { thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            images.add(Image(file.path, Uri.fromFile(file)))
        }
        return images
    }

    private fun image(uri: Uri) = Image(uri.path ?: "", uri)
}
