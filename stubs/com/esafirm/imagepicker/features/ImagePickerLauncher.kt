// Stand-in for Android Image Picker's (esafirm) createImagePickerIntent: the system's image picker.
package com.esafirm.imagepicker.features

import android.content.Context
import android.content.Intent

fun createImagePickerIntent(context: Context, config: ImagePickerConfig): Intent =
    Intent(Intent.ACTION_GET_CONTENT).also { ImagePicker.context = context.applicationContext }
        .setType("image/*")
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode == ImagePickerMode.MULTIPLE)
