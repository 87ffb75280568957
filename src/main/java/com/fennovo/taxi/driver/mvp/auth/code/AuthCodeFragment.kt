/*
 * Runs the SMS-code entry screen and connects it to AuthCodePresenter. A fully entered four-digit
 * pin, typed or filled in from an SMS caught by the retriever receiver, is sent with the stored
 * phone number to verifySmsCode. The presenter then calls back here to show pin errors, open
 * registration or home, or start services. TimerService broadcasts tick and finished actions,
 * which TimerReceiver turns into the countdown or the resend link, but only between onResume and
 * onPause. The presenter must be assigned before onViewCreated attaches it, and onDestroyView
 * detaches it and unregisters the SMS receiver.
 */
package com.fennovo.taxi.driver.mvp.auth.code

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.SMSBroadcastReceiver
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.activity.RegistrationActivity
import com.fennovo.taxi.driver.activity.tablet.RegistrationTabletActivity
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModule
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.mvp.auth.SignInModel
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.countdown_codeSms.TimerService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.custom.PinCodeView
import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.model.Driver

/**
 * The class-wide suppression silences deprecation warnings, such as those for onActivityCreated
 * and getRunningServices.
 */
@Suppress("DEPRECATION")
class AuthCodeFragment : BaseComponentFragment(),
    AuthCodeContract.View, SMSBroadcastReceiver.OTPReceiveListener {

    /**
     * Must be set before the view is created: onViewCreated and onDestroyView use it without a
     * check, so an unset presenter throws.
     */
    lateinit var presenter: AuthCodePresenter
    /**
     * Created in onActivityCreated and registered only after the SMS retriever has started
     * successfully.
     */
    private var smsReceiver: SMSBroadcastReceiver? = null
    /**
     * Time of the last tap on the resend link in milliseconds, used to drop taps that come within
     * 400 ms.
     */
    private var lastClickTime = 0L
    private var driverModule: DriverModule = DriverModuleImpl

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The receiver passes each extracted code back through onOtpReceived.
        smsReceiver = SMSBroadcastReceiver().apply { setOtpListener(this@AuthCodeFragment) }
    }

    override fun onOtpReceived(smsCode: String) {
        // If the view is already gone, the code is dropped.
        view?.findViewById<PinCodeView>(R.id.pinCodeView)?.setCode(smsCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both layouts must contain every view id looked up below, because the code does not check
        // which one is inflated.
        val layoutId = if (TaxiApplication.isTabletMode())
            R.layout.auth_code_signin_tablet else R.layout.auth_code_signin
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The SMS receiver is unregistered with the same activity it was registered on in
        // requestSmsRetriever.
        presenter.detachView()
        smsReceiver?.unregister(activity)
    }

    /**
     * One receiver instance handles both timer actions, so a single call in onPause removes it.
     */
    private val timerReceiver = TimerReceiver()

    inner class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            when (intent.action) {
                "com.fennovo.taxi.driver.ACTION_TICK" -> {
                    // Time left is in milliseconds, and a missing extra reads as 0, which shows 0
                    // seconds.
                    val time = intent.getLongExtra("timeLeft", 0)
                    updateResendTimer(time)
                }
                "com.fennovo.taxi.driver.ACTION_FINISHED" -> showResendButton()
            }
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so countdown updates reach the views only while
        // the fragment is resumed.
        activity?.unregisterReceiver(timerReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // On API levels above TIRAMISU the receiver is registered as not exported, so other apps
        // cannot send it tick or finished broadcasts.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(
                timerReceiver,
                IntentFilter("com.fennovo.taxi.driver.ACTION_TICK"),
                Context.RECEIVER_NOT_EXPORTED
            )
            activity?.registerReceiver(
                timerReceiver,
                IntentFilter("com.fennovo.taxi.driver.ACTION_FINISHED"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity?.registerReceiver(
                timerReceiver,
                IntentFilter("com.fennovo.taxi.driver.ACTION_TICK")
            )
            activity?.registerReceiver(
                timerReceiver,
                IntentFilter("com.fennovo.taxi.driver.ACTION_FINISHED")
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag defaults to false, so unless it is saved as true, the resend link shows and the
        // countdown stays hidden until a tick arrives.
        if (!resendPrefs.getBoolean("key_resend_code_showing", false)) {
            requireView().findViewById<TextViewCustom>(R.id.resendCodeTv).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.resendCodeLayout).visibility = View.GONE
        }
        // Restarts the retriever on each start, so a code can still be caught after the app
        // returns to the foreground.
        requestSmsRetriever()
    }

    override fun onStop() {
        // Clears the countdown so an old number is not shown when the fragment comes back before
        // the next tick.
        view?.findViewById<TextView>(R.id.sms_timer)?.text = ""
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen("screen_login_enter_sms_code")
        // Each new view attaches the presenter with a fresh sign-in model.
        presenter.attachView(this, SignInModel())
        val nightMode = UserService.getInstance().isNightMode

        requireView().findViewById<TextViewCustom>(R.id.whyAmIHereTv).apply {
            // With no context, this return leaves onViewCreated itself, which skips the listener
            // and pin setup below.
            setTextColor(ContextCompat.getColor(this@AuthCodeFragment.context ?: return,
                if (nightMode) R.color.orange_night else R.color.black_night))
        }

        requireView().findViewById<TextViewCustom>(R.id.resendCodeDescriptionTv).apply {
            setTextColor(ContextCompat.getColor(this@AuthCodeFragment.context ?: return,
                if (nightMode) R.color.orange_night else R.color.black_night))
        }

        requireView().findViewById<TextViewCustom>(R.id.resendCodeTv)
            .setOnClickListener(resendClickListener)
        // Each code the pin view reports as filled goes to onCodeFilled.
        requireView().findViewById<PinCodeView>(R.id.pinCodeView).setOnCodeFilledListener(::onCodeFilled)
        requireView().findViewById<PinCodeView>(R.id.pinCodeView).resetState()
    }

    fun submitCode(code: String) {
        // Only a code of exactly four characters is sent, together with the phone number saved
        // under file_phone_num.
        if (code.length == 4) {
            val phoneNum = SerializationService.getInstance().read("file_phone_num", "") as String
            presenter.verifySmsCode(phoneNum, code)
        }
    }

    private fun requestSmsRetriever() {
        // Without an activity, no retriever is started.
        val client = activity?.let { SmsRetriever.getClient(it) } ?: return
        // The receiver is registered only once this task succeeds, so a failed start leaves no SMS
        // listener.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            // Each start arms the same receiver again: registered twice, it would take each SMS twice.
            smsReceiver?.unregister(activity)
            // Above TIRAMISU the receiver must be exported because the broadcast comes from Play
            // services. In both branches, SEND_PERMISSION limits senders to holders of that
            // permission.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                activity?.let {
                    it.registerReceiver(
                        smsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION, null,
                        Context.RECEIVER_EXPORTED
                    )
                }
            } else {
                activity?.let { it.registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null) }
            }
        }
    }

    /**
     * Starts the service only if the activity manager does not list it as running. On recent
     * Android versions getRunningServices lists only the caller's own services, which covers a
     * service of this app.
     */
    private fun startServiceIfNotRunning(serviceClass: Class<*>) {
        // Отримуємо список всіх запущених служб
        val manager =
            activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        @Suppress("DEPRECATION")
        val services = manager.getRunningServices(Int.MAX_VALUE)

        // Перевіряємо, чи вже запущена служба
        val isServiceRunning = services.any { it.service.className == serviceClass.name }

        if (!isServiceRunning) {
            val startServiceIntent = Intent(activity, serviceClass)
            activity?.startService(startServiceIntent)
        }
    }

    /**
     * Called on each tick: it shows the countdown layout and whole seconds, so 45300 ms displays
     * 45 because integer division drops the remainder.
     */
    private fun updateResendTimer(timeLeft: Long) {
        requireView().findViewById<TextViewCustom>(R.id.resendCodeTv).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.resendCodeLayout).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.sms_timer)?.apply {
            text = (timeLeft / 1000).toString()
        }
    }

    override fun showPinError() {
        requireView().findViewById<PinCodeView>(R.id.pinCodeView).setError()
    }

    /**
     * Implements clearPinCode by switching the pin view to its success state.
     */
    override fun clearPinCode() {
        requireView().findViewById<PinCodeView>(R.id.pinCodeView).showSuccess()
    }

    /**
     * Starts TimerService, whose broadcasts then drive updateResendTimer and showResendButton
     * through TimerReceiver.
     */
    override fun showResendTimer() {
        requireView().findViewById<TextViewCustom>(R.id.resendCodeTv).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.resendCodeLayout).visibility = View.VISIBLE
        val intent = Intent(requireActivity(), TimerService::class.java)
        activity?.startService(intent)
    }

    /**
     * Reverses updateResendTimer once the timer finishes, so the driver can ask for a new code.
     */
    private fun showResendButton() {
        requireView().findViewById<LinearLayout>(R.id.resendCodeLayout).visibility = View.GONE
        requireView().findViewById<TextViewCustom>(R.id.resendCodeTv).visibility = View.VISIBLE
    }

    /**
     * Clears the session and applies the settings of a blank driver with an empty car before
     * opening the phone or tablet registration activity. This fragment's activity is not finished.
     */
    override fun showRegistrationScreen() {
        AuthService.getInstance().clearSession()
        val driver = Driver()
        driver.car = Car()
        DriverModuleImpl.applyDriverSettings(driver, false)
        startActivity(
            if (TaxiApplication.isTabletMode()) {
                Intent(activity, RegistrationTabletActivity::class.java)
            } else {
                Intent(activity, RegistrationActivity::class.java)
            }
        )
    }

    override fun showToast(message: String) {
        // Empty messages produce no toast.
        if (!TextUtils.isEmpty(message)) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showHomeScreen() {
        // Returns without navigating when the fragment is detached. Otherwise it opens home with
        // the news flag and finishes the sign-in activity, so Back does not return to it.
        val intent = Intent(activity ?: return, HomeActivity::class.java)
        intent.putExtra("news", true)
        activity?.startActivity(intent)
        activity?.finish()
    }

    override fun startServices(startWebSocket: Boolean, startAutosnap: Boolean) {
        val detectedServiceIntent = Intent()
        // An IllegalStateException from startService, which Android throws when the app may not
        // start a service from the background, is swallowed so the web socket and autosnap steps
        // still run.
        try {
            val locationService = Intent(activity, LocationService::class.java)
            activity?.startService(locationService)
        } catch (e: IllegalStateException) {
            /*NOP*/
        }

        if (startWebSocket) {
            // onErrorComplete turns a failed connect into completion, so the subscription never
            // receives an error.
            TaxiApplication.webSocketService.connect().onErrorComplete().subscribe()
        }

        // Reset on every call, even when the autosnap service is not started.
        AutosnapService.getInstance().isShowing = false
        // запускаем сервис, только если он не запущен
        if (startAutosnap) {
            startServiceIfNotRunning(AutosnapService::class.java)
        }
    }

    override fun showErrorDialog(message: String) {
        // The dialog is shown only while the fragment is attached to an activity.
        if (activity != null)
            AlertDialogHelper.getInstance().showMessage(activity, message)
    }

    /**
     * Receives filled codes from the pin view and sends four-digit ones, with the stored phone
     * number, to verifySmsCode.
     */
    private fun onCodeFilled(code: String) {
        if (code.length == 4) {
            val phoneNum = SerializationService.getInstance().read("file_phone_num", "") as String
            presenter.verifySmsCode(phoneNum, code)
        }
    }

    private val resendClickListener = View.OnClickListener {
        val phoneNum = SerializationService.getInstance().read("file_phone_num", "") as String
        // lastClickTime is updated on every tap, so a run of quick taps keeps being ignored: taps
        // at 0, 300 and 650 ms send only the first request.
        if (System.currentTimeMillis() - lastClickTime > 400) {
            presenter.requestSmsCode(phoneNum)
        }
        lastClickTime = System.currentTimeMillis()
    }

    /**
     * Looked up on each access, so it needs an attached fragment. onStart reads the resend flag
     * from it.
     */
    private val resendPrefs: SharedPreferences
        get() = requireContext().getSharedPreferences("com.sharktaxi.user.settings.resend_code", Context.MODE_PRIVATE)

    companion object
}
