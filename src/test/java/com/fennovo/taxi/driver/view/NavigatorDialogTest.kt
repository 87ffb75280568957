/*
 * Drives the order's navigator dialog under Robolectric and checks the intent it starts. Each case
 * registers fake apps in the shadow package manager and sets the navigator in settings. Then send
 * opens a fresh dialog, checks a row, presses send and takes the started intent. Both cases share
 * one activity and the UserService singleton, so Google Maps is still installed during the Waze
 * case.
 */
package com.fennovo.taxi.driver.view

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Order
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.services.user.UserService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The order's navigator dialog hands the chosen point to the navigator set in settings. */
@RunWith(RobolectricTestRunner::class)
class NavigatorDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun installed(action: String, scheme: String, pkg: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(component)
            // Implicit intents match only filters that carry the default category, so without it
            // the fake app would not be found.
            addIntentFilterForActivity(component, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
        }
    }

    private fun place(address: String, lat: Double, lng: Double) =
        Place().apply { this.address = address; location = LocationModel(lat, lng) }

    /** Opens the dialog of an order from Khreshchatyk to Volodymyrska, picks the row and sends. */
    private fun send(row: Int): Intent? {
        val order = Order().apply {
            id = "ord1"
            sourceDestination = place("Khreshchatyk 1", 50.4501, 30.5234)
            destinations = listOf(place("Volodymyrska 2", 50.4410, 30.5200))
        }
        val dialog = NavigatorDialog().apply { arguments = Bundle().apply { putSerializable("key_extra_order", order) } }
        dialog.show(activity.supportFragmentManager, "navigator")
        // Runs the pending fragment transaction so the dialog's view exists; before that,
        // requireView throws.
        ShadowLooper.idleMainLooper()
        dialog.requireView().findViewById<ListView>(R.id.dialog_navigator_detail_listview).setItemChecked(row, true)
        dialog.requireView().findViewById<ButtonCustom>(R.id.dialog_navigator_send_route).performClick()
        // Null when the dialog started nothing; each call takes one intent, so the second case
        // does not read the first one's.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theChosenPointGoesToTheNavigatorAndAMissingOneOpensItsStorePage() {
        UserService.getInstance().navigatorApp = NavigatorApp.GOOGLE
        installed(Intent.ACTION_VIEW, "google.navigation", "com.google.android.apps.maps")
        // Row 1 gives the destination set at 50.4410, 30.5200, expected as q=50.441,30.52 without
        // trailing zeros.
        assertEquals(Uri.parse("google.navigation:q=50.441,30.52&mode=d"), send(1)?.data)

        UserService.getInstance().navigatorApp = NavigatorApp.WAZE
        // Only the store app handles the market scheme and Waze has no filter, so the dialog is
        // expected to open Waze's store page.
        installed(Intent.ACTION_VIEW, "market", "com.android.vending")
        assertEquals(Uri.parse("market://details?id=com.waze"), send(0)?.data)
    }
}
