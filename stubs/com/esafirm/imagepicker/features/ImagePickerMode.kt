// Stand-in for Android Image Picker's (esafirm) ImagePickerMode.
package com.esafirm.imagepicker.features

enum class ImagePickerMode { SINGLE, MULTIPLE }
