/*
 * Declares touch and gesture data types and a shared, mutable touch history list.
 */
package com.fennovo.taxi.driver

object AutoclickerDetector {
    data class Touch(var x: Float, var y: Float, var time: Long)
    val touchHistory = mutableListOf<Touch>()
    data class Gesture(var start: Touch, var end: Touch)
}
