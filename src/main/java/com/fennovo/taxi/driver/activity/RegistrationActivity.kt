/*
 * Hosts the registration flow: on phones it hides the action bar, it may reset the session and
 * driver settings, it sets the user service state to -1, and then it shows
 * RegistrationUserInfoFragment. Back presses are ignored while the back stack holds exactly
 * rootStackEntryCount entries.
 */
package com.fennovo.taxi.driver.activity

import android.os.Bundle
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.user.base.registration.RegistrationUserInfoFragment
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.model.Driver

class RegistrationActivity : BaseActivity() {

    private val rootStackEntryCount = 3

    override fun onBackPressed() {
        // With 3 entries back does nothing; with any other count, such as 4, the default back
        // handling runs.
        if (supportFragmentManager.getBackStackEntryCount() != rootStackEntryCount)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!TaxiApplication.isTabletMode()) {
            supportActionBar!!.hide()
        }
        setContentView(R.layout.activity_start)

        // Only when both sources give the same sign-in title does it reload localized strings,
        // clear the session and apply an empty driver with an empty car.
        if (DriverModuleImpl.getString(R.string.fragment_signin_title) == resources.getString(R.string.fragment_signin_title)) {
            DriverModuleImpl.getLocalizedStringById(R.string.fragment_signin_title, this)
            AuthService.getInstance().clearSession()
            val user = Driver()
            user.car = Car()
            DriverModuleImpl.applyDriverSettings(user, false)
        }
        UserService.getInstance().state = -1

        val initialFragment = RegistrationUserInfoFragment()
        supportFragmentManager.beginTransaction().replace(R.id.frame_fragment_container, initialFragment).commit()
    }
}
