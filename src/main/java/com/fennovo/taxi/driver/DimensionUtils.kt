/*
 * Converts a dp value to whole pixels with the context's display metrics, truncating any fraction.
 */
package com.fennovo.taxi.driver

import android.content.Context
import android.util.TypedValue

class DimensionUtils {

    companion object {
        fun dpToPx(dp: Int, context: Context?): Int {
            // A null context gives 0.
            val metrics = context?.resources?.displayMetrics ?: return 0
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                metrics
            )
            return (px).toInt()
        }
    }
}
