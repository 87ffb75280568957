/*
 * Screen where the driver types the SMS code for discount registration. When the view is created,
 * it attaches the presenter, builds the top bar and wires the pin view and resend row to presenter
 * calls. The presenter then drives the screen through the contract methods. A full six-digit code
 * triggers verification, and success clears the whole back stack and shows the discounts fragment.
 * The presenter is detached in onDestroy.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountFragment
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.fennovo.taxi.driver.view.custom.OkkoPinCodeView

class OkkoRegistrationCodeDiscountFragment : BaseComponentFragment(), OkkoRegistrationCodeDiscountContract.View {

    lateinit var presenter: OkkoRegistrationCodeDiscountPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_okko_registration_code_discount, null)

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Focus on the first pin box is posted with a 20 ms delay, so it runs after the current
        // layout pass instead of during onResume.
        requireView().findViewById<OkkoPinCodeView>(R.id.pinCodeView)
            .findViewById<EditText>(R.id.et_1).apply { postDelayed({ focusAndShowKeyboard(this) }, 20L) }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached before the listeners are wired, so calls from the pin view or
        // the resend row always find a view.
        presenter.attach(this)

        TopBar(
            view,
            R.id.top_bar_frame,
            activity,
            DriverModuleImpl.getString(R.string.okko_discount_accession)
        )
            .setBackClickListener { onTopBarBack() }

        initClickListeners()
        toggleKeyboard()
    }

    fun initClickListeners() {
        with(requireView()) {
            // enableResendButton attaches this same listener again after a resend completes.
            findViewById<LinearLayout>(R.id.llResendSMS).apply { setOnClickListener { presenter.resendSms() } }
            findViewById<OkkoPinCodeView>(R.id.pinCodeView).apply {
                setOnCodeFilledListener {
                    // Verify only once all six digits are entered
                    if (it.length == 6) presenter.verifyCode(it)
                }
            }
        }
    }

    private fun onTopBarBack() {
        // Hides the keyboard before leaving, so it does not stay open over the previous screen.
        hideKeyboard2()
        goBack()
    }

    //region Actions
    override fun showCodeError() {
        // Puts the pin view into its error state, which clearCodeError checks later, and replaces
        // the hint text with the error message.
        requireView().findViewById<OkkoPinCodeView>(R.id.pinCodeView).setError()
        requireView().findViewById<TextViewCustom>(R.id.noSMSDescr).text =
            DriverModuleImpl.getString(R.string.okko_discount_sms_error)
    }

    override fun enableResendButton() {
        requireView().findViewById<LinearLayout>(R.id.llResendSMS).apply { setOnClickListener { presenter.resendSms() } }
    }

    override fun disableResendButton() {
        // An empty listener keeps the row clickable but makes taps do nothing until
        // enableResendButton restores the real one.
        requireView().findViewById<LinearLayout>(R.id.llResendSMS).apply { setOnClickListener { } }
    }

    override fun clearCodeError() {
        // Acts only when the pin view is in error; comparing with true treats any result other
        // than true as no error.
        if (requireView().findViewById<OkkoPinCodeView>(R.id.pinCodeView).isError() == true) {
            requireView().findViewById<OkkoPinCodeView>(R.id.pinCodeView).apply {
                // Clearing the code removes the wrong digits, so the driver retypes from the first
                // box.
                setCode("")
                clearError()
            }
        }
    }

    override fun openOkkoDiscounts() {
        // Popping with a null name and the INCLUSIVE flag removes every back stack entry, so
        // pressing back on the discounts screen does not return to registration.
        activity?.supportFragmentManager?.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer,
                OkkoDiscountFragment.newInstance(),
                "OkkoDiscountFragment"
            )
            ?.addToBackStack("OkkoDiscountFragment")
            ?.commitAllowingStateLoss()
    }

    override fun showNewSmsSent() {
        requireView().findViewById<TextViewCustom>(R.id.noSMSDescr).text =
            DriverModuleImpl.getString(R.string.okko_discount_we_send_new_sms)
    }

    /**
     * Any value the presenter renders, such as an error message, is shown as a toast.
     */
    override fun render(o: Any?) {
        showToast(o)
    }

    private fun focusAndShowKeyboard(et: EditText) {
        // Returns without action if the fragment has no activity when the delayed focus runs.
        val activityForFragment = activity ?: return
        showSoftKeyboard(activityForFragment, et)
    }

    fun goBack() {
        // With no calling activity, a back press pops this fragment; when the activity was started
        // for a result, it is finished instead.
        if (activity?.getCallingActivity() == null) {
            activity?.onBackPressed()
        } else {
            activity?.finish()
        }
    }

    fun showSoftKeyboard(activity: FragmentActivity, et: EditText) {
        activity.apply {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested first because showSoftInput targets the view that has focus.
            et.requestFocus()
            imm.showSoftInput(et, 0)
        }
    }

    companion object {

        fun newInstance(): OkkoRegistrationCodeDiscountFragment =
            OkkoRegistrationCodeDiscountFragment()
    }
}
