/*
 * Runs the sign-in screen where a driver enters a phone number, asks for an SMS code and submits
 * the code. The layout depends on tablet mode, and user actions go to a SignInContract presenter
 * created in onCreate. The phone field uses a PhoneTextWatcherOld mask, and the country for that
 * mask comes from driverModule.country. Once a country arrives, the field is set up and the
 * presenter gets onCountryLoaded. The presenter answers through the View overrides, which show
 * toasts or dialogs, reveal the registration tip, start services, or open the home, profile-edit
 * or registration screens.
 */
package com.fennovo.taxi.driver.mvp.auth

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.nostra13.universalimageloader.core.ImageLoader
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.helper.PhoneTextWatcherOld
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.activity.RegistrationActivity
import com.fennovo.taxi.driver.activity.tablet.RegistrationTabletActivity
import com.fennovo.taxi.driver.database.DriverModule
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.QuickActionHelper
import com.fennovo.taxi.driver.helper.UIHelper
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.EditTextCustom
import com.fennovo.taxi.driver.view.EditTextPhone
import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.model.Country
import com.dorrolor.domainmodule.model.Driver

class SignInFragment : BaseFragment(), SignInContract.View {

    private var phoneField: EditTextPhone? = null
    private var countryFlag: ImageView? = null
    private var getSmsCodeButton: Button? = null
    private var noSmsView: TextView? = null
    private var smsCodeField: EditTextCustom? = null
    private var enterButton: Button? = null
    private var wrongCodeLabel: TextView? = null
    private var registrationTipView: LinearLayout? = null
    private var registrationTipText: TextView? = null

    private var smsReceiver: BroadcastReceiver? = null
    /**
     * Set from phoneField on each code request or submit, so it always holds the number as last
     * read rather than a fixed value.
     */
    private var phoneNumber: String? = null
    /**
     * Created in onViewCreated and also handed to the country picker, so both work on the same
     * watcher instance.
     */
    private var phoneTextWatcher: PhoneTextWatcherOld? = null

    private var presenter: SignInContract.Presenter? = null
    /**
     * Defaults to the DriverModuleImpl object, which supplies the country stream and the localized
     * strings used here.
     */
    private var driverModule: DriverModule = DriverModuleImpl
    private var permissionsProvider: AppPermissionsProvider? = null

    /**
     * Used by both the get-code button and the no-SMS link, so tapping the link requests a code
     * exactly as the button does.
     */
    private val getSmsClickListener = View.OnClickListener { onGetSmsCodeClick(it) }

    private val registerClickListener = View.OnClickListener { onRegisterClick(it) }

    private val enterClickListener = View.OnClickListener { onEnterClick(it) }

    private val countryClickListener = View.OnClickListener { onCountryClick(it) }

    private fun onCountryClick(view: View) {
        QuickActionHelper.showCountryPicker(getActivity(), countryFlag, phoneTextWatcher)
    }

    private fun onGetSmsCodeClick(view: View) {
        // The trim predicate drops leading and trailing characters at or below a space, including
        // control characters, before extractDigits is applied.
        val phone = PhoneTextWatcherOld.extractDigits(phoneField?.text.toString().trim { it <= ' ' })
        phoneNumber = phone
        presenter?.requestCode(phone)
    }

    private fun onEnterClick(view: View) {
        // The phone is read again here instead of reusing the value from the code request, so an
        // edit made after requesting a code is what gets submitted.
        phoneNumber = PhoneTextWatcherOld.extractDigits(phoneField?.text.toString().trim { it <= ' ' })
        val code = smsCodeField?.text.toString().trim { it <= ' ' }
        presenter?.submitCredentials(phoneNumber!!, code)
    }

    private fun onRegisterClick(view: View) {
        goToRegistration()
    }

    private fun onCountrySelected(textWatcher: PhoneTextWatcherOld, country: Country) {
        // The mask goes on first and the caret then moves to the end of whatever text the mask
        // leaves, before the country prefix is set.
        textWatcher.applyMask(country.androidPhonePattern)
        textWatcher.editText.setSelection(textWatcher.editText.text.length)
        textWatcher.setCountryPrefix(country)
        phoneField?.let {
            // Together with the listener below, Next, Done or Enter clear focus from the phone
            // field instead of moving it on.
            it.imeOptions = EditorInfo.IME_ACTION_NEXT
            it.setOnEditorActionListener { v, actionId, event -> onPhoneEditorAction(it, v, actionId, event) }
            // Because let is inline, this return exits onCountrySelected itself. With null text,
            // the link styling, onCountryLoaded and the flag image below are all skipped.
            val text = it.text ?: return
            it.setSelection(text.length)
            it.addTextChangedListener(phoneTextWatcher)
        }

        UIHelper.getInstance().applyLinkStyle(noSmsView)
        presenter?.onCountryLoaded()
        // Universal Image Loader fetches the flag from the country's URL into countryFlag.
        ImageLoader.getInstance().displayImage(country.retinaFlagUrl, countryFlag)
    }

    private fun onPhoneEditorAction(phone: EditTextPhone, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // && binds tighter than ||, so this reads as Next, or Done, or a non-null Enter key event.
        // Returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            phone.clearFocus()
            return true
        }
        return false
    }

    private fun showNoSmsLink() {
        noSmsView?.visibility = View.VISIBLE
        noSmsView?.isClickable = true
        // On tablets the link is shown without taking focus.
        if (!TaxiApplication.isTabletMode()) {
            noSmsView?.requestFocus()
        }
    }

    override fun restoreState(bundle: Bundle) {
        // Passes the given bundle as extras to EditProfileActivity, then finishes the host
        // activity so Back does not lead to sign-in.
        val intent = Intent(activity, EditProfileActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)

        val activity = activity
        activity?.finish()
    }

    override fun showLoading() {
        // Only hides the registration tip, and only if it is currently visible.
        if (registrationTipView != null) {
            if (registrationTipView!!.visibility == View.VISIBLE) {
                registrationTipView!!.visibility = View.GONE
            }
        }
    }

    override fun showDialog(message: String, listener: DialogInterface.OnClickListener?) {
        // A null listener becomes a no-op, so OK just dismisses the non-cancelable dialog.
        var alert = createMessageDialog(message, listener ?: DialogInterface.OnClickListener { _, _ -> })
        alert.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On an intent carrying "extras_sms_message", this fills the code field and submits phone
        // and message at once, without the enter button. A missing extra submits an empty code.
        smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val smsMessage = intent.getStringExtra("extras_sms_message")
                AuthService.getInstance().showCodeInView(smsMessage, smsCodeField)
                phoneNumber = PhoneTextWatcherOld.extractDigits(phoneField?.text.toString().trim { it <= ' ' })
                presenter?.submitCredentials(phoneNumber!!, smsMessage ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached to this view and a new SignInModel before any view exists. It
        // is stopped in onDestroy.
        presenter = SignInPresenter()
        presenter?.attach(this, SignInModel())
        // getActivity()!! throws if the fragment has no activity at this point.
        permissionsProvider = AppPermissionsProvider(getActivity()!!)
    }

    /**
     * Tablet mode inflates fragment_signin and other devices fragment_phone_signin. The layout is
     * inflated with no parent, so no container layout params apply.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(if (TaxiApplication.isTabletMode()) R.layout.fragment_signin else R.layout.fragment_phone_signin,
            null, false)?.also {
        // The casts are nullable, so an id absent from a layout leaves its field null and later
        // safe calls skip it.
        phoneField = it.findViewById(R.id.fragment_signin_login) as EditTextPhone?
        countryFlag = it.findViewById(R.id.fragment_signin_country) as ImageView?
        getSmsCodeButton = it.findViewById(R.id.fragment_signin_button_get_sms_code) as Button?
        noSmsView = it.findViewById(R.id.fragment_signin_no_sms) as TextView?
        smsCodeField = it.findViewById((R.id.fragment_signin_sms_code_edit_text)) as EditTextCustom?
        enterButton = it.findViewById(R.id.fragment_login_enter) as Button?
        wrongCodeLabel = it.findViewById(R.id.fragment_signin_wrong_code_label) as TextView?
        registrationTipView = it.findViewById(R.id.fragment_signin_registration_tip) as LinearLayout?
        registrationTipText = it.findViewById(R.id.fragment_signin_registration_tip_text) as TextView?
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is built here because it needs phoneField, which is bound in onCreateView.
        val textWatcher = PhoneTextWatcherOld(phoneField)
        phoneTextWatcher = textWatcher

        // Every country emission runs onCountrySelected again. Errors are only printed.
        driverModule.country.subscribe({ country ->
            onCountrySelected(textWatcher, country)
        }, {
            it.printStackTrace()
        })

        // The tip string is parsed as HTML, so markup in the resource is rendered.
        registrationTipText?.text = Html.fromHtml(DriverModuleImpl.getString(R.string.fragment_signin_text_tip))

        enterButton?.setOnClickListener(enterClickListener)
        countryFlag?.setOnClickListener(countryClickListener)
        noSmsView?.setOnClickListener(getSmsClickListener)
        getSmsCodeButton?.setOnClickListener(getSmsClickListener)
        registrationTipText?.setOnClickListener(registerClickListener)
    }

    override fun showCodeScreen() {
        // The tip fades in over 1500 ms only when it is GONE. Alpha is set to 0 before it becomes
        // visible so it does not first appear fully opaque.
        if (registrationTipView != null && registrationTipView!!.visibility == View.GONE) {
            registrationTipView!!.alpha = 0.0f
            registrationTipView!!.visibility = View.VISIBLE

            val registrationAnimation = ObjectAnimator.ofFloat(registrationTipView, "alpha", 0.0f, 1.0f)
            registrationAnimation.duration = 1500
            registrationAnimation.start()
        }
    }

    override fun hideLoading() {
        // The "no SMS" link appears only after a 30 second wait
        noSmsView?.postDelayed(Runnable { showNoSmsLink() }, 30000)
    }

    override fun showError(message: String) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessage(message: String) {
        // Replaces whatever is in the phone field with the message.
        phoneField?.setText(message)
    }

    override fun clearFields() {
        // Opens HomeActivity with the "news" extra set to true and finishes the host activity.
        val intent = Intent(context, HomeActivity::class.java)
        intent.putExtra("news", true)
        startActivity(intent)

        val activity = getActivity()
        activity?.finish()
    }

    override fun setButtonsEnabled(isLocationEnabled: Boolean, isAutosnapEnabled: Boolean) {
        var incomingIntent = Intent()
        // LocationService starts regardless of the flags. The flags only decide the socket connect
        // and whether AutosnapService starts.
        incomingIntent = Intent(activity, LocationService::class.java)
        activity?.startService(incomingIntent)

        if (isLocationEnabled) {
            TaxiApplication.getWebSocketService().getSocketClient().connect()
        }
        // The autosnap showing flag is reset to false before the optional start below.
        AutosnapService.getInstance().setShowing(false)
        if (isAutosnapEnabled) {
            val incomingIntent1 = Intent(activity, AutosnapService::class.java)
            activity?.startService(incomingIntent1)
        }
    }

    override fun showInfo(message: String) {
        // Skips the message when the fragment has no activity.
        if (getActivity() != null) {
            AlertDialogHelper.getInstance().showMessage(getActivity(), message)
        }
    }

    fun createMessageDialog(message: String, listener: DialogInterface.OnClickListener): AlertDialog {
        // Night mode selects the dark Material alert theme and other modes the light one. The
        // dialog cannot be cancelled, so only its OK button closes it.
        val builder = AlertDialog.Builder(context,
                (if (UserService.getInstance().isNightMode) android.R.style.Theme_Material_Dialog_Alert else android.R.style.Theme_Material_Light_Dialog_Alert))
        builder.setCancelable(false)

        val alert = builder.create()
        alert.setMessage(message)
        alert.setButton(DialogInterface.BUTTON_POSITIVE, driverModule.getString(R.string.ok), listener)
        return alert
    }

    fun goToRegistration() {
        // Clears the session and applies a blank Driver with an empty Car, second argument false,
        // before opening registration. Unlike the home and profile paths, the host activity is not
        // finished here.
        AuthService.getInstance().clearSession()
        val driver = Driver()
        driver.car = Car()
        DriverModuleImpl.applyDriverSettings(driver, false)

        val incomingIntent = if (TaxiApplication.isTabletMode())
            Intent(activity, RegistrationTabletActivity::class.java)
        else
            Intent(activity, RegistrationActivity::class.java)

        startActivity(incomingIntent)
    }
}
