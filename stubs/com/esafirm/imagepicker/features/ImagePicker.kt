// Stand-in for Android Image Picker's (esafirm) ImagePicker: the system camera, and the images in a picker's result (a picked document as a cache file under its own name).
package com.esafirm.imagepicker.features

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image
import java.io.File
import java.io.FileOutputStream

object ImagePicker {
    /** The app, kept by createImagePickerIntent, to read what the system picker hands back. */
    internal var context: Context? = null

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

    /**
     * A picked document is copied to the cache under its own name (or with its type's extension),
     * so the path, like the library's, is a real file that names its type.
     */
    private fun image(uri: Uri): Image {
        val context = context
        if (uri.scheme != ContentResolver.SCHEME_CONTENT || context == null) return Image(uri.path ?: "", uri)
        val resolver = context.contentResolver
        var name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: "picked"
        if (!name.contains('.')) MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))?.let { name += ".$it" }
        val file = File(context.cacheDir, File(name).name)
        resolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return Image(file.path, uri)
    }
}
