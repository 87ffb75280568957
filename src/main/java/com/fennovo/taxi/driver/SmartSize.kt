package com.fennovo.taxi.driver

import android.util.Size
import kotlin.math.max
import kotlin.math.min

/** Helper class used to pre-compute shortest and longest sides of a [Size] */
class SmartSize(width: Int, height: Int) {
    val size = Size(width, height)
    val longSide: Int = max(size.width, size.height)
    val shortSide: Int = min(size.width, size.height)
    /**
     * Prints long by short, so the width and height order is not shown.
     */
    override fun toString() = "SmartSize(${longSide}x${shortSide})"
}
