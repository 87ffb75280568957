/*
 * Edit-profile screen for a driver's two additional phone numbers. onAttach requires the host
 * activity to implement EditProfileInterface. onViewCreated binds both phone fields and their
 * watchers, then asks the base class to supply the driver. It then loads the country on an IO
 * thread and fills the fields on the main thread. A failed country load leaves the screen through
 * the activity's back press, and pressing Enter in either field hides the keyboard.
 */
package com.fennovo.taxi.driver.mvp.ui.registration.edit.detail

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.fennovo.taxi.driver.PhoneTextWatcher
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.user.base.BaseUserInfoFragment
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface
import com.fennovo.taxi.driver.view.EditTextPhone
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.Country
import com.dorrolor.domainmodule.model.Driver
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class EditUserInfoFragment : BaseUserInfoFragment() {
    /**
     * This runs when the country load fails and goes back one step through the host activity; it
     * does nothing if the fragment is detached.
     */
    override fun showLoadError() {
        activity?.onBackPressed()
    }

    private val phoneLength = 7;
    private var callback: EditProfileInterface? = null

    /**
     * lateinit: onViewCreated assigns these before fillUiElements. fillAdditionalPhones reads them
     * and runs only from that callback.
     */
    lateinit var mTextWatcherAdditional1: PhoneTextWatcher
    lateinit var mTextWatcherAdditional2: PhoneTextWatcher

    private fun setupTopBar() {
        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_cabinet_edit_profile_title))
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // A host that does not implement EditProfileInterface makes attaching throw
        // IllegalArgumentException.
        if (activity is EditProfileInterface) {
            callback = activity as EditProfileInterface?
        } else {
            throw IllegalArgumentException("Activity " + activity + " should implement " + EditProfileInterface::class.java)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_profile_user, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as casts throw if either id is missing from fragment_edit_profile_user or names a
        // view of another type.
        additionalPhone1Edit = view.findViewById<View?>(R.id.fragment_registr_phone_number_edit_text_1) as EditTextPhone
        additionalPhone2Edit = view.findViewById<View?>(R.id.fragment_registr_phone_number_edit_text_2) as EditTextPhone

        // The watchers must exist before fillUiElements starts, because its callback can reach
        // fillAdditionalPhones.
        mTextWatcherAdditional1 = PhoneTextWatcher(additionalPhone1Edit as EditText)
        mTextWatcherAdditional2 = PhoneTextWatcher(additionalPhone2Edit as EditText)

        // The driver arrives through the base class callback. The country query subscribes on an
        // IO thread and delivers on the main thread, so the edit fields can be touched safely.
        fillUiElements { driver1 ->
            DriverModuleImpl.getCountry().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { country -> onCountrySelected(this@EditUserInfoFragment, driver1, country) }, Action1 { e -> onCountryError(this@EditUserInfoFragment, e) })
        }

        additionalPhone1Edit?.addTextChangedListener(mTextWatcherAdditional1)
        additionalPhone2Edit?.addTextChangedListener(mTextWatcherAdditional2)

        additionalPhone1Edit?.setOnKeyListener { v, keyCode, event -> onPhone1EnterKey(this@EditUserInfoFragment, v, keyCode, event) }
        additionalPhone2Edit?.setOnKeyListener { v, keyCode, event -> onPhone2EnterKey(this@EditUserInfoFragment, v, keyCode, event) }
        // The top bar is built only in phone mode; the tablet layout has none.
        if (!TaxiApplication.isTabletMode()) {
            setupTopBar()
        }
        // Each field now has two watchers, its PhoneTextWatcher and this EditUserInfoTextWatcher,
        // and both receive every text change.
        additionalPhone1Edit?.addTextChangedListener(EditUserInfoTextWatcher(additionalPhone1Edit!!))
        additionalPhone2Edit?.addTextChangedListener(EditUserInfoTextWatcher(additionalPhone2Edit!!))
    }

    private fun fillAdditionalPhones(country: Country, driver: Driver) {
        var tempCountry: Country = country
        // The prefix lookup happens only when the first additional phone is non-empty; otherwise
        // the hint uses the country passed in.
        if (!TextUtils.isEmpty(driver.additionalPhone1)) {
            val phone = driver.phone
            // Use the country whose phone prefix matches the driver's phone
            for (country1 in DriverModuleImpl.countryList) {
                // The first list entry whose prefix starts the main phone wins; for example,
                // "+74951234567" matches an entry with prefix "+7".
                if (phone.startsWith(country1.phonePrefix)) {
                    tempCountry = country1
                    break
                }
            }

        }
        // A value is shown only if it is at most one character shorter than the main phone; a
        // 12-character main phone needs at least 11 characters. Shorter or null values leave the
        // field as it is.
        if (driver.additionalPhone1 != null && driver.additionalPhone1.length >= driver.phone.length - 1) {
            mTextWatcherAdditional1.editText.setSelection(mTextWatcherAdditional1.editText.text.length)
            additionalPhone1Edit?.setText(driver.additionalPhone1)
        }

        // Both hints show the chosen country's prefix, even when the fields already hold numbers.
        additionalPhone1Edit?.hint = tempCountry.phonePrefix

        if (driver.additionalPhone2 != null && driver.additionalPhone2.length >= driver.phone.length - 1) {
            mTextWatcherAdditional2.editText.setSelection(mTextWatcherAdditional2.editText.text.length)
            additionalPhone2Edit?.setText(driver.additionalPhone2)
        }

        additionalPhone2Edit?.hint = tempCountry.phonePrefix
    }

    companion object {
        private fun onCountrySelected(fragment: EditUserInfoFragment, driver: Driver, country: Country) {
            fragment.fillAdditionalPhones(country, driver)
        }

        private fun onCountryError(fragment: EditUserInfoFragment, e: Throwable) {
            // The error is only logged, then the screen is left through showLoadError.
            e.printStackTrace()
            fragment.showLoadError()
        }

        private fun onPhone1EnterKey(fragment: EditUserInfoFragment, v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only the Enter key's release is consumed; the press returns false and reaches the
            // field as usual.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                TaxiApplication.hideKeyboard(fragment.activity)
                return true
            }
            return false
        }

        private fun onPhone2EnterKey(fragment: EditUserInfoFragment, v: View, keyCode: Int, event: KeyEvent): Boolean {
            // This uses the same rule as the first field: hide the keyboard on Enter release and
            // consume only that event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                TaxiApplication.hideKeyboard(fragment.activity)
                return true
            }
            return false
        }
    }
}
