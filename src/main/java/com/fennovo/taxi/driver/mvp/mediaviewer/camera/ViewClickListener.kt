/*
 * Wraps a Kotlin lambda as a click listener, passing it the clicked view.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import android.view.View

class ViewClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        action(view)
    }
}
