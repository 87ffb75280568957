/*
 * Tints an EditText's text cursor by reaching private TextView and editor fields through
 * reflection. It reads the cursor drawable resource id, loads that drawable, applies a color
 * filter and stores it in the editor as a two-element array. Any exception is swallowed, and
 * because the write comes last, a failure leaves the cursor as it was.
 */
package com.fennovo.taxi.driver

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat

object CursorUtils {

   fun tintCursor(view: EditText, color: Int) {
        try {

            // Get the cursor resource id
            var field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            val drawableResId = field.getInt(view)

            // Get the editor
            field = TextView::class.java.getDeclaredField("mEditor")
            field.isAccessible = true
            val editor = field.get(view)

            // Get the drawable and set a color filter
            val drawable: Drawable? = ContextCompat.getDrawable(view.context, drawableResId)
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // Both slots hold the same tinted drawable instance.
            val drawables = arrayOf(drawable, drawable)

            // Set the drawables
            field = editor.javaClass.getDeclaredField("mCursorDrawable")
            field.isAccessible = true
            field.set(editor, drawables)
        } catch (ignored: Exception) {
        }
    }
}
