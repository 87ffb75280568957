/*
 * Handles the final registration step: it takes the driver's main phone number from the formatted
 * login view and two optional extra numbers from the inputs, then submits them and moves on.
 * onViewCreated sets up the inputs, formats the stored login with the first country pattern whose
 * prefix it matches, shows the step hint and starts the SMS Retriever. validateAndSubmit checks
 * the number against the mask and calls requestRegistration. A server code of 0 with a driver
 * leads to requestMedia, and media success leads to showRegistrationCodeScreen. All Rx work shares
 * one CompositeSubscription, renewed in onViewCreated and released in onDestroy, and AuthService's
 * verification callback opens the post-registration screen.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.taxi.driver.PhoneTextWatcher
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.SMSBroadcastReceiver
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.fragment.user.base.registration.code.RegistrationCodeFragment
import com.fennovo.taxi.driver.fragment.user.ui.ProgressDialogFragment
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.Validator
import com.fennovo.taxi.driver.model.request.SignUpMediaRequest
import com.fennovo.taxi.driver.model.request.SignUpRequestFirstStep
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.SignUpResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.AlertDialogFragment
import com.fennovo.taxi.driver.view.EditTextPhone
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.Country
import com.dorrolor.domainmodule.model.Driver
import retrofit2.Response
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.schedulers.Schedulers

/**
 * Acts as the click handler, as the AuthService listener for SMS confirmation results (onVerified,
 * onVerificationFailed) and as the OTP receiver's listener (onOtpError).
 */
class RegistrationFinishFragment : BaseFragment(), View.OnClickListener, AuthService.SmsConfirmationAlertListener,
    SMSBroadcastReceiver.OTPReceiveListener {

    /**
     * Memo of findViewById results keyed by view id; cleared in onDestroyView so views from a
     * destroyed hierarchy are not returned after the view is recreated.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun findCachedView(id: Int): View? {
        // Returns the cached view first; on a miss it searches the current root and stores only
        // non-null results, so an absent id is searched again on every call, and null is returned
        // while no view exists.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    private var dialogHelper: AlertDialogHelper? = null
    private var phoneInput1: EditTextPhone? = null
    private var phoneInput2: EditTextPhone? = null
    private var nextButton: Button? = null
    private var infoIcon: ImageView? = null
    private var phoneWatcher1: PhoneTextWatcher? = null
    private var phoneWatcher2: PhoneTextWatcher? = null
    private var infoImage: ImageView? = null
    private var phoneScrollView: ScrollView? = null
    private var smsReceiver: SMSBroadcastReceiver? = null
    private var listener: OnRegistrationFinishListener? = null
    private var validator: Validator? = null
    private var permissionsProvider: AppPermissionsProvider? = null
    private var subscriptions: CompositeSubscription? = null
    /**
     * Default mask for validateAndSubmit; onViewCreated replaces it with the matching country's
     * androidPhonePattern when the stored login starts with a known prefix.
     */
    private var phonePattern: String = "+xxx (xx) xxx-xx-xx"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the host activity implements the interface; otherwise the
        // onRegistrationFinished2 calls later are skipped by the safe call.
        if (context is OnRegistrationFinishListener) {
            listener = context
        }
        // Registers this fragment with the AuthService singleton so verification results reach
        // onVerified and onVerificationFailed.
        AuthService.getInstance().setListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // This id exists on the tablet layout only; the phone layout opens its help page from
            // the top bar instead, with step 24 rather than 26.
            R.id.fragment_registr_button_2_2_info -> dialogHelper?.showWebAlert(
                fragmentManager,
                activity,
                "https://registration-info.example/api/v4/drv/others/registration.html?step=26",
                false
            )
            R.id.fragment_registration_next -> {
                validateAndSubmit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is built only while attached to an activity.
        if (activity != null) {
            permissionsProvider = AppPermissionsProvider(activity ?: return)
        }
        dialogHelper = AlertDialogHelper.getInstance()
    }

    /**
     * The layout choice decides which controls exist: the tablet layout gives the info image, the
     * phone layout gives the next button and the top bar frame.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(
            if (TaxiApplication.isTabletMode()) R.layout.fragment_registration_finish
            else R.layout.fragment_phone_registration_finish,
            null
        )

    /**
     * Rx work is unsubscribed first so pending network callbacks stop before the fragment is torn
     * down; the SMS receiver is unregistered only if one was created.
     */
    override fun onDestroy() {
        RxUtils.unsubscribe(subscriptions)
        super.onDestroy()
        smsReceiver?.unregister(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any request: every call site uses subscriptions?.add(...), and with a
        // null composite the argument, including the subscribe call, is never evaluated, so the
        // request would not start.
        subscriptions = RxUtils.renew(subscriptions)
        activity
        // Only one of infoImage and nextButton is assigned per mode; the other stays null.
        if (TaxiApplication.isTabletMode()) {
            infoImage = view.findViewById<View>(R.id.fragment_registr_button_2_2_info) as? ImageView
            infoImage?.setOnClickListener(this)
        } else {
            nextButton = view.findViewById<View>(R.id.fragment_registration_next) as? Button
            nextButton?.setOnClickListener(this)
        }

        phoneScrollView = view.findViewById<View>(R.id.fragment_registr_phone_scrollview) as? ScrollView
        phoneInput1 = view.findViewById<View>(R.id.fragment_registr_phone_number_edit_text_1) as? EditTextPhone
        phoneInput2 = view.findViewById<View>(R.id.fragment_registr_phone_number_edit_text_2) as? EditTextPhone

        infoIcon?.setOnClickListener(this)
        // Both layouts must contain both phone input ids, because the non-null cast throws when
        // findViewById returned null.
        phoneWatcher1 = PhoneTextWatcher(phoneInput1 as EditText)
        phoneWatcher2 = PhoneTextWatcher(phoneInput2 as EditText)

        // On each country emission, moves the cursor of both inputs to the end of their current
        // text; errors are ignored.
        subscriptions?.add(
            DriverModuleImpl.getCountry().subscribe(object : Observer<Country> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {}
                override fun onNext(country: Country) {
                    phoneWatcher1?.editText?.setSelection(phoneWatcher1?.editText?.text?.length ?: 0)
                    phoneWatcher2?.editText?.setSelection(phoneWatcher2?.editText?.text?.length ?: 0)
                }
            })
        )

        // Format the stored login with the pattern of the first country whose prefix it starts with
        var login = AuthService.getInstance().getLogin() ?: ""
        // With no stored login, the default pattern and the input hints are left unchanged.
        if (!TextUtils.isEmpty(login)) {
            val countryList = DriverModuleImpl.countryList
            var country: Country?
            var i = 0
            // Linear search where the first match wins, so list order decides between overlapping
            // prefixes: if a shorter prefix comes before a longer one that also matches, the
            // shorter one's pattern is used. A null phonePrefix on any country checked before the
            // match throws.
            while (true) {
                if (i >= countryList.size) {
                    country = null
                    break
                } else if (login.startsWith(countryList[i].phonePrefix!!)) {
                    country = countryList[i]
                    break
                }
                i++
            }
            if (country != null) {
                // If the layout has no tvPhone, only the pattern and the hints are updated.
                val tvPhone = findCachedView(R.id.tvPhone) as? AppCompatTextView
                if (tvPhone != null) {
                    login = AuthService.getInstance().getLogin() ?: ""
                    tvPhone.text = PhoneTextWatcher.formatPhone(login, country.androidPhonePattern)
                }
                phonePattern = country.androidPhonePattern
                phoneInput1?.setHint(country.phonePrefix)
                phoneInput2?.setHint(country.phonePrefix)
            }
        }

        phoneInput1?.addTextChangedListener(phoneWatcher1)
        phoneInput2?.addTextChangedListener(phoneWatcher2)

        // Only the key release submits, so one Enter press does not trigger validateAndSubmit
        // twice. Returning true consumes the event.
        phoneInput1?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                TaxiApplication.hideKeyboard(activity)
                validateAndSubmit()
                true
            } else {
                false
            }
        }

        phoneInput2?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                TaxiApplication.hideKeyboard(activity)
                validateAndSubmit()
                true
            } else {
                false
            }
        }

        // Show step hint
        val userService = UserService.getInstance()
        // A state below 4 means the step hint has not been acknowledged; the dialog's run sets
        // state 4, so the hint stops appearing once confirmed. If fragmentManager is null, the
        // return leaves onViewCreated entirely, skipping the validator, the top bar and the SMS
        // Retriever setup.
        if (userService.state < 4) {
            if (TaxiApplication.isTabletMode()) {
                dialogHelper?.let {
                    val manager = fragmentManager ?: return
                    it.showWebDialog(
                        manager,
                        activity,
                        "https://registration-info.example/api/v4/drv/others/registration.html?step=26",
                        object : AlertDialogFragment.Runnable() {
                            override fun run() {
                                super.run()
                                UserService.getInstance().setState(4)
                                fragment.dismissDialog()
                            }
                        },
                        false
                    )
                }
            } else {
                dialogHelper?.let {
                    val manager = fragmentManager ?: return
                    it.showWebDialog(
                        manager,
                        activity,
                        "https://registration-info.example/api/v4/drv/others/registration.html?step=24",
                        object : AlertDialogFragment.Runnable() {
                            override fun run() {
                                super.run()
                                UserService.getInstance().setState(4)
                                fragment.dismissDialog()
                            }
                        },
                        false
                    )
                }
            }
        }

        // validateAndSubmit returns silently while this is still null.
        validator = Validator.getInstance()

        if (!TaxiApplication.isTabletMode()) setupTopBar()
        else infoImage?.setImageDrawable(resources.getDrawable(R.drawable.topbar_info))

        registerSmsRetriever()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun validateAndSubmit() {
        // The main number comes from the tvPhone text, which is the formatted stored login, not
        // from the inputs; the two inputs only supply additional numbers.
        val tvPhone = findCachedView(R.id.tvPhone) as AppCompatTextView?
        val phone = tvPhone?.text.toString().trim()
        val phoneDigits = PhoneTextWatcher.extractDigits(phone)
        val login1 = phoneInput1?.text.toString().trim()
        val extra1 = PhoneTextWatcher.extractDigits(login1)
        val login2 = phoneInput2?.text.toString().trim()
        val extra2 = PhoneTextWatcher.extractDigits(login2)

        val validatorVar = validator ?: return
        // A main number that fails the mask shows a message and sends nothing; the login is saved
        // only after it passes.
        if (!validatorVar.matchesPhoneMask(phone, phonePattern)) {
            dialogHelper?.showMessage(activity, DriverModuleImpl.getString(R.string.fragment_registr_valid_phone_message))
        } else {
            TaxiApplication.hideKeyboard(activity)
            AuthService.getInstance().saveLogin(phoneDigits)

            // An extra number with fewer digits than the main number minus one is sent as empty,
            // meaning not entered. Example: a 12-digit main number needs at least 11 digits, so a
            // 7-digit extra becomes "".
            requestRegistration(
                phoneDigits,
                if (extra1.length < phoneDigits.length - 1) "" else extra1,
                if (extra2.length < phoneDigits.length - 1) "" else extra2
            )
        }
    }

    /**
     * The parameters are positional: the second argument is written to driver.additionalPhone1 and
     * the third, named additionalPhone1, to driver.additionalPhone2.
     */
    private fun requestRegistration(
        phoneNumber: String,
        loginDigits: String,
        additionalPhone1: String
    ) {
        subscriptions?.add(
            DriverModuleImpl.driver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Driver> {

                    override fun onNext(driver: Driver) {
                        val topProgressDialog = ProgressDialogFragment.newInstance(
                            DriverModuleImpl.getString(R.string.progress_waiting),
                            true,
                            false
                        )
                        // Empty extras leave the driver's existing additional numbers untouched
                        // rather than clearing them.
                        driver.phone = phoneNumber
                        if (!TextUtils.isEmpty(loginDigits)) driver.additionalPhone1 = loginDigits
                        if (!TextUtils.isEmpty(additionalPhone1)) driver.additionalPhone2 = additionalPhone1

                        // The number is stored under "file_phone_num" before the request, so it
                        // persists even if sign-up fails.
                        SerializationService.getInstance().save("file_phone_num", phoneNumber)
                        // Failed requests are resubscribed through RetryWithDelay(10, 5000); only
                        // an error that survives the retries reaches onError and shows a toast.
                        subscriptions?.add(NewWebService.getInstance().webService
                            .submitSignUpFirstStep(SignUpRequestFirstStep(driver))
                            .subscribeOn(Schedulers.io())
                            .retryWhen(RetryWithDelay(10, 5000))
                            .doOnSubscribe {
                                // The isAdded check keeps the progress dialog from being shown
                                // twice, and a detached fragment shows none.
                                if (!topProgressDialog.isAdded && activity != null && activity!!.supportFragmentManager != null)
                                    topProgressDialog.showProgress(activity!!.supportFragmentManager, "")
                            }
                            .doOnTerminate { if (topProgressDialog.isAdded) topProgressDialog.dismissProgress() }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Response<SignUpResponse>> {
                                override fun onCompleted() {}
                                override fun onError(e: Throwable) {
                                    if (activity != null) {
                                        Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                                    }
                                }

                                override fun onNext(signUpResponseResponse: Response<SignUpResponse>) {
                                    val body = signUpResponseResponse.body()
                                    // Success needs a body with code 0. If code is 0 but no driver
                                    // is returned, nothing further happens and no message is
                                    // shown; any other result toasts the server message, if any,
                                    // and saves the login again.
                                    if (body != null && body.code == 0) {
                                        if (body.driver != null) {
                                            body.message
                                            // The web socket is disconnected before new auth data
                                            // is set; body.message is passed to setAuthData as its
                                            // first argument together with the phone number.
                                            TaxiApplication.webSocketService.disconnect()
                                            AuthService.getInstance().setAuthData(body.message, phoneNumber, this@RegistrationFinishFragment)
                                            DriverModuleImpl.saveCurrentDriverId(body.driver!!.id)
                                            AuthService.getInstance().saveLogin(driver.phone)
                                            // The media upload uses the driver id returned by the
                                            // server, which was also just saved as the current
                                            // driver id.
                                            requestMedia(phoneNumber, body.driver!!.id)
                                        }
                                    } else {
                                        body?.message?.let {
                                            if (activity != null) {
                                                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
                                            }
                                        }
                                        AuthService.getInstance().saveLogin(driver.phone)
                                    }
                                }
                            }))
                    }

                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                })
        )
    }

    /**
     * Reads the current driver again and uploads its sign-up media for the given server id, using
     * the same retry and progress-dialog pattern as requestRegistration.
     */
    private fun requestMedia(phoneNumber: String, driverId: String) {
        subscriptions?.add(
            DriverModuleImpl.driver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Driver> {
                    override fun onNext(driver: Driver) {
                        val topProgressDialog = ProgressDialogFragment.newInstance(
                            DriverModuleImpl.getString(R.string.progress_waiting),
                            true,
                            false
                        )
                        subscriptions?.add(NewWebService.getInstance().webService
                            .uploadSignUpMedia(SignUpMediaRequest.getSignUpMediaRequest(driver, driverId))
                            .subscribeOn(Schedulers.io())
                            .retryWhen(RetryWithDelay(10, 5000))
                            .doOnSubscribe {
                                if (!topProgressDialog.isAdded && activity != null && activity!!.supportFragmentManager != null)
                                    topProgressDialog.showProgress(activity!!.supportFragmentManager, "")
                            }
                            .doOnTerminate { if (topProgressDialog.isAdded) topProgressDialog.dismissProgress() }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Response<BaseResponse>> {
                                override fun onCompleted() {}
                                override fun onError(e: Throwable) {
                                    if (activity != null) {
                                        Toast.makeText(activity, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
                                    }
                                }

                                override fun onNext(signUpResponseResponse: Response<BaseResponse>) {
                                    val body = signUpResponseResponse.body()
                                    if (body != null && body.code == 0) {
                                        // Only a code of 0 advances to the code-entry screen;
                                        // otherwise the server message is toasted and the login
                                        // saved.
                                        showRegistrationCodeScreen()
                                    } else {
                                        body?.message?.let {
                                            if (activity != null) {
                                                Toast.makeText(activity, it, Toast.LENGTH_LONG).show()
                                            }
                                        }
                                        AuthService.getInstance().saveLogin(driver.phone)
                                    }
                                }
                            }))
                    }

                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {}
                })
        )
    }

    /**
     * In tablet mode it hides the left pane and sets the right pane to half the screen width
     * before placing the code fragment there. The transaction is added to the back stack, so back
     * returns here, and it is committed allowing state loss, so it still runs after the state is
     * saved.
     */
    private fun showRegistrationCodeScreen() {
        val fragment = RegistrationCodeFragment().apply {
            arguments = Bundle()
        }
        if (TaxiApplication.isTabletMode()) {
            activity?.findViewById<View>(R.id.frame_fragment_container_left)?.visibility = View.GONE
            activity?.findViewById<View>(R.id.frame_fragment_container_right)?.layoutParams?.width =
                TaxiApplication.getScreenWidth() / 2
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.frame_fragment_container_right, fragment, "RegistrationCodeFragment")
                ?.addToBackStack(null)
                ?.commitAllowingStateLoss()
        } else {
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.frame_fragment_container, fragment, "RegistrationCodeFragment")
                ?.addToBackStack(null)
                ?.commitAllowingStateLoss()
        }
        // The host is notified after the transaction is queued.
        listener?.onRegistrationFinished2()
    }

    /**
     * The receiver is created only after startSmsRetriever succeeds; if the task fails, no
     * receiver is registered.
     */
    private fun registerSmsRetriever() {
        val client = SmsRetriever.getClient(activity ?: return)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(
            OnSuccessListener<Void> {
                // Any earlier receiver is unregistered first, so repeated successful starts do not
                // leave duplicate registrations.
                smsReceiver?.unregister(activity)
                smsReceiver = SMSBroadcastReceiver()
                smsReceiver?.setOtpListener(this)
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                smsReceiver?.register(activity, intentFilter)
            }
        )
    }

    /**
     * A confirmed verification from AuthService moves straight to the post-registration screen.
     */
    override fun onVerified(response: BaseResponse) = showPostRegistration()

    override fun onVerificationFailed(response: BaseResponse) {}

    /**
     * The string delivered by the receiver is passed unchanged to AuthService.sendSmsCode together
     * with the activity.
     */
    override fun onOtpError(msg: String) {
        AuthService.getInstance().sendSmsCode(activity, msg)
    }

    /**
     * Unlike the code screen, this transaction is not added to the back stack, so back does not
     * return to this step.
     */
    private fun showPostRegistration() {
        val postRegistration = PostRegistrationFragment()
        if (TaxiApplication.isTabletMode()) {
            activity?.findViewById<View>(R.id.frame_fragment_container_left)?.visibility = View.GONE
            activity?.findViewById<View>(R.id.frame_fragment_container_right)?.layoutParams?.width =
                TaxiApplication.getScreenWidth() / 2
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_fragment_container_right, postRegistration)?.commitAllowingStateLoss()
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frame_fragment_container, postRegistration)?.commitAllowingStateLoss()
        }
        listener?.onRegistrationFinished2()
    }

    /**
     * On the phone layout only: builds the top bar with the title, and its right button opens the
     * step 24 help page.
     */
    private fun setupTopBar() {
        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_registr_title))
            .setRightButton(
                Runnable {
                    dialogHelper?.showWebAlert(
                        fragmentManager,
                        activity,
                        "https://registration-info.example/api/v4/drv/others/registration.html?step=24",
                        false
                    )
                },
                R.drawable.topbar_info
            )
    }

    /**
     * Implemented by the host activity to learn that this step has handed off to the code or
     * post-registration screen.
     */
    interface OnRegistrationFinishListener {
        fun onRegistrationFinished2()
    }

    companion object
}
