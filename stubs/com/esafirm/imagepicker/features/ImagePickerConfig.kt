// Stand-in for Android Image Picker's (esafirm) ImagePickerConfig.
package com.esafirm.imagepicker.features

data class ImagePickerConfig(
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE,
    var theme: Int = 0,
    var isShowCamera: Boolean = true
)
