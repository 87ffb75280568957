/*
 * Invoking it with a view removes the floating widget through the assigned activity's
 * removeWidgetView; activity needs setting before use.
 */
package com.fennovo.taxi.driver.activity

import android.view.View

class WidgetCloseClickHandler5 : (View) -> Unit {
    lateinit var activity: AuthorizedComponentActivity

    fun onCloseClicked(widgetLayout: View) {
        activity.removeWidgetView()
    }

    override fun invoke(widgetLayout: View) {
        onCloseClicked(widgetLayout)
    }
}
