/*
 * Sizes a SurfaceView to a fixed width-to-height ratio. setAspectRatio stores the ratio, fixes the
 * surface buffer to the given size and asks for a new layout. onMeasure then keeps one measured
 * side and scales the other so the result matches the ratio.
 */
package com.fennovo.taxi.driver.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceView
import kotlin.math.roundToInt

class AutoFitSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    /**
     * Width divided by height; 0 means no ratio has been set, and the view just takes the measured
     * size.
     */
    private var aspectRatio = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (aspectRatio == 0f) {
            setMeasuredDimension(width, height)
        } else {
            var newWidth: Int
            var newHeight: Int
            // Orient the ratio the same way as the measured size (landscape or portrait)
            val actualRatio = if (width > height) aspectRatio else 1f / aspectRatio
            // With a 1080 x 1920 spec and setAspectRatio(4, 3), actualRatio is 0.75. 1080 < 1920 *
            // 0.75 = 1440, so the height stays 1920 and the width grows to 1440, past the spec.
            if (width < height * actualRatio) {
                newHeight = height
                newWidth = (height * actualRatio).roundToInt()
            } else {
                newWidth = width
                newHeight = (width / actualRatio).roundToInt()
            }
            Log.d(
                TAG,
                "Measured dimensions set: $newWidth x $newHeight"
            )
            setMeasuredDimension(newWidth, newHeight)
        }
    }

    fun setAspectRatio(width: Int, height: Int) {
        // Zero is rejected too, which keeps the division on the next line from dividing by zero.
        require(width > 0 && height > 0) { "Size cannot be negative" }
        aspectRatio = width.toFloat() / height
        holder.setFixedSize(width, height)
        requestLayout()
    }

    companion object {
        private val TAG = AutoFitSurfaceView::class.java.simpleName
    }
}
