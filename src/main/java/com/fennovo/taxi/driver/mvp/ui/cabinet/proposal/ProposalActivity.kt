/*
 * Hosts the proposal screens under a top bar titled with the tech-support string. Back comes from
 * the system button, or from the top bar's arrow once the keyboard is hidden. Its result depends
 * on connectivity: with no usable network the activity finishes at once, otherwise the default
 * back handling runs.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TopBar

class ProposalActivity : AuthorizedComponentActivity() {
    private fun onTopBarBack() {
        // The keyboard is hidden before going back so that it does not stay open over the screen
        // that comes next.
        TaxiApplication.hideKeyboard(this)
        onBackPressed()
    }

    /**
     * Returns true only when there is an active network whose capabilities report Wi-Fi, cellular,
     * Ethernet or Bluetooth transport. A null network or null capabilities gives false, and so
     * does any other transport.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork ?: return false
        val capabilities = connectivity.getNetworkCapabilities(network) ?: return false

        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    }

    override fun onBackPressed() {
        val available = isNetworkAvailable()
        // When offline, finish() closes the whole activity instead of stepping back through its
        // screens.
        if (!available) {
            finish()
        } else if (available) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        setContentView(R.layout.activity_proposal)
        val topBar = TopBar(
            findViewById(android.R.id.content),
            R.id.top_bar_frame,
            this,
            DriverModuleImpl.getString(R.string.fragment_techsupport_title)
        )
        topBar.setBackClickListener { onTopBarBack() }
    }
}
