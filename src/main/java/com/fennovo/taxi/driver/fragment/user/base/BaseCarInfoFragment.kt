/*
 * Runs the car part of a driver form: vendor, model, colour and year spinners, a state-number
 * field, and three photos (the car and both sides of its licence). Every choice is written into
 * the current Driver. On view creation the reference lists come from a serialized cache or, if
 * that is empty, from the web service, which then fills the cache. bindCarsInfo fills vendors and
 * colours, and loadDriverCarDetails builds the adapters, restores saved choices and photos, and
 * only then attaches the selection listeners. Spinner choices, typed numbers and captured photos
 * each fetch the driver again and write into it, using three CompositeSubscription fields that are
 * renewed before use and unsubscribed in onStop. Subclasses supply onCarInfoLoaded and
 * onCarInfoError and call checkRequiredFields before moving on.
 */
package com.fennovo.taxi.driver.fragment.user.base

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.adapter.CarColorAdapter
import com.fennovo.taxi.driver.adapter.CarModelAdapter
import com.fennovo.taxi.driver.adapter.CarVendorAdapter
import com.fennovo.taxi.driver.adapter.CarYearAdapter
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.Validator
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.CarsInfoResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.car.CarColor
import com.dorrolor.domainmodule.driver.model.car.CarModel
import com.dorrolor.domainmodule.driver.model.car.CarVendor
import com.dorrolor.domainmodule.driver.model.car.CarsInfo
import com.dorrolor.domainmodule.model.Driver
import retrofit2.Response
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.ArrayList
import java.util.Calendar

/**
 * The fragment is its own listener for both roles: OnClickListener for the three photo views and
 * OnItemSelectedListener for all four spinners. onItemSelected tells the spinners apart by
 * comparing the spinner reference.
 */
abstract class BaseCarInfoFragment : BaseCapturePhotoFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Shows the car photo. It is filled from the stored photo path in loadDriverCarDetails and
     * from a fresh capture in onPhotoReady. Taps are handled by carPicImage instead.
     */
    protected lateinit var avatarImage: ImageView
    /**
     * Tap target that starts car photo capture with request code 457. The picture itself appears
     * in avatarImage.
     */
    lateinit var carPicImage: ImageView
    private var carFrontLayout: LinearLayout? = null
    private var carFrontHintLayout: LinearLayout? = null
    /**
     * Preview of the licence front. It stays hidden with its hint layout shown until a picture
     * exists, and then the two swap visibility.
     */
    private var carFrontImage: AppCompatImageView? = null
    /**
     * Tap targets for capturing the licence front and back (461 and 462). Captured pictures are
     * shown in carFrontImage and carBackImage, not in these views.
     */
    protected var carCertFrontImage: androidx.appcompat.widget.AppCompatImageView? = null
    protected var carCertBackImage: androidx.appcompat.widget.AppCompatImageView? = null

    private var carBackLayout: LinearLayout? = null
    private var carBackHintLayout: LinearLayout? = null
    private var carBackImage: AppCompatImageView? = null

    private var vendorSpinner: Spinner? = null

    /** The first choice of the car form, opened again after the licence photos. */
    fun getSpinner(): Spinner? = vendorSpinner

    private var modelSpinner: Spinner? = null
    private var colorSpinner: Spinner? = null
    private var yearSpinner: Spinner? = null
    /**
     * Created in setupSpinnerAdapters, so they stay uninitialised until driver details have loaded
     * once.
     */
    lateinit var carVendorAdapter: CarVendorAdapter
    lateinit var carModelAdapter: CarModelAdapter
    lateinit var carColorAdapter: CarColorAdapter
    lateinit var carYearAdapter: CarYearAdapter
    /**
     * Backing lists for the spinners, created in initLists and refilled in place by bindCarsInfo
     * and by vendor selection. The vendor, model and colour lists end with a label entry that
     * serves as the nothing-chosen default at the last index. The years list ends with 1980.
     */
    lateinit var carVendors: MutableList<CarVendor>
    lateinit var carModels: MutableList<CarModel>
    lateinit var carColors: MutableList<CarColor>
    lateinit var carYears: MutableList<String>
    protected lateinit var numberEditText: EditText
    protected lateinit var stateNumberView: TextView
    protected lateinit var alertDialogHelper: AlertDialogHelper

    lateinit var validator: Validator

    /**
     * carsSubscription serves reference loading, photo results and spinner selection.
     * driverSubscription serves restoring saved details and is visible to subclasses.
     * numberSubscription serves state-number typing.
     */
    private var carsSubscription: CompositeSubscription? = null
    protected var driverSubscription: CompositeSubscription? = null
    private var numberSubscription: CompositeSubscription? = null

    /**
     * Called with the captured image's uri. It stores the uri on the freshly fetched driver and
     * previews it locally from the uri, so the view changes without any upload. With
     * notifyOnCapture, a car photo (any code other than 461 or 462) prompts for the licence front,
     * and the front prompts for the back, giving a 457 → 461 → 462 chain that ends after the back.
     */
    override fun onPhotoReady(uri: Uri, requestCode: Int, notifyOnCapture: Boolean) {
        // carsSubscription is shared with loadCarsInfo and spinner selection.
        // An unsubscribed CompositeSubscription unsubscribes anything added later, so a fresh one
        // is taken after onStop. clear() then cancels whichever of those requests is still
        // pending.
        carsSubscription = RxUtils.renew(carsSubscription)
        carsSubscription?.clear()
        carsSubscription?.apply {
            add(DriverModuleImpl.driver
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        driver ->
                        // 461: front of the car licence, 462: back of it, otherwise the car photo
                        when (requestCode) {
                            461 -> {
                                // The uri string becomes carLicenseFront. loadDriverCarDetails
                                // only reloads this field when it ends in .png or .jpg.
                                driver?.carLicenseFront = uri.toString()
                                carFrontHintLayout?.visibility = View.GONE
                                carFrontImage?.visibility = View.VISIBLE
                                // Setting a transparent resource first makes ImageView accept the
                                // next setImageURI even if the uri is unchanged, so a new picture
                                // saved under the same uri is still shown.
                                carFrontImage?.setImageResource(android.R.color.transparent)
                                carFrontImage?.setImageURI(uri)
                                if (notifyOnCapture) {
                                    showCameraAlert(462, DriverModuleImpl.getString(R.string.car_license_camera_description_back), notifyOnCapture)
                                }
                            }
                            462 -> {
                                driver?.carLicenseBack = uri.toString()
                                carBackHintLayout?.visibility = View.GONE
                                carBackImage?.visibility = View.VISIBLE
                                carBackImage?.setImageResource(android.R.color.transparent)
                                carBackImage?.setImageURI(uri)
                            }
                            else -> {
                                // If driver.car is null the path is dropped, while the preview
                                // below still updates.
                                driver.car?.photoPath = uri.toString()
                                avatarImage.setImageResource(android.R.color.transparent)
                                avatarImage.setImageURI(uri)
                                if (notifyOnCapture) {
                                    showCameraAlert(461, DriverModuleImpl.getString(R.string.car_license_camera_description_front), notifyOnCapture)
                                }
                            }
                        }
                    }, {
                        throwable ->
                        throwable.printStackTrace()
                        // Any failure of the driver stream is passed to the subclass through
                        // onCarInfoError.
                        onCarInfoError()

                    }))
        }
    }

    fun showCameraAlert(requestCode: Int, userCameraAlert: String, notifyOnCapture: Boolean) {
        DriverModuleImpl.getString(R.string.fragment_registr_car_photo_alert_title)

        // Passes the prompt text, request code and chaining flag to checkReadPermission, which
        // starts every capture begun from this class.
        checkReadPermission(userCameraAlert, requestCode, notifyOnCapture)
    }

    /**
     * Builds new adapters over the current lists and sets them on each spinner that was found.
     * Each call also appends two model entries: one built with NO_ITEMS_LABEL as its second
     * argument, which onItemSelected refuses, and the trailing model label. When no vendor is
     * saved, these two make up the whole model list, e.g. [select-vendor, model] with the label at
     * index 1.
     */
    protected fun setupSpinnerAdapters() {
        vendorSpinner?.apply {
            carModels.add(CarModel(DriverModuleImpl.getString(R.string.fragment_registr_car_model_select_vendor),
                    NO_ITEMS_LABEL))
            carModels.add(CarModel(DriverModuleImpl.getString(R.string.fragment_registr_car_model)))
            carVendorAdapter = CarVendorAdapter(activity, carVendors)
            this.adapter = carVendorAdapter
        }
        modelSpinner?.apply {
            carModelAdapter = CarModelAdapter(activity, carModels)
            this.adapter = carModelAdapter
        }
        colorSpinner?.apply {
            carColorAdapter = CarColorAdapter(activity, carColors)
            this.adapter = carColorAdapter
        }
        yearSpinner?.apply {
            carYearAdapter = CarYearAdapter(activity, carYears)
            this.adapter = carYearAdapter
        }
    }

    private fun attachSpinnerListeners() {
        // Routes all four spinners to onItemSelected. Until this runs, setSelection calls write
        // nothing back to the driver.
        vendorSpinner?.onItemSelectedListener = this@BaseCarInfoFragment
        modelSpinner?.onItemSelectedListener = this@BaseCarInfoFragment
        colorSpinner?.onItemSelectedListener = this@BaseCarInfoFragment
        yearSpinner?.onItemSelectedListener = this@BaseCarInfoFragment
    }

    /**
     * Reads the cached reference data and goes to the network only when the cache yields null. On
     * both paths bindCarsInfo runs before onCarInfoLoaded. initLists must already have run,
     * because bindCarsInfo clears the lateinit lists.
     */
    private fun loadCarsInfo() {
        val carsInfoResponse = SerializationService.getInstance().readObject("file_cars_info") as CarsInfoResponse?
        if (carsInfoResponse != null) {
            bindCarsInfo(carsInfoResponse)
            onCarInfoLoaded()
        } else {
            carsSubscription = RxUtils.renew(carsSubscription)
            carsSubscription?.clear()
            carsSubscription?.apply {
                // The request runs on the io scheduler. retryWhen with RetryWithDelay(10, 5000)
                // decides whether to resubscribe after an error, and onError runs only once that
                // gives up.
                add(NewWebService.getInstance().webService.carsInfo
                        .subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelay(10, 5000))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Response<CarsInfoResponse>> {
                            override fun onCompleted() {}
                            override fun onError(e: Throwable) {
                                // Giving up leaves the screen through the back action instead of
                                // calling onCarInfoError.
                                activity?.onBackPressed()
                            }

                            override fun onNext(carsInfoResponse: Response<CarsInfoResponse>) {
                                // The body is cached before binding, so later view creations take
                                // the cache path and skip the network call.
                                SerializationService.getInstance().writeObject("file_cars_info", carsInfoResponse.body())
                                bindCarsInfo(carsInfoResponse.body())
                                onCarInfoLoaded()
                            }
                        }))
            }
        }

    }

    /**
     * Replaces vendors and colours from the response, then loads the driver's saved details. A
     * null response or null vendor list returns after clearing only the vendors. A null colour
     * list returns after vendors are filled. Both cases skip loadDriverCarDetails, and with it
     * setupSpinnerAdapters.
     */
    private fun bindCarsInfo(carsInfoResponse: CarsInfoResponse?) {
        carVendors.clear()
        val carsInfo: CarsInfo? = carsInfoResponse?.carsInfo
        carVendors.addAll(carsInfo?.carVendors ?: return)
        // The label vendor goes last, and loadDriverCarDetails selects size - 1 to show it as the
        // default.
        carVendors.add(CarVendor(DriverModuleImpl.getString(R.string.fragment_registr_car_mark)))
        carColors.clear()
        carColors.addAll(carsInfo?.carColors ?: return)
        // Colours are sorted case-insensitively by toString() before the label is appended, so the
        // label stays last whatever its text.
        carColors.sortWith(Comparator { lhs, rhs ->
            lhs.toString().compareTo(rhs.toString(), ignoreCase = true)
        })
        carColors.add(CarColor(DriverModuleImpl.getString(R.string.fragment_registr_car_color)))
        loadDriverCarDetails()
    }


    protected fun initLists() {
        carVendors = ArrayList()
        carModels = ArrayList()
        carColors = ArrayList()
        // Each call gives carYears a new descending list from yearOptions.
        carYears = yearOptions
    }

    /**
     * Acts on the validator's string result. "valid" applies the driver settings with false and
     * returns true. "error" returns false with no message. Any other string is treated as the
     * missing-field text: it is put into the required-fields alert and the method returns false.
     */
    fun checkRequiredFields(driver: Driver): Boolean {
        val result = validator.validateCar(driver.car)
        if (result != "error" && result != "valid") {
            alertDialogHelper.showMessage(activity,
                    String.format(DriverModuleImpl.getString(R.string.fragment_registr_neccessary_fields_alert),
                            result))
        } else if (result == "valid") {
            DriverModuleImpl.applyDriverSettings(driver, false)
            return true
        }
        return false
    }

    /**
     * Each photo view first hides the keyboard for the number field, then starts capture with
     * chaining off, so a tap replaces only one picture.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fragment_registr_carpic -> {
                TaxiApplication.hideKeyboardFor(activity, numberEditText)
                showCameraAlert(457, DriverModuleImpl.getString(R.string.fragment_registr_car_photo_alert_title), false)
            }
            R.id.ivCarCertFront -> {
                TaxiApplication.hideKeyboardFor(activity, numberEditText)
                showCameraAlert(461, DriverModuleImpl.getString(R.string.car_license_camera_description_front), false)}
            R.id.ivCarCertBack -> {
                TaxiApplication.hideKeyboardFor(activity, numberEditText)
                showCameraAlert(462, DriverModuleImpl.getString(R.string.car_license_camera_description_back), false)
            }
        }
    }

    /**
     * Fetches the driver again for every selection and writes the chosen entry into driver.car,
     * picking the field by which spinner fired. Positions index the backing lists directly, so
     * each list must match what its spinner's adapter shows.
     */
    override fun onItemSelected(spinner: AdapterView<*>, view: View?, position: Int, id: Long) {
        carsSubscription = RxUtils.renew(carsSubscription)
        carsSubscription?.clear()
        carsSubscription?.apply {
            add(DriverModuleImpl.driver
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Driver> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                            onCarInfoError()
                        }

                        override fun onNext(driver: Driver) {
                            if (spinner == vendorSpinner) {
                                // A new vendor replaces the model list with its models plus the
                                // label and moves the model spinner to that label, so no model of
                                // the previous vendor stays selected. A vendor whose models are
                                // null leaves the model list unchanged but is still stored.
                                val selectedCarVendor = carVendors[position]
                                if (selectedCarVendor.models != null) {
                                    carModels.clear()
                                    carModels.addAll(selectedCarVendor.models)
                                    carModels.add(CarModel(DriverModuleImpl.getString(R.string.fragment_registr_car_model)))
                                    modelSpinner?.apply {
                                        setSelection(carModels.size - 1)
                                    }
                                }
                                driver.car?.vendor = selectedCarVendor
                                driver.car?.carVendorId = selectedCarVendor.id
                            } else if (spinner == modelSpinner) {
                                val model = carModels[position]
                                // The entry built with NO_ITEMS_LABEL is refused: the spinner
                                // jumps to the last entry and driver.car keeps its previous model.
                                // For example, with the list [select-vendor, model], picking index
                                // 0 moves the selection to index 1.
                                if (model.id != null && model.id == noItemsText) {
                                    modelSpinner?.apply {
                                        setSelection(carModels.size - 1)
                                    }
                                } else {
                                    driver.car?.model = model
                                    driver.car?.carModelId = model.id
                                }
                            } else if (spinner == colorSpinner) {
                                val color = carColors[position]
                                driver.car?.color = color
                                driver.car?.carColorId = color.id
                            } else if (spinner == yearSpinner) {
                                // Years are stored as text, so picking the last entry stores
                                // "1980".
                                val s = carYears[position]
                                driver.car?.year = s
                            }
                        }
                    }))
        }
    }

    /**
     * Clearing a selection writes nothing, so the driver keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {}

    /**
     * All three composites are unsubscribed here. Later calls get a new one through
     * RxUtils.renew.
     */
    override fun onStop() {
        RxUtils.unsubscribe(carsSubscription)
        RxUtils.unsubscribe(driverSubscription)
        RxUtils.unsubscribe(numberSubscription)
        super.onStop()
    }

    /**
     * Binds all views and wires the listeners before calling initLists and loadCarsInfo last. This
     * way every lookup is done before cached data binds synchronously inside loadCarsInfo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carsSubscription = RxUtils.renew(carsSubscription)

        carPicImage = view.findViewById(R.id.fragment_registr_carpic) as ImageView
        avatarImage = view.findViewById(R.id.registration_car_avatar) as ImageView
        carFrontLayout = view.findViewById(R.id.llCarFront) as LinearLayout
        carFrontHintLayout = view.findViewById(R.id.llCarPhotoFrontHint) as LinearLayout
        carFrontImage = view.findViewById(R.id.carFront) as AppCompatImageView

        carCertFrontImage = view.findViewById(R.id.ivCarCertFront) as AppCompatImageView
        carCertBackImage = view.findViewById(R.id.ivCarCertBack) as AppCompatImageView

        carBackLayout = view.findViewById(R.id.llCarBack) as LinearLayout
        carBackHintLayout = view.findViewById(R.id.llCarPhotoBackHint) as LinearLayout
        carBackImage = view.findViewById(R.id.carBack) as AppCompatImageView

        vendorSpinner = view.findViewById(R.id.fragment_registr_car_mark) as Spinner
        modelSpinner = view.findViewById(R.id.fragment_registr_car_model) as Spinner
        modelSpinner?.apply {
            prompt = DriverModuleImpl.getString(R.string.fragment_registr_car_model)
        }
        colorSpinner = view.findViewById(R.id.fragment_registr_car_color) as Spinner
        colorSpinner?.apply {
            prompt = DriverModuleImpl.getString(R.string.fragment_registr_car_color)
        }
        yearSpinner = view.findViewById(R.id.fragment_registr_car_start_year) as Spinner
        numberEditText = view.findViewById(R.id.fragment_registr_car_number) as EditText
        stateNumberView = view.findViewById(R.id.fragment_registr_car_state_number) as TextView
        // Tapping the label moves focus to the number field and opens the soft keyboard for it.
        stateNumberView.setOnClickListener { view1 ->
            numberEditText.isFocusableInTouchMode = true
            numberEditText.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(numberEditText, 1)
        }

        validator = Validator.getInstance()
        alertDialogHelper = AlertDialogHelper.getInstance()

        carPicImage.setOnClickListener(this)
        carCertFrontImage?.setOnClickListener(this)
        carCertBackImage?.setOnClickListener(this)

        // The watcher writes every edit into driver.car.stateNumber, including text set by
        // loadDriverCarDetails.
        numberEditText.addTextChangedListener(EditUserInfoTextWatcher(numberEditText))
        // Releasing Enter hides the keyboard and consumes the key. Every other key returns false
        // so the field handles it.
        numberEditText.setOnKeyListener(View.OnKeyListener { view12, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                TaxiApplication.hideKeyboard(activity)
                return@OnKeyListener true
            }
            false
        })
        initLists()
        loadCarsInfo()

        // Saved details arrive asynchronously through loadDriverCarDetails, so this only colours
        // text already in the field, such as restored instance state. Text set later is coloured
        // by the watcher.
        val editable = numberEditText.text
        if (editable.isNotEmpty()) {
            stateNumberView.setTextColor(resources.getColor(if (UserService.getInstance().isNightMode) R.color.white else R.color.black))
        }
    }

    /**
     * Restores the saved car into the form: photos through ImageLoader from photoService URLs, the
     * state number, and the spinner positions. It returns at once when there is no activity, since
     * the adapters are built from it.
     */
    protected fun loadDriverCarDetails() {
        if (activity == null)
            return
        driverSubscription = RxUtils.renew(driverSubscription)
        driverSubscription?.clear()
        driverSubscription?.apply {
            add(DriverModuleImpl.driver
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Driver> {
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            onCarInfoError()
                        }

                        override fun onNext(driver: Driver) {
                            // Photos and the number are restored only when driver.car exists. The
                            // spinners are set up in either case.
                            if (driver.car != null) {
                                if (driver.car?.photoPath != null) {
                                    ImageLoader.getInstance().displayImage(photoService.getPhotoUrl(driver.car?.photoPath),
                                            avatarImage,
                                            DisplayImageOptions.Builder()
                                                    .cacheInMemory(true)
                                                    .cacheOnDisk(true)
                                                    .considerExifParams(true)
                                                    .build())
                                }
                                // A licence side is loaded only when the stored value ends in .png
                                // or .jpg. Any other value leaves the hint layout visible.
                                if (driver.carLicenseFront != null && (driver.carLicenseFront.endsWith(".png") || driver.carLicenseFront.endsWith(".jpg"))) {
                                    carFrontHintLayout?.apply {
                                        visibility = View.GONE
                                    }
                                    carFrontImage?.apply {
                                        visibility = View.VISIBLE
                                    }
                                    ImageLoader.getInstance().displayImage(photoService.getPhotoUrl(driver.carLicenseFront), carFrontImage, DisplayImageOptions.Builder()
                                            .cacheInMemory(true)
                                            .cacheOnDisk(true)
                                            .considerExifParams(true)
                                            .build())
                                }
                                if (driver.carLicenseBack != null && (driver.carLicenseBack.endsWith(".png") || driver.carLicenseBack.endsWith(".jpg"))) {
                                    carBackHintLayout?.apply {
                                        visibility = View.GONE
                                    }
                                    carBackImage?.apply {
                                        visibility = View.VISIBLE
                                    }
                                    ImageLoader.getInstance().displayImage(photoService.getPhotoUrl(driver.carLicenseBack), carBackImage, DisplayImageOptions.Builder()
                                            .cacheInMemory(true)
                                            .cacheOnDisk(true)
                                            .considerExifParams(true)
                                            .build())
                                }
                                // setText triggers EditUserInfoTextWatcher, which recolours the
                                // label and writes the same number back to the driver.
                                numberEditText.setText(driver.car?.stateNumber)
                            }
                            // Each spinner is first moved to its last entry: the label for vendor,
                            // model and colour, and 1980 for years. Stored values then override
                            // these below.
                            setupSpinnerAdapters()
                            colorSpinner?.apply {
                                setSelection(carColors.size - 1)
                            }
                            vendorSpinner?.apply {
                                setSelection(carVendors.size - 1)
                            }
                            yearSpinner?.apply {
                                setSelection(carYears.size - 1)
                            }
                            modelSpinner?.apply {
                                setSelection(carModels.size - 1)
                            }
                            // indexOf relies on equality with the list entries, so a stored colour
                            // is found only if it equals one of the loaded colours.
                            if (null != driver.car?.color) {
                                colorSpinner?.apply {
                                    setSelection(carColors.indexOf(driver.car?.color ?: return))
                                }
                            }
                            // The vendor is restored before the model because this block rebuilds
                            // carModels from that vendor. The model is then looked up in that
                            // rebuilt list.
                            if (driver.car?.vendor != null) {
                                vendorSpinner?.apply {
                                    setSelection(carVendors.indexOf(driver.car?.vendor ?: return))
                                }
                                carModels.clear()
                                // Gives the same list shape that onItemSelected builds: the
                                // vendor's models followed by the model label.
                                val models = carVendors[carVendors.indexOf(driver.car?.vendor ?: return)].models
                                if (models != null) {
                                    carModels.addAll(models)
                                }
                                carModels.add(CarModel(DriverModuleImpl.getString(R.string.fragment_registr_car_model)))
                            }
                            if (driver.car?.year != null) {
                                yearSpinner?.apply {
                                    setSelection(carYears.indexOf(driver.car?.year ?: return))
                                }
                            }
                            if (driver.car?.model != null) {
                                modelSpinner?.apply {
                                    setSelection(carModels.indexOf(driver.car?.model ?: return))
                                }
                            }
                            // listeners are attached late so the initial selections above don't trigger them
                            Handler().postDelayed({ attachSpinnerListeners() }, 100)
                        }
                    }))

        }
    }

    /**
     * Called after bindCarsInfo on both the cache and the network path, including when
     * bindCarsInfo returned early.
     */
    abstract fun onCarInfoLoaded()

    /**
     * Called when the driver stream fails during photo handling, selection or detail restore. A
     * network failure of the reference data goes to onBackPressed instead.
     */
    abstract fun onCarInfoError()

    inner class EditUserInfoTextWatcher(private val watchedView: TextView) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        // Empty text turns the label gray. Otherwise the label is white in night mode and black in
        // day mode.
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            val colorId: Int
            colorId = if (charSequence.isNotEmpty()) {
                if (UserService.getInstance().isNightMode)
                    R.color.white
                else
                    R.color.black
            } else
                R.color.gray
            stateNumberView.setTextColor(resources.getColor(colorId))

            // Clearing before adding leaves at most one pending write. The write reads the field's
            // text when it is delivered, so the latest text is stored even when earlier writes are
            // dropped.
            numberSubscription = RxUtils.renew(numberSubscription)
            numberSubscription?.clear()

            numberSubscription?.apply {
                add(DriverModuleImpl.driver
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Driver> {
                            override fun onCompleted() {}

                            // Errors are ignored here, unlike the other driver subscriptions.
                            override fun onError(e: Throwable) {}

                            override fun onNext(driver: Driver) {
                                driver.car?.apply {
                                    stateNumber = numberEditText.text.toString()
                                }
                            }
                        }))
            }
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    companion object {

        private val NO_ITEMS_LABEL = "no items"

        /**
         * Builds a new list on each access, from the current calendar year down to 1980 inclusive.
         * For year Y it holds Y − 1979 entries, with 1980 last.
         */
        val yearOptions: MutableList<String>
            get() {
                val list = ArrayList<String>()
                val endYear = Calendar.getInstance().get(Calendar.YEAR)
                for (i in endYear downTo 1980) {
                    list.add(i.toString())
                }
                return list
            }

        /**
         * onItemSelected compares model ids against this value to recognise the refused
         * placeholder model.
         */
        private val noItemsText: String
            get() = NO_ITEMS_LABEL
    }
}
