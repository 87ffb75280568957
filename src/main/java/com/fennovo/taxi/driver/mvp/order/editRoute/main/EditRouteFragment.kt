/*
 * Shows and edits an order's route. Places sit in a reorderable list, new ones come from picker or
 * geocoding fragments, and the waiting time and car class are chosen in dialogs before asking to
 * recalculate. The fragment is the view for EditRoutePresenter, attached in onViewCreated and
 * detached in onDestroyView. Between those calls the presenter pushes data in through the show*
 * methods and render, and the fragment reports user choices back. Whether the presenter keeps or
 * clears the waiting time when the view is torn down depends on the needToSave flag and on a
 * configuration change. The car class and waiting-time lists are shared between the show* methods
 * and the dialogs that display them.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.BaseActivity
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.helper.setItemSelectedListener
import com.fennovo.taxi.driver.mvp.order.editRoute.geocoding.SelectGeocodingPlaceEditFragment
import com.fennovo.taxi.driver.mvp.order.editRoute.main.itemtouchhelper.SimpleItemTouchHelperCallback
import com.fennovo.taxi.driver.mvp.order.editRoute.select.SelectPlaceEditFragment
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.TimeWaitingItem
import com.dorrolor.domainmodule.model.order.CarType
import kotlinx.android.synthetic.main.confirm_edit_route_dialog.view.*
import kotlinx.android.synthetic.main.edit_route_fragment.*
import java.lang.reflect.Field
import java.util.ArrayList
import kotlin.math.abs

/**
 * Besides being the presenter's view, it is the click callback for the places, waiting-time and
 * car-rate adapters it creates, so every choice made in a row or dialog comes back through the
 * overrides below.
 */
class EditRouteFragment :
    BaseComponentFragment(),
    EditRouteContract.View,
    TimeWaitingAdapter.TimeWaitingClickCallback, CarRateAdapter.CarRateClickCallback,
    EditPlacesAdapter.ItemClickCallback {

    companion object {
        fun newInstance(): EditRouteFragment {
            return EditRouteFragment()
        }

        /**
         * Bundle key for needToSave, written in onSaveInstanceState and read back at the end of
         * onViewCreated.
         */
        private const val NEED_TO_SAVE_KEY = "need_to_save"
    }

    private lateinit var adapter: EditPlacesAdapter
    /**
     * Both presenters are lateinit and newInstance takes no arguments, so they must be assigned
     * from outside before onViewCreated runs, or the first access throws.
     */
    lateinit var adapterPresenter: EditPlacesCellPresenter
    lateinit var presenter: EditRoutePresenter
    private lateinit var itemTouchHelper: ItemTouchHelper
    private var confirmDialog: AlertDialog? = null
    /**
     * Position in timeWaitingItems of the chosen waiting time; 0 is the first entry, the "off"
     * item built for zero minutes.
     */
    private var timeWaitingIndex = 0
    /**
     * Starts at -1 when no car class has been matched yet, and is passed to the car-rate adapter
     * as its selected position.
     */
    private var carRateIndex = -1
    /**
     * Set while a place picker replaces this fragment, so onDestroyView leaves the saved waiting
     * time alone instead of storing 0.
     */
    private var needToSave = false

    //timeWaiting dialog
    private val carRateItems = mutableListOf<CarClass>()
    /**
     * Filled by showTimeWaiting and read by both the spinner adapter and the waiting-time dialog
     * adapter.
     */
    private val timeWaitingItems = ArrayList<TimeWaitingItem>()
    private lateinit var dialogTimeWaiting: AlertDialog
    private lateinit var timeAdapter: TimeWaitingAdapter

    //carRate dialog
    private lateinit var carRateAdapter: CarRateAdapter
    private lateinit var dialogCarRate: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions use forward=false, so they slide from the END edge; enter=false gives
        // the card a 300 ms start delay on entry, while on exit it starts at once.
        enterTransition = createTransition(enter = false, forward = false)
        exitTransition = createTransition(enter = true, forward = false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.edit_route_fragment, container, false)
        return view
    }

    /**
     * Replacing this fragment with a place picker also destroys the view. needToSave keeps the
     * chosen waiting time in that case, and a configuration change stores the current one;
     * otherwise it is reset to 0.
     */
    override fun onDestroyView() {
        presenter.detach()
        hideKeyboard()
        // The configuration check runs first, so a rotation stores the current waiting time even
        // when needToSave is false.
        if (activity?.isChangingConfigurations == true) {
            presenter.saveTimeWaiting(presenter.getCurrentWaitTime())
        } else if (!needToSave) {
            presenter.saveTimeWaiting(0)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(NEED_TO_SAVE_KEY, needToSave)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TopBar(
            this.view,
            R.id.top_bar_frame,
            activity,
            DriverModuleImpl.getString(R.string.recalculate_order)
        ).also { it.setBackClickListener { closeEditor() } }

        // The list starts empty and is filled by showPlaces; it is created before presenter.attach
        // so any show call made during attach finds it ready.
        adapter = EditPlacesAdapter(mutableListOf(), adapterPresenter, this)
        val placesView: RecyclerView = view.findViewById(R.id.rvPlacesList)
        placesView.layoutManager = LinearLayoutManager(context)
        placesView.adapter = adapter

        // The callback wraps the adapter so drag gestures on rows reach it; a reorder ends in
        // onRoutePointsChanged.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(placesView)

        presenter.attach(this)

        // Recalculate starts disabled and is enabled only through setSaveEnabled(true), for
        // example when the confirm dialog is dismissed.
        setSaveEnabled(false)

        // needToSave is restored only after attach, so anything the presenter triggers during
        // attach still sees false.
        if (savedInstanceState != null) {
            needToSave = savedInstanceState.getBoolean(NEED_TO_SAVE_KEY)
        }
    }

    /**
     * Strings are shown as they are; an Int goes to the resource-id overload of makeText, so it
     * must be a string resource id.
     */
    override fun render(any: Any?) {
        if (any is String) {
            Toast.makeText(requireActivity(), any, Toast.LENGTH_SHORT).show()
        } else if (any is Int) {
            Toast.makeText(requireActivity(), any, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initClickListeners() {

        recalculateBtn?.setOnClickListener {
            presenter.resetLoadingState()
        }

        cvAddAddress?.setOnClickListener {
            // Opens the place picker for the slot after the last one: with 3 places it passes
            // position 2 and max 1.
            onPlaceSelected(adapter.itemCount - 1, 1)
        }

        btnGeocoding?.setOnClickListener {
            this.openGeocodingSelect(adapter.itemCount - 1, 1)
        }

        timeWaitingContainer.setOnClickListener {
            showTimeWaitingDialog()
        }

        rateContainer.setOnClickListener {
            showCarRateDialog()
        }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        recalculateBtn?.isEnabled = enabled
    }

    /**
     * Returns early while a confirm dialog is already open, so repeated calls don't stack dialogs.
     */
    override fun showConfirmDialog() {
        if (confirmDialog?.isShowing == true) return
        context?.let {
            val builder = AlertDialog.Builder(it)
            val dialogLayout = LayoutInflater.from(it).inflate(R.layout.confirm_edit_route_dialog, null)
            builder.setView(dialogLayout)
            // Dismissal by any route, including the recalculate button, runs this listener and
            // re-enables the save button.
            builder.setOnDismissListener { setSaveEnabled(true) }
            dialogLayout.cancelBtn.setOnClickListener {
                confirmDialog?.dismiss()
                setSaveEnabled(true)
            }
            dialogLayout.recalculateBtn.setOnClickListener {
                confirmDialog?.dismiss()
                presenter.renewOrderRouteAction()
            }
            val dialog = builder.create()
            // A transparent window background lets only the inflated layout's own shape show.
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)
            dialog.show()
            confirmDialog = dialog
        }
    }

    /**
     * Closing without saving discards the waiting time by storing 0, and the activity finishes.
     */
    override fun closeEditor() {
        // Storing 0 and clearing needToSave before finish means the later onDestroyView also takes
        // the reset path.
        presenter.saveTimeWaiting(0)
        needToSave = false
        activity?.finish()
    }

    override fun openOrder(orderId: String) {
        (activity as? BaseActivity)?.let { it.openOrder(orderId) }
    }

    /**
     * Builds one entry for each minute from 0 to 90, picking the title pattern by the number's
     * plural form, then selects the given time in the spinner.
     */
    override fun showTimeWaiting(timeWaiting: Int) {
        for (counter in 0 until 91 step 1) {
            when {

                // Checked before the last-digit rules, so 11 gets the general pattern, not the
                // one-minute one; 21 gets one-minute, 23 the 2-3-4 pattern and 25 the general one.
                counter == 11 || counter == 12 || counter == 13 || counter == 14 -> {
                    val title = String.format(
                        DriverModuleImpl.getString(R.string.edit_route_time_waiting_pattern),
                        counter
                    )
                    timeWaitingItems.add(TimeWaitingItem(counter, title))
                }
                abs(counter) % 10 == 1 -> {
                    val title = String.format(
                        DriverModuleImpl.getString(R.string.edit_route_time_waiting_pattern_one_minute),
                        counter
                    )
                    timeWaitingItems.add(TimeWaitingItem(counter, title))
                }
                abs(counter) % 10 == 2
                    || abs(counter) % 10 == 3
                    || abs(counter) % 10 == 4 -> {
                    val title = String.format(
                        DriverModuleImpl.getString(R.string.edit_route_time_waiting_pattern_2_3_4_minutes),
                        counter
                    )
                    timeWaitingItems.add(TimeWaitingItem(counter, title))
                }
                abs(counter) > 4 -> {
                    val title = String.format(
                        DriverModuleImpl.getString(R.string.edit_route_time_waiting_pattern),
                        counter
                    )
                    timeWaitingItems.add(TimeWaitingItem(counter, title))
                }
                else -> {
                    if (counter == 0) {
                        val title =
                            DriverModuleImpl.getString(R.string.edit_route_time_waiting_off)
                        timeWaitingItems.add(TimeWaitingItem(counter, title))
                    }
                }
            }
        }

        // Without an activity the list is still filled, but the spinner is not set up.
        val activity = this.activity ?: return
        val adapter = com.fennovo.taxi.driver.adapter.TimeWaitingAdapter(activity, timeWaitingItems)


        // A time of 0, or one not in the list, leaves timeWaitingIndex and the shown title
        // unchanged.
        if (timeWaiting > 0) {
            timeWaitingItems.find { it.timeWaiting == timeWaiting }?.let {
                timeWaitingIndex = timeWaitingItems.indexOf(it)
                timeWaitingValue.text = it.title
            }
        }


        timeWaitingSpinner?.apply {
            setItemSelectedListener { parent, _, position, _ ->
                val timeWaiting = (parent?.adapter?.getItem(position) as TimeWaitingItem).timeWaiting
                presenter.updateWaitTime(timeWaiting)

                presenter.updateWaitTime(timeWaiting)

            }

            // Reads Spinner's private mPopup field through reflection to size the dropdown; any
            // exception is swallowed, and the spinner keeps its default size.
            try {
                val popup: Field = Spinner::class.java.getDeclaredField("mPopup")
                popup.isAccessible = true

                val popupWindow: ListPopupWindow = popup.get(this) as ListPopupWindow
                popupWindow.height = 500
                popupWindow.width = 700
            } catch (e: Exception) {
            }

            // The adapter is set before setSelection, so timeWaitingIndex refers to the new items.
            this.adapter = adapter
            this.setSelection(timeWaitingIndex)
        }
    }

    override fun showNewPrice(price: Int) {
        val formatString =
            CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.getString(R.string.fragment_order_details_price_template))
        // The currency-formatted template receives the price as an Int.
        newPriceValue?.text = String.format(formatString, price)
    }

    override fun showPlaces(items: List<Place>) {
        adapter.setItems(items)

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        // The !! throws if the fragment has no view when the presenter calls this.
        val cvRoot: CardView = view?.findViewById(R.id.cvRoot)!!
        val layoutParams: ViewGroup.LayoutParams? = cvRoot.layoutParams
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        cvRoot.layoutParams = layoutParams

        val placesList: RecyclerView = view?.findViewById(R.id.rvPlacesList)!!
        val params = placesList.layoutParams as ViewGroup.MarginLayoutParams
        val MARGIN_DP = resources.getDimension(R.dimen.margin_default).toInt()
        val BUTTOM_MARGIN_DP = resources.getDimension(R.dimen.button_height).toInt()
        placesList.layoutParams = params
        // With exactly 10 places there is no bottom margin; otherwise a bottom margin of one
        // button height is used.
        if (items.size == 10) {
            params.setMargins(0, MARGIN_DP, 0, 0)
        } else {
            params.setMargins(0, MARGIN_DP, 0, BUTTOM_MARGIN_DP)
        }

        // Ten places is the limit: at 10 or more the add-address card is hidden, below that it is
        // shown.
        if (items.size >= 10) hideAddAddress() else showAddAddress()
    }

    private fun hideAddAddress() {
        cvAddAddress.visibility = View.GONE
    }

    /**
     * Each opening builds a new adapter and dialog, marking the row from timeWaitingIndex; the
     * choice returns through onTimeItemSelected.
     */
    private fun showTimeWaitingDialog() {
        timeAdapter = TimeWaitingAdapter(presenter, this)
        this.dialogTimeWaiting = AlertDialog.Builder(requireContext()).create()
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_layout_time_waiting, null)
        val rvTimeWaiting = dialogView.findViewById<RecyclerView>(R.id.rv_timeWaiting)
        rvTimeWaiting.layoutManager = LinearLayoutManager(requireContext())
        rvTimeWaiting.adapter = timeAdapter
        timeAdapter.setItems(timeWaitingItems)
        timeAdapter.setSelectedPosition(timeWaitingIndex)

        this.dialogTimeWaiting = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()
        dialogTimeWaiting.show()
    }

    /**
     * Rows come from carRateItems as last filled by showCarType, and the row at carRateIndex is
     * marked; -1 marks none.
     */
    private fun showCarRateDialog() {
        carRateAdapter = CarRateAdapter(this)
        this.dialogCarRate = AlertDialog.Builder(requireContext()).create()
        val dialogView =
            layoutInflater.inflate(R.layout.dialog_car_rate, null)
        val rvCarRate = dialogView.findViewById<RecyclerView>(R.id.rv_carRate)
        rvCarRate.layoutManager = LinearLayoutManager(requireContext())
        rvCarRate.adapter = carRateAdapter
        carRateAdapter.setItems(carRateItems)
        carRateAdapter.setSelectedPosition(carRateIndex)

        this.dialogCarRate = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()
        dialogCarRate.show()
    }

    override fun onCarRateSelected(item: CarClass) {
        presenter.changeCarType(item.id)
        // The index is found by title, so if two classes share a title, the first one wins.
        carRateItems.find {it.title == item.title }?.let {
            carRateIndex = carRateItems.indexOf(it)
        }

        carRateAdapter.setSelectedPosition(carRateIndex)
        rateValue.text = item.title
        dialogCarRate.dismiss()
    }

    override fun showCarType(carType: CarType) {
        rateValue.text = carType.title

        val carClasses2 = DriverModuleImpl.getCarClasses()
        // Only classes flagged isAllowEditForDriver are offered in the dialog.
        val carClasses = carClasses2.filter { it.isAllowEditForDriver }.toMutableList()

        carRateItems.clear()
        carRateItems.addAll(carClasses)

        // If the current type is not among the allowed classes, carRateIndex keeps its earlier
        // value, which is -1 at first.
        carRateItems.find { it.title == carType.title }?.let {
            carRateIndex = carRateItems.indexOf(it)
        }
    }

    override fun onTimeItemSelected(item: TimeWaitingItem) {

        val timeWaiting = item.timeWaiting
        presenter.updateWaitTime(timeWaiting)
        presenter.updateWaitTime(timeWaiting)

        timeWaitingValue.text = item.title

        // Looked up by the minute value, so the index matches the row later marked by
        // showTimeWaitingDialog.
        timeWaitingItems.find { it.timeWaiting == item.timeWaiting }?.let {
            timeWaitingIndex = timeWaitingItems.indexOf(it)
        }

        dialogTimeWaiting.dismiss()
    }

    override fun onPlaceSelected(position: Int, max: Int) {
        // Setting needToSave and saving the current time before the replace keeps onDestroyView
        // from resetting it to 0; the picker also gets the time and car type id.
        needToSave = true
        presenter.saveTimeWaiting(presenter.getCurrentWaitTime())
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer,
                SelectPlaceEditFragment.newInstance(
                    position,
                    max,
                    presenter.getCurrentWaitTime(),
                    presenter.getSelectedCarTypeId()
                ),
                SelectPlaceEditFragment::class.java.simpleName
            )
            ?.addToBackStack(SelectPlaceEditFragment::class.java.simpleName)
            ?.commit()
    }

    fun openGeocodingSelect(position: Int, max: Int) {
        // Same save steps as onPlaceSelected; unlike that path, max is not passed on to the
        // geocoding fragment.
        needToSave = true
        presenter.saveTimeWaiting(presenter.getCurrentWaitTime())
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(
                R.id.fragmentContainer,
                SelectGeocodingPlaceEditFragment.newInstance(
                    position,
                    presenter.getCurrentWaitTime(),
                    false,
                    presenter.getSelectedCarTypeId()
                ),
                SelectGeocodingPlaceEditFragment::class.java.simpleName
            )
            ?.addToBackStack(SelectGeocodingPlaceEditFragment::class.java.simpleName)
            ?.commit()
    }

    override fun onRoutePointsChanged(newPoints: List<Place>) {
        // The whole reordered list goes to the presenter, which decides the new destinations.
        presenter.editDestinations(newPoints)
    }

    override fun onPlaceCleared(itemType: Int, itemId: Int) {
        presenter.removeDestination(itemType, itemId)
    }

    override fun hideKeyboard() {
        hideKeyboard2()
    }


    private fun showAddAddress() {
        cvAddAddress.visibility = View.VISIBLE
    }

    /**
     * forward chooses the card's slide edge (START or END), and enter chooses its delay: 0 ms, or
     * 300 ms when enter is false. Both parts last 300 ms and run together, so with enter false the
     * title finishes just as the card starts.
     */
    private fun createTransition(enter: Boolean, forward: Boolean): TransitionSet {

        val slide = Slide().apply {
            duration = 300
            slideEdge = if (forward) {
                Gravity.START
            } else {
                Gravity.END
            }
            startDelay = if (enter) {
                0
            } else {
                300
            }
            addTarget(R.id.cvRoot)
        }


        val titleTransition = Slide().apply {
            duration = 300
            slideEdge = Gravity.TOP
            addTarget(R.id.title)
        }

        return TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            if (enter) {
                addTransition(titleTransition)
                addTransition(slide)
            } else {
                addTransition(slide)
                addTransition(titleTransition)
            }
        }
    }
}
