/*
 * Phone-number sign-in screen: it inflates a phone or tablet layout, attaches a formatting watcher
 * to the phone field, and sends the cleaned number to AuthPhonePresenter when the SMS button is
 * tapped. The presenter answers through this fragment's view methods. It can toggle the button,
 * show toasts or dialogs, prefill a stored login, start the countdown service, or move on to the
 * code screen or to registration. The lateinit presenter must be assigned before onCreate, because
 * onCreate attaches it at once. onViewCreated attaches it again and onDestroyView detaches it.
 */
package com.fennovo.taxi.driver.mvp.auth.phone

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.taxi.driver.CursorUtils
import com.fennovo.taxi.driver.PhoneTextWatcher
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StringLinkUtils
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.activity.RegistrationActivity
import com.fennovo.taxi.driver.activity.tablet.RegistrationTabletActivity
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModule
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.mvp.auth.SignInModel
import com.fennovo.taxi.driver.mvp.auth.code.AuthCodeFragment
import com.fennovo.taxi.driver.mvp.terms.TermsActivity
import com.fennovo.taxi.driver.services.countdown_codeSms.TimerService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.model.Driver

import kotlinx.android.synthetic.main.auth_phone_signin.*

import org.jetbrains.anko.textColor

class AuthPhoneFragment : BaseComponentFragment(), AuthPhoneContract.View,
    PhoneTextWatcher.PhoneFilledListener {
    lateinit var presenter: AuthPhonePresenter
    lateinit var stringLinkUtils: StringLinkUtils
    lateinit var permissionsProvider: AppPermissionsProvider
    var phoneTextWatcher : PhoneTextWatcher? = null

    var driverModule: DriverModule = DriverModuleImpl

    private var phone: String? = null

    /**
     * Trims characters at or below a space from both ends, passes the text through
     * PhoneTextWatcher.extractDigits, and hands the result to the presenter, which rejects
     * anything shorter than 11 characters.
     */
    private val getSmsClickListener = View.OnClickListener {
        phone = PhoneTextWatcher.extractDigits(etUserPhone?.text.toString().trim { it <= ' ' })
        presenter.submitPhone(phone)
    }

    override fun enableGetSmsButton() {
        btnGetSMS.isEnabled = true
    }

    /**
     * Opens the presenter's privacy-policy URL in any app that handles ACTION_VIEW. If no such app
     * exists, a one-button dialog appears that only dismisses itself.
     */
    override fun openBrowser() {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(presenter.getPrivacyPolicyUrl())
            startActivity(i)
        } catch (ex: ActivityNotFoundException) {
            AlertDialogHelper.getInstance().showSingleDialog(
                requireActivity(),
                DriverModuleImpl.getString(R.string.error_no_browser),
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            Log.d("error", ex.message.toString())
        }
    }

    /**
     * The presenter calls this on response code 17. It clears the session, applies a blank Driver
     * with an empty Car, and opens the tablet or phone registration activity depending on the app
     * mode.
     */
    override fun navigateToRegistration() {
        AuthService.getInstance().clearSession()
        val newDriver = Driver()
        newDriver.car = Car()
        DriverModuleImpl.applyDriverSettings(newDriver, false)
        val intent: Intent = if (TaxiApplication.isTabletMode()) {
            Intent(activity, RegistrationTabletActivity::class.java)
        } else {
            Intent(activity, RegistrationActivity::class.java)
        }
        startActivity(intent)
    }

    /**
     * The presenter passes an empty string when a response has no message, and this guard makes
     * that case show no toast.
     */
    override fun showMessage(message: String) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun setPhoneText(phone: String?) {
        etUserPhone.setText(phone)
    }

    /**
     * Swaps the code screen into frame_fragment_container and adds the change to the back stack,
     * so Back returns to this screen. Nothing happens if the fragment has no activity.
     */
    override fun openAuthCodeScreen() {
        val authCodeFragment = AuthCodeFragment()
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.frame_fragment_container, authCodeFragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun showErrorDialog(message: String) {
        if (activity != null)
            AlertDialogHelper.getInstance().showMessage(activity, message)
    }


    /**
     * onViewCreated attaches the presenter again with a new SignInModel, which replaces this model
     * and renews the presenter's subscription set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this, SignInModel())
        stringLinkUtils = StringLinkUtils()
        permissionsProvider = AppPermissionsProvider(activity as Activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var fragment = R.layout.auth_phone_signin
        if (TaxiApplication.isTabletMode())
            fragment = R.layout.auth_phone_signin_tablet
        return inflater.inflate(fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * Both helpers are rebuilt on every resume, replacing the instances made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        stringLinkUtils = StringLinkUtils()
        permissionsProvider = AppPermissionsProvider(activity as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this, SignInModel())
        setupPhoneField()
        btnGetSMS.setOnClickListener(getSmsClickListener)
        etUserPhone.setTypeface(null, Typeface.BOLD)
        val isNightMode = UserService.getInstance().isNightMode
        // If context is null here, the method returns early, and the agreement links and country
        // prefill below are skipped.
        tvAgreement.textColor =
            ContextCompat.getColor(context ?: return, if (isNightMode) R.color.orange_night else R.color.black_night)
        tvSMSnotRecieved.textColor =
            ContextCompat.getColor(context ?: return, if (isNightMode) R.color.orange_night else R.color.black_night)
        setupLogoAndAgreement()
        presenter.loadCountry()
    }

    private fun setupLogoAndAgreement() {
        val isNightMode = UserService.getInstance().isNightMode
        if (isNightMode) {
            logo.setImageDrawable(
                ContextCompat.getDrawable(
                    activity ?: return,
                    R.drawable.logo_night
                )
            )
        }
        stringLinkUtils.applyAgreementLinks(tvAgreement ?: return, this, isNightMode)
    }

    /**
     * The watcher reports completeness to onFilledChanged, which drives the SMS button state.
     */
    private fun setupPhoneField() {
        phoneTextWatcher= PhoneTextWatcher(etUserPhone)
        etUserPhone.hint = DriverModuleImpl.getString(R.string.phone)
        phoneTextWatcher?.setPhoneFilledListener(this)
        etUserPhone?.run {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            // Next, Done or a hardware Enter key clears focus and consumes the event. Other
            // actions are left to the system.
            setOnEditorActionListener { v, actionId, event ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || event != null &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    clearFocus()
                    handled = true
                }
                handled
            }
            // Puts the cursor at the end of the text. If text is null, the method returns before
            // the watcher is added and before loadCountry runs.
            setSelection(text?.length ?: return)
            addTextChangedListener(phoneTextWatcher)
        }
        // onViewCreated also calls loadCountry after this method, so the prefill can run twice.
        this.presenter.loadCountry()
    }

    override fun openTermsScreen() {
        val intent2 = Intent(context, TermsActivity::class.java)
        intent2.putExtra(TERMS_URL_KEY, presenter.getTermsUrl())
        startActivity(intent2)
    }

    /**
     * When filled is true, the cursor is tinted yellow_alert, the SMS button is enabled and the
     * field is marked selected. When false, all three revert, and the cursor turns black.
     */
    override fun onFilledChanged(filled: Boolean) {
        val phoneField = etUserPhone ?: return
        CursorUtils.tintCursor(
            phoneField,
            ContextCompat.getColor(context ?: return, if (filled) R.color.yellow_alert else R.color.black)
        )
        btnGetSMS?.isEnabled = filled
        etUserPhone?.isSelected = filled
    }

    override fun disableGetSmsButton() {
        btnGetSMS.isEnabled = false
    }

    /**
     * The presenter calls this only after response code 0, just before opening the code screen.
     */
    override fun startTimerService() {
        val intent = Intent(requireActivity(), TimerService::class.java)
        activity?.startService(intent)
    }

    companion object {
        /**
         * The intent extra key under which the terms URL is passed to TermsActivity.
         */
        const val TERMS_URL_KEY = "termsUrl"
    }
}
