/*
 * Runs the SMS-code step of sign-in. When the view is created, it attaches a new presenter, asks
 * AuthService to send a code to the phone number kept in the flat file, and wires the resend and
 * pin-entry listeners. On start, it launches the SMS retriever and, once that succeeds, registers
 * a receiver that fills the pin view from an incoming code. A complete four-digit code goes to the
 * presenter, which answers through the view callbacks: marking the pin wrong, showing success,
 * starting the location, socket and autosnap services after sign-in, or opening home. Views are
 * looked up through a cache; in onDestroyView the cache is cleared, the presenter is detached and
 * the receiver is unregistered.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration.code

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.SMSBroadcastReceiver
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModule
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.mvp.auth.SignInModel
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.fennovo.taxi.driver.view.custom.PinCodeView

class RegistrationCodeFragment : BaseFragment(), RegistrationCodeContract.View, SMSBroadcastReceiver.OTPReceiveListener {

    private var presenter: RegistrationCodeContract.Presenter? = null

    /**
     * Holds views from the current hierarchy only, so it must be emptied whenever the view is
     * destroyed.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    val driverModule: DriverModule = DriverModuleImpl


    private fun clearCachedViews() {

        viewCache.clear()
    }


    /**
     * On a cache miss it falls back to findViewById. A null result is not cached, so later calls
     * try again; with no view it returns null.
     */
    fun findCachedView(viewId: Int): View? {

        var view: View? = viewCache[viewId]

        if (view == null) {

            view = getView()?.findViewById(viewId)

            if (view != null) {

                viewCache[viewId] = view
            }
        }
        return view
    }


    private var smsReceiver: SMSBroadcastReceiver? = null


    private fun setupTopBar() {

        TopBar(
            getView(),
            R.id.top_bar_frame,
            activity,
            DriverModuleImpl.getString(R.string.fragment_registr_title)
        )
            .hideBackButton()
    }

    /**
     * Partial codes are ignored: "123" returns here, while "1234" goes to the presenter.
     */
    private fun onCodeFilled(code: String) {

        if (code.length != 4) return

        val phone = SerializationService.getInstance()
            .readFromFlatFile("file_phone_num", "") as String

        presenter?.verifyCode(code)
    }

    private fun startSmsRetriever() {

        // Returns if the fragment is detached. The receiver is registered only after the retriever
        // starts successfully; otherwise the code must be typed.
        val client = SmsRetriever.getClient(activity ?: return)

        client.startSmsRetriever()
            .addOnSuccessListener { this.registerSmsReceiver() }
    }

    private fun registerSmsReceiver() {

        // Play services sends from its own process: the receiver is exported, and only a sender
        // holding its permission reaches it.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {

            activity?.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null,
                Context.RECEIVER_EXPORTED
            )
        } else {

            activity?.registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null
            )
        }
    }

    /**
     * Looks for a running service whose class name matches and starts one only when none is found.
     */
    private fun startServiceIfNotRunning(serviceClass: Class<*>) {

        val isServiceRunning = (activity?.getSystemService(Context.ACTIVITY_SERVICE)
                as ActivityManager).getRunningServices(Integer.MAX_VALUE)
            .filter { serviceClass.name == it.service.className }
            .any()

        if (!isServiceRunning) {

            activity?.startService(Intent(activity, serviceClass))
        }
    }


    /**
     * Called by the presenter when verification fails.
     */
    override fun showPinError() {

        with (findCachedView(R.id.pinCodeView) as PinCodeView) {

            setError()
        }
    }


    /**
     * The driver is stored as offline before leaving. Finishing this activity keeps back from
     * returning to code entry.
     */
    override fun navigateToHome() {

        presenter?.setOnlineStatus(false)

        val intent = Intent(activity, HomeActivity::class.java)

        intent.putExtra("news", true)

        startActivity(intent)

        activity?.finish()
    }


    /**
     * Location tracking starts on every sign-in, while the socket and autosnap service start only
     * when the presenter's flags allow them.
     */
    override fun onSignedIn(canStartSocket: Boolean, hasCustomFeeAccount: Boolean) {

        val intent = Intent()

        try {

            val intent = Intent(activity, LocationService::class.java)

            activity?.startService(intent)
        } catch (e: IllegalStateException) {
            // The service cannot be started in the current state; ignore
        }

        if (canStartSocket) {

            // onErrorComplete turns a connection failure into completion, so the handler-less
            // subscribe is not handed an error.
            TaxiApplication.getWebSocketService().connect().onErrorComplete().subscribe()
        }

        // The showing flag is reset before autosnap may be started below.
        AutosnapService.getInstance().isShowing = false

        if (hasCustomFeeAccount) {

            startServiceIfNotRunning(AutosnapService::class.java)
        }
    }

    /**
     * Does nothing if the pin view is no longer present when the code arrives.
     */
    override fun onOtpReceived(otp: String) {

        (findCachedView(R.id.pinCodeView) as PinCodeView?)?.setCode(otp)
    }


    /**
     * Shows the pin view's success state, or returns when the view is gone.
     */
    override fun clearPinCode() {

        with (findCachedView(R.id.pinCodeView) as PinCodeView? ?: return) {

            showSuccess()
        }
    }


    override fun render(state: Any?) {

        TODO("not implemented")
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // Runs before onStart, so the receiver exists by the time a successful retriever start
        // registers it.
        smsReceiver = SMSBroadcastReceiver().apply { setOtpListener(this@RegistrationCodeFragment) }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val res = if (TaxiApplication.isTabletMode()) R.layout.auth_code_signin_tablet else R.layout.auth_code_signin

        // The container attaches the view, so it is not attached here.
        return inflater.inflate(res, container, false)
    }


    override fun onDestroyView() {

        super.onDestroyView()

        // Ties the presenter and the SMS receiver to the view's lifetime; the cache is cleared
        // last, so no destroyed view is reused.
        presenter?.detachView()

        smsReceiver?.unregister(activity)

        clearCachedViews()
    }


    override fun onStart() {

        super.onStart()

        // Runs each time the fragment starts, not only once per view.
        startSmsRetriever()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        Analytics.logScreen("screen_login_enter_sms_code")

        // A fresh presenter and SignInModel are created for each new view, paired with the detach
        // in onDestroyView.
        presenter = RegistrationCodePresenter()

        presenter?.attachView(this, SignInModel())

        if (!TaxiApplication.isTabletMode()) setupTopBar()

        val phone = SerializationService.getInstance()
            .readFromFlatFile("file_phone_num", "") as String

        // A code is requested as soon as the screen appears; the resend handler rereads the stored
        // number at click time.
        AuthService.getInstance().resendSmsCode(activity, phone)

        (findCachedView(R.id.resendCodeTv) as TextViewCustom?)?.setOnClickListener {

            val phoneNumber = SerializationService.getInstance()
                .readFromFlatFile("file_phone_num", "") as String

            AuthService.getInstance().resendSmsCode(activity, phoneNumber)
        }

        (findCachedView(R.id.pinCodeView) as PinCodeView?)?.setOnCodeFilledListener(this::onCodeFilled)

        (findCachedView(R.id.pinCodeView) as PinCodeView?)?.resetState()
    }

    companion object
}
