/*
 * Shows the driver's personal cabinet (profile, car, rating, balance) and sends its buttons to
 * other screens. onCreate attaches the injected presenter with a fresh PersonalCabinetModel.
 * onCreateView inflates the tablet or phone layout and binds views, texts and one shared click
 * listener, and onViewCreated asks the presenter to subscribe to driver updates and load zone
 * settings. Data comes back through the View methods, and between onStart and onStop EventBus
 * delivers profile changes and sticky settings. presenter.zoneSettings is the state shared by
 * openFinance, updateDiscountButtons and the settings event, and the presenter is released in
 * onDestroy.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.fennovo.datamodule.event.ProfileChangedEvent
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.SettingsChangedEvent
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.helper.view.RatingStarsLayout
import com.fennovo.taxi.driver.mvp.finance.FinanceActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.FinanceHistoryActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.HomeWayActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.OkkoDiscountActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.OrdersHistoryActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.ProposalActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.RatesHistoryActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.statistics.StatisticsActivity
import com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.WogDiscountActivity
import com.fennovo.taxi.driver.mvp.ui.registration.edit.EditProfileActivity
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.model.Driver
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalCabinetFragment : BaseComponentFragment(), PersonalCabinetContract.View {
    /**
     * View references stay null until bindViews runs in onCreateView, and stay null for any id the
     * inflated layout lacks, so every access below goes through a null check.
     */
    private var carModelView: TextView? = null
    private var carColorNumberView: TextView? = null
    private var carTypeView: TextView? = null
    private var changeProfileView: ImageView? = null
    private var avatarView: ImageView? = null
    private var carPhotoView: ImageView? = null
    private var balanceAccountView: TextView? = null
    private var balanceIdView: TextView? = null
    private var financeHistoryButton: Button? = null
    private var marksLayout: RatingStarsLayout? = null
    private var userOrdersButton: Button? = null
    private var wogDiscountButton: Button? = null
    private var okkoDiscountButton: Button? = null
    private var homeWayButton: Button? = null
    private var statisticsButton: Button? = null
    private var ratingButton: Button? = null
    private var ordersHistoryButton: Button? = null
    private var newPropositionLayout: LinearLayout? = null
    private var newPropositionText: TextView? = null
    private var exitButton: Button? = null
    private var versionView: TextView? = null
    private var surnameView: TextView? = null
    private var nameView: TextView? = null
    private var dobView: TextView? = null
    private var cityView: TextView? = null
    /**
     * Must be filled by injection before onCreate reads it; being lateinit, touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PersonalCabinetPresenter

    /**
     * One listener serves every clickable view and handleClick picks the action by view id, so a
     * new button needs both a listener registration and a branch there.
     */
    private val clickListener = View.OnClickListener { view -> handleClick(view) }

    companion object {
        const val LIMIT = 32 * 4
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    }

    /**
     * Started through the fragment, so the result is routed to this fragment's onActivityResult
     * under ACTIVITY_REQUEST_CODE_EDIT_PROFILE.
     */
    override fun openEditProfile() {
        startActivityForResult(Intent(activity, EditProfileActivity::class.java), Constants.ACTIVITY_REQUEST_CODE_EDIT_PROFILE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate hands the presenter this view and a new PersonalCabinetModel; onDestroy
        // later calls unsubscribe on the same presenter.
        presenter.attach(this, PersonalCabinetModel())
    }

    /**
     * A null view or an unlisted id matches no branch and is ignored; the marks layout and the
     * rating button both open the rates history, and the user-orders button opens settings.
     */
    private fun handleClick(v: View?) {
        when (v?.id) {
            R.id.fragment_cabinet_button_orders_history -> openOrdersHistory()
            R.id.layout_marks -> openRatesHistory()
            R.id.fragment_cabinet_button_statistics -> openStatistics()
            R.id.fragment_cabinet_button_user_orders -> openSettings()
            R.id.wogDiscount -> openWogDiscount()
            R.id.okkoDiscount -> openOkkoDiscount()
            R.id.homeWay -> openHomeWay()
            R.id.fragment_cabinet_change_profile -> presenter.subscribeToOrders()
            R.id.fragment_cabinet_button_rating -> openRatesHistory()
            R.id.fragment_cabinet_button_new_proposition -> openProposal()
            R.id.fragment_cabinet_button_exit -> presenter.cancelDriverWork()
            R.id.fragment_cabinet_button_finance_history -> openFinance()
        }
    }

    private fun openOkkoDiscount() {
        startActivity(Intent(activity, OkkoDiscountActivity::class.java))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // TaxiApplication.isTabletMode chooses between the tablet and the phone layout; bindViews
        // then looks up the same ids in either, so an id missing from the chosen layout leaves its
        // field null.
        val view = inflater.inflate(if (TaxiApplication.isTabletMode()) R.layout.fragment_cabinet else R.layout.fragment_phone_cabinet, null)

        // bindViews must run first, because bindTexts and setClickListeners read the fields it
        // assigns and would otherwise see only nulls and do nothing.
        bindViews(view)
        bindTexts()
        setClickListeners()
        return view
    }

    private fun bindViews(view: View) {
        userOrdersButton = view.findViewById(R.id.fragment_cabinet_button_user_orders)
        wogDiscountButton = view.findViewById(R.id.wogDiscount)
        okkoDiscountButton = view.findViewById(R.id.okkoDiscount)
        homeWayButton = view.findViewById(R.id.homeWay)
        statisticsButton = view.findViewById(R.id.fragment_cabinet_button_statistics)
        ratingButton = view.findViewById(R.id.fragment_cabinet_button_rating)
        ordersHistoryButton = view.findViewById(R.id.fragment_cabinet_button_orders_history)
        newPropositionLayout = view.findViewById(R.id.fragment_cabinet_button_new_proposition)
        newPropositionText = view.findViewById(R.id.fragment_cabinet_tv_new_proposition)
        exitButton = view.findViewById(R.id.fragment_cabinet_button_exit)
        surnameView = view.findViewById(R.id.fragment_cabinet_surname)
        nameView = view.findViewById(R.id.fragment_cabinet_name)
        dobView = view.findViewById(R.id.fragment_cabinet_dob)
        cityView = view.findViewById(R.id.fragment_cabinet_city)
        carPhotoView = view.findViewById(R.id.fragment_cabinet_car_photo)
        carModelView = view.findViewById(R.id.fragment_cabinet_car_model)
        carColorNumberView = view.findViewById(R.id.fragment_cabinet_car_color_and_number)
        carTypeView = view.findViewById(R.id.fragment_cabinet_car_type)
        changeProfileView = view.findViewById(R.id.fragment_cabinet_change_profile)
        avatarView = view.findViewById(R.id.fragment_cabinet_avatar)
        versionView = view.findViewById(R.id.fragment_cabinet_version)
        marksLayout = view.findViewById(R.id.layout_marks)
        balanceAccountView = view.findViewById(R.id.fragment_balance_account)
        balanceIdView = view.findViewById(R.id.fragment_balance_id)
        financeHistoryButton = view.findViewById(R.id.fragment_cabinet_button_finance_history)
    }

    private fun openHomeWay() {
        startActivity(Intent(activity, HomeWayActivity::class.java))
    }

    private fun openProposal() {
        startActivity(Intent(activity, ProposalActivity::class.java))
    }

    /**
     * Until zoneSettings is set the tap does nothing. FinanceActivity opens if payment withdrawal
     * or card payment is enabled, and FinanceHistoryActivity opens only when both are off; for
     * example, withdrawal false and card true gives FinanceActivity.
     */
    private fun openFinance() {
        val zoneSettings = presenter!!.zoneSettings ?: return
        if (!zoneSettings.isPaymentWithdrawalEnabled) {
            val zoneSettings2 = presenter.zoneSettings ?: return
            if (!zoneSettings2.isCardPaymentEnabled) {
                startActivity(Intent(activity, FinanceHistoryActivity::class.java))
                return
            }
        }
        startActivity(Intent(activity, FinanceActivity::class.java))
    }

    private fun openOrdersHistory() {
        startActivity(Intent(activity, OrdersHistoryActivity::class.java))
    }

    private fun openRatesHistory() {
        startActivity(Intent(activity, RatesHistoryActivity::class.java))
    }

    private fun openSettings() {
        val intent = Intent(activity, SettingsActivity::class.java)
        // Launched from the host activity, so the result under ACTIVITY_REQUEST_CHANGE_UI goes to
        // the activity's onActivityResult, not this fragment's; with no activity attached nothing
        // starts.
        activity?.startActivityForResult(intent, Constants.ACTIVITY_REQUEST_CHANGE_UI)
    }

    private fun openStatistics() {
        startActivity(Intent(activity, StatisticsActivity::class.java))
    }

    /**
     * Called as a View callback and from ProfileChangedEvent, and fills the screen from the given
     * driver.
     */
    override fun showDriver(driver: Driver?) {
        // The version label is set first and for any input, so it appears even when the driver or
        // the token is null.
        versionView?.let {
            val version = String.format(
                DriverModuleImpl.getString(R.string.app_version),
                "1.62.5(72501)"
            )
            it.text = version
        }
        // Everything below needs an auth token and a non-null driver; otherwise the previously
        // shown profile values stay on screen.
        if (AuthService.getInstance().token != null && driver != null) {
            driver.avatar?.let {
                // This return leaves showDriver itself, not just the let block, so a non-null
                // avatar with no avatarView or context skips all remaining fields.
                val context = avatarView?.context ?: return
                Glide.with(context)
                    .load(driver.avatar)
                    .placeholder(R.drawable.default_avatar)
                    .into(avatarView ?: return)
            }
            if (carPhotoView != null) {
                // A null car or photoPath leaves the car image unchanged.
                driver.car?.photoPath?.let {
                    val context = carPhotoView?.context ?: return
                    Glide.with(context)
                        .load(driver.car?.photoPath)
                        .placeholder(R.drawable.default_car)
                        .into(carPhotoView ?: return)
                }
            }
            // The date-of-birth pattern comes from resources and the locale from the activity's
            // current configuration.
            val format = SimpleDateFormat(getString(R.string.fragment_registr_date_of_birth_pattern), activity?.resources?.configuration?.locale)
            val nameLast = driver.nameLast
            surnameView?.let {
                it.text = driver.nameLast.uppercase(Locale.getDefault())
            }
            val fullName = driver.name + " " + driver.nameSecond
            nameView?.text = fullName
            dobView?.let { it.text = format.format(driver.dateOfBirth) }
            val rating = driver.ratingData.rating
            // Only ratings whose integer part is 0 to 10 reach the stars: 4.7 truncates to 4 and
            // passes, 10.9 truncates to 10 and passes, and 11.2 truncates to 11 and is skipped,
            // leaving the stars as they were.
            if (rating.toInt() in 0..10) {
                val ratingText = DecimalFormat("#.#").format(rating.toDouble())
                marksLayout?.setRating(rating)
            }
            // A car without a model shows the car_model_unknown string in place of the model
            // title.
            val carModel = if (driver.car.model == null) {
                DriverModuleImpl.getString(R.string.car_model_unknown)
            } else {
                driver.car.model.title
            }
            // The car template is filled with the vendor title, the model text and the year, in
            // that order.
            val carTemplate = String.format(DriverModuleImpl.getString(R.string.fragment_cabinet_car_template), driver.car.vendor.title,
                carModel, driver.car.year)
            carModelView?.let { it.text = carTemplate }
            carColorNumberView?.let { it.text = driver.car.color?.title + ", " + driver.car.stateNumber }
            val carTypes = driver.car.carTypes
            // Joins car types with ", " and no trailing separator, so [A, B, C] gives "A, B, C"
            // and an empty list gives an empty label.
            val carTypeBuilder = StringBuilder()
            for (carType in carTypes.indices) {
                carTypeBuilder.append(carTypes[carType].toString())
                if (carType != carTypes.size - 1) {
                    carTypeBuilder.append(", ")
                }
            }
            carTypeView?.let { it.text = carTypeBuilder.toString() }
            // The balance template goes through CurrencyHelper.formatCurrency before String.format
            // inserts the balance, while the account id template is used as is.
            val accountBalanceRule = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.getString(R.string.fragment_balance_account))
            balanceAccountView?.let { it.text = String.format(accountBalanceRule, driver.getAccountBalance()) }
            val accountIdRule = DriverModuleImpl.getString(R.string.fragment_balance_id)
            balanceIdView?.let { it.text = String.format(accountIdRule, driver.getNumber()) }
            // Set on every call: the home-way button is hidden when the driver's setting asks to
            // hide the orders-home filter button, and shown otherwise.
            homeWayButton?.visibility = if (driver.getSetting().isHideOrdersHomeFilterButton) View.GONE else View.VISIBLE
        }
    }

    private fun openWogDiscount() {
        startActivity(Intent(activity, WogDiscountActivity::class.java))
    }

    /**
     * Button captions are set in code from DriverModuleImpl strings; any view the inflated layout
     * lacks is skipped.
     */
    private fun bindTexts() {
        if (userOrdersButton != null) {
            userOrdersButton!!.text = DriverModuleImpl.getString(R.string.fragment_profile_settings)
        }
        if (statisticsButton != null) {
            statisticsButton!!.text = DriverModuleImpl.getString(R.string.cell_work_statistics)
        }
        if (ratingButton != null) {
            ratingButton!!.text = DriverModuleImpl.getString(R.string.cell_work_rating)
        }
        if (ordersHistoryButton != null) {
            ordersHistoryButton!!.text = DriverModuleImpl.getString(R.string.cell_work_orders_history)
        }
        if (newPropositionText != null) {
            newPropositionText!!.text = DriverModuleImpl.getString(R.string.v2_proposal_fragment_driver_has_idea)
        }
        if (financeHistoryButton != null) {
            financeHistoryButton!!.text = DriverModuleImpl.getString(R.string.cell_work_transaction_history)
        }
    }

    /**
     * The WOG, OKKO and finance-history buttons get no listener here; they receive it only in
     * updateDiscountButtons.
     */
    private fun setClickListeners() {
        marksLayout?.setOnClickListener(clickListener)
        changeProfileView?.setOnClickListener(clickListener)
        userOrdersButton?.setOnClickListener(clickListener)
        statisticsButton?.setOnClickListener(clickListener)
        homeWayButton?.setOnClickListener(clickListener)
        ratingButton?.setOnClickListener(clickListener)
        ordersHistoryButton?.setOnClickListener(clickListener)
        newPropositionLayout?.setOnClickListener(clickListener)
        exitButton?.setOnClickListener(clickListener)
    }

    /**
     * Passes the message to AlertDialogHelper together with this fragment's fragmentManager and
     * host activity.
     */
    override fun showError(message: String) {
        AlertDialogHelper.getInstance().showFragmentMessage(fragmentManager, activity, message)
    }

    /**
     * finishAffinity closes the host activity and every activity below it in the task that shares
     * its affinity; with no activity attached nothing happens.
     */
    override fun closeScreen() {
        activity?.finishAffinity()
    }

    /**
     * The finance-history listener is attached before the settings check, so it is set even when
     * zoneSettings is null. After that, each discount button is shown with a listener when its
     * flag is on, and hidden when the flag is off.
     */
    override fun updateDiscountButtons() {
        financeHistoryButton?.setOnClickListener(clickListener)
        // Null settings return here and leave both discount buttons as they were.
        val zoneSettings = presenter.zoneSettings ?: return
        if (zoneSettings.wogEnabled) {
            wogDiscountButton?.visibility = View.VISIBLE
            wogDiscountButton?.setOnClickListener(clickListener)
        } else {
            wogDiscountButton?.visibility = View.GONE
        }
        val zoneSettings2 = presenter.zoneSettings ?: return
        if (zoneSettings2.okkoEnabled) {
            okkoDiscountButton?.visibility = View.VISIBLE
            okkoDiscountButton?.setOnClickListener(clickListener)
        } else {
            okkoDiscountButton?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attach in onCreate, calling unsubscribe on the same presenter after the
        // fragment itself is destroyed.
        presenter!!.unsubscribe()
    }

    /**
     * Delivered on the main thread because showDriver touches views, and received only while
     * registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileChangedEvent) {
        showDriver(event.driver)
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, hence the check; registering also
        // delivers any sticky SettingsChangedEvent at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Unregisters before super.onStop so no event reaches the views once the fragment has
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has bound the views, so any View callback these requests lead to
        // can fill them.
        presenter?.subscribeToDriverUpdates()
        presenter?.loadZoneSettings()
    }

    /**
     * Sticky, so the last posted settings arrive as soon as onStart registers, even if they were
     * posted earlier; priority 5 puts this handler ahead of lower-priority subscribers on the same
     * thread mode.
     */
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SettingsChangedEvent) {
        // Stores the settings for openFinance and updateDiscountButtons, then only toggles
        // visibility; the discount buttons still get their listeners only in
        // updateDiscountButtons.
        presenter.zoneSettings = event.settings
        if (event.settings.wogEnabled) {
            wogDiscountButton?.visibility = View.VISIBLE
        } else {
            wogDiscountButton?.visibility = View.GONE
        }
        if (event.settings.okkoEnabled) {
            okkoDiscountButton?.visibility = View.VISIBLE
        } else {
            okkoDiscountButton?.visibility = View.GONE
        }
    }

}
