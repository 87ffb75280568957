/*
 * Adapts a Kotlin function to View.OnClickListener; callback must be assigned before the first
 * click.
 */
package com.fennovo.taxi.driver.activity

import android.view.View

class OnClickListenerWrapper : View.OnClickListener {
    lateinit var callback: (View) -> Unit

    override fun onClick(widgetLayout: View) {
        callback(widgetLayout)
    }
}
