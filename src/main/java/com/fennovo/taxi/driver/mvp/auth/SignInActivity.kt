/*
 * Hosts the sign-in flow in a single fragment container, starting with the phone fragment and
 * later handing a deep-linked code to an AuthCodeFragment. onCreate colours the screen for night
 * mode and sends deep links that arrive without a token back to the splash screen.
 * Registration-accepted messages carried in extras are shown as dialogs both on creation and on
 * new intents. onResumeFragments uses the link's last path segment once and then clears the
 * intent.
 */
package com.fennovo.taxi.driver.mvp.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.BaseComponentActivity
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneFragment
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import org.jetbrains.anko.backgroundColor

/**
 * Extras keys read by onCreate and onNewIntent; the dialog appears only when the boolean is true
 * and the message is non-empty.
 */
private const val KEY_EXTRA_REGISTRATION_ACCEPTED: String = "key_extra_registration_accepted"
private const val KEY_EXTRA_REGISTRATION_ACCEPTED_MESSAGE: String = "key_extra_registration_accepted_message"

class SignInActivity : BaseComponentActivity() {

    private var phoneFragment: AuthPhoneFragment? = null
    /**
     * Looked up from the container on first use and cached after the first successful cast.
     */
    private var codeFragment: AuthCodeFragment? = null

    /**
     * super handles Back only when the back stack is empty. Otherwise the press is consumed here
     * and does nothing.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin)

        // When the stored title still equals the bundled resource text, a localized copy is
        // requested.
        if (DriverModuleImpl.getString(R.string.fragment_signin_title) == resources.getString(R.string.fragment_signin_title)) {
            DriverModuleImpl.getLocalizedStringById(R.string.fragment_signin_title, this)
        }
        DriverModuleImpl.getString(R.string.fragment_signin_title)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        val isNight = UserService.getInstance().isNightMode
        val rootLayout = findViewById<RelativeLayout>(R.id.rootView)
        rootLayout.backgroundColor = ContextCompat.getColor(this, if (isNight) R.color.support_bg_night else R.color.support_bg_day)

        // A deep link with no saved token is sent to the splash screen; finish() does not return,
        // so the fragment setup below still runs.
        if (intent != null && intent.data != null && TextUtils.isEmpty(AuthService.getInstance().token)) {
            Toast.makeText(this, DriverModuleImpl.getString(R.string.signin_activity_old_session_id), Toast.LENGTH_LONG).show()
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }

        // This runs only on a fresh start; after recreation, the fragment manager restores its own
        // fragment and phoneFragment stays null.
        if (savedInstanceState == null) {
            phoneFragment = AuthPhoneFragment()
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.frame_fragment_container, phoneFragment ?: return).commit()
        }

        val extras = intent.extras

        extras?.let {
            val isAccepted = it.getBoolean(KEY_EXTRA_REGISTRATION_ACCEPTED)
            val message = it.getString(KEY_EXTRA_REGISTRATION_ACCEPTED_MESSAGE)
            if (isAccepted && message != null && message != "") {
                AlertDialogHelper.getInstance().showMessage(this, message)
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets onResumeFragments see the new link data.
        setIntent(intent)

        val extras = intent.extras

        extras?.let {
            val isAccepted = extras.getBoolean(KEY_EXTRA_REGISTRATION_ACCEPTED)
            val message = extras.getString(KEY_EXTRA_REGISTRATION_ACCEPTED_MESSAGE)
            if (isAccepted && message != null && message != "") {
                AlertDialogHelper.getInstance().showMessage(this, message)
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()

        val intent = intent

        if (intent != null && intent.data != null) {
            val uri: Uri? = intent.data
            val data: String?
            data = uri?.lastPathSegment

            // Example: a link ending in /1234 submits "1234". If the container holds no
            // AuthCodeFragment, nothing is submitted, yet the intent is still cleared.
            if (!TextUtils.isEmpty(data)) {
                if (codeFragment == null) {
                    codeFragment = supportFragmentManager.findFragmentById(R.id.frame_fragment_container) as? AuthCodeFragment
                }
                codeFragment?.submitCode(data ?: return)
                // Clearing the intent stops the same code from being submitted again on every
                // later resume.
                setIntent(null)
            }
        }
    }
}
