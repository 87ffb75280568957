/*
 * Shows one taxi order to the driver as a ListView. The list header holds the action button and
 * taximeter, the footer holds times, price, client, payment, delivery and cargo details, and the
 * adapter lists the addresses in between. The order comes from fragment arguments in tablet mode
 * or from the activity intent on phones, and only its id goes into the OrderInfoModel handed to
 * the presenter. The presenter is attached in onCreate, started and stopped with onStart and
 * onStop, and detached in onDestroy. In between it drives the screen through the View methods
 * here, chiefly showOrderWithDriver, which follows the reloadOrder requested at the end of
 * onViewCreated and after every activity result. Clicks go back to the presenter through onClick,
 * and tablet mode swaps right-pane fragments where phones start and finish activities.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.network.client.response.RatingResponse
import com.fennovo.taxi.Constants
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.adapter.OrderDetailsAdapter
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.helper.AlertDialogHelper.AlertButtonModel
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.modules.location.TaxiReactiveLocationProvider
import com.fennovo.taxi.driver.mvp.bill.BillActivity
import com.fennovo.taxi.driver.mvp.bill.detail.BillFragment
import com.fennovo.taxi.driver.mvp.chat.ChatActivity
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.order.actions.ButtonListDialogFragment
import com.fennovo.taxi.driver.mvp.order.map.OrderOnMapActivity
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.view.NavigatorDialog
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.fennovo.taxi.driver.view.digital.DigitSpeedView
import com.dorrolor.domainmodule.driver.enums.ExtendedOrderSource
import com.dorrolor.domainmodule.driver.enums.OrderSource
import com.dorrolor.domainmodule.driver.enums.PaymentSource
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderDetail

import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.ceil

import pl.charmas.android.reactivelocation.ReactiveLocationProvider

/**
 * Implements the presenter's View contract and is the single click listener for the header button,
 * the footer buttons and the phone text, all routed by view id in onClick.
 */
class OrderDetailsFragment : BaseComponentFragment(), OrderInfoContract.View, View.OnClickListener {

    /**
     * Must be assigned from outside before onCreate runs, because onCreate calls attach on it;
     * reading a lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: OrderInfoPresenter
    lateinit var permissionsProvider: AppPermissionsProvider

    /**
     * Root list of the fragment layout; onViewCreated adds headerView and footerView to it and
     * sets detailsAdapter for the address rows between them.
     */
    @JvmField
    var orderListView: ListView? = null

    @JvmField
    var workNumberView: TextView? = null

    @JvmField
    var workDateView: TextView? = null

    /**
     * Lives in the list header; hideActions disables it, showRetry enables it, showTitle sets its
     * label and a click calls presenter.onActionClick.
     */
    @JvmField
    var compileOrderButton: Button? = null

    /**
     * Header view whose number comes from showPrice, rounded up, and whose unit comes from
     * showComment; showTaximeter and hideTaximeter toggle it.
     */
    @JvmField
    var taximeterView: DigitSpeedView? = null

    @JvmField
    var mapButtonsLayout: LinearLayout? = null

    /**
     * Set from the order source in showOrderWithDriver, then replaced for pharmacy orders.
     */
    @JvmField
    var orderSourceImage: AppCompatImageView? = null

    @JvmField
    var costIncreasedLayout: LinearLayout? = null

    @JvmField
    var taxLayout: LinearLayout? = null

    @JvmField
    var additionalPaymentLayout: LinearLayout? = null

    @JvmField
    var timeView: TextView? = null

    @JvmField
    var distanceView: TextView? = null

    @JvmField
    var moneyView: TextView? = null

    @JvmField
    var clientAvatarView: ImageView? = null

    @JvmField
    var clientNameView: TextView? = null

    /**
     * Shows either the full number from showCustomerPhoneNumber or the masked one from
     * showPhoneLocked; its current text is what onClick passes to presenter.onPhoneClick.
     */
    @JvmField
    var clientPhoneView: TextView? = null

    @JvmField
    var carTypeView: TextView? = null

    @JvmField
    var acceptTimeView: TextView? = null

    @JvmField
    var arriveTimeView: TextView? = null

    @JvmField
    var notifyTimeView: TextView? = null

    @JvmField
    var pokeTimeView: TextView? = null

    @JvmField
    var meetTimeView: TextView? = null

    /**
     * Made visible by showChat, which showOrderWithDriver calls once the car has arrived for
     * orders from the phone apps.
     */
    @JvmField
    var chatContainer: RelativeLayout? = null

    @JvmField
    var chatButton: ImageButton? = null

    /**
     * Toggled by showMessagesMarker and hideMessagesMarker.
     */
    @JvmField
    var messagesMarker: ImageView? = null

    @JvmField
    var additionalContainer: LinearLayout? = null

    @JvmField
    var additionalTitleView: TextView? = null

    @JvmField
    var urgentImage: ImageView? = null

    /**
     * Reset to "???" by showOrderWithDriver and filled by showDistanceToClient.
     */
    @JvmField
    var distanceToClientView: TextView? = null

    @JvmField
    var showOnMapButton: Button? = null

    @JvmField
    var navigatorButton: Button? = null

    @JvmField
    var taxImage: ImageView? = null

    @JvmField
    var costImage: ImageView? = null

    @JvmField
    var additionalPaymentImage: ImageView? = null

    /**
     * Written by showDistance with a "+ " prefixed price and reset to "???" by
     * showOrderWithDriver.
     */
    @JvmField
    var costMultiplierView: TextView? = null

    /**
     * Written by showRouteTime.
     */
    @JvmField
    var taxMultiplierView: TextView? = null

    /**
     * Written by showPayment and reset to "???" by showOrderWithDriver.
     */
    @JvmField
    var additionalPaymentView: TextView? = null

    /**
     * Shown by showProgress and hidden by showError.
     */
    @JvmField
    var progressBar: ProgressBar? = null

    @JvmField
    var customerInfoContainer: LinearLayout? = null

    /**
     * Shown by showLoading and hidden by hideLoading around the customer info load.
     */
    @JvmField
    var customerLoadingProgress: ProgressBar? = null

    @JvmField
    var tripCountView: TextView? = null

    @JvmField
    var deliveryExtraLayout: LinearLayout? = null

    /**
     * Shown only when at least one of porch, floor or flat parses to a non-zero number.
     */
    @JvmField
    var toDoorDeliveryLayout: LinearLayout? = null

    @JvmField
    var parcelLengthView: TextView? = null

    @JvmField
    var parcelHeightView: TextView? = null

    @JvmField
    var parcelWidthView: TextView? = null

    @JvmField
    var parcelWeightView: TextView? = null

    @JvmField
    var parcelDescriptionView: TextView? = null

    @JvmField
    var porchView: TextView? = null

    @JvmField
    var floorView: TextView? = null

    @JvmField
    var flatView: TextView? = null

    /**
     * Inflated in onCreateView without a parent and attached as the list footer; most view fields
     * are looked up inside it, not in the fragment root.
     */
    @JvmField
    var footerView: View? = null
    /**
     * Holds compileOrderButton and taximeterView and becomes the list header.
     */
    @JvmField
    var headerView: View? = null
    @JvmField
    var dividerView: View? = null
    /**
     * Created in onViewCreated; showOrderWithDriver gives it the comment text, the address list
     * and the hide-last-address flag, then notifies it.
     */
    @JvmField
    var detailsAdapter: OrderDetailsAdapter? = null
    /**
     * Id-to-view map filled by findCachedViewById and emptied in onDestroyView, so views from a
     * destroyed hierarchy are not handed out again.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Last actions dialog built by showActions; hideNavigation dismisses it only while it is
     * resumed.
     */
    @JvmField
    var buttonListDialog: ButtonListDialogFragment? = null
    /**
     * Fragment tag under which the actions dialog is shown.
     */
    @JvmField
    var dialogTag = "actions"

    /**
     * Read from UserService at the start of onViewCreated, before any binding; it picks the night
     * icons and colors in showOrderWithDriver and showCustomerPhoneNumber.
     */
    @JvmField
    var nightMode = false
    /**
     * Shared formatter for the accept, arrive, notify, poke and meet times; callers substitute
     * "---" for a null date before it is used.
     */
    @JvmField
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    /**
     * Copied from the order in showOrderWithDriver.
     */
    @JvmField
    var customerId: String? = null
    @JvmField
    var ordersService: OrdersService? = null
    /**
     * Updated by showRating only when the response carries a sumRate; otherwise the previous value
     * stays.
     */
    @JvmField
    var customerRating: Float? = null

    /**
     * Disables the action button so it cannot be pressed twice; showRetry enables it again.
     */
    override fun hideActions() {
        compileOrderButton?.isEnabled = false
    }

    override fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Only hides the progress bar; no message is shown from here.
     */
    override fun showError() {
        progressBar?.visibility = View.GONE
    }

    override fun showTitle(title: String) {
        compileOrderButton?.text = title
    }

    fun trackClientDialed(orderId: String) {
        val properties = HashMap<String, String>()
        properties["order_id"] = orderId
        Analytics.logEvent("Client_Dialed")
    }

    override fun showMessagesMarker() {
        messagesMarker?.visibility = View.VISIBLE
    }

    override fun showTaximeter() {
        taximeterView?.visibility = View.VISIBLE
    }

    override fun hideMessagesMarker() {
        messagesMarker?.visibility = View.GONE
    }

    /**
     * Closes this screen first. In tablet mode returnPreviousScreen removes the right-pane
     * fragment and BillFragment goes into the same container; on phones the activity is finished
     * with RESULT_OK and BillActivity is then started from it.
     */
    override fun showBill() {
        returnPreviousScreen()
        if (TaxiApplication.isTabletMode()) {
            val fragment = BillFragment()
            val fragmentManager = fragmentManager
            val fragmentTransaction =
                fragmentManager?.beginTransaction() ?: return
            fragmentTransaction
                .replace(R.id.work_layout_content_right, fragment)
                ?.commit()
        } else {
            val intent = Intent(
                getActivity(),
                BillActivity::class.java
            )
            Log.d("BILL", "DETAIL")
            startActivity(intent)
        }
    }

    override fun showChat() {
        chatContainer?.visibility = View.VISIBLE
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    override fun playSoundById(soundId: Int) {
        activity?.let {
            SoundService.startResourceSound(soundId, it)
        }
    }

    override fun showRetry() {
        compileOrderButton?.isEnabled = true
    }

    /**
     * Tablet mode removes whatever fragment sits in the right pane using commitAllowingStateLoss,
     * so the removal still commits after the state was saved. Phones set RESULT_OK before
     * finishing, so the caller's onActivityResult sees an OK result.
     */
    override fun returnPreviousScreen() {
        if (TaxiApplication.isTabletMode()) {
            val fragment: Fragment? = fragmentManager?.findFragmentById(R.id.work_layout_content_right)
            if (fragment != null) {
                val transaction = fragmentManager?.beginTransaction()
                transaction?.remove(fragment)?.commitAllowingStateLoss()
            }
        } else {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    /**
     * Formats time with the currency-adjusted price template and appends a period; the Double is
     * passed unchanged, so the template's specifier must accept a floating value.
     */
    override fun showRouteTime(time: Double?) {
        val price = CurrencyHelper.getInstance()
            .formatCurrency(DriverModuleImpl.getString(R.string.string_price_template))
        taxMultiplierView?.text = String.format(price, time) + "."
    }

    override fun showDistance(distance: Double) {
        val price = CurrencyHelper.getInstance().formatCurrency(
            DriverModuleImpl.getString(
                R.string.fragment_order_details_price_template
            )
        )
        // The distance is truncated before formatting, e.g. 12.8 becomes 12, and the text is
        // prefixed with "+ ".
        costMultiplierView?.text = "+ " + String.format(price, distance.toInt())
    }

    override fun showPayment(acash: Double, abns: Double, paymentSource: PaymentSource) {
        val helper = CurrencyHelper.getInstance()
        // The when lists every PaymentSource value without an else, so each source has its own
        // template.
        val paymentStringRes = when (paymentSource) {
            PaymentSource.BONUS -> R.string.additional_payment_bonuses
            PaymentSource.CASHLESS -> R.string.additional_payment_cashless
            PaymentSource.CACHE -> R.string.additional_payment_new
        }
        val price = helper.formatCurrency(DriverModuleImpl.getString(paymentStringRes))
        // Both amounts are truncated to whole numbers, e.g. 99.9 becomes 99.
        additionalPaymentView?.text = String.format(price, acash.toInt(), abns.toInt())
    }

    override fun showPrice(price: Double) {
        // Rounds up before display: 12.1 shows as 13, while 12.0 stays 12.
        taximeterView?.setSpeed(ceil(price).toInt())
    }

    override fun showComment(unit: String) {
        // The text becomes the taximeter's unit, lower-cased with the default locale.
        taximeterView?.setUnit(unit.lowercase(Locale.getDefault()))
    }

    override fun playSound(type: NotificationSound) {
        activity?.let {
            SoundService.startNotificationSound(type, it)
        }
    }

    override fun trackOrderAccepted(orderId: String) {
        val properties = HashMap<String, String>()
        properties["order_id"] = orderId
        Analytics.logEvent("Order_Accepted")
    }

    override fun hideLoading() {
        customerLoadingProgress?.visibility = View.GONE
    }

    /**
     * Acts only when the actions dialog exists and is resumed. It dismisses that dialog and then
     * calls presenter.onActionClick, the same call that tapping the header button makes.
     */
    override fun hideNavigation() {
        val dialogFragment = buttonListDialog?.takeIf { it.isResumed }

        dialogFragment?.run {
            getDialog()?.dismiss()
            this@OrderDetailsFragment.presenter.onActionClick()
        }
    }

    /**
     * Builds a one-button list. With telephony and a SIM the button carries the number under the
     * phone title; otherwise a disabled button with the no-SIM text appears under the error title.
     */
    override fun showCustomerPhone(phone: String) {
        val buttons = ArrayList<AlertButtonModel>()

        val title: String
        // Null when there is no activity; only true passes the check below.
        val hasTelephony = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        val manager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Any SIM state other than SIM_STATE_ABSENT counts as present, including unknown or locked
        // ones.
        if (hasTelephony == true && manager.simState != TelephonyManager.SIM_STATE_ABSENT) {
            val model = AlertButtonModel(phone, null)
            buttons.add(model)
            title = DriverModuleImpl.getString(R.string.fragment_order_details_phone_alert_title)
        } else {
            val model = AlertButtonModel(DriverModuleImpl.getString(R.string.fragment_feedback_simcard_absent), null)
            model.setEnabled(false)
            buttons.add(model)
            title = DriverModuleImpl.getString(R.string.fragment_feedback_error)
        }

        // Every button click goes to onPhoneAlertConfirmed with the phone; in the no-SIM case the
        // only button is disabled.
        AlertDialogHelper.getInstance()
            .showButtonListDialog(activity, buttons, title) { _, _ -> onPhoneAlertConfirmed(phone) }
    }

    /**
     * Shows the location alert with an OK button whose handler opens the system location settings
     * through openLocationSettings.
     */
    override fun hideOrderInfo() {
        AlertDialogHelper.getInstance().showAlertDialog(activity,
            DriverModuleImpl.getString(R.string.alert_location),
            DialogInterface.OnClickListener { dialog: DialogInterface?, id: Int ->
                openLocationSettings(dialog, id)
            },
            resources.getString(R.string.ok),
            false
        )
    }

    override fun showRating(customerRate: RatingResponse) {
        customerRate.sumRate?.let {
            customerRating = it
        }
    }

    /**
     * Builds a new actions dialog on each call, with the order under key_extra_order, and keeps it
     * in buttonListDialog for hideNavigation. Without a fragment manager the dialog is created but
     * not shown.
     */
    override fun showActions(order: Order?) {
        val bundle = Bundle()
        bundle.putSerializable("key_extra_order", order)
        buttonListDialog = ButtonListDialogFragment().apply { arguments = bundle }
        buttonListDialog?.let {
            val manager = fragmentManager ?: return
            it.show(manager, dialogTag)
        }
    }

    override fun hideTaximeter() {
        taximeterView?.visibility = View.GONE
    }

    /**
     * Tablet mode only: reads the order saved under file_last_order and, if it needs review, asks
     * the hosting HomeActivity to show its rate dialog. Failures while reading or casting are
     * caught and ignored.
     */
    override fun showNavigation() {
        if (TaxiApplication.isTabletMode()) {
            try {
                val needReviewOrder = SerializationService.getInstance().readObject("file_last_order") as Order?
                needReviewOrder?.let {
                    if (it.needReview) {
                        val homeActivity = activity as HomeActivity
                        homeActivity.showRateDialog(it)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun showLoading() {
        customerLoadingProgress?.visibility = View.VISIBLE
    }

    override fun showMessage(message: String?) {
        // Null and empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requires the fragment to be attached to an Activity at this point, since the cast is
        // non-null.
        permissionsProvider = AppPermissionsProvider(activity as Activity)

        // The order must be present under key_extra_order; a missing extra makes the non-null cast
        // throw and the screen cannot start.
        val order: Order = if (TaxiApplication.isTabletMode()) {
            arguments?.getSerializable("key_extra_order") as Order
        } else {
            val bundle = activity?.intent?.extras
            bundle?.getSerializable("key_extra_order") as Order
        }

        // Only the order id goes into the model, together with a location provider built on this
        // fragment's context.
        presenter.attach(
            this, OrderInfoModel(
                order.id,
                TaxiReactiveLocationProvider(ReactiveLocationProvider(context))
            )
        )
        ordersService = OrdersService
    }

    /**
     * Header, footer and divider are inflated here, before onViewCreated looks up views inside
     * them. The root layout differs between tablet and phone.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        footerView = inflater.inflate(R.layout.fragment_phone_order_details_footer, null)
        headerView = inflater.inflate(R.layout.fragment_phone_order_details_header, null)
        dividerView = inflater.inflate(R.layout.fragment_phone_order_divider, null)

        return inflater.inflate(
            if (TaxiApplication.isTabletMode()) R.layout.fragment_order_details else R.layout.fragment_phone_order_details,
            null,
            false
        )
    }

    override fun onDestroy() {
        // Detach comes before super.onDestroy, pairing with attach in onCreate.
        presenter.detach()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Start and stop pair with the visible lifetime, so presenter work runs only between
        // onStart and onStop.
        presenter.start()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views together with the destroyed view hierarchy.
        clearViewCache()
    }

    /**
     * Opens ChatActivity with the order under key_extra_order, the same extra key used for every
     * screen this fragment opens with an order.
     */
    override fun showOrderUpdate(order: Order) {
        val intent = Intent(activity, ChatActivity::class.java)
        intent.putExtra("key_extra_order", order)
        startActivityForResult(intent, 3)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /** Finds a view in the fragment's root view and caches it by id. */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // A missing view returns null and is not cached, so a later call searches again.
            // Callers that cast the result to a non-null type then throw.
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * When the order hides its last point, a toast explains this instead of opening the map.
     * Otherwise the map screen starts with ACTIVITY_REQUEST_CODE_ORDER_ON_MAP, which
     * onActivityResult checks.
     */
    override fun showOnMap(order: Order) {
        if (order.hideLastPointInOrder) {
            val message = DriverModuleImpl.getString(R.string.disabled_finish_destination)
            showMessage(message)
        } else {
            val intent = Intent(activity, OrderOnMapActivity::class.java)
            intent.putExtra("key_extra_order", order)
            startActivityForResult(intent, Constants.ACTIVITY_REQUEST_CODE_ORDER_ON_MAP)
        }
    }

    /**
     * Meters become kilometers as a Float, e.g. 2500 gives 2.5, so the template needs a floating
     * specifier.
     */
    override fun showDistanceToClient(distance: Int) {
        distanceToClientView?.text =
            String.format(
                DriverModuleImpl.getString(R.string.fragment_order_details_distance_template),
                distance / 1000.0F
            )
    }

    /**
     * Both ATB views must exist in the current layout; the non-null casts throw when
     * findCachedViewById returns null.
     */
    override fun showAtbCode(code: String) {
        (findCachedViewById(R.id.llATBCode) as LinearLayout).visibility = View.VISIBLE
        (findCachedViewById(R.id.atbCode) as TextViewCustom).text = code
    }

    /**
     * Loads the avatar with memory and disk caching, a default placeholder and a reset before
     * loading, so a reused view does not show the previous picture. It then fills name and trip
     * count and finally calls presenter.callCustomer with the same customer.
     */
    override fun showCustomer(customer: Customer) {
        ImageLoader.getInstance().displayImage(
            customer.avatar,
            clientAvatarView,
            DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.drawable.default_avatar_client).resetViewBeforeLoading(true).build()
        )
        clientNameView?.text = customer.name
        tripCountView?.text = String.format("%d", customer.tripCount)
        presenter.callCustomer(customer)
    }

    /**
     * Night mode uses the night orange color and day mode plain blue; assigning paintFlags
     * replaces all existing flags with the underline flag alone.
     */
    override fun showCustomerPhoneNumber(phone: String) {
        clientPhoneView?.text = phone
        clientPhoneView?.setTextColor(if (nightMode) resources.getColor(R.color.orange_night) else Color.BLUE)
        clientPhoneView?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * The phone needs at least two characters or substring throws. For example "123456" becomes
     * "12****"; the (?s) flag also lets line breaks be masked.
     */
    override fun showPhoneLocked(phone: String) {
        clientPhoneView?.let {
            // Keeps the first two characters and masks the rest
            val start = phone.substring(0, 2)
            val rest = phone.substring(2)
            it.text = start + Regex("(?s).").replace(rest, "*")
        }
    }

    /**
     * Fills the whole details screen from one order and does nothing when the order is null. Each
     * section switches its own rows on or off. The method ends by storing customerId and asking
     * the presenter for customer info, price and distance.
     */
    override fun showOrderWithDriver(order: Order?, driver: Driver) {
        order?.let {
            workNumberView?.text = String.format(
                DriverModuleImpl.getString(R.string.cell_work_number_template),
                it.orderNumber
            )

            // Unknown sources and any unlisted value both clear the icon to transparent.
            when (it.fullOrderSource) {
                OrderSource.ORDER_SOURCE_ANDROID -> orderSourceImage?.setImageResource(if (nightMode) R.drawable.android_night else R.drawable.android)
                OrderSource.ORDER_SOURCE_IPHONE -> orderSourceImage?.setImageResource(if (nightMode) R.drawable.ios_night else R.drawable.ios)
                OrderSource.ORDER_SOURCE_WEB -> orderSourceImage?.setImageResource(if (nightMode) R.drawable.desktop_night else R.drawable.desktop)
                OrderSource.ORDER_SOURCE_DISPATCHER -> orderSourceImage?.setImageResource(if (nightMode) R.drawable.dispatcher_night else R.drawable.dispatcher)
                OrderSource.ORDER_SOURCE_UNKNOWN -> orderSourceImage?.setImageResource(android.R.color.transparent)
                else -> orderSourceImage?.setImageResource(android.R.color.transparent)
            }

            // Runs after the source icon is set, so a pharmacy order's icon replaces the platform
            // icon.
            when (it.extendedOrderSource) {
                ExtendedOrderSource.ORDER_SOURCE_FARMACY -> orderSourceImage?.setImageResource(if (nightMode) R.drawable.ic_farmacy_detail_night else R.drawable.ic_farmacy_detail)
                else -> {}
            }

            // Creation time is formatted as HH:mm with the default locale.
            workDateView?.text = SimpleDateFormat("HH:mm").format(it.createdDate)

            val orderDetailsString = StringBuilder()
            // Only bold or colored details are joined, each followed by a comma, e.g. titles A and
            // B give "A,B,".
            for (orderDetail in it.orderDetails) {
                if (orderDetail.isWithColor || orderDetail.isBold) orderDetailsString.append(
                    orderDetail.title
                ).append(",")
            }

            // The pickup point comes first, then the destinations in their order.
            val addresses = mutableListOf(it.sourceDestination)
            addresses.addAll(it.destinations)

            // Elvis binds tighter than &&, so this reads as driver setting AND (zone setting,
            // false when null) AND not in progress. Once the trip is in progress the last address
            // is never hidden.
            val isHideDestination =
                driver.setting.isHideLastPointInOrder && presenter.zoneSettings?.hideLastPoint ?: false && it.status != Order.OrderStatus.IN_PROGRESS

            detailsAdapter?.setOrderComment(orderDetailsString.toString())
            detailsAdapter?.setPlaces(addresses)
            detailsAdapter?.setHideLastAddress(isHideDestination)
            detailsAdapter?.notifyDataSetChanged()

            // INVISIBLE keeps the button's space in the footer, so the layout does not shift.
            showOnMapButton?.visibility = if (isHideDestination) View.INVISIBLE else View.VISIBLE

            // Bonus and cashless orders show the marker with text and icon, cash shows the text
            // with the icon gone, and any other source hides the whole marker.
            when (it.paymentSource) {
                PaymentSource.BONUS -> {
                    (findCachedViewById(R.id.llOrderTypeMarker) as LinearLayout).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvOrderTypeMarker) as TextViewCustom).text = DriverModuleImpl.getString(R.string.fragment_order_bonus_payment)
                    (findCachedViewById(R.id.ivOrderTypeMarker) as AppCompatImageView).setImageResource(R.drawable.bonus_icon)
                }
                PaymentSource.CASHLESS -> {
                    (findCachedViewById(R.id.llOrderTypeMarker) as LinearLayout).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvOrderTypeMarker) as TextViewCustom).text = DriverModuleImpl.getString(R.string.fragment_order_cashless_payment)
                    (findCachedViewById(R.id.ivOrderTypeMarker) as AppCompatImageView).setImageResource(R.drawable.card_icon)
                }
                PaymentSource.CACHE -> {
                    (findCachedViewById(R.id.llOrderTypeMarker) as LinearLayout).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvOrderTypeMarker) as TextViewCustom).text = DriverModuleImpl.getString(R.string.fragment_order_cash_payment)
                    (findCachedViewById(R.id.ivOrderTypeMarker) as AppCompatImageView).visibility = View.GONE
                }
                else -> {
                    (findCachedViewById(R.id.llOrderTypeMarker) as LinearLayout).visibility = View.GONE
                }
            }
            run {
                if (it.isPreliminary) {
                    (findCachedViewById(R.id.llOrderPreliminaryMarker) as LinearLayout).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvTimeMarker) as TextViewCustom).text = DriverModuleImpl.getString(R.string.fragment_preliminary_order)
                } else {
                    (findCachedViewById(R.id.llOrderPreliminaryMarker) as LinearLayout).visibility = View.GONE
                }
            }
            // A null flag counts as false.
            val isCarClassNameShow = it.showСarType == true
            if (isCarClassNameShow) {
                (findCachedViewById(R.id.llOrderCarClass) as LinearLayout).visibility = View.VISIBLE
                (findCachedViewById(R.id.tvCarClass) as TextViewCustom).text = it.carClass?.title
                // Delivery is the only class whose branch also fills the parcel details.
                when (it.carClass?.behaviorCategory) {
                    "delivery" -> {
                        (findCachedViewById(R.id.ivCarClass) as AppCompatImageView).setImageResource(R.drawable.ic_delivery)
                        val formatNumber = NumberFormat.getInstance(Locale.getDefault())
                        val details = it.deliveryDetails

                        // Each dimension row shows the raw text, not the parsed number. Parsing
                        // only decides visibility, and a zero or blank value keeps the row as it
                        // was.
                        details?.let { deliveryDetails ->
                            val length = deliveryDetails.length?.let {
                                // NumberFormat.parse without a ParsePosition throws ParseException
                                // when the text does not start with a number. In the default
                                // locale "12cm" parses to 12, and "0" parses to 0, which does not
                                // show the row.
                                if (it.isNotBlank()) formatNumber.parse(deliveryDetails.length).toFloat()
                                else null
                            }
                            val showLength = if (length != null && length != 0F) {
                                parcelLengthView?.visibility = View.VISIBLE
                                parcelLengthView?.text = String.format(
                                    DriverModuleImpl.getString(R.string.delivery_parcel_length),
                                    deliveryDetails.length
                                )
                                true
                            } else false

                            // Like length and width, a blank height is not parsed.
                            val height = deliveryDetails.height?.takeIf { it.isNotBlank() }?.let { formatNumber.parse(it).toFloat() }
                            val showHeight = if (height != null && height != 0F) {
                                parcelHeightView?.visibility = View.VISIBLE
                                parcelHeightView?.text = String.format(
                                    DriverModuleImpl.getString(R.string.delivery_parcel_height),
                                    deliveryDetails.height
                                )
                                true
                            } else false

                            val width = deliveryDetails.width?.let {
                                if (it.isNotBlank()) formatNumber.parse(it).toFloat()
                                else null
                            }
                            val showWidth = if (width != null && width != 0F) {
                                parcelWidthView?.visibility = View.VISIBLE
                                parcelWidthView?.text = String.format(
                                    DriverModuleImpl.getString(R.string.delivery_parcel_width),
                                    deliveryDetails.width
                                )
                                true
                            } else false

                            // Weight is already numeric and is truncated for display, e.g. 2.7
                            // shows as 2.
                            val showWeight = if (deliveryDetails.weight != null && deliveryDetails.weight != 0.0) {
                                parcelWeightView?.visibility = View.VISIBLE
                                parcelWeightView?.text = String.format(
                                    DriverModuleImpl.getString(R.string.delivery_parcel_weight),
                                    deliveryDetails.weight?.toInt()
                                )
                                true
                            } else false

                            // A null or blank description does not show the row.
                            val showDescription = if (!deliveryDetails.parcelDescription.isNullOrBlank()) {
                                parcelDescriptionView?.visibility = View.VISIBLE
                                parcelDescriptionView?.text = deliveryDetails.parcelDescription
                                true
                            } else false

                            // The parcel block appears when at least one row was shown; the
                            // nullable cast lets a layout without that block pass silently.
                            if (showLength || showHeight || showWidth || showWeight || showDescription) {
                                (findCachedViewById(R.id.llParcelDetails) as LinearLayout?)?.visibility = View.VISIBLE
                            }
                        }
                    }
                    "courier" -> (findCachedViewById(R.id.ivCarClass) as AppCompatImageView).setImageResource(R.drawable.ic_courier)
                    "driver" -> (findCachedViewById(R.id.ivCarClass) as AppCompatImageView).setImageResource(R.drawable.ic_taxi_driver)
                    else -> {}
                }
            } else {
                (findCachedViewById(R.id.llOrderCarClass) as LinearLayout).visibility = View.GONE
            }
            // Runs whether or not the car class flag above is set, so tow truck, own price and
            // cargo classes always show the car class row with their icon.
            when (it.carClass?.behaviorCategory) {
                "tow_truck" -> {
                    (findCachedViewById(R.id.llOrderCarClass) as LinearLayout).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvCarClass) as TextViewCustom).text = it.carClass?.title
                    (findCachedViewById(R.id.ivCarClass) as AppCompatImageView).setImageResource(R.drawable.ic_tow_truck)
                }
                "own_price" -> {
                    (findCachedViewById(R.id.llOrderCarClass) as LinearLayout).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvCarClass) as TextViewCustom).text = it.carClass?.title
                    (findCachedViewById(R.id.ivCarClass) as AppCompatImageView).setImageResource(R.drawable.ic_svoya)
                }
                "cargo" -> {
                    (findCachedViewById(R.id.llOrderCarClass) as LinearLayout).visibility = View.VISIBLE
                    (findCachedViewById(R.id.tvCarClass) as TextViewCustom).text = it.carClass?.title
                    (findCachedViewById(R.id.ivCarClass) as AppCompatImageView).setImageResource(R.drawable.ic_cargo)
                }
                else -> {}
            }
            // Porter count and cargo comment are shown only for cargo classes; every other class
            // hides the porter row.
            if (it.carClass?.isCargo == true) {
                val porterCount = it.porterCount
                porterCount?.let {
                    val count = porterCount.toInt()
                    // After toInt, the counts 0, 1 and 2 each show the row with a matching label;
                    // any other count, and a null porterCount, hide it.
                    when (count) {
                        0 -> {
                            (findCachedViewById(R.id.cargoNumber) as TextViewCustom).text = count.toString()
                            (findCachedViewById(R.id.llCargo) as LinearLayout).visibility = View.VISIBLE
                            (findCachedViewById(R.id.cargoMember) as TextViewCustom).text = DriverModuleImpl.getString(R.string.no_cargo_members)
                        }
                        1 -> {
                            (findCachedViewById(R.id.llCargo) as LinearLayout).visibility = View.VISIBLE
                            (findCachedViewById(R.id.cargoNumber) as TextViewCustom).text = count.toString()
                            (findCachedViewById(R.id.cargoMember) as TextViewCustom).text = DriverModuleImpl.getString(R.string.one_cargo_member)
                        }
                        2 -> {
                            (findCachedViewById(R.id.llCargo) as LinearLayout).visibility = View.VISIBLE
                            (findCachedViewById(R.id.cargoNumber) as TextViewCustom).text = count.toString()
                            (findCachedViewById(R.id.cargoMember) as TextViewCustom).text = DriverModuleImpl.getString(R.string.two_cargo_members)
                        }
                        else -> {
                            (findCachedViewById(R.id.llCargo) as LinearLayout).visibility = View.GONE
                        }
                    }
                } ?: run {
                    (findCachedViewById(R.id.llCargo) as LinearLayout).visibility = View.GONE
                }
                // An empty comment hides both the row and its text, and a null comment does the
                // same through the run branch.
                it.cargoComment?.let {
                    (findCachedViewById(R.id.cargoCommentTv) as TextViewCustom).text = it
                    (findCachedViewById(R.id.llCargoComment) as LinearLayout).visibility = if (it.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    (findCachedViewById(R.id.cargoCommentTv) as TextViewCustom).visibility = if (it.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } ?: run {
                    (findCachedViewById(R.id.llCargoComment) as LinearLayout).visibility = View.GONE
                    (findCachedViewById(R.id.cargoCommentTv) as TextViewCustom).visibility = View.GONE
                }
            } else {
                (findCachedViewById(R.id.llCargo) as LinearLayout).visibility = View.GONE
            }

            // The explicit null checks ahead of the !! keep the chain from throwing when the
            // calculate log or its input params are absent.
            val isDoorToDoor = it.calculateLog != null && it.calculateLog?.cclInParams != null && it.calculateLog!!.cclInParams!!.isDeliveryDoorToDoorDeliveryOn

            if (isDoorToDoor) {
                (findCachedViewById(R.id.llToDoorDelivery) as LinearLayout).visibility = View.VISIBLE
                val formatNumber = NumberFormat.getInstance(Locale.getDefault())
                val details = it.deliveryDetails

                details?.let { deliveryDetails ->
                    val porch = deliveryDetails.porch?.let { formatNumber.parse(it, ParsePosition(0))?.toInt() }
                    if (porch != null && porch != 0) {
                        porchView?.visibility = View.VISIBLE
                        porchView?.text = String.format(DriverModuleImpl.getString(R.string.delivery_porch), deliveryDetails.porch)
                    }

                    val floor = deliveryDetails.floor?.let { formatNumber.parse(it, ParsePosition(0))?.toInt() }
                    if (floor != null && floor != 0) {
                        floorView?.visibility = View.VISIBLE
                        floorView?.text = String.format(DriverModuleImpl.getString(R.string.delivery_floor), deliveryDetails.floor)
                    }

                    val flat = deliveryDetails.flat?.let { formatNumber.parse(it, ParsePosition(0))?.toInt() }
                    if (flat != null && flat != 0) {
                        flatView?.visibility = View.VISIBLE
                        flatView?.text = String.format(DriverModuleImpl.getString(R.string.delivery_flat), deliveryDetails.flat)
                    }

                    // The container follows the three rows: visible when any of them parsed to a
                    // non-zero number, gone otherwise.
                    if ((porch != null && porch != 0) || (floor != null && floor != 0) || (flat != null && flat != 0)) {
                        toDoorDeliveryLayout?.visibility = View.VISIBLE
                    } else {
                        toDoorDeliveryLayout?.visibility = View.GONE
                    }
                }
            }

            // Same null-guarded chain as the door-to-door flag, reading the buy-and-bring switch.
            val isBringOn = it.calculateLog != null && it.calculateLog?.cclInParams != null && it.calculateLog!!.cclInParams!!.isDeliveryBuyAndBringOn

            if (isBringOn) {
                (findCachedViewById(R.id.llBringOn) as LinearLayout).visibility = View.VISIBLE
            }

            costImage?.setImageResource(if (nightMode) R.drawable.android_arrow_yellow else R.drawable.android_with_arrow)
            taxImage?.setImageResource(if (nightMode) R.drawable.android_arrow_yellow else R.drawable.android_with_arrow)
            additionalPaymentImage?.setImageResource(if (!nightMode) R.drawable.android_with_arrow else R.drawable.android_arrow_yellow)

            // The tax row depends only on tax being non-null; the extra payment row hides only
            // when both increase amounts are exactly 0.0.
            costIncreasedLayout?.visibility = if (it.isIncreasedCost) View.VISIBLE else View.GONE
            taxLayout?.visibility = if (it.tax != null) View.VISIBLE else View.GONE
            additionalPaymentLayout?.visibility =
                if (it.increaseAmountAddit == 0.0 && it.increaseAmountFirstTrip == 0.0) View.GONE else View.VISIBLE

            // The pattern comes from a string resource, so the shown shape follows the app's
            // localization.
            val format = SimpleDateFormat(
                DriverModuleImpl.getString(R.string.fragment_order_details_time_template))
            timeView?.text = format.format(it.date)
            // Urgency wins over night mode: urgent orders are orange in both modes, and other
            // orders use the night orange or black.
            val color = resources.getColor(
                if (it.isUrgent) R.color.orange else if (nightMode) R.color.orange_night else R.color.black
            )
            timeView?.setTextColor(color)
            urgentImage?.visibility = if (it.isUrgent) View.VISIBLE else View.GONE
            // Placeholders until showDistanceToClient, showDistance and showPayment write real
            // values.
            distanceToClientView?.text = "???"
            costMultiplierView?.text = "???"
            additionalPaymentView?.text = "???"

            // Accept time falls back to "---" when the order was not accepted yet.
            acceptTimeView?.text = String.format(
                DriverModuleImpl.getString(R.string.fragment_order_details_accept_time),
                if (it.orderAcceptDate == null) "---" else timeFormat.format(it.orderAcceptDate)
            )

            bindArriveTime(it)
            bindNotifyTime(it)
            bindPokeTime(it)
            bindMeetTime(it)

            // City orders show fixed strings instead of a distance and a price.
            if (it.isOrderByCity) {
                distanceView?.text =
                    DriverModuleImpl.getString(R.string.fragment_order_details_distance_no_distance)
                moneyView?.text =
                    DriverModuleImpl.getString(R.string.fragment_order_details_price_taxometr)
            } else {
                distanceView?.text = String.format(
                    DriverModuleImpl.getString(R.string.fragment_order_details_distance_template),
                    it.distance
                )
                // The price is truncated, then at most one increase is added, with
                // increaseAmountAddit taking precedence. Price 500.7 with Addit 50.0 and FirstTrip
                // 30.0 gives 550; with Addit 0.0 it gives 530.
                var price = it.price.toInt()
                if (it.increaseAmountAddit != 0.0) {
                    price += it.increaseAmountAddit.toInt()
                } else if (it.increaseAmountFirstTrip != 0.0) {
                    price += it.increaseAmountFirstTrip.toInt()
                }
                val pricePerKm = it.getFormattedPricePerKm(it.distance, price)
                // An empty per-km string falls back to the plain currency price template.
                if (pricePerKm.isNotEmpty()) {
                    val currencySymbol = CurrencyHelper.getInstance().currencySymbol
                    val template = DriverModuleImpl.getString(
                        R.string.fragment_order_details_price_per_km_template
                    )
                    // The currency symbol fills two slots, one after the total and one after the
                    // per-km value.
                    moneyView?.text = String.format(
                        template,
                        price,
                        currencySymbol,
                        pricePerKm,
                        currencySymbol
                    )
                } else {
                    val price2 = CurrencyHelper.getInstance().formatCurrency(
                        DriverModuleImpl.getString(R.string.fragment_order_details_price_template)
                    )
                    moneyView?.text = String.format(price2, price)
                }
            }
            // The car type text is left empty when the order has no car class.
            carTypeView?.text = it.carClass?.title

            val list = ArrayList<Any>()

            if (list.size > 0) {
                additionalTitleView?.visibility = View.VISIBLE
                additionalContainer?.visibility = View.VISIBLE
                additionalContainer?.removeAllViews()
                for (i in list.indices) {
                    val detail = list[i] as OrderDetail
                    additionalContainer?.addView(createAdditionalView(detail))
                    if (i != list.size - 1) {
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1
                        )
                        layoutParams.bottomMargin =
                            resources.getDimensionPixelSize(R.dimen.details_margin)
                        layoutParams.topMargin =
                            resources.getDimensionPixelSize(R.dimen.details_margin)
                        additionalContainer?.addView(dividerView, layoutParams)
                    }
                }
            } else {
                additionalTitleView?.visibility = View.GONE
                additionalContainer?.visibility = View.GONE
            }

            // Chat is switched on only here, for arrived cars whose order came from the iPhone or
            // Android app.
            if (it.isCarArrived) {
                if (it.fullOrderSource == OrderSource.ORDER_SOURCE_IPHONE || it.fullOrderSource === OrderSource.ORDER_SOURCE_ANDROID) {
                    showChat()
                }
            }
            // These run after every field above is bound, so presenter callbacks triggered by them
            // update an already filled screen.
            customerId = it.customerId
            presenter.loadCustomerInfo(it)
            presenter.showPrice(it)
            presenter.showDistance(it)
        }
    }

    /**
     * Uses seatConfirmDate, or "---" when it is null.
     */
    fun bindMeetTime(order: Order?) {
        order?.let {
            meetTimeView?.text = String.format(
                DriverModuleImpl.getString(R.string.fragment_order_details_meet_time),
                if (it.seatConfirmDate == null) "---" else timeFormat.format(it.seatConfirmDate)
            )
        }
    }

    /**
     * Uses lastPokeDate, or "---" when it is null.
     */
    fun bindPokeTime(order: Order?) {
        order?.let {
            pokeTimeView?.text = String.format(
                DriverModuleImpl.getString(R.string.fragment_order_details_poke_time),
                if (it.lastPokeDate == null) "---" else timeFormat.format(it.lastPokeDate)
            )
        }
    }

    /**
     * Dispatcher orders use clientNotifyDate. Every other source uses arriveDate, so for them the
     * notify row matches the arrive row. A null date gives "---".
     */
    fun bindNotifyTime(order: Order?) {
        order?.let {
            notifyTimeView?.text = String.format(
                DriverModuleImpl.getString(R.string.fragment_order_details_notify_time),
                if (it.fullOrderSource == OrderSource.ORDER_SOURCE_DISPATCHER) if (it.clientNotifyDate == null) "---" else timeFormat.format(
                    it.clientNotifyDate
                ) else if (it.arriveDate == null) "---" else timeFormat.format(it.arriveDate)
            )
        }
    }

    /**
     * Uses arriveDate, or "---" when it is null.
     */
    fun bindArriveTime(order: Order?) {
        order?.let {
            val time = if (it.arriveDate == null) "---" else timeFormat.format(it.arriveDate)
            arriveTimeView?.text =
                String.format(DriverModuleImpl.getString(R.string.fragment_order_details_arive_time), time)
        }
    }

    /**
     * Maps each registered view id to one presenter call; clicks on other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.order_details_compile_order -> presenter.onActionClick()
            R.id.fragment_order_details_chat_button -> presenter.loadOrderDetails()
            R.id.fragment_order_details_show_on_map -> presenter.loadOrderPoints()
            R.id.fragment_order_details_navigator -> presenter.loadOrderAddresses()
            // Passes the displayed text, which after showPhoneLocked is the masked form.
            R.id.fragment_order_details_phone -> presenter.onPhoneClick((v as TextView).text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read first so that every binding triggered later picks day or night resources.
        nightMode = UserService.getInstance().isNightMode()
        if (!TaxiApplication.isTabletMode()) {
            // Phones get a top bar on top_bar_frame titled with the car details string; tablet
            // mode skips it.
            TopBar(
                view,
                R.id.top_bar_frame,
                getActivity(),
                DriverModuleImpl.getString(R.string.fragment_registr_car_details)
            )
        }
        orderListView = view.findViewById(R.id.order_detail_listview)
        workNumberView = view.findViewById(R.id.order_detail_cell_work_number)
        workDateView = view.findViewById(R.id.order_detail_cell_work_date)
        orderSourceImage = view.findViewById(R.id.order_detail_cell_work_order_source_image)
        progressBar = view.findViewById(R.id.progress2)
        // Header and footer views are searched in their own inflated trees, since they are not
        // part of the list until below.
        compileOrderButton = headerView?.findViewById(R.id.order_details_compile_order)
        taximeterView = headerView?.findViewById(R.id.order_details_taximeter_view)
        compileOrderButton?.setOnClickListener(this)
        mapButtonsLayout = footerView?.findViewById(R.id.fragment_order_details_map_buttons)
        costIncreasedLayout = footerView?.findViewById(R.id.fragment_order_details_cost_increased_container)
        taxLayout = footerView?.findViewById(R.id.fragment_order_details_tax_container)
        additionalPaymentLayout = footerView?.findViewById(R.id.orderAdditionalPayment)
        timeView = footerView?.findViewById(R.id.fragment_order_details_time)
        distanceView = footerView?.findViewById(R.id.fragment_order_details_distance)
        moneyView = footerView?.findViewById(R.id.fragment_order_details_money)
        clientAvatarView = footerView?.findViewById(R.id.imageview_client_avatar)
        clientNameView = footerView?.findViewById(R.id.fragment_order_details_name)
        clientPhoneView = footerView?.findViewById(R.id.fragment_order_details_phone)
        tripCountView = footerView?.findViewById(R.id.fragment_order_details_trip_count)
        carTypeView = footerView?.findViewById(R.id.fragment_order_details_car_type)
        acceptTimeView = footerView?.findViewById(R.id.fragment_order_details_accept_time)
        arriveTimeView = footerView?.findViewById(R.id.fragment_order_details_arive_time)
        notifyTimeView = footerView?.findViewById(R.id.fragment_order_details_notify_time)
        pokeTimeView = footerView?.findViewById(R.id.fragment_order_details_poke_time)
        meetTimeView = footerView?.findViewById(R.id.fragment_order_details_meet_time)
        chatContainer = footerView?.findViewById(R.id.fragment_order_details_chat_container)
        chatButton = footerView?.findViewById(R.id.fragment_order_details_chat_button)
        messagesMarker = footerView?.findViewById(R.id.fragment_order_details_meassages_marker)
        additionalContainer = footerView?.findViewById(R.id.fragment_order_details_container)
        additionalTitleView = footerView?.findViewById(R.id.fragment_order_details_additional_title)
        urgentImage = footerView?.findViewById(R.id.fragment_order_details_urgent_img)
        distanceToClientView = footerView?.findViewById(R.id.fragment_order_details_distance_to_client)
        showOnMapButton = footerView?.findViewById(R.id.fragment_order_details_show_on_map)
        navigatorButton = footerView?.findViewById(R.id.fragment_order_details_navigator)
        taxImage = footerView?.findViewById(R.id.fragment_order_details_tax_image)
        taxMultiplierView = footerView?.findViewById(R.id.fragment_order_details_tax_multiplier)
        costImage = footerView?.findViewById(R.id.fragment_order_details_cost_image)
        additionalPaymentImage = footerView?.findViewById(R.id.ivAdditionalPayment)
        costMultiplierView = footerView?.findViewById(R.id.fragment_order_details_cost_multiplier)
        additionalPaymentView = footerView?.findViewById(R.id.tvAdditionalPayment)
        customerInfoContainer = footerView?.findViewById(R.id.fragment_order_details_customer_info_container)
        customerLoadingProgress = footerView?.findViewById(R.id.fragment_order_details_customer_loading_progress)

        deliveryExtraLayout = footerView?.findViewById(2131362768)
        toDoorDeliveryLayout = footerView?.findViewById(R.id.llDeliveryToDoorDetails)
        parcelLengthView = footerView?.findViewById(R.id.fragment_order_details_parcel_length)
        parcelHeightView = footerView?.findViewById(R.id.fragment_order_details_parcel_height)
        parcelWidthView = footerView?.findViewById(R.id.fragment_order_details_parcel_width)
        parcelWeightView = footerView?.findViewById(R.id.fragment_order_details_parcel_weight)
        parcelDescriptionView = footerView?.findViewById(R.id.fragment_order_details_parcel_description)
        porchView = footerView?.findViewById(R.id.fragment_order_details_porch)
        floorView = footerView?.findViewById(R.id.fragment_order_details_floor)
        flatView = footerView?.findViewById(R.id.fragment_order_details_flat)

        // Built on the activity; showOrderWithDriver fills it later.
        detailsAdapter = OrderDetailsAdapter(activity)

        // Header and footer are added before the adapter is set, the order older ListView versions
        // require; false keeps them from being selectable.
        orderListView?.run {
            addHeaderView(headerView, null, false)
            addFooterView(footerView, null, false)
            adapter = detailsAdapter
        }

        navigatorButton?.setOnClickListener(this)
        showOnMapButton?.setOnClickListener(this)
        clientPhoneView?.setOnClickListener(this)
        chatButton?.setOnClickListener(this)
        // Requested last, after every view field and listener is in place, so the resulting show
        // calls find their views.
        presenter.reloadOrder()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the map screen started in showOnMap. An OK result from it closes this
        // screen through returnPreviousScreen. The order is refreshed after every result,
        // including chat (3) and location settings (7).
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.ACTIVITY_REQUEST_CODE_ORDER_ON_MAP) {
            returnPreviousScreen()
        }
        presenter.reloadOrder()
    }

    /**
     * Passes the order to a NavigatorDialog and shows it under a fixed tag; nothing happens
     * without a fragment manager.
     */
    override fun showNavigatorDialog(order: Order) {
        val bundle = Bundle()
        bundle.putSerializable("key_extra_order", order)
        val pFragment = NavigatorDialog()
        pFragment.setArguments(bundle)
        val manager = fragmentManager ?: return
        pFragment.show(manager, "Sample Fragment")
    }

    /**
     * Removes the serialized event number and the last taximeter snapshot for this activity.
     */
    override fun clearCachedData() {
        SerializationService.getInstance().removeObject(getActivity(), "event_num")
        SerializationService.getInstance().removeObject(getActivity(), "file_last_taximeter")
    }

    /**
     * Inflates one title and description row for an OrderDetail without attaching it to any
     * parent.
     */
    fun createAdditionalView(detail: OrderDetail): View {
        val additionalView = View.inflate(
            activity, R.layout.fragment_phone_order_details_footer_additional, null
        )
        val titleView: TextView = additionalView.findViewById(R.id.fragment_order_details_title)
        val descView: TextView = additionalView.findViewById(R.id.fragment_order_details_desc)

        titleView.text = detail.title
        descView.text = detail.text

        return additionalView
    }

    fun onPhoneAlertConfirmed(phone: String) {
        // Dials the phone captured from the alert once, on the first order the update stream
        // emits, if it is non-null and the fragment is still added. Errors are only printed.
        StoreModel.driverOrderUpdates.take(1).subscribe({ if (isAdded) dialOrderPhone(it, phone) }, { it.printStackTrace() })
    }

    /**
     * Does nothing for a null order. Otherwise it logs the dial event and opens the dialer with
     * the number filled in; ACTION_DIAL does not place the call itself.
     */
    fun dialOrderPhone(order: Order?, phone: String) {
        order?.let {
            trackClientDialed(order.id)

            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.setData(Uri.parse("tel:$phone"))
            startActivity(callIntent)
        }
    }

    /**
     * Opens the system location settings for a result with request code 7, so returning from them
     * reaches onActivityResult.
     */
    private fun openLocationSettings(dialog: DialogInterface?, id: Int) {
        startActivityForResult(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 7
        )
    }
}
