/*
 * Checks Google Play services against the given Activity and, when the problem is one the user can
 * resolve, shows the platform's error dialog.
 */
package com.fennovo.taxi.driver.modules.app

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class AppPlayServicesStatusProvider(private val activity: Activity) : AppPlayServicesStatus {
    override fun isPlayServicesAvailable(): Boolean {
        var apiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status: Int = apiAvailability.isGooglePlayServicesAvailable(activity)
        // Any status other than SUCCESS returns false, whether or not a dialog appears.
        if (status != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(status)) {
                // The dialog reports back with REQUEST_CODE, which getRequestCode() exposes so the
                // activity can match the result.
                var dialog: Dialog? = apiAvailability.getErrorDialog(activity, status, REQUEST_CODE)
                dialog?.show()
            }
            return false
        }
        return true
    }

    companion object {
        fun getRequestCode() = REQUEST_CODE

        private val REQUEST_CODE = 9000
    }
}
