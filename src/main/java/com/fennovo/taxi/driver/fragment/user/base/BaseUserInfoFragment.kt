/*
 * Builds the shared driver-profile form: names, date of birth, avatar and both sides of a license
 * photo, all kept in step with the driver object from DriverModuleImpl.driver. onViewCreated must
 * run before anything else, because it binds the views and the lateinit helpers that the other
 * methods read. fillUiElements fills the form from the stored driver and sets up the date picker.
 * After that, each text edit and each captured photo re-reads the driver and writes the change
 * into it. mainSubscriptions is shared by the text watchers and onPhotoReady, while
 * loadSubscriptions serves only fillUiElements; isDriverValid decides whether the result is saved.
 */
package com.fennovo.taxi.driver.fragment.user.base

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.Validator
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.EditTextCustom
import com.fennovo.taxi.driver.view.OnValidateListener
import com.dorrolor.domainmodule.model.Driver
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

abstract class BaseUserInfoFragment : BaseCapturePhotoFragment(), View.OnClickListener, OnValidateListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * Called by the date picker. The day the user picks is only shown as text here; the
     * EditUserInfoTextWatcher on mTextViewDateOfBirth then parses that text and stores it in the
     * driver.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based but LocalDate's is one-based, so monthOfYear 0 with day
        // 15 becomes January 15.
        val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        val dateFormatter = DateTimeFormatter.ofPattern(getString(R.string.fragment_registr_date_of_birth_pattern), activity?.resources?.configuration?.locale)
        mTextViewDateOfBirth.text = date.format(dateFormatter)
    }
    
    /**
     * Both composites are unsubscribed before super.onDestroy, so no pending driver emission
     * reaches the views afterwards.
     */
    override fun onDestroy() {
        RxUtils.unsubscribe(mainSubscriptions)
        RxUtils.unsubscribe(loadSubscriptions)
        super.onDestroy()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This composite is renewed here so that watchers firing while views are filled in have
        // somewhere to add subscriptions.
        mainSubscriptions = RxUtils.renew(mainSubscriptions)

        // With no activity the fragment leaves the back stack and returns before any view is
        // bound, so the lateinit views stay unset.
        if(activity == null) {
            fragmentManager?.popBackStack()
            return
        }
        
        userPicView = view.findViewById<View>(R.id.fragment_registr_userpic) as ImageView
        licenseFrontLayout = view.findViewById<View>(R.id.llLicenseFront) as LinearLayout
        frontHintLayout = view.findViewById<View>(R.id.llPhotoFrontHint) as LinearLayout
        licenseFrontImage = view.findViewById<View>(R.id.licenseFront) as AppCompatImageView
        licenseBackLayout = view.findViewById<View>(R.id.llLicenseBack) as LinearLayout
        backHintLayout = view.findViewById<View>(R.id.llPhotoBackHint) as LinearLayout
        licenseBackImage = view.findViewById<View>(R.id.licenseBack) as AppCompatImageView
        certFrontImage = view.findViewById<View>(R.id.ivCertFront) as AppCompatImageView
        certBackImage = view.findViewById<View>(R.id.ivCertBack) as AppCompatImageView
        avatarImage = view.findViewById<View>(R.id.registration_avatar) as ImageView
        nameFirstEdit = view.findViewById<View>(R.id.fragment_registr_name_first) as EditTextCustom
        nameLastEdit = view.findViewById<View>(R.id.fragment_registr_name_last) as EditTextCustom
        nameSecondEdit = view.findViewById<View>(R.id.fragment_registr_name_second) as EditTextCustom
        mFrameLayoutDateOfBirth = view.findViewById<View>(R.id.fragment_registr_date_of_birth) as FrameLayout
        mTextViewDateOfBirth = view.findViewById<View>(R.id.fragment_registr_date_of_birht_selected) as TextView
        mImageViewDateOfBirth = view.findViewById<View>(R.id.fragment_registr_calnedar) as ImageView

        mValidator = Validator.getInstance()
        mAlertDialogHelper = AlertDialogHelper.getInstance()
        // Removing the key listener stops keyboard entry, so the date text changes only through
        // the picker or fillUiElements.
        mTextViewDateOfBirth.keyListener = null
        // This parser uses the same pattern resource as the display formatters in onDateSet and
        // fillUiElements, so the watcher can parse the text they write.
        dateFormat = SimpleDateFormat(getString(R.string.fragment_registr_date_of_birth_pattern))
        userPicView?.setOnClickListener(this)
        certFrontImage?.setOnClickListener(this)
        certBackImage?.setOnClickListener(this)
        nameFirstEdit?.setOnValidateListener(this)
        nameLastEdit?.setOnValidateListener(this)
        nameSecondEdit?.setOnValidateListener(this)
        mTextViewDateOfBirth.addTextChangedListener(EditUserInfoTextWatcher(mTextViewDateOfBirth))
        // If an edit field is null, the elvis return leaves onViewCreated early, and the watchers
        // after it are never attached.
        nameFirstEdit?.addTextChangedListener(EditUserInfoTextWatcher(nameFirstEdit ?: return))
        nameLastEdit?.addTextChangedListener(EditUserInfoTextWatcher(nameLastEdit ?: return))
        nameSecondEdit?.addTextChangedListener(EditUserInfoTextWatcher(nameSecondEdit ?: return))
        // This extra watcher switches the required/filled icon at once, without waiting for a
        // driver emission.
        mTextViewDateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                mImageViewDateOfBirth.setImageResource(if((text.isEmpty())) R.drawable.input_required
                else R.drawable.input_filled)
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }
    
    /**
     * Called with a photo's Uri and type code. Its path is stored in the matching driver field and
     * the Uri is shown in the matching image view. When notifyOnCapture is true, the capture
     * chains from avatar to license front to license back.
     */
    override fun onPhotoReady(uri: Uri, photoType: Int, notifyOnCapture: Boolean) {
        mainSubscriptions = RxUtils.renew(mainSubscriptions)
        // clear() unsubscribes whatever is still pending in the shared composite, including a
        // pending text-watcher update.
        mainSubscriptions?.clear()
        mainSubscriptions?.add(DriverModuleImpl.driver
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ driver ->
                when (photoType) {
                    PHOTO_TYPE_LICENSE_FRONT -> {
                        driver.driversLicenseFront = uri.path
                        // Setting a resource first makes the following setImageURI reload even
                        // when the new Uri equals the one shown before.
                        licenseFrontImage?.setImageResource(android.R.color.transparent)
                        licenseFrontImage?.setImageURI(uri)
                        frontHintLayout?.visibility = View.GONE
                        licenseFrontImage?.visibility = View.VISIBLE
                        // With notifyOnCapture true, the back side is requested straight after the
                        // front side, which ends the avatar, front, back sequence.
                        if (notifyOnCapture) requestPhoto(PHOTO_TYPE_LICENSE_BACK,
                            DriverModuleImpl.getString(R.string.license_camera_description_back), notifyOnCapture)
                    }
                    
                    PHOTO_TYPE_LICENSE_BACK -> {
                        driver.driversLicenseBack = uri.path
                        licenseBackImage?.setImageResource(android.R.color.transparent)
                        licenseBackImage?.setImageURI(uri)
                        backHintLayout?.visibility = View.GONE
                        licenseBackImage?.visibility = View.VISIBLE
                    }

                    else -> {
                        // Every code other than the two license codes lands here, including
                        // PHOTO_TYPE_USER_OFFER, and is stored as the avatar.
                        driver.avatar = uri.path
                        avatarImage?.setImageResource(android.R.color.transparent)
                        avatarImage?.setImageURI(uri)
                        if (notifyOnCapture) requestPhoto(PHOTO_TYPE_LICENSE_FRONT,
                            DriverModuleImpl.getString(R.string.license_camera_description_front), notifyOnCapture)
                    }
                }
            }, { error ->
                error.printStackTrace()
                showLoadError()
            }))
    }
    
    /**
     * Subclasses decide how to report a failed driver load or update.
     */
    abstract fun showLoadError()

    /**
     * Each photo tap first hides the keyboard for the three name fields. It then asks for one
     * photo with notifyOnCapture false, so only that single photo is taken, with no chaining.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.fragment_registr_userpic -> {
                TaxiApplication.hideKeyboardFor(activity, nameFirstEdit, nameLastEdit, nameSecondEdit)
                requestPhoto(PHOTO_TYPE_USER_OFFER,
                    DriverModuleImpl.getString(R.string.fragment_registr_user_photo_alert_title), false)
            }
            R.id.ivCertFront -> {
                TaxiApplication.hideKeyboardFor(activity, nameFirstEdit, nameLastEdit, nameSecondEdit)
                requestPhoto(PHOTO_TYPE_LICENSE_FRONT,
                    DriverModuleImpl.getString(R.string.license_camera_description_front), false)
            }
            R.id.ivCertBack -> {
                TaxiApplication.hideKeyboardFor(activity, nameFirstEdit, nameLastEdit, nameSecondEdit)
                requestPhoto(PHOTO_TYPE_LICENSE_BACK,
                    DriverModuleImpl.getString(R.string.license_camera_description_back), false)
            }
        }
    }

    /**
     * The three name fields pass validation when their text is non-empty, so whitespace alone
     * passes.
     */
    override fun validate(text: String, view: View): Boolean = text.isNotEmpty()

    /**
     * Returns true only when the validator answers "valid", and in that case the driver is saved
     * first. "error" gives false with no message. Any other answer, for example "name, date", is
     * shown in the required-fields alert and gives false.
     */
    fun isDriverValid(driver: Driver): Boolean {
        val result = mValidator.validateDriver(driver)
        // Anything other than "error" or "valid" lists the fields still to fill in
        if (result != "error" && result != "valid") {
            mAlertDialogHelper.showMessage(activity,
                String.format(DriverModuleImpl.getString(R.string.fragment_registr_neccessary_fields_alert), result))
            return false
        }
        if (result == "valid") {
            DriverModuleImpl.saveDriver(driver)
            return true
        }
        return false
    }
    
    /**
     * Runs the caller's action on the driver first, then fills in images, names and date of birth.
     * Setting the text fires the EditUserInfoTextWatchers, which write the same values back into
     * the driver.
     */
    fun fillUiElements(action: (Driver) -> Unit) {
        loadSubscriptions = RxUtils.renew(loadSubscriptions)
        // Clearing drops a load still in progress, so repeated calls bind only the latest driver
        // emission.
        loadSubscriptions?.clear()
        loadSubscriptions?.add(DriverModuleImpl.driver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Driver> {
                    override fun onNext(driver: Driver) {
                        action(driver)
                        if (driver.avatar != null) {
                            ImageLoader.getInstance().displayImage(photoService.getUri(driver.avatar),
                                    avatarImage, DisplayImageOptions.Builder()
                                    .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build())
                        }
                        // A license image is shown only when its stored path ends with ".png" or
                        // ".jpg". The check is case-sensitive, so "a.JPG" keeps the hint layout
                        // visible.
                        if (driver.driversLicenseFront != null &&
                                (driver.driversLicenseFront.endsWith(".png") ||
                                        driver.driversLicenseFront.endsWith(".jpg"))) {
                            frontHintLayout?.visibility = View.GONE
                            licenseFrontImage?.visibility = View.VISIBLE
                            ImageLoader.getInstance().displayImage(photoService.getUri(driver.driversLicenseFront),
                                licenseFrontImage, DisplayImageOptions.Builder()
                                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build())
                        }
                        if (driver.driversLicenseBack != null &&
                                (driver.driversLicenseBack.endsWith(".png") ||
                                        driver.driversLicenseBack.endsWith(".jpg"))) {
                            backHintLayout?.visibility = View.GONE
                            licenseBackImage?.visibility = View.VISIBLE
                            ImageLoader.getInstance().displayImage(
                                photoService.getUri(driver.driversLicenseBack),
                                licenseBackImage, DisplayImageOptions.Builder()
                                .cacheInMemory(true).cacheOnDisk(true)
                                .considerExifParams(true)
                                .build()
                            )
                        }
                        if (driver.name != null)
                            nameFirstEdit?.setText(driver.name)
                        
                        if (driver.nameLast != null)
                            nameLastEdit?.setText(driver.nameLast)
                        
                        if (driver.nameSecond != null)
                            nameSecondEdit?.setText(driver.nameSecond)
                        
                        // Formatting here uses the pattern resource with the configuration locale.
                        // The resulting text is what the watcher later compares against when
                        // deciding whether to overwrite dateOfBirth.
                        if (driver.dateOfBirth != null) {
                            val pattern: String = getString(R.string.fragment_registr_date_of_birth_pattern)
                            val locale: Locale? = activity?.resources?.configuration?.locale
                            val dateFormat: DateFormat = SimpleDateFormat(pattern, locale)
                            mTextViewDateOfBirth.text = dateFormat.format(driver.dateOfBirth)
                        }
                        
                        // The picker is rebuilt on each emission, so it opens at the driver's
                        // current date of birth.
                        mDatePickerDialog = createDatePicker(driver, this@BaseUserInfoFragment)
                        
                        mFrameLayoutDateOfBirth.setOnClickListener(this@BaseUserInfoFragment)
                        // This lambda is the click listener that stays in effect, so a tap shows
                        // the picker under FRAG_TAG_DATE_PICKER.
                        mFrameLayoutDateOfBirth.setOnClickListener { mDatePickerDialog.show(requireActivity().supportFragmentManager, FRAG_TAG_DATE_PICKER) }
                        // Only ACTION_UP is turned into performClick and consumed. Returning false
                        // for every other event lets the frame handle the down and move events as
                        // usual.
                        mFrameLayoutDateOfBirth.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                if (event != null && MotionEvent.ACTION_UP == event.action) {
                                    v?.performClick()
                                    return true
                                }
                                return false
                            }
                
                        })
                    }
                    
                    override fun onCompleted() {}
                    
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        showLoadError()
                    }
                }))
    }

    
    /**
     * The picker starts at the stored date of birth, or at today when there is none. Its maximum
     * date is today, so a future date cannot be picked.
     */
    fun createDatePicker(driver: Driver, datePickerListener: DatePickerDialog.OnDateSetListener): DatePickerDialog {
        val now = Calendar.getInstance()
        val dateOfBirth = driver.dateOfBirth
        if (dateOfBirth == null) {
            now.set(Calendar.YEAR, now.get(Calendar.YEAR))
        } else {
            now.time = dateOfBirth
        }
        val datePicker = DatePickerDialog.newInstance(datePickerListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH))
        datePicker.setMaxDate(Calendar.getInstance())
        // Both theme branches currently apply the same light theme and black accent; the accent is
        // set only while the fragment has a context.
        if (UserService.getInstance().isNightMode) {
            datePicker.setThemeDark(false)
            datePicker.let { dpd -> context?.let { ctx -> dpd.setAccentColor(ContextCompat.getColor(ctx, R.color.black)) } }
        } else {
            datePicker.setThemeDark(false)
            datePicker.let { dpd -> context?.let { ctx -> dpd.setAccentColor(ContextCompat.getColor(ctx, R.color.black)) } }
        }
        return datePicker
    }
    
    /**
     * Mirrors one text view into the matching driver field on each text change. It finds the field
     * by comparing the view it was built with against the fragment's view fields.
     */
    inner class EditUserInfoTextWatcher (private val textView: TextView) : TextWatcher {

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            mainSubscriptions = RxUtils.renew(mainSubscriptions)
            // Each keystroke clears the shared composite before adding its own subscription. This
            // cancels an earlier keystroke's update, or a photo update, that has not yet been
            // delivered.
            mainSubscriptions?.clear()
            mainSubscriptions?.add(DriverModuleImpl.driver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ driver: Driver ->
                    val string: String = text.toString()
                    // Only digits and '+' survive, so "+1 (555) 010" becomes "+1555010".
                    val phone: String = string.replace("[^0-9+]".toRegex(), "")
                    if (textView == mTextViewDateOfBirth) {
                        try {
                            val newDate = dateFormat.parse(string)
                            // The date is written only when the text differs from the stored date
                            // formatted with dateFormat. This stops the text written by
                            // fillUiElements from resetting the value it came from.
                            if (driver.dateOfBirth == null || string != dateFormat.format(driver.dateOfBirth)) {
                                driver.dateOfBirth = newDate
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        mImageViewDateOfBirth.setImageResource(if (text.isEmpty()) R.drawable.input_required else R.drawable.input_filled)
                    } else if (textView === nameFirstEdit) {
                        driver.name = string
                    } else if (textView === nameSecondEdit) {
                        driver.nameSecond = string
                    } else if (textView === nameLastEdit) {
                        driver.nameLast = string
                    } else if (textView === additionalPhone1Edit) {
                        // A phone that is more than one character shorter than driver.phone is
                        // stored as empty. With a 12-character driver.phone, an 11-character entry
                        // is kept and a 10-character entry becomes "".
                        driver.additionalPhone1 = if (phone.length < driver.phone.length - 1) "" else phone
                    } else if (textView === additionalPhone2Edit) {
                        driver.additionalPhone2 = if (phone.length < driver.phone.length - 1) "" else phone
                    }
                }, { error: Throwable ->
                    error.printStackTrace()
                    showLoadError()
                }))
        }

        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    /**
     * Passes straight to checkReadPermission in the base class, with the alert text first and the
     * photo type second.
     */
    fun requestPhoto(photoType: Int, userPhotoAlert: String, ifUserExtraInfo: Boolean) {
        checkReadPermission(userPhotoAlert, photoType, ifUserExtraInfo)
    }

    /**
     * Shared by onPhotoReady and every EditUserInfoTextWatcher, so at most one of their driver
     * updates is pending at a time.
     */
    private var mainSubscriptions: CompositeSubscription? = null
    /**
     * Used only by fillUiElements for loading the driver into the form.
     */
    var loadSubscriptions: CompositeSubscription? = null
    var userPicView: ImageView? = null
    var licenseFrontLayout: LinearLayout? = null
    var frontHintLayout: LinearLayout? = null
    var licenseFrontImage: AppCompatImageView? = null
    var licenseBackLayout: LinearLayout? = null
    var backHintLayout: LinearLayout? = null
    var licenseBackImage: AppCompatImageView? = null
    var certFrontImage: AppCompatImageView? = null
    var certBackImage: AppCompatImageView? = null
    var avatarImage: ImageView? = null
    var nameFirstEdit: EditTextCustom? = null
    var nameLastEdit: EditTextCustom? = null
    var nameSecondEdit: EditTextCustom? = null
    /**
     * Neither phone field is bound in onViewCreated. The watcher's phone branches match only once
     * a subclass assigns these fields and attaches watchers to them.
     */
    var additionalPhone1Edit: AppCompatEditText? = null
    var additionalPhone2Edit: AppCompatEditText? = null
    private lateinit var mFrameLayoutDateOfBirth: FrameLayout
    lateinit var mTextViewDateOfBirth: TextView
    lateinit var mImageViewDateOfBirth: ImageView
    lateinit var mDatePickerDialog: DatePickerDialog
    lateinit var mAlertDialogHelper: AlertDialogHelper
    /**
     * Parses the date-of-birth text in the watcher; it is built with the pattern resource and the
     * default locale.
     */
    lateinit var dateFormat: SimpleDateFormat
    lateinit var mValidator: Validator

    companion object {
        /**
         * These three distinct codes pass through requestPhoto and come back as photoType in
         * onPhotoReady, where they pick the target field.
         */
        private const val PHOTO_TYPE_USER_OFFER = 357
        private const val PHOTO_TYPE_LICENSE_FRONT = 358
        private const val PHOTO_TYPE_LICENSE_BACK = 359
        /**
         * Tag under which the date picker dialog is shown in the activity's fragment manager.
         */
        private const val FRAG_TAG_DATE_PICKER = "MediaSupportFragment"
    }
}
