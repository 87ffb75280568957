// Stand-in for Anko's view property extensions (org.jetbrains.anko, anko-sdk27).
@file:JvmName("Sdk27PropertiesKt")

package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Reads the ColorDrawable's colour or 0 here; Anko's getter throws.
 */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("Property does not have a getter")
    set(value) = setImageResource(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
