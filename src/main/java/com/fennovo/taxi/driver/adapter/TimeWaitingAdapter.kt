/*
 * Fills the custom spinner with time-waiting items and asks for no placeholder entry.
 */
package com.fennovo.taxi.driver.adapter

import android.content.Context

import com.dorrolor.domainmodule.model.TimeWaitingItem

class TimeWaitingAdapter(context: Context, objects: List<TimeWaitingItem>) : CustomSpinnerAdapter<TimeWaitingItem>(context, objects) {


    override fun hasPlaceholder(): Boolean {
        return false
    }
}
