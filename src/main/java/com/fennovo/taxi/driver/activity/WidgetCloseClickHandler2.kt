/*
 * A close-button handler for the floating widget: it calls removeWidgetView on the assigned
 * activity, which must be set before the first click.
 */
package com.fennovo.taxi.driver.activity

import android.view.View

class WidgetCloseClickHandler2 : (View) -> Unit {
    lateinit var activity: AuthorizedComponentActivity

    private fun onCloseClicked(widgetLayout: View) {
        activity.removeWidgetView()
    }

    override fun invoke(widgetLayout: View) {
        onCloseClicked(widgetLayout)
    }
}
