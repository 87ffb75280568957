// Stand-in for Android Image Picker's (esafirm) Image: one picked image.
package com.esafirm.imagepicker.model

import android.net.Uri

class Image(val path: String, val uri: Uri)
